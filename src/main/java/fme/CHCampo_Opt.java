package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * A choice among check boxes: the i-th box stands for opts[i]. A lone box stores opts[0] when
 * checked and opts[1] (or "" with one option) when not. dummy is the hidden box of the group,
 * selected to clear it.
 */
class CHCampo_Opt extends CHCampo {
	String[] opts;
	Vector<JCheckBox> boxes = new Vector<JCheckBox>();
	JCheckBox dummy = null;

	CHCampo_Opt(String tag, String[] opts, CBRegisto reg) {
		super(tag, reg);
		this.opts = opts;
	}

	void addComponent(JCheckBox b) {
		boxes.add(b);
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				changed(valor());
			}
		});
	}

	String valor() {
		if (boxes.size() == 1)
			return boxes.get(0).isSelected() ? opts[0] : opts.length > 1 ? opts[1] : "";
		for (int i = 0; i < boxes.size(); i++)
			if (boxes.get(i).isSelected())
				return opts[i];
		return "";
	}

	/** A lone box that is not ticked counts as empty. */
	boolean isEmpty() {
		return boxes.size() == 1 ? !v.equals(opts[0]) : super.isEmpty();
	}

	void show() {
		for (int i = 0; i < boxes.size(); i++)
			boxes.get(i).setSelected(v.length() > 0 && v.equals(opts[boxes.size() == 1 ? 0 : i]));
		if (v.length() == 0 && dummy != null)
			dummy.setSelected(true);
	}
}

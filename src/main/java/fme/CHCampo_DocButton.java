/*
 * Lets the user pick a file with the standard open dialog and keeps its path as the field's value.
 * The button shows the file name, and its tooltip shows the full path.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;

/** A button that picks a file; v is the file's path. */
class CHCampo_DocButton extends CHCampo {
	JButton c;
	String texto;

	CHCampo_DocButton(String tag, JButton c, CBRegisto reg) {
		super(tag, reg);
		this.c = c;
		// The button's first label, shown again whenever v is empty.
		texto = c.getText();
		c.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JFileChooser fc = new JFileChooser();
				if (fc.showOpenDialog(CHCampo_DocButton.this.c) == JFileChooser.APPROVE_OPTION) {
					// changed stores the path and calls the record's hook only when the path
					// differs; show then relabels the button, since changed does not.
					changed(fc.getSelectedFile().getPath());
					show();
				}
			}
		});
	}

	/**
	 * extract is not overridden, so v comes only from the dialog or from setStringValue.
	 */
	void show() {
		c.setText(v.length() == 0 ? texto : new File(v).getName());
		c.setToolTipText(v.length() == 0 ? null : v);
	}
}

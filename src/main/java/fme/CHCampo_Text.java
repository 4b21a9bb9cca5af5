/*
 * Binds a text field to a record field and validates the trimmed text when focus leaves and on
 * extract.
 */
package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/** A text field; on leaving it, a value that its validator refuses is not taken. */
class CHCampo_Text extends CHCampo {
	JTextField c;
	CFLib validator;

	CHCampo_Text(String tag, JTextField c, CFLib validator, CBRegisto reg) {
		super(tag, reg);
		this.c = c;
		this.validator = validator;
		c.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// When the value is refused, the field shows v again and v stays as it was; e.g.
				// "12a" in an integer field reverts to the last accepted number.
				String s = CHCampo_Text.this.c.getText().trim();
				if (CHCampo_Text.this.validator != null && !CHCampo_Text.this.validator.valid(s)) {
					CHCampo_Text.this.c.setText(v);
					JOptionPane.showMessageDialog(null, CHCampo_Text.this.validator.erro(s), "Erro", JOptionPane.ERROR_MESSAGE);
					return;
				}
				changed(s);
			}
		});
	}

	void show() {
		c.setText(v);
	}

	void extract() {
		// Here a refused value is left out silently, so v keeps the last accepted one.
		String s = c.getText().trim();
		if (validator == null || validator.valid(s))
			v = s;
	}
}

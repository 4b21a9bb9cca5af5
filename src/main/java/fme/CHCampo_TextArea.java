/*
 * Binds a text area to a record field, taking its text when focus leaves and on extract.
 */
package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextArea;

/** A text area, taken on leaving it. */
class CHCampo_TextArea extends CHCampo {
	JTextArea c;

	CHCampo_TextArea(String tag, JTextArea c, CBRegisto reg) {
		super(tag, reg);
		this.c = c;
		c.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				changed(CHCampo_TextArea.this.c.getText());
			}
		});
	}

	void show() {
		c.setText(v);
	}

	void extract() {
		// The text is not trimmed; CHCampo.isEmpty trims it when checking.
		v = c.getText();
	}
}

package fme;

import javax.swing.JTextField;

/** The promoter's name: no page shows it; it comes from an opened file and is saved back. */
class CBRegisto_Promotor extends CBRegisto {

	CBRegisto_Promotor() {
		tag = "Promotor";
		started = true;
		Campos.add(new CHCampo_Text("nome", new JTextField(), null, this));
	}
}

/*
 * Keeps the synergy answer and its description as two fields bound to the Beneficiario page, and
 * checks them. CBTabela_Sinergia reads the stored answer to decide whether its list of measures is
 * required.
 */
package fme;

/** Synergy with other measures, on the Beneficiario page: the answer and its description. */
class CBRegisto_Sinergia extends CBRegisto {
	Frame_Beneficiario PAG = null;

	public String getPagina() {
		return "Beneficiario";
	}

	/**
	 * Without the page, the record stays unstarted and has no fields, so xmlPrint writes nothing.
	 */
	CBRegisto_Sinergia() {
		tag = "Sinergia_R";
		PAG = (Frame_Beneficiario) fmeFrame.Paginas.getPage("Beneficiario");
		if (PAG == null)
			return;
		started = true;
		// The first box (Sim) stores "1" and the second (Não) stores "0". When the value is empty,
		// show selects the clear box, so neither answer appears ticked.
		CHCampo_Opt s = new CHCampo_Opt("sinergia", new String[] { "1", "0" }, this);
		s.addComponent(PAG.getJCheckBox_Sinergia_Sim());
		s.addComponent(PAG.getJCheckBox_Sinergia_Nao());
		s.dummy = PAG.jCheckBox_Sinerg_Clear;
		Campos.add(s);
		Campos.add(new CHCampo_TextArea("descricao", PAG.getJTextArea_SinergiaDesc(), this));
	}

	/** The answer is required; with Sim, the description too. */
	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);
		// extract first copies the description area's text into v, so text that focus loss has not
		// yet taken is still checked.
		extract();
		if (getByName("sinergia").isEmpty())
			err_list.add_msg(new CHValid_Msg("sinergia", "Sinergia com outras Medidas - %o"));
		else if (getByName("sinergia").v.equals("1") && getByName("descricao").isEmpty())
			err_list.add_msg(new CHValid_Msg("descricao", "Descri\u00e7\u00e3o da sinergia - %o"));
		return err_list;
	}
}

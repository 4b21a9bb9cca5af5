/*
 * Lists, in six free-text rows on the Beneficiario page, the measures that the synergy answer
 * refers to. validar requires at least one when Sinergia_R's answer is Sim.
 */
package fme;

/** The measures that the operation has synergy with. */
class CBTabela_Sinergia extends CBTabela {
	Frame_Beneficiario PAG = null;

	public String getPagina() {
		return "Beneficiario";
	}

	CBTabela_Sinergia() {
		tag = "Sinergia_T";
		PAG = (Frame_Beneficiario) fmeFrame.Paginas.getPage("Beneficiario");
		if (PAG == null)
			return;
		started = true;
		cols = new CHTabColModel[] { new CHTabColModel("medida", "Medidas", true, true, true, null) };
		init_dados(6);
		init_handler(PAG.getJTable_Sinergia());
		PAG.getJTable_Sinergia().tab = this;
		PAG.getJTable_Sinergia().addKeyListener(new TableKeyListener(this));
		// The single column takes the whole width (fraction 1) and is left-aligned.
		handler.width = PAG.getJScrollPane_Sinergia().getWidth() - 4;
		handler.set_col_text(0, 1, "L");
	}

	/** With Sim, at least one measure. */
	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);
		// Reads the answer's stored v without extracting it, so it sees the value last taken from
		// the boxes. With "0" or an empty answer, the list is optional.
		if (CBData.Sinergia_R.getByName("sinergia").v.equals("1") && isEmpty())
			err_list.add_msg(new CHValid_Msg("medida", "Medidas com que existe sinergia - %o"));
		return err_list;
	}
}

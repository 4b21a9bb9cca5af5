/*
 * Keeps, for each service chosen from a combo on the Beneficiario page, its number of active
 * beneficiaries. validar checks the rows, getTotalBenefs adds up the counts, and validar2 hands
 * the coverage check to the services table.
 */
package fme;

/** Number of beneficiaries of each service (n_local: the LocalInd service number). */
class CBTabela_Beneficiario extends CBTabela {
	Frame_Beneficiario PAG = null;
	String pag = "Beneficiario";

	public String getPagina() {
		return pag;
	}

	CBTabela_Beneficiario() {
		tag = "Beneficiario";
		PAG = (Frame_Beneficiario) fmeFrame.Paginas.getPage(pag);
		// Without the page, cols stays null and started stays false, so xmlPrint writes nothing
		// and xmlValue ignores every tag.
		if (PAG == null)
			return;
		PAG.CBData_Benef = this;
		started = true;
		cols = new CHTabColModel[2];
		// Both columns are written and read back. There are five rows to start with, and more are
		// appended when a file holds more.
		cols[0] = new CHTabColModel("n_local", "<html>N.\u00ba do<br>Servi\u00e7o</html>", true, true, true, null);
		cols[1] = new CHTabColModel("n_benef", "N.\u00ba de Activos Benefici\u00e1rios", true, true, true, CFLib.VLD_INT);
		init_dados(5);
		init_handler(PAG.getJTable_Beneficiario());
		PAG.getJTable_Beneficiario().tab = this;
		PAG.getJTable_Beneficiario().addKeyListener(new TableKeyListener(this));
		PAG.setComponentSize(dados.size());
		handler.width = PAG.getJScrollPane_Beneficiario().getWidth() - 21;
		// The n_local editor is a FilteredCellEditor over N_Local that refills its combo for each
		// row. n_benef takes one to nine digits.
		handler.set_col_comboF(0, 0.35, "C", CTabelas.N_Local, 1, 100);
		handler.set_col_text(1, 0.7, "C");
	}

	int getTotalBenefs() {
		int t = 0;
		for (int i = 0; i < dados.size(); i++)
			t += (int) _lib.to_double(getColValue("n_benef", i));
		return t;
	}

	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);
		if (isEmpty())
			err_list.add_msg(new CHValid_Msg("n_local", "Lista vazia"));
		for (int i = 0; i < dados.size(); i++) {
			// Mask "RR" requires both columns in any row that is not empty. A row with service "2"
			// and no count gives one error, for the count column.
			TabError[] e = isIncompletAll(i, "RR");
			for (int k = 0; e != null && k < e.length; k++)
				err_list.add_msg(new CHValid_Msg(e[k]));
		}
		return err_list;
	}

	/** Every LocalInd service has its row. */
	CHValid_Grp validar2(CHValid_Grp err_list, String err_text) {
		return CBData.cbtab_servicos.validar2(err_list, err_text);
	}
}

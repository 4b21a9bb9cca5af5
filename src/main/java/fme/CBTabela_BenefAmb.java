/*
 * Keeps eight fixed benefit rows: the constructor sets each label and the user fills in the value.
 * initTable opens or closes each row through CHTabQuadro's row_editable and clears the value of
 * closed rows. Labels are written to the file but not read back, so they always come from the
 * constructor.
 */
package fme;

/** The environmental benefit indicators: one fixed row for each benefit, open while it is checked. */
class CBTabela_BenefAmb extends CBTabela {
	Frame_RentabOp4 PAG = null;

	public String getPagina() {
		return "RentabOp4";
	}

	CBTabela_BenefAmb() {
		tag = "BenefAmb";
		PAG = (Frame_RentabOp4) fmeFrame.Paginas.getPage("RentabOp4");
		if (PAG == null)
			return;
		PAG.CBData_BenefAmb = this;
		started = true;
		// beneficio is written only (xml 2) and is not editable; valor is written and read back,
		// and takes any non-negative number. When reading, each beneficio tag starts a new row,
		// and the valor that follows is stored in that row.
		cols = new CHTabColModel[2];
		cols[0] = new CHTabColModel("beneficio", "Benef\u00edcio", 2, false, true, null);
		cols[1] = new CHTabColModel("valor", "Valor", 3, true, true, CFLib.VLD_VALOR_0);
		init_dados(8);
		String[] rubricas = { "\u00c1gua - redu\u00e7\u00e3o do consumo (m3/ano)", "\u00c1gua - melhoria da qualidade (m3/ano)",
				"Solos - melhoria da qualidade (ha)", "Solos - redu\u00e7\u00e3o da eros\u00e3o (ha)",
				"Solos - redu\u00e7\u00e3o da eros\u00e3o (t/ano)", "Solos - redu\u00e7\u00e3o da contamina\u00e7\u00e3o (ha)",
				"Efici\u00eancia energ\u00e9tica (kWh/ano)", "Biodiversidade (ha)" };
		// handler is still null here, so setColValue stores the labels without repainting.
		for (int i = 0; i < rubricas.length; i++)
			setColValue("beneficio", i, rubricas[i]);
		init_handler(new CHTabQuadro(), PAG.getJTable_BenefAmb());
		PAG.getJTable_BenefAmb().tab = this;
		PAG.getJTable_BenefAmb().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getJScrollPane_BenefAmb().getWidth() - 21;
		handler.set_col_text(0, 0.7, "L");
		handler.set_col_text(1, 0.28, "R");
		((CHTabQuadro) handler).start_rows();
		// start_rows opens every row. This call, with all flags false, then closes every row and
		// clears its value, so no row can be edited until initTable is called with flags.
		initTable(true, new boolean[8]);
	}

	/** Only the flagged rows can be edited; with limpar, the others are emptied. */
	void initTable(boolean limpar, boolean[] abertas) {
		CHTabQuadro q = (CHTabQuadro) handler;
		// An edit in progress is committed first; if limpar then closes its row, the value is
		// cleared with it. abertas needs at least dados.size() entries.
		q.__garbage_stop_editing();
		for (int i = 0; i < dados.size(); i++) {
			q.row_editable[i] = abertas[i];
			if (limpar && !abertas[i])
				clearRow(i);
		}
	}

	/**
	 * Clears only the value, so CBTabela.clear() and initTable keep the benefit labels.
	 */
	void clearRow(int i) {
		setColValue("valor", i, "");
	}

	/**
	 * Clears the second row's value, water quality.
	 */
	void limpa2() {
		clearRow(1);
	}

	/**
	 * Clears the sixth row's value, soil contamination.
	 */
	void limpal6() {
		clearRow(5);
	}
}

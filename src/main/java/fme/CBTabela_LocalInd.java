/*
 * Manages the service-location grid on the "PlanoDemonstracao" page. Most visible description
 * columns are paired with a code column that has no header: sector, tipologia, servico, concelho,
 * freguesia and distrito. The constructor builds the 13 columns and binds the JTable and the
 * editors. on_update turns edited descriptions into codes, switches the list used for tipologia
 * according to the sector, resets the parish and derives the district when the municipality
 * changes, and then renumbers the rows. _filter_populate_freguesias narrows the parish combo to
 * the row's municipality, and validar checks every row against a fixed mask.
 */
package fme;

/**
 * Tabela de Locais dos servicos
 * + on_update
 *   Sector -> Tipologia
 *   Concelho -> Freguesia/Distrito
 *   Freguesia, ~Freguesias
 * + _filter_populate_freguesias filtrar freguesias pelo concelho
 * - validar (maskTab)
 * 
 */
class CBTabela_LocalInd extends CBTabela {


	/**
	 * Returns the same page id that the constructor uses to look up PAG.
	 */
	@Override
	public String getPagina() {
		return pag;
	}
	/** Pagina propriataria da tabela e (pag) id da pagina (Frame_...) */
	Frame_PlanoDemonstracao PAG = null;
	String pag = "PlanoDemonstracao";

	/** Inicializacao. */
	CBTabela_LocalInd()
	{
		tag = "LocalInd";

		// If the page is missing, the constructor returns before started and cols are set.
		PAG = (Frame_PlanoDemonstracao) fmeFrame.Paginas.getPage(pag);
		if(PAG==null) return;
		started = true;
		cols = new CHTabColModel[13];


		{
			ordCol = 0;

			cols[0] = new CHTabColModel("n_estab","<html>Nº do<br>Serviço</html>",true,false,true,null); //0
			cols[1] = new CHTabColModel("sector",null,true,false,false,null);
			cols[2] = new CHTabColModel("sector_d","Sector",true,true,true,null);
			cols[3] = new CHTabColModel("tipologia",null,true,false,false,null);
			cols[4] = new CHTabColModel("tipologia_d","Tipologia dos Serviços",true,true,true,null);
			cols[5] = new CHTabColModel("servico",null,true,false,false,null);
			cols[6] = new CHTabColModel("servico_d","Novo/Melhoramento",true,true,true,null);//6
			cols[7] = new CHTabColModel("concelho",null,true,false,false,null);
			cols[8] = new CHTabColModel("concelho_d","Concelho",true,true,true,null);
			cols[9] = new CHTabColModel("freguesia",null,true,false,false,null);
			cols[10] = new CHTabColModel("freguesia_d","Freguesia",2,true,true,null);//10
			cols[11] = new CHTabColModel("distrito",null,true,false,false,null);
			cols[12] = new CHTabColModel("distrito_d","Distrito",true,false,true,null);
		}


		init_dados(5);
		init_handler(PAG.getJTable_PromLocal());
		PAG.getJTable_PromLocal().tab = this;
		PAG.getJTable_PromLocal().setName("LocalInd");
		PAG.getJTable_PromLocal().addKeyListener(new TableKeyListener(this));

		handler.width = PAG.getJScrollPane_PromLocal().getWidth()-21;

		handler.set_col_text(0,0.08,"C");
		handler.set_col_comboS(2, 0.12, null, CTabelas.SectActForm, 1, 80);
		// Tipologia starts as a plain text column; on_update turns it into a combo once a sector
		// code "1" or "2" is chosen.
		handler.set_col_text(4, 0.33, "C");


		handler.set_col_comboS(6, 0.23, null, CTabelas.TipInv, 1, 150);
		handler.set_col_comboS(8, 0.2, null, CTabelas.CConcelhos, 1, 150);
		handler.set_col_comboF(10, 0.2, null, CTabelas.Freguesias, 1, 150);
		handler.set_col_text(12, 0.2, null);

	}

	/** Preencher a combo de freguesias filtrada pelo concelho da linha. */
	void _filter_populate_freguesias(SteppedComboBox cboFiltered, int row)
	{
		String freguesia = getColValue("freguesia", row);
		String concelho = getColValue("concelho", row);
		// With no municipality chosen, the filtered parish table is cleared, so the combo offers
		// nothing. Otherwise its column 2 is filtered by the municipality code, and the current
		// parish code is preselected.
		if(concelho.length()==0){//se não tiver concelho selecionado limpa a combo
			CTabelas.FreguesiasF1.clear_combo();

		}
		else{//filtra pelo concelho
			CTabelas.FreguesiasF1.set_filter(2, concelho);
		}
		CTabelas.FreguesiasF1._populateComboBox(cboFiltered, freguesia);
	}

	/** Processamento de alteracoes (on-the-fly): sector, tipologia, concelho, freguesia; renumera as linhas. */
	@Override
	void on_update(String colname, int nRow, String v, String x) {
		if(colname.equals("sector_d")){

			String sector = CTabelas.SectActForm.lookup(1, v, 0);


			if(sector.equals("1")){
				handler.set_col_comboS(4, 0.33, null, CTabelas.TipServico, 1, 200);
				if(!getColValue("sector", nRow).equals(sector)) setColValue("tipologia_d", nRow, "");
			}
			else if(sector.equals("2")){
				handler.set_col_comboS(4, 0.33, null, CTabelas.TipServicoF, 1, 200);
				if(!getColValue("sector", nRow).equals(sector)) setColValue("tipologia_d", nRow, "");
			}

			setColValue("sector", nRow, sector);
		}
		if(colname.equals("tipologia_d")){
			String tipServico = null;
			
			// A stored sector of "2" looks in TipServicoF; any other value, including empty, falls
			// back to TipServico.
			if(getColValue("sector", nRow).equals("2"))
				tipServico = CTabelas.TipServicoF.lookup(1,v,0);
			
			else tipServico = CTabelas.TipServico.lookup(1,v,0);

			
				setColValue("tipologia", nRow, tipServico);
		}if(colname.equals("concelho_d")){
			String concelho = CTabelas.Concelhos.lookup(1, v, 0);
			// Runs only when the code really changes. The parish is reset, and the district is the
			// first two characters of the municipality code ("1106" gives "11"). An empty
			// municipality blanks the district.
			if(!concelho.equals(getColValue("concelho", nRow))){
			setColValue("concelho", nRow, concelho);




			
				setColValue("freguesia_d", nRow, "");
				setColValue("freguesia", nRow, "");
				String distrito = "";
				String distrito_d = "";
				if(concelho.length()>0){
					distrito = concelho.substring(0,2);
					distrito_d = CTabelas.Distritos.getDesign(distrito);
				}

				setColValue("distrito_d", nRow, distrito_d);

				setColValue("distrito", nRow, distrito)	;
			}
		}

		if(colname.equals("freguesia")){

			String freguesia_d = CTabelas.Freguesias.lookup(0,v,1);

			setColValue("freguesia_d", nRow, freguesia_d);

		}
		
		if(colname.equals("freguesia_d")){
			// The description is looked up in the filtered table FreguesiasF1, matching the list
			// the combo was filled from.
			String freguesia = CTabelas.FreguesiasF1.lookup(1,v,0);

			setColValue("freguesia", nRow, freguesia);

		}

		// Renumbers on every update, whatever column changed.
		numerar();
	}

	/** 	Validar dados: verificacao de completude de cada linha.
	 *   @param err_list incluir erros na lista existente ou criar nova
	 * @param err_text titulo da lista de erros
	 * @return lista de erros 
	 */
	CHValid_Grp validar(CHValid_Grp err_list, String err_text) 
	{
		if(err_list==null) err_list = new CHValid_Grp(this,err_text);

		if(!isEmpty())
		{
			// The 13 characters match the 13 columns; the R marks fall on sector_d, tipologia_d,
			// servico_d, concelho_d, freguesia_d and distrito_d.
			StringBuffer mask = new StringBuffer("--R-R-R-R-R-R");

			for(int i=0; i<dados.size(); i++){

				TabError[] e = isIncompletAll(i,mask.toString());

				for(int ii=0; e!=null && ii<e.length; ii++){

					err_list.add_msg(new CHValid_Msg(e[ii]));
				}
			}

		}
		else{
			// An empty table yields a single "Lista vazia" error tagged "local".
			err_list.add_msg(new CHValid_Msg("local","Lista vazia"));

		}

		return err_list;
	}
}

package fme;

/**
 * Estrutura de Financiamento
 * 
 */

class CBTabela_Estrutura_Financ extends CBTabela {

	@Override
	public String getPagina() {
		return "Estrutura_Financ";
	}
	/** Pagina propriataria da tabela */
	Frame_Estrutura_Financ PAG = null;
	/** Variante do quadro: (0) o financiamento total inclui o INR (linha 4) */
	int init = 0;
	int ano0 = 0;
	/** Numero de anos */
	int nranos = 0;
	/** Inicializacao. */
	CBTabela_Estrutura_Financ() {
		PAG = (Frame_Estrutura_Financ) fmeFrame.Paginas.getPage("Estrutura_Financ");
		if(PAG==null) return;
		initialize();
	}

	/** Construtor com a pagina indicada (forca xml)
	 * @param p pagina jpanel */
	CBTabela_Estrutura_Financ(Frame_Estrutura_Financ p) {
		PAG = p;
		force_xml = true;
		initialize();
	}
	/** Inicializacao (tabela e CHtables: cabecalhos). */
	void initialize() {
		tag = "Estrutura_Financ";

		started = true;

		cols = new CHTabColModel[9];

		keyCol = 0;

		cols[0] = new CHTabColModel("rubricas","Rubricas",3,false,true,null);
		cols[1] = new CHTabColModel("ano2009","2009",3,true,true,CFLib.VLD_VALOR_S);
		cols[2] = new CHTabColModel("ano2010","2010",3,true,true,CFLib.VLD_VALOR_S);
		cols[3] = new CHTabColModel("ano2011","2011",3,true,true,CFLib.VLD_VALOR_S);
		cols[4] = new CHTabColModel("ano2012","2012",3,true,true,CFLib.VLD_VALOR_S);
		cols[5] = new CHTabColModel("ano2013","2013",3,true,true,CFLib.VLD_VALOR_S);
		cols[6] = new CHTabColModel("ano2014","2014",3,true,true,CFLib.VLD_VALOR_S);
		cols[7] = new CHTabColModel("total","Total",3,false,true,CFLib.VLD_VALOR_S);

		cols[8] = new CHTabColModel("perc","%",3,false,true,null);

		// With init 0 there are seven rows, rubricas 0 to 6.
		init_dados(7-this.init);
		init_handler(new CHTabQuadro(),PAG.getJTable_Indicadores4());
		PAG.getJTable_Indicadores4().tab = this;
		PAG.getJTable_Indicadores4().addKeyListener(new TableKeyListener(this));

		handler.width = PAG.getJScrollPane_Indicadores4().getWidth()-2;

		handler.set_col_text(0,0.4,null);
		/////////////////////////// aplicacao do handler //////////////////
		for(int i=1; i<=this.nranos; i++)
			handler.set_col_text(i,0.15,"C");
		// Total and % follow the last year column; with nranos 6 they land on columns 7 and 8,
		// matching cols.
		handler.set_col_text(1+this.nranos,0.15,"C");
		handler.set_col_text(2+this.nranos,0.1,"C");

		//////////////////////////////// DADOS //////////////////////////
		setColValue("rubricas", 0, "Capitais Próprios");
		setColValue("rubricas", 1, "Capitais Alheios");
		setColValue("rubricas", 2, "\u00a0\u00a0\u00a0\u00a0Dívidas a Instituições de Crédito");
		setColValue("rubricas", 3, "\u00a0\u00a0\u00a0\u00a0Outros");
		setColValue("rubricas", 4, "Incentivo Não Reembolsável (INR)");
		setColValue("rubricas", 5, "FINANCIAMENTO TOTAL");
		setColValue("rubricas", 6, "INVESTIMENTO TOTAL");

		((CHTabQuadro)handler).start_rows();
		((CHTabQuadro)handler).row_editable[1]=false;
		((CHTabQuadro)handler).row_editable[5]=false;
	}
	/** Processamento de alteracoes simples (ex update) da tabela (on-the-fly) 
	 * Recalcula o total da linha, os totais da coluna, os capitais alheios (linha 1), os totais do financiamento (linha 5) e do investimento (linha 6) e as percentagens. */
	@Override
	void on_update(String tag, int row, String v, String x) 
	{
		if(tag.equals("rubricas") || this.nranos == 0) return;
		if(!tag.equals("perc") && !tag.equals("total")){
			calculaValorLinha(row);
		}

		// Order matters: the row total comes first, then the computed rows of this column; row 1's
		// total is redone only when rows 2 or 3 changed it, and percentages last, since they need
		// the final totals.
		calculaValorColuna(tag);

		if(row == 2 || row == 3)
			calculaValorLinha(1);

		calculaValorLinha(5);
		calculaValorLinha(6);

		calculaPercentagens();
	}
	/** Limpar quadro (todas as linhas) */
	@Override
	public void clear() 
	{
		handler.__garbage_stop_editing();
		if(handler instanceof CHTabQuadro)
		{
			for(int i=0; i<dados.size(); i++)
				clearRow(i);

		}
		else
			for(int i=0; i<dados.size(); i++)
				clearRow(i);

		idx_xml=-1;
		handler.j.repaint();
	}
	/* Limpar linha: forcar eventos de alteracao. */
	@Override
	void clearRow(int i) 
	{
		for(int j=1; j<cols.length; j++)
		{
			((String[])dados.elementAt(i))[j] = "";
			if(((String[])dados.elementAt(i))[j]==null) ((String[])dados.elementAt(i))[j] = "";

			// Each cleared cell goes through on_update, so computed rows, totals and percentages
			// are recalculated.
			on_update(cols[j].col_tag,i,"","");
		}
	}
	void calculaValorColuna(String colName)//ano2009..
	{
		double capitaisAlheios = 0.0;
		double financiamentoTotal = 0.0;

		// Each cell is rounded to 2 decimals before summing: 1000.004 + 500.006 gives 1000.00 +
		// 500.01 = 1500.01.
		capitaisAlheios = _lib.round(_lib.to_double(getColValue(colName, 2)),2)+_lib.round(_lib.to_double(getColValue(colName, 3)),2);
		// With init 0 the total includes the INR (row 4) and goes to row 5; otherwise it goes to
		// row 4.
		if(init == 0){
			financiamentoTotal = _lib.round(_lib.to_double(getColValue(colName, 0)),2)+ capitaisAlheios+
					_lib.round(_lib.to_double(getColValue(colName, 4)),2);
		}else{
			financiamentoTotal = _lib.round(_lib.to_double(getColValue(colName, 0)),2)+ capitaisAlheios;
		}

		setColValue(colName, 1, _lib.to_string(capitaisAlheios));
		if(init==0)setColValue(colName, 5, _lib.to_string(financiamentoTotal));
		else setColValue(colName, 4, _lib.to_string(financiamentoTotal));

		handler.j.repaint();

	}

	//Calcula o total na coluna final
	void calculaValorLinha(int row)
	{

		double total = 0.0;

		// Walks from column "ano"+ano0 up to Total, counting only years 2009 to 2014.
		for(int i= getColIndex("ano" + ano0),j=0; i<(getColIndex("total")); i++,j++)
			if(ano0+j>2008&&ano0+j<2015)
				total += _lib.round(_lib.to_double(getColValue("ano" + (ano0+j), row)),2);

		setColValue("total", row, _lib.to_string(total));

		handler.j.repaint();

	}

	void calculaPercentagens(){

		setColValue("perc", 0, "");
		setColValue("perc", 1, "");
		setColValue("perc", 2, "");
		setColValue("perc", 3, "");
		setColValue("perc", 4, "");
		setColValue("perc", 5, "");
		setColValue("perc", 6, "");

		double percentagem = 0.0;

		int selrow = 6;

		// Shares are taken against row 6's total, which the loop leaves out; a zero base leaves
		// every % blank, and results of 0 or less stay blank. Example: 2500 against 10000 gives
		// 25.
		for(int i = 0; i<(dados.size()-1); i++){
			if(_lib.to_double(getColValue("total", selrow)) != 0)
			{
				percentagem = (_lib.round(_lib.to_double(getColValue("total", i)),2)*100)/_lib.round(_lib.to_double(getColValue("total", selrow)),2);

				if(percentagem > 0)
					setColValue("perc", i, _lib.to_string(percentagem));
			}
		}
		handler.j.repaint();
	}

	public void verificaInvTotalFinTotal(CHValid_Grp err_list){
		for(int i = ano0; i!=(ano0+nranos); i++){
			String ano = "ano"+i;
			double fin_total_ano = _lib.to_double(getColValue("ano"+i, 5));
			double inv_total_ano = _lib.to_double(getColValue("ano"+i, 6));

			// Rows 5 and 6 are compared exactly, with no tolerance, once for each year from ano0
			// over nranos years.
			if(fin_total_ano != inv_total_ano){
				err_list.add_msg(new CHValid_Msg(ano,"O Investimento Total deverá ser igual ao Financiamento Total"));
			}
		}
	}

	/** Validar dados: investimento total igual ao financiamento total em cada ano.
	 * @param err_list incluir erros na lista existente ou criar nova
	 * @return lista de erros */
	CHValid_Grp validar(CHValid_Grp err_list) 
	{
		return validar(err_list,"");
	}
	/** Validar dados: investimento total igual ao financiamento total em cada ano.
	 * @param err_list incluir erros na lista existente ou criar nova
	 * @param nt texto acrescentado ao titulo da lista
	 * @return lista de erros */
	CHValid_Grp validar(CHValid_Grp err_list, String nt) 
	{
		if(err_list==null) err_list = new CHValid_Grp(this,
				"Estrutura de Financiamento (Recursos Financeiros)"+nt);
		verificaInvTotalFinTotal(err_list);
		return err_list;
	}
}

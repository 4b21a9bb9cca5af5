/*
 * Holds the revenue table on the RentabOp3 page. It has the same column layout, totals and
 * year-window check as the costs table, but binds the revenue JTable and scroll pane. Row 0's
 * label is fixed to sales of goods or services: init writes it and on_update puts it back. initano
 * and nranos2 start at 0 and must be set before validar runs. Otherwise every row is reported as
 * having an invalid calendar.
 */
package fme;

class CBTabela_SustRecei extends CBTabela {
	@Override
	public String getPagina() { return "RentabOp3"; } // info para recolocacao
	Frame_RentabOp3 PAG = null;
	int initano=0;
	int nranos2=0;
	CBTabela_SustRecei()
	{
		tag="SustentabilidadeReceit";
		PAG = (Frame_RentabOp3)fmeFrame.Paginas.getPage("RentabOp3");
		if(PAG==null) return;
		started=true;
		init();
	}
	public void init()
	{
		// definicao base
 		cols = new CHTabColModel[8];
		cols[0] = new CHTabColModel("receitas","Proveitos",3,true,true,null); 		
		cols[1] = new CHTabColModel("ano2009","2009", 3,true,true,CFLib.VLD_VALOR);		
		cols[2] = new CHTabColModel("ano2010","2010", 3,true,true,CFLib.VLD_VALOR);		
		cols[3] = new CHTabColModel("ano2011","2011", 3,true,true,CFLib.VLD_VALOR);		
		cols[4] = new CHTabColModel("ano2012","2012", 3,true,true,CFLib.VLD_VALOR);		
		cols[5] = new CHTabColModel("ano2013","2013", 3,true,true,CFLib.VLD_VALOR);		
		cols[6] = new CHTabColModel("ano2014","2014", 3,true,true,CFLib.VLD_VALOR);		
		cols[7] = new CHTabColModel("total","Total", 3,false,true,CFLib.VLD_VALOR);

		// criar os dados
		init_dados(7);
		// gui
		init_handler(PAG.getJtabletip_receitas());
		PAG.getJtabletip_receitas().tab=this;
		PAG.getJtabletip_receitas().addKeyListener(new TableKeyListener(this));
		
		// ajuste layout
		handler.width = PAG.getJScrollPane_Desc().getWidth()-2;
		handler.set_col_text(0, 0.40, "C");
		// Like the year loop below, this uses nranos2. At 0 it sets column 1, and columns 2 to 7
		// get no width.
		handler.set_col_text(nranos2+1, 0.15, "C");
		
		// Sets row 0's label after the handler is bound, so the fixed text is in place before the
		// user edits.
		setColValue("receitas", 0, "Vendas de bens ou serviços");
		for(int j=1;j<=nranos2;j++) handler.set_col_text(j, 0.15, "C");
	}
	
	@Override
	void on_update(String tag,int row,String v, String x)
	{
		double total=0d;
		// Sums the six year columns 1 to 6. Column 0 is text and column 7 is the result.
		for(int i=1;i<cols.length-1;i++){
			total=total + _lib.to_double(this.getColValue(i, row));
		}
		this.setColValue("total", row, _lib.to_string(total));
		
		// Undoes any edit to row 0's label by writing the fixed text again. Labels in other rows
		// stay editable.
		if(tag.equals("receitas") && row==0)
			setColValue("receitas", 0, "Vendas de bens ou serviços");
		
	}
	

	CHValid_Grp validar(CHValid_Grp err_list)
	{
		if(err_list==null) err_list=new CHValid_Grp(this,"Sustentabilidade dos Proveitos");
		
		boolean hasRowFilled=false,invalid_cal=false;
		
		for(int i=0;i<dados.size();i++){
			
			String[] row=(String[])dados.get(i);
			
			boolean yearsFilled=true;
			
			// With initano 2011 and nranos2 2, columns 3 and 4 are checked. With initano 2008, the
			// start column is 0, which is the label, so the row is rejected.
			if(!(initano-2008>=1 && initano-2008+nranos2<row.length)){
				invalid_cal=true;
				continue;
			}
			
			for(int j=initano-2008;j!=initano-2008+nranos2;j++){
				if(row[j].length()<=0) yearsFilled=false;
			}
			
			if(yearsFilled==true && row[0].length()>0)
				hasRowFilled=true;
		}
		
		if(invalid_cal)
			err_list.add_msg(new CHValid_Msg("", "Calendarização da operação inválida"));
		
		if(!hasRowFilled)
			err_list.add_msg(new CHValid_Msg("", "Tem de existir pelo menos uma linha preenchida nos anos "+initano+" a "+(initano+nranos2-1)+ " na tabela de Proveitos"));
		
		return err_list;
	}

}

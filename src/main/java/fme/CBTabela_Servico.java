/*
 * Holds the services table for the Parceria page and its two checks. The constructor finds that
 * page, registers itself as the page's CBData_Servicos, declares five columns, calls
 * init_dados(10), and binds the page's JTable with key handling and column widths. validar checks
 * the table's own rows, and validar2 checks LocalInd against Beneficiario.
 */
package fme;

class CBTabela_Servico extends CBTabela {
	@Override
	public String getPagina() { return pag; } // info para recolocacao
	Frame_Parceria PAG = null;
	String pag = "Parceria";
	
	CBTabela_Servico()
	{
		tag="Servicos";
		PAG = (Frame_Parceria)fmeFrame.Paginas.getPage(pag);
		// If the page is not found, the constructor stops here and skips started=true and all
		// setup below.
		if(PAG==null) return;
		PAG.CBData_Servicos=this;
		started=true;

		// definicao base
 		cols = new CHTabColModel[5];
		cols[0] = new CHTabColModel("n_local","<html>N.º do<br>Serviço</html>",true,true,true,null); 		
		cols[1] = new CHTabColModel("descr", "Descrição", true,true,true,null);		
		cols[2] = new CHTabColModel("nometecnico", "Técnico (Nome)", true,true,true,null);		
		cols[3] = new CHTabColModel("n_eti","N.º ETI", true,true,true,CFLib.VLD_VALOR_0);		
		cols[4] = new CHTabColModel("justificacao", "Justificação", true,true,true,null);		
 
		// criar os dados
		init_dados(10);
		// gui
		init_handler(PAG.getJTable_Servico());
		PAG.getJTable_Servico().tab=this;
		// FilteredCellEditor matches this name to fill the N_Local combo through
		// CBData.cbtab_servicos.
		PAG.getJTable_Servico().setName("Servico_Tabela");
		PAG.getJTable_Servico().addKeyListener(new TableKeyListener(this));
		// ajuste layout
		handler.width = PAG.getJScrollPane_Servico().getWidth()-21;
		handler.set_col_comboF(0, 0.08, "C",CTabelas.N_Local,1,100);
		handler.set_col_text(1, 0.37, "L");
		handler.set_col_text(2, 0.36, "L");
		handler.set_col_text(3, 0.08, "C");
		handler.set_col_text(4, 0.98, "L");
	}
	@Override
	void on_update(String colname,int nRow,String v, String x)
	{
	}
	
	CHValid_Grp validar(CHValid_Grp err_list,String err_text)
	{
		if(err_list==null) err_list=new CHValid_Grp(this,err_text);
		if(isEmpty())
		{
			err_list.add_msg(new CHValid_Msg("local", "Lista vazia"));
			return err_list;
		}
		
		// Five characters, one per column, passed unchanged to isIncompletAll for every row.
		StringBuffer mask = new StringBuffer("RRRRR");
		
		for(int i=0;i<dados.size(); i++)
		{
			TabError[] e = isIncompletAll(i, mask.toString());
			for(int ii=0;e!=null && ii<e.length;ii++) err_list.add_msg(new CHValid_Msg(e[ii]));
		}
		return err_list;
	}
	
	CHValid_Grp validar2(CHValid_Grp err_list,String err_text)
	{
		if(err_list==null) err_list=new CHValid_Grp(this,err_text);

		// A LocalInd row with an empty n_estab is skipped. The first non-empty one with no
		// Beneficiario row of equal n_local adds a single message and ends the check.
		for(int i=0;i<CBData.LocalInd.dados.size(); i++)
		{
			boolean hasAllServices = false;
			for(int ii=0;ii<CBData.Beneficiario.dados.size();ii++){
				if((!CBData.LocalInd.getColValue("n_estab",i).equals(""))
					&&
					(!CBData.Beneficiario.getColValue("n_local", ii).equals(""))
					&&
					(CBData.LocalInd.getColValue("n_estab",i).equals(CBData.Beneficiario.getColValue("n_local", ii))
					) 
					){
					hasAllServices = true;
					break;
				}
			}
			if(!hasAllServices && !CBData.LocalInd.getColValue("n_estab",i).equals("")){
				err_list.add_msg(new CHValid_Msg("", "Necessário introduzir todos os serviços"));
				return err_list;
			}
				
		}
		return err_list;
	}
}

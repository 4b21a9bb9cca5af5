/*
 * Manages the technical team grid on the "Parceria" page: one row per technician, with name, NIF,
 * qualification level, a choice among three mutually exclusive "vínculo" checkboxes, a
 * prior-functions checkbox and a time value (ETI) for each year from 2009 to 2014. The constructor
 * looks up the page and, only when it exists, sets started and runs init. init builds the column
 * models, rows, JTable binding, a four-row grouped header and the cell editors. on_update reacts
 * to each cell edit before handing the value to the base class, and validar collects errors row by
 * row.
 */
package fme;

import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Equipa Tecnica
 * 
 */
class CBTabela_EquipaTecn extends CBTabela{
	
	@Override
	public String getPagina() {
		return "Parceria";
	}
	/** Pagina propriataria da tabela */
	Frame_Parceria PAG=null;
	int ano=0;
	/** Numero de anos */
	int nranos=0;
	/** Inicializacao. */
	CBTabela_EquipaTecn()
	{
		tag = "EquipaTecn";

		// If the page is not registered, the constructor returns before started is set and before
		// init runs, so cols and handler stay unset.
		PAG = (Frame_Parceria) fmeFrame.Paginas.getPage("Parceria");
		if(PAG==null) return;
		started = true;

		init();
	}
	/** Inicializar a tabela: cabecalhos, dados, handler, listeners. */
	public void init() {
		// Model indices matter elsewhere: cols 2 holds the qualification code looked up from the
		// description in cols 3, and cols 10 to 15 hold the yearly ETI values that validar scans
		// from index 10 onward.
		cols = new CHTabColModel[16];
		cols[0] = new CHTabColModel("design","<html>Nome <br>do <br>Técnico",3,true,true,null);
		cols[1] = new CHTabColModel("nif","NIF",3,true,true,CFLib.VLD_NIF);
		cols[2] = new CHTabColModel("habilitacoes","",3,true,false,null);
		cols[3] = new CHTabColModel("habilitacoes_d","Nível de Habilitações",3,true,true,null);
		cols[4] = new CHTabColModel("doc","C.V.",3,false,false,null);
		cols[4].is_check = true;
		cols[5] = new CHTabColModel("doc_dir","Doc",3,true,false,null);
		cols[6] = new CHTabColModel("vinculoA","Vínculo A",3,true,true,null);
		cols[6].is_check = true;
		cols[7] = new CHTabColModel("vinculoB","Vínculo B",3,true,true,null);  
		cols[7].is_check = true;
		cols[8] = new CHTabColModel("vinculoC","Vínculo C",3,true,true,null);
		cols[8].is_check = true;
		cols[9] = new CHTabColModel("desenpanhava_func","Já desempenhava funções na Entidade?",3,true,true,null);
		cols[9].is_check = true ;
		cols[10] = new CHTabColModel("ano2009","ano2009",3,true,true,CFLib.VLD_VALOR_0);
		cols[11] = new CHTabColModel("ano2010","ano2010",3,true,true,CFLib.VLD_VALOR_0);
		cols[12] = new CHTabColModel("ano2011","ano2011",3,true,true,CFLib.VLD_VALOR_0);
		cols[13] = new CHTabColModel("ano2012","ano2012",3,true,true,CFLib.VLD_VALOR_0);
		cols[14] = new CHTabColModel("ano2013","ano2013",3,true,true,CFLib.VLD_VALOR_0);
		cols[15] = new CHTabColModel("ano2014","ano2014",3,true,true,CFLib.VLD_VALOR_0);

		// init_handler must run before any use of handler, which starts at the width and column
		// setup below.
		init_dados(10);
		init_handler(PAG.getJTable_EquipaTecn());
		PAG.getJTable_EquipaTecn().tab = this;
		PAG.getJTable_EquipaTecn().addKeyListener(new TableKeyListener(this));

		ui = new GroupableTableHeaderUI();

		// Header columns count only the 13 models whose fifth constructor argument is true (cols
		// 2, 4 and 5 are left out), so header column 3 is vinculoA (model 6) and header 7 is
		// ano2009 (model 10).
		ui.setH(4, PAG.getJTable_EquipaTecn());
		ui.add_col(0,0,1,4,"Nome");
		ui.add_col(1,0,1,4,"NIF");
		ui.add_col(2,0,1,4,"Nível de Habilitações");
		
		// The header has 4 rows: group titles span rows 0-1 over sub-headers in rows 2-3, while
		// single columns span all 4 rows.
		ui.add_col(3,0,3,2,"Vínculo (*)");
		ui.add_col(3,2,1,2,"Vínculo A");
		ui.add_col(4,2,1,2,"Vínculo B");
		ui.add_col(5,2,1,2,"Vínculo C");
		
		ui.add_col(6,0,1,4,"<html>Já desempenhava<br>funções na Entidade?</html>");
		
		//ETI 2009-2014
		
		ui.add_col(7,0,6,2,"Tempo (ETI)");
		ui.add_col(7,2,1,2,"2009");
		ui.add_col(8,2,1,2,"2010");
		ui.add_col(9,2,1,2,"2011");
		ui.add_col(10,2,1,2,"2012");
		ui.add_col(11,2,1,2,"2013");
		ui.add_col(12,2,1,2,"2014");
		
		
		// The header UI is installed only after every add_col call has registered its cell.
		PAG.getJTable_EquipaTecn().getTableHeader().setUI(ui);

		// The column fractions below are taken relative to this width, so it must be set first;
		// unlike the header, the handler calls use model indices (3 is habilitacoes_d, 6 to 9 are
		// the checkboxes).
		handler.width = PAG.getJScrollPane_EquipaTecn().getWidth()-2;


		handler.set_col_text(0,0.25,"R");
		handler.set_col_text(1,0.12,"R");
		handler.set_col_comboS(3, 0.4, null, CTabelas.HabLiterarias, 1, 250);
		handler.set_col_check (6, 0.1);
		handler.set_col_check (7, 0.1);
		handler.set_col_check (8, 0.1);
		handler.set_col_check (9, 0.2);
		
	}

	/** Processamento de alteracoes simples (ex update) da tabela (on-the-fly): habilitacoes_d, vinculos, anos (ETI). */
	@Override
	void on_update(String tag, int row, String v, String x)
	{
		if (tag.equals("desempanhava_func")){
		System.out.println(v);
		}
		
		// Converts the chosen description (column 1 of HabLiterarias) into its code (column 0) and
		// stores it in the hidden habilitacoes column.
		if (tag.equals("habilitacoes_d")){
			String habilitacoes = CTabelas.HabLiterarias.lookup(1, v, 0);
			setColValue("habilitacoes", row, habilitacoes);
		}
		
		// Ticking any vínculo clears the other two in the same row, so at most one stays set.
		if(tag.equals("vinculoA")){
			auxDesactivateCheck (row, "vinculoA", "vinculoB", "vinculoC");
		}
		if(tag.equals("vinculoB")){
			auxDesactivateCheck (row, tag, "vinculoA", "vinculoC");
		}
		if(tag.equals("vinculoC")){
			auxDesactivateCheck (row, tag, "vinculoA", "vinculoB");
		}
		
		
		
		
		// Year cells accept a comma decimal: "0,5" is stored as "0.5", and "1" is allowed. "1,5"
		// parses to 1.5, which is above 1, so an error dialog is shown and the cell is emptied.
		if(tag.startsWith("ano"))
		{
			if (_lib.to_double(v.replace(",","."))>1)
			{

				JOptionPane.showMessageDialog(null,
						"Valor inválido ("+_lib.to_double(v.replace(",","."))+").\n"+
								"O valor máximo permitido é 1,00!",
						"Erro",
						JOptionPane.ERROR_MESSAGE);
				setColValue(tag, row, "");
			}
			else
			{
				setColValue(tag, row, v.replace(",","."));

			}
		}
		// Runs for every tag after the local handling and receives the value with commas replaced
		// by dots.
		super.on_update(tag, row, v.replace(",","."), x);
		
	}
	/**
	 * Caso uma das colunas de checkbox seja selecionada, desactivas as outras para nao ter dois que a valha ativados na mesma linha.
	 * @param linha
	 * @param colToSearch coluna atual
	 * @param col2 outra coluna
	 * @param col3 outra coluna
	 */
	private void auxDesactivateCheck (int linha, String colToSearch, String col2, String col3) {
		
		// Acts only when the column just edited now holds "1"; unticking a box leaves the others
		// unchanged. The repaint shows the cleared cells at once.
		if (getColValue(colToSearch, linha).equals("1")) {
			setColValue(col2, linha, "0");
			setColValue(col3, linha, "0");
			handler.j.repaint();
		}
		
	}
	/**
	 * Builds a temporary table from the Entidades rows that have a non-empty nEntidade, keeping
	 * only the first row for each value, then fills the combo with it and preselects this row's
	 * current nEntidade.
	 */
	void _populate_n_entidade(SteppedComboBox cboFiltered, int row)
	{
		String n_entidade = getColValue("nEntidade", row);
		CTabela N_Entidade = new CTabela();
		Vector<String> locs = new Vector<String>();

		N_Entidade.dCol = 0;
		N_Entidade.cCol = 0;

		if(!CBData.Entidades.dados.isEmpty()){
			for(int i = 0; i < CBData.Entidades.dados.size(); i++){
				if(!CBData.Entidades.getColValue("nEntidade", i).equalsIgnoreCase("") && !locs.contains(CBData.Entidades.getColValue("nEntidade", i))){
					N_Entidade.data_table.add((String[]) CBData.Entidades.dados.elementAt(i));
					locs.add(CBData.Entidades.getColValue("nEntidade", i));
				}
			}
		}else{
			// With no entities the temporary table is given an empty vector, so the combo gets no
			// entries.
			N_Entidade.data_table = new Vector<String[]>();
		}

		N_Entidade._populateComboBox(cboFiltered, n_entidade);
	}


	/** Validar dados: completude de cada linha, escolha de vinculo e preenchimento dos anos ETI. */
	CHValid_Grp validar(CHValid_Grp err_list) 
	{
		if(err_list==null) err_list = new CHValid_Grp(this,"Equipa Técnica da Operação");

		if(!isEmpty())
		{
			boolean desempEmpty = true;
			boolean etiEmpty = true;

			for(int i=0; i<dados.size(); i++)
			{
				String mask = getMask(i);
				// Both flags are reset at the start of each row so results from one row do not
				// carry over to the next.
				etiEmpty = true;
				desempEmpty = true;
				TabError[] e = isIncompletAll(i, mask);
				for(int ii=0; e!=null && ii<e.length; ii++) {
					err_list.add_msg(new CHValid_Msg(e[ii]));
				}
				
				
				boolean rowEmpty = true;

				String[] row = (String[]) dados.get(i);
				// Counts as "no vínculo" when all three cells are empty or "0"; the message is
				// added only if some cell in the row has content, so blank rows pass.
				if ((getColValue("vinculoA", i).isEmpty() || getColValue("vinculoA", i).equals("0")) &&
				(getColValue("vinculoB", i).isEmpty() || getColValue("vinculoB", i).equals("0")) && 
				(getColValue("vinculoC", i).isEmpty() || getColValue("vinculoC", i).equals("0")) ){
					for (int k = 0; k < row.length; k++) {

						if (row[k].length() > 0) {
							rowEmpty = false;
						}
					}
					if (!rowEmpty) {
						err_list.add_msg(new CHValid_Msg("", "Escolha um Vínculo"));
					}
					
					
				}
				
				if (!getColValue("desenpanhava_func", i).isEmpty() && !getColValue("desenpanhava_func", i).equals("0")) {
					desempEmpty = false;

				}
				
				
				// A row with any content but every year cell empty gets an error with a 1-based
				// row number (i=0 gives "Linha: 1"); one filled year is enough to avoid it.
				for (int l = 10; l != row.length; l++) {
					if (row[l].length() > 0) {
						etiEmpty = false;
					}
				}
				if(!isRowEmpty(i) && etiEmpty ) {
					err_list.add_msg(new CHValid_Msg("","Preencha todos os anos da ETI na Linha: " + (i+1)));
				}
			}		
			
			System.out.println("F4");
		}
		else{
			// An empty table yields a single "Lista vazia" error tagged with nEntidade.
			err_list.add_msg(new CHValid_Msg("nEntidade","Lista vazia"));
		}
		System.out.println("F5");

		return err_list;
	}

	
	/**
	 * The two masks differ only in the second character, which lines up with the nif column. A
	 * name such as "A admitir - Técnico" selects "R--R-----".
	 */
	private String getMask(int nRow){
		StringBuffer mask;
		if ( getColValue("design", nRow).contains("A admitir -")) {
			mask = new StringBuffer("R--R-----");
		}else {
			mask = new StringBuffer("RR-R-----");
		}
		return mask.toString();
	}
}

/*
 * Builds the "Estrutura de Financiamento" page: one titled panel holding a single table in a
 * scroll pane. Clearing and checking the page go through CBData.Estrutura_Financ.
 */
package fme;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

class Frame_Estrutura_Financ extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jPanel_Indicadores4 = null;
	private JScrollPane jScrollPane_Indicadores4 = null;
	private JTable_Tip jTable_Indicadores4 = null;

	Frame_Estrutura_Financ() {
		super();
		JPanel c = new JPanel();
		// Height is 36 above the pane, the pane (52 + 7 rows of 18 = 178), and 16 below, giving
		// 230. The panel is assigned before the getter runs, so tabela receives it rather than
		// null.
		jPanel_Indicadores4 = painel("Estrutura de Financiamento (Recursos Financeiros)", 50, 36 + 52 + 18 * 7 + 16);
		jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
		c.add(jPanel_Indicadores4, null);
		// 296 = 50 + 230 + 16.
		iniciar(c, "   ESTRUTURA DE FINANCIAMENTO", 296);
	}

	public JScrollPane getJScrollPane_Indicadores4() {
		if (jScrollPane_Indicadores4 == null)
			jScrollPane_Indicadores4 = rolo_tabela(getJTable_Indicadores4(), 52 + 18 * 7);
		return jScrollPane_Indicadores4;
	}

	public JTable_Tip getJTable_Indicadores4() {
		if (jTable_Indicadores4 == null)
			jTable_Indicadores4 = tabela(jPanel_Indicadores4);
		return jTable_Indicadores4;
	}

	public void clear_page() {
		CBData.Estrutura_Financ.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Estrutura_Financ"));
		grp.add_grp(CBData.Estrutura_Financ.validar(null));
		return grp;
	}
}

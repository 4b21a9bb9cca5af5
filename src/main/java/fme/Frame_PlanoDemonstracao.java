/*
 * Builds the "Calendarização e Locais dos Serviços" page. The top panel has start and end date
 * fields, each with a format hint. Below it is a table of service locations. The dates are plain
 * text fields and nothing here parses them. CBData.Proj checks them through validar_2, and
 * CBData.LocalInd backs the locations table.
 */
package fme;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

class Frame_PlanoDemonstracao extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jPanel_PromLocal = null;
	private JTextField jTextField_Inicio = null;
	private JTextField jTextField_Fim = null;
	private JScrollPane jScrollPane_PromLocal = null;
	private JTable_Tip jTable_PromLocal = null;

	Frame_PlanoDemonstracao() {
		super();
		JPanel c = new JPanel();

		// 100 high: the second row of fields ends at 68 + 20 = 88, plus a 12 px margin.
		JPanel p = painel("Calendariza\u00e7\u00e3o do Investimento", 50, 100);
		p.add(label("Data de In\u00edcio", 24, 40, 120), null);
		p.add(getJTextField_Inicio(), null);
		p.add(label("(aaaa-mm-dd)", 260, 40, 100), null);
		p.add(label("Data de Fim", 24, 68, 120), null);
		p.add(getJTextField_Fim(), null);
		p.add(label("(aaaa-mm-dd)", 260, 68, 100), null);
		c.add(p, null);

		// Starts at 50 + 100 + 10 = 160. Height is 36 + 52 + 5 × 18 + 16 = 194 (the pane holds 5
		// rows).
		jPanel_PromLocal = painel("Locais dos Servi\u00e7os", 160, 36 + 52 + 18 * 5 + 16);
		jPanel_PromLocal.add(getJScrollPane_PromLocal(), null);
		c.add(jPanel_PromLocal, null);

		// 370 = 160 + 194 + 16.
		iniciar(c, "   CALENDARIZA\u00c7\u00c3O E LOCAIS DOS SERVI\u00c7OS", 370);
	}

	public JTextField getJTextField_Inicio() {
		if (jTextField_Inicio == null)
			jTextField_Inicio = campo(new JTextField(), 150, 40, 100, 20);
		return jTextField_Inicio;
	}

	public JTextField getJTextField_Fim() {
		if (jTextField_Fim == null)
			jTextField_Fim = campo(new JTextField(), 150, 68, 100, 20);
		return jTextField_Fim;
	}

	public JScrollPane getJScrollPane_PromLocal() {
		if (jScrollPane_PromLocal == null)
			jScrollPane_PromLocal = rolo_tabela(getJTable_PromLocal(), 52 + 18 * 5);
		return jScrollPane_PromLocal;
	}

	public JTable_Tip getJTable_PromLocal() {
		if (jTable_PromLocal == null)
			jTable_PromLocal = tabela(jPanel_PromLocal);
		return jTable_PromLocal;
	}

	public void clear_page() {
		CBData.Proj.clear();
		CBData.LocalInd.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("PlanoDemonstracao"));
		// The Proj check gets the panel title so its messages name the calendar section.
		grp.add_grp(CBData.Proj.validar_2(null, "Calendariza\u00e7\u00e3o do Investimento"));
		grp.add_grp(CBData.LocalInd.validar(null, "Locais dos Servi\u00e7os"));
		return grp;
	}
}

/*
 * Builds the "Equipa Técnica e Serviços a Prestar" page: two titled panels, each holding one table
 * in a scroll pane. clear_page empties both data objects behind the tables. validar_pg gathers
 * both tables' checks under the page's caption.
 */
package fme;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

class Frame_Parceria extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jPanel_EquipaTecn = null;
	private JPanel jPanel_Servico = null;
	private JScrollPane jScrollPane_EquipaTecn = null;
	private JTable_Tip jTable_EquipaTecn = null;
	private JScrollPane jScrollPane_Servico = null;
	private JTable_Tip jTable_Servico = null;
	public CBTabela_Servico CBData_Servicos = null;

	Frame_Parceria() {
		super();
		JPanel c = new JPanel();
		// 344 = 36 + the team pane (52 + 18 × 10 + 60 = 292) + 16.
		jPanel_EquipaTecn = painel("Equipa T\u00e9cnica da Opera\u00e7\u00e3o", 50, 344);
		jPanel_EquipaTecn.add(getJScrollPane_EquipaTecn(), null);
		c.add(jPanel_EquipaTecn, null);
		// Starts at 50 + 344 + 10 = 404. 284 = 36 + the services pane (52 + 180 = 232) + 16.
		jPanel_Servico = painel("Servi\u00e7os a Prestar", 404, 284);
		jPanel_Servico.add(getJScrollPane_Servico(), null);
		c.add(jPanel_Servico, null);
		// 704 = 404 + 284 + 16.
		iniciar(c, "   EQUIPA T\u00c9CNICA E SERVI\u00c7OS A PRESTAR", 704);
	}

	public JScrollPane getJScrollPane_EquipaTecn() {
		if (jScrollPane_EquipaTecn == null)
			jScrollPane_EquipaTecn = rolo_tabela(getJTable_EquipaTecn(), 52 + 18 * 10 + 60);
		return jScrollPane_EquipaTecn;
	}

	public JTable_Tip getJTable_EquipaTecn() {
		if (jTable_EquipaTecn == null) {
			jTable_EquipaTecn = tabela(jPanel_EquipaTecn);
			jTable_EquipaTecn.setName("EquipaTecn_Tabela");
		}
		return jTable_EquipaTecn;
	}

	public JScrollPane getJScrollPane_Servico() {
		if (jScrollPane_Servico == null)
			jScrollPane_Servico = rolo_tabela(getJTable_Servico(), 52 + 18 * 10);
		return jScrollPane_Servico;
	}

	public JTable_Tip getJTable_Servico() {
		if (jTable_Servico == null)
			jTable_Servico = tabela(jPanel_Servico);
		return jTable_Servico;
	}

	public void clear_page() {
		CBData.EquipaTecnica.clear();
		CBData.cbtab_servicos.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Parceria"));
		grp.add_grp(CBData.EquipaTecnica.validar(null));
		// The services table's check is given the panel's title as the label for its messages.
		grp.add_grp(CBData.cbtab_servicos.validar(null, "Servi\u00e7os a Prestar"));
		return grp;
	}
}

/*
 * Builds the "Sustentabilidade da Operação" page: a costs table and a revenues table, each in its
 * own titled panel. clear_page empties CBData.cust and CBData.receit, then runs receit's update
 * hook. validar_pg checks both tables.
 */
package fme;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

class Frame_RentabOp3 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jPanel_Custos = null;
	private JPanel jPanel_Proveitos = null;
	private JScrollPane jScrollPane_Desc1 = null;
	private JTable_Tip jtabletip_custos = null;
	private JScrollPane jScrollPane_Desc = null;
	private JTable_Tip jtabletip_receitas = null;

	Frame_RentabOp3() {
		super();
		JPanel c = new JPanel();
		// Both panels are 36 + (52 + 7 × 18) + 16 = 230 high.
		jPanel_Custos = painel("Custos", 50, 36 + 52 + 18 * 7 + 16);
		jPanel_Custos.add(getJScrollPane_Desc1(), null);
		c.add(jPanel_Custos, null);
		// Starts at 50 + 230 + 10 = 290.
		jPanel_Proveitos = painel("Proveitos", 290, 36 + 52 + 18 * 7 + 16);
		jPanel_Proveitos.add(getJScrollPane_Desc(), null);
		c.add(jPanel_Proveitos, null);
		// 536 = 290 + 230 + 16.
		iniciar(c, "   SUSTENTABILIDADE DA OPERA\u00c7\u00c3O", 536);
	}

	public JScrollPane getJScrollPane_Desc1() {
		if (jScrollPane_Desc1 == null)
			jScrollPane_Desc1 = rolo_tabela(getJtabletip_custos(), 52 + 18 * 7);
		return jScrollPane_Desc1;
	}

	public JTable_Tip getJtabletip_custos() {
		if (jtabletip_custos == null)
			jtabletip_custos = tabela(jPanel_Custos);
		return jtabletip_custos;
	}

	public JScrollPane getJScrollPane_Desc() {
		if (jScrollPane_Desc == null)
			jScrollPane_Desc = rolo_tabela(getJtabletip_receitas(), 52 + 18 * 7);
		return jScrollPane_Desc;
	}

	public JTable_Tip getJtabletip_receitas() {
		if (jtabletip_receitas == null)
			jtabletip_receitas = tabela(jPanel_Proveitos);
		return jtabletip_receitas;
	}

	public void clear_page() {
		CBData.cust.clear();
		CBData.receit.clear();
		// Called after clear, so the update hook works on the emptied revenues table. The other
		// values are the arguments exactly as this call passes them.
		CBData.receit.on_update("receitas", 0, "", "");
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("RentabOp3"));
		grp.add_grp(CBData.cust.validar(null));
		grp.add_grp(CBData.receit.validar(null));
		return grp;
	}
}

/*
 * Builds the "Benefício Ambiental" page. A Sim/Não pair answers whether the operation has
 * environmental benefits. Seven checkboxes below it name the benefits, an indicators table
 * follows, and a free-text description comes last. Each benefit box reports its own tag and state
 * to CBData.BenefAmbiental.helper as soon as it changes. Clearing and checking go through the data
 * objects, not the widgets.
 */
package fme;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class Frame_RentabOp4 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jPanel_BenefAmb = null;
	private JCheckBox jCheckBox_Sim = null;
	private JCheckBox jCheckBox_Nao = null;
	/**
	 * Never placed on a panel, but it joins the button group. Selecting it therefore deselects
	 * both Sim and Não, leaving the question unanswered.
	 */
	public JCheckBox jCheckBox_BeneficioAmbientalClear = new JCheckBox();
	private ButtonGroup jButtonGroup = null;
	private JCheckBox cb1, cb11, cb12, cb13, cb14, cb15, cb16;
	private JScrollPane jScrollPane_BenefAmb = null;
	private JTable_Tip jTable_BenefAmb = null;
	private JTextArea jTextArea_Accao4 = null;
	public CBTabela_BenefAmb CBData_BenefAmb = null;

	Frame_RentabOp4() {
		super();
		JPanel c = new JPanel();

		// 258 high because the seventh box sits at 90 + 22 × 6 = 222, is 20 high (ends at 242),
		// plus 16.
		JPanel p1 = painel("Benef\u00edcio Ambiental", 50, 258);
		p1.add(campo(new JLabel("A opera\u00e7\u00e3o gera benef\u00edcios ambientais?"), 24, 40, 340, 18), null);
		p1.add(getJCheckBox_BeneficioAmbientalSim(), null);
		p1.add(getJCheckBox_BeneficioAmbientalNao(), null);
		// The two getters above must run first so jCheckBox_Sim and jCheckBox_Nao are set before
		// they join the group. Within the group, at most one of the three boxes is selected at a
		// time.
		jButtonGroup = new ButtonGroup();
		jButtonGroup.add(jCheckBox_Sim);
		jButtonGroup.add(jCheckBox_Nao);
		jButtonGroup.add(jCheckBox_BeneficioAmbientalClear);
		p1.add(campo(new JLabel("Se sim, indique quais:"), 24, 66, 200, 18), null);
		p1.add(getJCheckBox_BeneficioAmbientalSim1(), null);
		p1.add(getJCheckBox_BeneficioAmbientalSim11(), null);
		p1.add(getJCheckBox_BeneficioAmbientalSim12(), null);
		p1.add(getJCheckBox_BeneficioAmbientalSim13(), null);
		p1.add(getJCheckBox_BeneficioAmbientalSim14(), null);
		p1.add(getJCheckBox_BeneficioAmbientalSim15(), null);
		p1.add(getJCheckBox_BeneficioAmbientalSim16(), null);
		c.add(p1, null);

		// Starts at 50 + 258 + 10 = 318. Height is 36 + 52 + 8 × 18 + 16 = 248, so the panel ends
		// at 566.
		jPanel_BenefAmb = painel("Indicadores", 318, 36 + 52 + 18 * 8 + 16);
		jPanel_BenefAmb.add(getJScrollPane_BenefAmb(), null);
		c.add(jPanel_BenefAmb, null);

		// Starts at 566 + 10 = 576. 252 = 36 + 200 + 16. The page height 844 is 576 + 252 + 16.
		JPanel p3 = painel("Descri\u00e7\u00e3o do Benef\u00edcio Ambiental", 576, 252);
		p3.add(rolo_texto(getJTextArea_Accao4(), 200), null);
		c.add(p3, null);

		iniciar(c, "   BENEF\u00cdCIO AMBIENTAL", 844);
	}

	/**
	 * Box i goes at x 40, y 90 + 22i; for example i = 3 is at y 156. The listener sends the tag
	 * and the box's new state on every change, including changes made by setSelected from code.
	 */
	private JCheckBox beneficio(String texto, final String tag, int i) {
		final JCheckBox c = caixa(texto, 40, 90 + 22 * i, 400);
		c.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				CBData.BenefAmbiental.helper(tag, c.isSelected());
			}
		});
		return c;
	}

	public JCheckBox getJCheckBox_BeneficioAmbientalSim() {
		// Sim and Não sit at y 39, on the question label's row (y 40), to its right.
		if (jCheckBox_Sim == null) jCheckBox_Sim = caixa("Sim", 400, 39, 60);
		return jCheckBox_Sim;
	}

	public JCheckBox getJCheckBox_BeneficioAmbientalNao() {
		if (jCheckBox_Nao == null) jCheckBox_Nao = caixa("N\u00e3o", 470, 39, 60);
		return jCheckBox_Nao;
	}

	public JCheckBox getJCheckBox_BeneficioAmbientalSim1() {
		if (cb1 == null) cb1 = beneficio("\u00c1gua - redu\u00e7\u00e3o do consumo", "aguaC", 0);
		return cb1;
	}

	public JCheckBox getJCheckBox_BeneficioAmbientalSim11() {
		if (cb11 == null) cb11 = beneficio("\u00c1gua - melhoria da qualidade", "aguaQ", 1);
		return cb11;
	}

	public JCheckBox getJCheckBox_BeneficioAmbientalSim12() {
		if (cb12 == null) cb12 = beneficio("Solos - melhoria da qualidade", "solosQ", 2);
		return cb12;
	}

	public JCheckBox getJCheckBox_BeneficioAmbientalSim13() {
		if (cb13 == null) cb13 = beneficio("Solos - redu\u00e7\u00e3o da eros\u00e3o", "solosE", 3);
		return cb13;
	}

	public JCheckBox getJCheckBox_BeneficioAmbientalSim14() {
		if (cb14 == null) cb14 = beneficio("Solos - redu\u00e7\u00e3o da contamina\u00e7\u00e3o", "solosC", 4);
		return cb14;
	}

	public JCheckBox getJCheckBox_BeneficioAmbientalSim15() {
		if (cb15 == null) cb15 = beneficio("Efici\u00eancia energ\u00e9tica", "ecoE", 5);
		return cb15;
	}

	public JCheckBox getJCheckBox_BeneficioAmbientalSim16() {
		if (cb16 == null) cb16 = beneficio("Biodiversidade", "bio", 6);
		return cb16;
	}

	public JScrollPane getJScrollPane_BenefAmb() {
		if (jScrollPane_BenefAmb == null)
			jScrollPane_BenefAmb = rolo_tabela(getJTable_BenefAmb(), 52 + 18 * 8);
		return jScrollPane_BenefAmb;
	}

	public JTable_Tip getJTable_BenefAmb() {
		if (jTable_BenefAmb == null)
			jTable_BenefAmb = tabela(jPanel_BenefAmb);
		return jTable_BenefAmb;
	}

	public JTextArea getJTextArea_Accao4() {
		if (jTextArea_Accao4 == null)
			jTextArea_Accao4 = area();
		return jTextArea_Accao4;
	}

	public void clear_page() {
		CBData.BenefAmbiental.clear();
		CBData.BenefAmb.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("RentabOp4"));
		// The result of BenefAmbiental.validar(null) goes into validar2 together with the section
		// title. The combined group is the page's only entry.
		grp.add_grp(CBData.BenefAmbiental.validar2(CBData.BenefAmbiental.validar(null), "Benef\u00edcio Ambiental"));
		return grp;
	}
}

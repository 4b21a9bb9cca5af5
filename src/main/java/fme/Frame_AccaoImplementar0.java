/*
 * Builds the form's "Descrição da Operação" page. Four panels are stacked down the page: the
 * operation's name field, two word-wrapped text areas in scroll panes, and an attachment button.
 * iniciar then gives the page 720 px of preferred height. Emptying and checking the page act on
 * CBData.AccaoImplementar0, not on the widgets.
 */
package fme;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

class Frame_AccaoImplementar0 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JTextField jTextField_operacao = null;
	private JTextArea jTextArea_Resumo1 = null;
	private JTextArea jTextArea_Accao4 = null;
	private JButton jButtonAnexo = null;

	Frame_AccaoImplementar0() {
		super();
		JPanel c = new JPanel();

		JPanel p1 = painel("Designa\u00e7\u00e3o da Opera\u00e7\u00e3o", 50, 70);
		p1.add(getJTextField_operacao(), null);
		c.add(p1, null);

		// Panel height is the 36 px above a rolo_texto scroll pane, plus the pane, plus 16 below.
		// Here 36 + 150 + 16 = 202, and for the next panel 36 + 250 + 16 = 302.
		JPanel p2 = painel("Resumo da Opera\u00e7\u00e3o (m\u00e1ximo 200 palavras)", 130, 202);
		p2.add(rolo_texto(getjTextArea_Resumo1(), 150), null);
		c.add(p2, null);

		JPanel p3 = painel("Descri\u00e7\u00e3o da Opera\u00e7\u00e3o e dos seus objectivos", 342, 302);
		p3.add(rolo_texto(getJTextArea_Accao4(), 250), null);
		c.add(p3, null);

		// Built by hand rather than with painel because this panel has no title line. Its label
		// and button share one row.
		JPanel p4 = new JPanel();
		p4.setLayout(null);
		p4.setBounds(15, 654, 640, 50);
		p4.setBorder(fmeFrame.bordo_gravado);
		p4.add(label("Documento anexo", 14, 14, 170), null);
		p4.add(getJButtonAnexo(), null);
		c.add(p4, null);

		// Runs last because it puts the title label at index 0 of c and makes c the content pane.
		// 720 is the last panel's bottom (654 + 50 = 704) plus 16.
		iniciar(c, "   DESCRI\u00c7\u00c3O DA OPERA\u00c7\u00c3O", 720);
	}

	public JTextField getJTextField_operacao() {
		if (jTextField_operacao == null)
			jTextField_operacao = campo(new JTextField(), 14, 36, 610, 20);
		return jTextField_operacao;
	}

	public JTextArea getjTextArea_Resumo1() {
		if (jTextArea_Resumo1 == null)
			jTextArea_Resumo1 = area();
		return jTextArea_Resumo1;
	}

	public JTextArea getJTextArea_Accao4() {
		if (jTextArea_Accao4 == null)
			jTextArea_Accao4 = area();
		return jTextArea_Accao4;
	}

	public JButton getJButtonAnexo() {
		if (jButtonAnexo == null)
			jButtonAnexo = campo(new JButton("Anexar documento..."), 190, 12, 200, 25);
		return jButtonAnexo;
	}

	public void clear_page() {
		CBData.AccaoImplementar0.clear();
	}

	public CHValid_Grp validar_pg() {
		// The name must match the one registered in fmeFrame, since getCaption looks it up by
		// index.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("AccaoImplementar0"));
		grp.add_grp(CBData.AccaoImplementar0.validar(null));
		return grp;
	}
}

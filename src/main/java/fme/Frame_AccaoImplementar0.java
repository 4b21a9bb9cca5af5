package fme;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

class Frame_AccaoImplementar0 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JTextField jTextField_operacao = null;
	private JTextArea jTextArea_Resumo1 = null;
	private JTextArea jTextArea_Accao4 = null;
	private JButton jButtonAnexo = null;
	private int my_width = 700;
	private int my_height = 720;

	Frame_AccaoImplementar0() {
		super();
		initialize();
	}

	private void initialize() {
		this.setSize(670, 550);
		this.setContentPane(getJContentPane());
		this.setResizable(true);
		this.setBorder(null);
		getContentPane().setLayout(null);
		titulo = this.jLabel_PAG.getText();
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(my_width, my_height);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(15, 10, 640, 30);
			jLabel_PAG.setText("   DESCRI\u00c7\u00c3O DA OPERA\u00c7\u00c3O");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_PAG, null);

			JPanel p1 = painel("Designa\u00e7\u00e3o da Opera\u00e7\u00e3o", 50, 70);
			p1.add(getJTextField_operacao(), null);
			jContentPane.add(p1, null);

			JPanel p2 = painel("Resumo da Opera\u00e7\u00e3o (m\u00e1ximo 200 palavras)", 130, 202);
			p2.add(scroll(getjTextArea_Resumo1(), 150), null);
			jContentPane.add(p2, null);

			JPanel p3 = painel("Descri\u00e7\u00e3o da Opera\u00e7\u00e3o e dos seus objectivos", 342, 302);
			p3.add(scroll(getJTextArea_Accao4(), 250), null);
			jContentPane.add(p3, null);

			JPanel p4 = new JPanel();
			p4.setLayout(null);
			p4.setBounds(15, 654, 640, 50);
			p4.setBorder(fmeFrame.bordo_gravado);
			JLabel l = new JLabel("Documento anexo");
			l.setBounds(14, 14, 170, 20);
			l.setFont(fmeFrame.letra);
			p4.add(l, null);
			p4.add(getJButtonAnexo(), null);
			jContentPane.add(p4, null);
		}
		return jContentPane;
	}

	private JPanel painel(String titulo, int y, int h) {
		JLabel l = new JLabel(titulo);
		l.setBounds(12, 10, 610, 18);
		l.setFont(fmeFrame.letra_titulo);
		JPanel p = new JPanel();
		p.setLayout(null);
		p.setBounds(15, y, 640, h);
		p.setBorder(fmeFrame.bordo_gravado);
		p.add(l, null);
		return p;
	}

	private JScrollPane scroll(JTextArea a, int h) {
		JScrollPane s = new JScrollPane();
		s.setBounds(14, 36, 610, h);
		s.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		s.setBorder(fmeFrame.bordo_simples);
		s.setViewportView(a);
		return s;
	}

	private static JTextArea area() {
		JTextArea a = new JTextArea();
		a.setFont(fmeFrame.letra);
		a.setLineWrap(true);
		a.setWrapStyleWord(true);
		a.setMargin(new Insets(5, 5, 5, 5));
		return a;
	}

	public JTextField getJTextField_operacao() {
		if (jTextField_operacao == null) {
			jTextField_operacao = new JTextField();
			jTextField_operacao.setBounds(14, 36, 610, 20);
			jTextField_operacao.setFont(fmeFrame.letra);
		}
		return jTextField_operacao;
	}

	public JTextArea getjTextArea_Resumo1() {
		if (jTextArea_Resumo1 == null) {
			jTextArea_Resumo1 = area();
		}
		return jTextArea_Resumo1;
	}

	public JTextArea getJTextArea_Accao4() {
		if (jTextArea_Accao4 == null) {
			jTextArea_Accao4 = area();
		}
		return jTextArea_Accao4;
	}

	public JButton getJButtonAnexo() {
		if (jButtonAnexo == null) {
			jButtonAnexo = new JButton();
			jButtonAnexo.setBounds(190, 12, 200, 25);
			jButtonAnexo.setText("Anexar documento...");
			jButtonAnexo.setFont(fmeFrame.letra);
		}
		return jButtonAnexo;
	}

	public void clear_page() {
		CBData.AccaoImplementar0.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("AccaoImplementar0"));
		grp.add_grp(CBData.AccaoImplementar0.validar(null));
		return grp;
	}
}

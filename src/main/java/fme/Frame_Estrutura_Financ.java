package fme;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

class Frame_Estrutura_Financ extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Indicadores4 = null;
	private JScrollPane jScrollPane_Indicadores4 = null;
	private JTable_Tip jTable_Indicadores4 = null;
	private int my_width = 700;
	private int my_height = 296;

	Frame_Estrutura_Financ() {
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
			jLabel_PAG.setText("   ESTRUTURA DE FINANCIAMENTO");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Indicadores4(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Indicadores4() {
		if (jPanel_Indicadores4 == null) {
			JLabel l = new JLabel("Estrutura de Financiamento (Recursos Financeiros)");
			l.setBounds(12, 10, 500, 18);
			l.setFont(fmeFrame.letra_titulo);
			jPanel_Indicadores4 = new JPanel();
			jPanel_Indicadores4.setLayout(null);
			jPanel_Indicadores4.setBounds(15, 50, 640, 36 + 52 + 18 * 7 + 16);
			jPanel_Indicadores4.setBorder(fmeFrame.bordo_gravado);
			jPanel_Indicadores4.add(l, null);
			jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
		}
		return jPanel_Indicadores4;
	}

	public JScrollPane getJScrollPane_Indicadores4() {
		if (jScrollPane_Indicadores4 == null) {
			jScrollPane_Indicadores4 = new JScrollPane();
			jScrollPane_Indicadores4.setBounds(14, 36, 610, 52 + 18 * 7);
			jScrollPane_Indicadores4.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_Indicadores4.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores4.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
		}
		return jScrollPane_Indicadores4;
	}

	public JTable_Tip getJTable_Indicadores4() {
		if (jTable_Indicadores4 == null) {
			jTable_Indicadores4 = new JTable_Tip(0, 0, jPanel_Indicadores4);
			jTable_Indicadores4.setRowHeight(18);
		}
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

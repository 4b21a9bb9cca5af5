package fme;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

class Frame_PlanoDemonstracao extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Calend = null;
	private JPanel jPanel_PromLocal = null;
	private JTextField jTextField_Inicio = null;
	private JTextField jTextField_Fim = null;
	private JScrollPane jScrollPane_PromLocal = null;
	private JTable_Tip jTable_PromLocal = null;
	private int my_width = 700;
	private int my_height = 370;

	Frame_PlanoDemonstracao() {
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
			jLabel_PAG.setText("   CALENDARIZA\u00c7\u00c3O E LOCAIS DOS SERVI\u00c7OS");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Calend(), null);
			jContentPane.add(getJPanel_PromLocal(), null);
		}
		return jContentPane;
	}

	private static JLabel label(String t, int x, int y, int w) {
		JLabel l = new JLabel(t);
		l.setBounds(x, y, w, 20);
		l.setFont(fmeFrame.letra);
		return l;
	}

	private JPanel getJPanel_Calend() {
		if (jPanel_Calend == null) {
			JLabel t = new JLabel("Calendariza\u00e7\u00e3o do Investimento");
			t.setBounds(12, 10, 400, 18);
			t.setFont(fmeFrame.letra_titulo);
			jPanel_Calend = new JPanel();
			jPanel_Calend.setLayout(null);
			jPanel_Calend.setBounds(15, 50, 640, 100);
			jPanel_Calend.setBorder(fmeFrame.bordo_gravado);
			jPanel_Calend.add(t, null);
			jPanel_Calend.add(label("Data de In\u00edcio", 24, 40, 120), null);
			jPanel_Calend.add(getJTextField_Inicio(), null);
			jPanel_Calend.add(label("(aaaa-mm-dd)", 260, 40, 100), null);
			jPanel_Calend.add(label("Data de Fim", 24, 68, 120), null);
			jPanel_Calend.add(getJTextField_Fim(), null);
			jPanel_Calend.add(label("(aaaa-mm-dd)", 260, 68, 100), null);
		}
		return jPanel_Calend;
	}

	public JTextField getJTextField_Inicio() {
		if (jTextField_Inicio == null) {
			jTextField_Inicio = new JTextField();
			jTextField_Inicio.setBounds(150, 40, 100, 20);
			jTextField_Inicio.setFont(fmeFrame.letra);
		}
		return jTextField_Inicio;
	}

	public JTextField getJTextField_Fim() {
		if (jTextField_Fim == null) {
			jTextField_Fim = new JTextField();
			jTextField_Fim.setBounds(150, 68, 100, 20);
			jTextField_Fim.setFont(fmeFrame.letra);
		}
		return jTextField_Fim;
	}

	private JPanel getJPanel_PromLocal() {
		if (jPanel_PromLocal == null) {
			JLabel t = new JLabel("Locais dos Servi\u00e7os");
			t.setBounds(12, 10, 400, 18);
			t.setFont(fmeFrame.letra_titulo);
			jPanel_PromLocal = new JPanel();
			jPanel_PromLocal.setLayout(null);
			jPanel_PromLocal.setBounds(15, 160, 640, 36 + 52 + 18 * 5 + 16);
			jPanel_PromLocal.setBorder(fmeFrame.bordo_gravado);
			jPanel_PromLocal.add(t, null);
			jPanel_PromLocal.add(getJScrollPane_PromLocal(), null);
		}
		return jPanel_PromLocal;
	}

	public JScrollPane getJScrollPane_PromLocal() {
		if (jScrollPane_PromLocal == null) {
			jScrollPane_PromLocal = new JScrollPane();
			jScrollPane_PromLocal.setBounds(14, 36, 610, 52 + 18 * 5);
			jScrollPane_PromLocal.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_PromLocal.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_PromLocal.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_PromLocal.setViewportView(getJTable_PromLocal());
		}
		return jScrollPane_PromLocal;
	}

	public JTable_Tip getJTable_PromLocal() {
		if (jTable_PromLocal == null) {
			jTable_PromLocal = new JTable_Tip(0, 0, jPanel_PromLocal);
			jTable_PromLocal.setRowHeight(18);
		}
		return jTable_PromLocal;
	}

	public void clear_page() {
		CBData.Proj.clear();
		CBData.LocalInd.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("PlanoDemonstracao"));
		grp.add_grp(CBData.Proj.validar_2(null, "Calendariza\u00e7\u00e3o do Investimento"));
		grp.add_grp(CBData.LocalInd.validar(null, "Locais dos Servi\u00e7os"));
		return grp;
	}
}

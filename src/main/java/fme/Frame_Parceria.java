package fme;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

class Frame_Parceria extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_EquipaTecn = null;
	private JPanel jPanel_Servico = null;
	private JScrollPane jScrollPane_EquipaTecn = null;
	private JTable_Tip jTable_EquipaTecn = null;
	private JScrollPane jScrollPane_Servico = null;
	private JTable_Tip jTable_Servico = null;
	public CBTabela_Servico CBData_Servicos = null;
	private int my_width = 700;
	private int my_height = 704;

	Frame_Parceria() {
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
			jLabel_PAG.setText("   EQUIPA T\u00c9CNICA E SERVI\u00c7OS A PRESTAR");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_EquipaTecn(), null);
			jContentPane.add(getJPanel_Servico(), null);
		}
		return jContentPane;
	}

	private static JPanel painel(String titulo, int y, int h) {
		JLabel l = new JLabel(titulo);
		l.setBounds(12, 10, 400, 18);
		l.setFont(fmeFrame.letra_titulo);
		JPanel p = new JPanel();
		p.setLayout(null);
		p.setBounds(15, y, 640, h);
		p.setBorder(fmeFrame.bordo_gravado);
		p.add(l, null);
		return p;
	}

	private static JScrollPane scroll(JTable_Tip t, int h) {
		JScrollPane s = new JScrollPane();
		s.setBounds(14, 36, 610, h);
		s.setBorder(fmeFrame.bordo_gravado);
		s.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		s.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		s.setViewportView(t);
		return s;
	}

	private JPanel getJPanel_EquipaTecn() {
		if (jPanel_EquipaTecn == null) {
			jPanel_EquipaTecn = painel("Equipa T\u00e9cnica da Opera\u00e7\u00e3o", 50, 344);
			jPanel_EquipaTecn.add(getJScrollPane_EquipaTecn(), null);
		}
		return jPanel_EquipaTecn;
	}

	public JScrollPane getJScrollPane_EquipaTecn() {
		if (jScrollPane_EquipaTecn == null) {
			jScrollPane_EquipaTecn = scroll(getJTable_EquipaTecn(), 52 + 18 * 10 + 60);
		}
		return jScrollPane_EquipaTecn;
	}

	public JTable_Tip getJTable_EquipaTecn() {
		if (jTable_EquipaTecn == null) {
			jTable_EquipaTecn = new JTable_Tip(0, 0, jPanel_EquipaTecn);
			jTable_EquipaTecn.setRowHeight(18);
			jTable_EquipaTecn.setName("EquipaTecn_Tabela");
		}
		return jTable_EquipaTecn;
	}

	private JPanel getJPanel_Servico() {
		if (jPanel_Servico == null) {
			jPanel_Servico = painel("Servi\u00e7os a Prestar", 404, 284);
			jPanel_Servico.add(getJScrollPane_Servico(), null);
		}
		return jPanel_Servico;
	}

	public JScrollPane getJScrollPane_Servico() {
		if (jScrollPane_Servico == null) {
			jScrollPane_Servico = scroll(getJTable_Servico(), 52 + 18 * 10);
		}
		return jScrollPane_Servico;
	}

	public JTable_Tip getJTable_Servico() {
		if (jTable_Servico == null) {
			jTable_Servico = new JTable_Tip(0, 0, jPanel_Servico);
			jTable_Servico.setRowHeight(18);
		}
		return jTable_Servico;
	}

	public void clear_page() {
		CBData.EquipaTecnica.clear();
		CBData.cbtab_servicos.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Parceria"));
		grp.add_grp(CBData.EquipaTecnica.validar(null));
		grp.add_grp(CBData.cbtab_servicos.validar(null, "Servi\u00e7os a Prestar"));
		return grp;
	}
}

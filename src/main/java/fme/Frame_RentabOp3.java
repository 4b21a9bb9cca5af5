package fme;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

class Frame_RentabOp3 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Custos = null;
	private JPanel jPanel_Proveitos = null;
	private JScrollPane jScrollPane_Desc1 = null;
	private JTable_Tip jtabletip_custos = null;
	private JScrollPane jScrollPane_Desc = null;
	private JTable_Tip jtabletip_receitas = null;
	private int my_width = 700;
	private int my_height = 536;

	Frame_RentabOp3() {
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
			jLabel_PAG.setText("   SUSTENTABILIDADE DA OPERA\u00c7\u00c3O");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Custos(), null);
			jContentPane.add(getJPanel_Proveitos(), null);
		}
		return jContentPane;
	}

	private static JPanel painel(String titulo, int y) {
		JLabel l = new JLabel(titulo);
		l.setBounds(12, 10, 400, 18);
		l.setFont(fmeFrame.letra_titulo);
		JPanel p = new JPanel();
		p.setLayout(null);
		p.setBounds(15, y, 640, 36 + 52 + 18 * 7 + 16);
		p.setBorder(fmeFrame.bordo_gravado);
		p.add(l, null);
		return p;
	}

	private static JScrollPane scroll(JTable_Tip t) {
		JScrollPane s = new JScrollPane();
		s.setBounds(14, 36, 610, 52 + 18 * 7);
		s.setBorder(fmeFrame.bordo_gravado);
		s.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		s.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		s.setViewportView(t);
		return s;
	}

	private JPanel getJPanel_Custos() {
		if (jPanel_Custos == null) {
			jPanel_Custos = painel("Custos", 50);
			jPanel_Custos.add(getJScrollPane_Desc1(), null);
		}
		return jPanel_Custos;
	}

	private JPanel getJPanel_Proveitos() {
		if (jPanel_Proveitos == null) {
			jPanel_Proveitos = painel("Proveitos", 290);
			jPanel_Proveitos.add(getJScrollPane_Desc(), null);
		}
		return jPanel_Proveitos;
	}

	public JScrollPane getJScrollPane_Desc1() {
		if (jScrollPane_Desc1 == null) {
			jScrollPane_Desc1 = scroll(getJtabletip_custos());
		}
		return jScrollPane_Desc1;
	}

	public JTable_Tip getJtabletip_custos() {
		if (jtabletip_custos == null) {
			jtabletip_custos = new JTable_Tip(0, 0, jPanel_Custos);
			jtabletip_custos.setRowHeight(18);
		}
		return jtabletip_custos;
	}

	public JScrollPane getJScrollPane_Desc() {
		if (jScrollPane_Desc == null) {
			jScrollPane_Desc = scroll(getJtabletip_receitas());
		}
		return jScrollPane_Desc;
	}

	public JTable_Tip getJtabletip_receitas() {
		if (jtabletip_receitas == null) {
			jtabletip_receitas = new JTable_Tip(0, 0, jPanel_Proveitos);
			jtabletip_receitas.setRowHeight(18);
		}
		return jtabletip_receitas;
	}

	public void clear_page() {
		CBData.cust.clear();
		CBData.receit.clear();
		CBData.receit.on_update("receitas", 0, "", "");
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("RentabOp3"));
		grp.add_grp(CBData.cust.validar(null));
		grp.add_grp(CBData.receit.validar(null));
		return grp;
	}
}

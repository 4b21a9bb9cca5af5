package fme;

import java.awt.Dimension;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

class Frame_Docs extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Compromissos = null;
	private JCheckBox jCheckBox_Enviar = null;
	private JCheckBox jCheckBox_Manter = null;
	public boolean manter = false;
	public boolean enviar = false;
	public CBRegisto_Doc1 CBData_Docs = null;
	public JCheckBox jCheckBox_Enviar_Clear = new JCheckBox();
	public JCheckBox jCheckBox_Manter_Clear = new JCheckBox();
	private int my_width = 700;
	private int my_height = 194;

	Frame_Docs() {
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
	public void set_params(HashMap params) {
		super.set_params(params);
		enviar = "1".equals(params.get("enviar"));
		manter = "1".equals(params.get("manter"));
		getJCheckBox_Enviar().setVisible(enviar);
		getJCheckBox_Manter().setVisible(manter);
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(my_width, my_height);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(15, 10, 640, 30);
			jLabel_PAG.setText("   DOCUMENTOS");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Compromissos(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Compromissos() {
		if (jPanel_Compromissos == null) {
			JLabel l = new JLabel("Compromissos");
			l.setBounds(12, 10, 400, 18);
			l.setFont(fmeFrame.letra_titulo);
			jPanel_Compromissos = new JPanel();
			jPanel_Compromissos.setLayout(null);
			jPanel_Compromissos.setBounds(15, 50, 640, 128);
			jPanel_Compromissos.setBorder(fmeFrame.bordo_gravado);
			jPanel_Compromissos.add(l, null);
			jPanel_Compromissos.add(getJCheckBox_Enviar(), null);
			jPanel_Compromissos.add(getJCheckBox_Manter(), null);
		}
		return jPanel_Compromissos;
	}

	public JCheckBox getJCheckBox_Enviar() {
		if (jCheckBox_Enviar == null) {
			jCheckBox_Enviar = new JCheckBox();
			jCheckBox_Enviar.setBounds(14, 36, 600, 36);
			jCheckBox_Enviar.setText("<html>Comprometo-me a apresentar \u00e0 entidade gestora os documentos exigidos para a an\u00e1lise da candidatura.</html>");
			jCheckBox_Enviar.setFont(fmeFrame.letra);
		}
		return jCheckBox_Enviar;
	}

	public JCheckBox getJCheckBox_Manter() {
		if (jCheckBox_Manter == null) {
			jCheckBox_Manter = new JCheckBox();
			jCheckBox_Manter.setBounds(14, 76, 600, 36);
			jCheckBox_Manter.setText("<html>Comprometo-me a manter organizado o dossier da opera\u00e7\u00e3o.</html>");
			jCheckBox_Manter.setFont(fmeFrame.letra);
		}
		return jCheckBox_Manter;
	}

	public void clear_page() {
		CBData.Docs.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Docs"));
		grp.add_grp(CBData.Docs.validar(null));
		return grp;
	}
}

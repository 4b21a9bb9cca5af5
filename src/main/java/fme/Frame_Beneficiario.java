/*
 * Builds one Swing page of a form with absolute positioning: the constructor calls initialize,
 * which builds the content pane, whose getters lazily create four bordered panels stacked top to
 * bottom. The panels are the beneficiary table, the recipients block with two count fields and a
 * justification text, the synergy yes/no choice with its table, and the synergy description text.
 * print_page sets up a landscape CHPrint handler sized to the beneficiary table, and print
 * delegates to that handler, so print_page has to run first. clear_page and validar_pg work on the
 * data objects in CBData and CBData_Dest rather than on the widgets, and validation only runs once
 * CBData_Benef is set.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame_Beneficiario extends DefaultFrame implements Pagina_Base {
	
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	private JTable_Tip 	jTable_PlanoDem	= null;

	private JTable_Tip 	jTable_AniComp	= null;

	private JTable_Tip 	jTable_AniAlim	= null;
	

	/**
	 * Only tested for null in validar_pg, where it decides whether any rule runs; the rules
	 * themselves use CBData.Beneficiario.
	 */
	public CBTabela_Beneficiario CBData_Benef = null;
	
	private String design1 = null;
	private String design2 = null;
	private String design3 = null;
	
	public boolean compras = false;
	public boolean aliment = false;

	/**
	 * Returned by getPreferredSize; a height of 1095 covers the lowest panel, whose bounds end at
	 * y 929 + 150 = 1079.
	 */
	private int my_height = 1095;
	private int my_width = 700;
	private JPanel jPanel_Beneficiario = null;
	private JLabel jLabel_Beneficiario = null;
	private JScrollPane jScrollPane_Beneficiario = null;
	private JTable_Tip jTable_Beneficiario = null;
	
	private JPanel jPanel_Sinergia = null;
	private JLabel jLabel_Sinergia = null;
	private JScrollPane jScrollPane_Sinergia = null;
	private JTable_Tip jTable_Sinergia = null;
	private JLabel jLabel_Sinergia1 = null;
	private JCheckBox jCheckBox_Sinergia_Sim = null;
	private JCheckBox jCheckBox_Sinergia_Nao = null;
	// Hidden member of the group, selected to clear the Sim/Nao choice
	public  JCheckBox jCheckBox_Sinerg_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Sinerg = null;
	private JLabel jLabel_Sinergia3 = null;
	private JLabel jLabel_SinergiaDescr = null;
	private JScrollPane jScrollPane_SinergiaDesc = null;
	private JTextArea jTextArea_SinergiaDesc = null;	
	private JPanel jPanel_SinergiaDescr = null;
	/**
	 * Cleared by clear_page and validated by validar_pg without a null check in clear_page, so it
	 * must be assigned before that call.
	 */
	public CBRegisto_Dest CBData_Dest = null;
	private JPanel jPanel_Destinatarios = null;

	
	public Frame_Beneficiario() {
		super();
		initialize();
	}

	@Override
	public void set_params(HashMap params) {
		super.set_params(params);
		refresh();
	}
	
	private void refresh() {
		
		// Only marks the component for a new layout pass; painting follows from Swing.
		this.revalidate();
	}

	@Override
	public Dimension getPreferredSize() {
		// Fixed regardless of the 670x550 set in initialize, so a parent scroll pane always offers
		// the full 700x1095 page.
		return new Dimension(my_width, my_height);
	}
	
	private void initialize() {
		this.setSize(670,550);
		this.setContentPane(getJContentPane());
		this.setResizable(true);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Must stay after setContentPane(getJContentPane()), because jLabel_PAG is only created
		// inside getJContentPane and would be null here otherwise.
		titulo = this.jLabel_PAG.getText();
	}
	
	public void setComponentSize(int linhas) {
		
		// Grows the beneficiary table area by the 18-pixel row height: for linhas 6, y is 52 + 108
		// = 160, and the panel is 160 + 52 = 212 high, ending at y 262. The other panels keep
		// their fixed y, and the recipients panel starts at 270, so only up to 6 rows fit above
		// it.
		int y = 52 + 18 * linhas;
		jScrollPane_Beneficiario.setSize(610, y);
		jPanel_Beneficiario.setSize(640, y + 36 + 16);
		this.refresh();
	}
	
	
	
	
	/**
	 * Has an empty body, so a click routed here has no effect.
	 */
	void jButton_copyexcel_mouseClicked(java.awt.event.MouseEvent e){
		
	}

	
	
	
	
	
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(15, 10, 640, 30);
			jLabel_PAG.setText("   PLANO DE AC\u00c7\u00c3O");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 822));
			jContentPane.add(getJPanel_Beneficiario(), null);
			jContentPane.add(getJPanelDestinatarios(), null);
			jContentPane.add(getJPanel_Sinergia(), null);
			jContentPane.add(getJPanel_SinergiaDescr(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}
	
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		
		print_handler.setOrientation(PageFormat.LANDSCAPE);
		// Width by which the table is wider than its viewport: a 900-wide table in the 610-wide
		// pane gives 290, so the page is scaled to fit 640 + 290 = 930 pixels and the hidden
		// columns are printed too.
		print_handler.dx_expand = jTable_Beneficiario.getWidth() - jScrollPane_Beneficiario.getWidth();
		int w = jPanel_Beneficiario.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth(w);
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formul\u00e1rio PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the value of the "nome" field of the promoter record.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex){
		// Uses the handler assigned in print_page; calling this before print_page leaves
		// print_handler without the setup done there.
		return print_handler.print(g, pf, pageIndex);
	}	
	

	
	public void clear_page(){
		
		// Clears the data models behind the page (beneficiaries, recipients and both synergy
		// records), not the Swing components directly.
		CBData.Beneficiario.clear();
		CBData_Dest.clear();
		CBData.Sinergia_R.clear();
		CBData.Sinergia_T.clear();
	}

	// Page validation
	public CHValid_Grp validar_pg(){
		
		// The group is captioned with the page named "Beneficiario". Each sub-group is labelled
		// with the heading shown on screen, so messages point at the matching panel. The
		// beneficiary data is checked twice, by validar and validar2. The recipients heading is
		// repeated as a literal because its label is a local variable in getJPanelDestinatarios.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Beneficiario"));
		
		if (CBData_Benef != null) {
			grp.add_grp(CBData.Beneficiario.validar(null, jLabel_Beneficiario.getText()));
			grp.add_grp(CBData.Beneficiario.validar2(null, jLabel_Beneficiario.getText()));
			grp.add_grp(CBData_Dest.validar(null, "Destinat\u00e1rios Potenciais dos Resultados do Desenvolvimento"));
			grp.add_grp(CBData.Sinergia_T.validar(null, jLabel_Sinergia.getText()));
			grp.add_grp(CBData.Sinergia_R.validar(null, jLabel_Sinergia1.getText()));
		}
		return grp;
	}
	

	
	
	private JPanel getJPanel_Beneficiario() {
		if (jPanel_Beneficiario == null) {
			jLabel_Beneficiario = new JLabel();
			jLabel_Beneficiario.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Beneficiario.setText("N.\u00ba de Activos Benefici\u00e1rios dos Servi\u00e7os a Prestar");
			jLabel_Beneficiario.setFont(fmeFrame.letra_titulo);
			// The panel field is assigned before getJScrollPane_Beneficiario runs at the add
			// below, which is what lets getJTable_Beneficiario pick it up.
			jPanel_Beneficiario = new JPanel();
			jPanel_Beneficiario.setLayout(null);
			jPanel_Beneficiario.setBounds(new Rectangle(15, 50, 640, 211));
			jPanel_Beneficiario.setBorder(fmeFrame.bordo_gravado);
			jPanel_Beneficiario.setName("PromoLocal_Quadro");
			jPanel_Beneficiario.add(jLabel_Beneficiario, null);
			jPanel_Beneficiario.add(getJScrollPane_Beneficiario(), null);
		}
		return jPanel_Beneficiario;
	}
	
	
	public JScrollPane getJScrollPane_Beneficiario() {
		if (jScrollPane_Beneficiario == null) {
			jScrollPane_Beneficiario = new JScrollPane();
			// A starting height of 165; setComponentSize later replaces it with 52 + 18 × rows.
			jScrollPane_Beneficiario.setBounds(new Rectangle(14, 36, 610, 165));
			jScrollPane_Beneficiario.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_Beneficiario.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Beneficiario.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Beneficiario.setName("Beneficiario_ScrollPane");
			jScrollPane_Beneficiario.setViewportView(getJTable_Beneficiario());
		}
		return jScrollPane_Beneficiario;
	}
	
	
	public JTable_Tip getJTable_Beneficiario() {
		if (jTable_Beneficiario == null) {
			// The table is given jPanel_Beneficiario as its panel. getJPanel_Beneficiario assigns
			// that field before creating the scroll pane, so it is set when reached that way.
			jTable_Beneficiario = new JTable_Tip(70, 31, jPanel_Beneficiario);
			// Row height 18 is the per-row step that setComponentSize assumes.
			jTable_Beneficiario.setRowHeight(18);
			jTable_Beneficiario.setName("Beneficiario_Tabela");
		}
		return jTable_Beneficiario;
	}
	
	private JPanel getJPanel_Sinergia() {
		if (jPanel_Sinergia == null) {
			// This label belongs to the description panel, not to this one. getJContentPane adds
			// this panel before getJPanel_SinergiaDescr, so the label exists when that panel adds
			// it; reversing those two calls would hand that panel a null label.
			jLabel_SinergiaDescr = new JLabel();
			jLabel_SinergiaDescr.setText("Descreva de que forma ocorre a sinergia:");
			jLabel_SinergiaDescr.setBounds(new Rectangle(13, 13, 268, 18));
			jLabel_SinergiaDescr.setFont(fmeFrame.letra);
			jLabel_Sinergia3 = new JLabel();
			jLabel_Sinergia3.setText("Se sim, indique quais:");
			jLabel_Sinergia3.setBounds(new Rectangle(35, 74, 161, 20));
			jLabel_Sinergia3.setFont(fmeFrame.letra);
			jLabel_Sinergia1 = new JLabel();
			jLabel_Sinergia1.setBounds(new Rectangle(36, 41, 325, 18));
			jLabel_Sinergia1.setText("A opera\u00e7\u00e3o apresenta sinergia com outras Medidas do PRODER?");
			jLabel_Sinergia1.setFont(fmeFrame.letra);
			jLabel_Sinergia = new JLabel();
			jLabel_Sinergia.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Sinergia.setText("Sinergia com outras Medidas do PRODER");
			jLabel_Sinergia.setFont(fmeFrame.letra_titulo);
			jPanel_Sinergia = new JPanel();
			jPanel_Sinergia.setLayout(null);
			// Placed at y 643, just below the recipients panel, which ends at 270 + 366 = 636.
			jPanel_Sinergia.setBounds(new java.awt.Rectangle(15,643,640,279));
			jPanel_Sinergia.setBorder(fmeFrame.bordo_gravado);
			jPanel_Sinergia.add(jLabel_Sinergia, null);
			jPanel_Sinergia.setName("Sinergia_JPanel");
			jPanel_Sinergia.add(jLabel_Sinergia1, null);
			jPanel_Sinergia.add(getJCheckBox_Sinergia_Sim(), null);
			jPanel_Sinergia.add(getJCheckBox_Sinergia_Nao(), null);
			jPanel_Sinergia.add(jLabel_Sinergia3, null);
			jPanel_Sinergia.add(getJScrollPane_Sinergia(), null);
			// Called after both check boxes are created above, so the group receives the real
			// boxes instead of null fields.
			getJButtonGroup_Sinerg();
		}
		return jPanel_Sinergia;
	}
	
	
	public JScrollPane getJScrollPane_Sinergia() {
		if (jScrollPane_Sinergia == null) {
			jScrollPane_Sinergia = new JScrollPane();
			jScrollPane_Sinergia.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_Sinergia.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			// Rows never scroll vertically; only columns can scroll sideways within the fixed
			// 158-pixel height.
			jScrollPane_Sinergia.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_Sinergia.setBounds(new java.awt.Rectangle(34,102,593,158));
			jScrollPane_Sinergia.setName("Sinergia_ScrollPane");
			jScrollPane_Sinergia.setViewportView(getJTable_Sinergia());
		}
		return jScrollPane_Sinergia;
	}


	public JTable_Tip getJTable_Sinergia() {
		if (jTable_Sinergia == null) {
			// jPanel_Sinergia is assigned before getJScrollPane_Sinergia is reached from
			// getJPanel_Sinergia, so the table gets the panel when built that way.
			jTable_Sinergia = new JTable_Tip(105, 0, jPanel_Sinergia);
			jTable_Sinergia.setRowHeight(18);
			jTable_Sinergia.setName("Sinergia_Tabela");
		}
		return jTable_Sinergia;
	}
	
	
	public JCheckBox getJCheckBox_Sinergia_Sim() {
		if (jCheckBox_Sinergia_Sim == null) {
			jCheckBox_Sinergia_Sim = new JCheckBox();
			jCheckBox_Sinergia_Sim.setBounds(new Rectangle(434, 41, 62, 18));
			jCheckBox_Sinergia_Sim.setText("Sim");
			jCheckBox_Sinergia_Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Sinergia_Sim;
	}
	
	
	public JCheckBox getJCheckBox_Sinergia_Nao() {
		if (jCheckBox_Sinergia_Nao == null) {
			jCheckBox_Sinergia_Nao = new JCheckBox();
			jCheckBox_Sinergia_Nao.setBounds(new Rectangle(505, 41, 68, 21));
			jCheckBox_Sinergia_Nao.setText("N\u00e3o");
			jCheckBox_Sinergia_Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Sinergia_Nao;
	}
	
		
	/**
	 * Makes Sim, Nao and the hidden clear box mutually exclusive, so at most one is selected. It
	 * reads the fields directly rather than the getters, so the Sim and Nao boxes must already
	 * exist when this first runs.
	 */
	public ButtonGroup getJButtonGroup_Sinerg() {
		if (jButtonGroup_Sinerg == null) {
			jButtonGroup_Sinerg = new ButtonGroup();
			jButtonGroup_Sinerg.add(jCheckBox_Sinergia_Sim);
			jButtonGroup_Sinerg.add(jCheckBox_Sinergia_Nao);
			jButtonGroup_Sinerg.add(jCheckBox_Sinerg_Clear);
		}
		return jButtonGroup_Sinerg;
	}
	
	
	
	private JScrollPane getJScrollPane_SinergiaDesc() {
		if(jScrollPane_SinergiaDesc == null)
		{
			jScrollPane_SinergiaDesc = new JScrollPane();
			jScrollPane_SinergiaDesc.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_SinergiaDesc.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_SinergiaDesc.setBounds(new Rectangle(15, 40, 588, 99));
			jScrollPane_SinergiaDesc.setName("SinergiaDesc_ScrollPane");
			jScrollPane_SinergiaDesc.setViewportView(getJTextArea_SinergiaDesc());
			// The parent panel uses a null layout, so the bounds above decide the on-screen size
			// and this preferred size only matters to the viewport logic.
			jScrollPane_SinergiaDesc.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_SinergiaDesc;
	}
	

	public JTextArea getJTextArea_SinergiaDesc() {
		if(jTextArea_SinergiaDesc == null)
		{
			jTextArea_SinergiaDesc = new JTextArea();					
			jTextArea_SinergiaDesc.setFont(fmeFrame.letra);						
			// Wraps at word boundaries, so long text grows downwards and only the vertical scroll
			// bar is needed.
			jTextArea_SinergiaDesc.setLineWrap(true);
			jTextArea_SinergiaDesc.setWrapStyleWord(true);
			jTextArea_SinergiaDesc.setMargin(new Insets(5,5,5,5));			
		}
		return jTextArea_SinergiaDesc;
	}

	
	private JPanel getJPanel_SinergiaDescr() {
		if (jPanel_SinergiaDescr == null) {
			jPanel_SinergiaDescr = new JPanel();
			jPanel_SinergiaDescr.setLayout(null);
			// Starts at y 929, just below the synergy panel, which ends at 643 + 279 = 922.
			jPanel_SinergiaDescr.setBounds(new java.awt.Rectangle(15,929,640,150));
			jPanel_SinergiaDescr.setBorder(fmeFrame.bordo_gravado);
			jPanel_SinergiaDescr.add(getJScrollPane_SinergiaDesc(), null);
			jPanel_SinergiaDescr.add(jLabel_SinergiaDescr, null);
			jPanel_SinergiaDescr.setName("Sinergia_texto");
		}
		return jPanel_SinergiaDescr;
	}
		

	/**
	 * Created lazily by the getters below and reused afterwards, so every call returns the same
	 * component.
	 */
	private JScrollPane jScrollPane_JustDest;
	private JTextArea jTextArea_Dest;
	private JTextField field_univDest;
	private JTextField field_nDest;

	private JPanel getJPanelDestinatarios() {
		// The labels are locals and are not kept in fields; only the two text fields and the
		// justification area can be reached afterwards. The panel sits at y 270, below the
		// beneficiary panel's initial end at 50 + 211 = 261.
		if (jPanel_Destinatarios == null) {
			
			JLabel l_ndest = new JLabel();
			l_ndest.setBounds(new Rectangle(24, 50, 600, 18));
			l_ndest.setText("N\u00famero de Destinat\u00e1rios Potenciais");
			l_ndest.setFont(fmeFrame.letra);
			
			JLabel l_univdest = new JLabel();
			l_univdest.setBounds(new Rectangle(24, 80, 600, 18));
			l_univdest.setText("Universo Total de Destinat\u00e1rios Potenciais");
			l_univdest.setFont(fmeFrame.letra);
			
			JLabel jLabel_DestTitulo = new JLabel();
			jLabel_DestTitulo.setBounds(new Rectangle(12, 10, 613, 18));
			jLabel_DestTitulo.setText("Destinat\u00e1rios Potenciais dos Resultados do Desenvolvimento");
			jLabel_DestTitulo.setFont(fmeFrame.letra_titulo);
			
			JLabel l_just = new JLabel();
			l_just.setBounds(new Rectangle(24, 110, 600, 40));
			l_just.setText("<html>Justifica\u00e7\u00e3o para os valores apresentados com indica\u00e7\u00e3o, nomeadamente, da localiza\u00e7\u00e3o geogr\u00e1fica, sector em que se inserem e, quando se verifique, identifica\u00e7\u00e3o da associa\u00e7\u00e3o ou cooperativa a que pertencem.<html>");
			l_just.setFont(fmeFrame.letra_bold);
			
			
			jPanel_Destinatarios = new JPanel();
			jPanel_Destinatarios.setLayout(null);
			jPanel_Destinatarios.setBounds(new Rectangle(15, 270, 640, 366));
			jPanel_Destinatarios.setName("txt_texto");
			jPanel_Destinatarios.setBorder(fmeFrame.bordo_gravado);
			jPanel_Destinatarios.add(jLabel_DestTitulo, null);
			jPanel_Destinatarios.add(l_ndest, null);
			jPanel_Destinatarios.add(l_univdest, null);
			jPanel_Destinatarios.add(l_just, null);
			jPanel_Destinatarios.add(getJTextFieldNDestinatarios(), null);
			jPanel_Destinatarios.add(getJTextFieldUnivDestinatarios());
			jPanel_Destinatarios.add(getJScrollPane_Dest(), null);

		}
		return jPanel_Destinatarios;
	}
	
	
	public JTextField getJTextFieldNDestinatarios() {
		if (field_nDest == null) {
			field_nDest = new JTextField();
			// Placed at x 400 on the same row (y 50) as the "Número de Destinatários Potenciais"
			// label.
			field_nDest.setBounds(400, 50, 100, 25);
		}
		return field_nDest;
	}
	public JTextField getJTextFieldUnivDestinatarios() {
		if (field_univDest == null) {
			field_univDest = new JTextField();
			// Placed at x 400 on the same row (y 80) as the universe label.
			field_univDest.setBounds(400, 80, 100, 25);
		}
		return field_univDest;
	}
	
	private JScrollPane getJScrollPane_Dest() {
		if(jScrollPane_JustDest == null)
		{
			jScrollPane_JustDest = new JScrollPane();
			// Spans y 156 to 356, below the two-line justification label (110 to 150), inside the
			// 366-high panel.
			jScrollPane_JustDest.setBounds(new Rectangle(15, 156, 610, 200));
			jScrollPane_JustDest.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_JustDest.setBorder(fmeFrame.bordo_simples);
			jScrollPane_JustDest.setViewportView(getJTextArea_Dest());
			jScrollPane_JustDest.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_JustDest;
	}
	

	public JTextArea getJTextArea_Dest() {
		if(jTextArea_Dest == null)
		{
			jTextArea_Dest = new JTextArea();					
			jTextArea_Dest.setFont(fmeFrame.letra);						
			// Same wrapping and margin as the synergy description area, so both free-text boxes
			// behave alike.
			jTextArea_Dest.setLineWrap(true);
			jTextArea_Dest.setWrapStyleWord(true);
			jTextArea_Dest.setMargin(new Insets(5,5,5,5));			
		}
		return jTextArea_Dest;
	}
	
}

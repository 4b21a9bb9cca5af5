package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/** A page of the form, shown without title bar inside the main window. */
class DefaultFrame extends JInternalFrame {
	private static final long serialVersionUID = 1L;
	JLabel jLabel_PAG = null;
	String titulo = "";
	CHPrint print_handler = null;
	int my_width = 700;
	int my_height;

	DefaultFrame() {
		((BasicInternalFrameUI) getUI()).setNorthPane(null);
		setVisible(true);
	}

	/** Makes c, which holds the page's panels, the content pane, headed by the label jLabel_PAG with texto. */
	void iniciar(JPanel c, String texto, int altura) {
		jLabel_PAG = new JLabel(texto);
		jLabel_PAG.setBounds(15, 10, 640, 30);
		jLabel_PAG.setFont(fmeFrame.letra_titulo);
		jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
		c.setLayout(null);
		c.add(jLabel_PAG, null, 0);
		my_height = altura;
		setSize(670, 550);
		setContentPane(c);
		setResizable(true);
		setBorder(null);
		titulo = texto;
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(my_width, my_height);
	}

	/** A framed panel across the page, y down and h high, with titulo in bold at its top. */
	static JPanel painel(String titulo, int y, int h) {
		JPanel p = new JPanel();
		p.setLayout(null);
		p.setBounds(15, y, 640, h);
		p.setBorder(fmeFrame.bordo_gravado);
		JLabel l = new JLabel(titulo);
		l.setBounds(12, 10, 610, 18);
		l.setFont(fmeFrame.letra_titulo);
		p.add(l, null);
		return p;
	}

	/** Sets c's bounds and the form's font. */
	static <T extends JComponent> T campo(T c, int x, int y, int w, int h) {
		c.setBounds(x, y, w, h);
		c.setFont(fmeFrame.letra);
		return c;
	}

	static JLabel label(String t, int x, int y, int w) {
		return campo(new JLabel(t), x, y, w, 20);
	}

	static JCheckBox caixa(String t, int x, int y, int w) {
		return campo(new JCheckBox(t), x, y, w, 20);
	}

	/** The scroll panes sit in a painel at (14, 36), 610 wide and h high. */
	static JScrollPane rolo_tabela(JTable_Tip t, int h) {
		JScrollPane s = new JScrollPane(t, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		s.setBounds(14, 36, 610, h);
		s.setBorder(fmeFrame.bordo_gravado);
		return s;
	}

	static JScrollPane rolo_texto(JTextArea a, int h) {
		JScrollPane s = new JScrollPane(a);
		s.setBounds(14, 36, 610, h);
		s.setBorder(fmeFrame.bordo_simples);
		return s;
	}

	static JTextArea area() {
		JTextArea a = new JTextArea();
		a.setFont(fmeFrame.letra);
		a.setLineWrap(true);
		a.setWrapStyleWord(true);
		a.setMargin(new Insets(5, 5, 5, 5));
		return a;
	}

	static JTable_Tip tabela(JPanel p) {
		JTable_Tip t = new JTable_Tip(0, 0, p);
		t.setRowHeight(18);
		return t;
	}

	public void set_params(HashMap params) {
	}

	/** Prints the page in portrait, scaled to its width, with the caption's title and page number. */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth(getPreferredSize().width);
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formul\u00e1rio PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}
}

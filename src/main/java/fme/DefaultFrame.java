package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/** A page of the form, shown without title bar inside the main window. */
class DefaultFrame extends JInternalFrame {
	private static final long serialVersionUID = 1L;
	JLabel jLabel_PAG = null;
	String titulo = "";
	CHPrint print_handler = null;

	DefaultFrame() {
		((BasicInternalFrameUI) getUI()).setNorthPane(null);
		setVisible(true);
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

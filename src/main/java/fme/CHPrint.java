package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JOptionPane;

/** Prints a page: the header, the page scaled to the paper's width over as many sheets as it takes, the footers. */
class CHPrint implements Printable {
	Component page;
	PrinterJob job;
	int orientation = PageFormat.PORTRAIT;
	/** Width that scroll panes hide; the page adds it to the width it scales to. */
	int dx_expand = 0;
	int width;
	int margem_x = 0;
	/** Room for header and footer, in points. */
	int margem_y = 50;
	String header = "";
	String footer_medida = "";
	String footer_pag = "";
	String footer_promotor = "";

	CHPrint(Component page) {
		this.page = page;
		width = page.getWidth();
	}

	void start() {
		job = PrinterJob.getPrinterJob();
	}

	void setOrientation(int o) {
		orientation = o;
	}

	void scaleToWidth(int w) {
		width = w;
	}

	/** The standard print dialog, then the print job. */
	void print_page() {
		PageFormat pf = job.defaultPage();
		pf.setOrientation(orientation);
		job.setPrintable(this, pf);
		job.setJobName(header);
		if (!job.printDialog())
			return;
		try {
			job.print();
		} catch (PrinterException e) {
			JOptionPane.showMessageDialog(null, "Erro ao imprimir: " + e, "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	public int print(Graphics g, PageFormat pf, int i) {
		double w = pf.getImageableWidth(), h = pf.getImageableHeight();
		double esc = w / Math.max(1, width + 2 * margem_x);
		double folha = (h - margem_y) / esc;
		double alto = Math.min(page.getHeight(), page.getPreferredSize().height);
		if (i >= Math.max(1, Math.ceil(alto / folha)))
			return NO_SUCH_PAGE;
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(pf.getImageableX(), pf.getImageableY());
		g2.setColor(Color.BLACK);
		g2.setFont(new Font("Dialog", Font.BOLD, 12));
		g2.drawString(header, 0, 15);
		g2.drawLine(0, 22, (int) w, 22);
		g2.setFont(new Font("Dialog", Font.PLAIN, 8));
		int y = (int) h - 4;
		g2.drawLine(0, y - 12, (int) w, y - 12);
		g2.drawString(footer_medida, 0, y);
		String pag = "P\u00e1gina " + footer_pag + (i > 0 ? " (" + (i + 1) + ")" : "");
		g2.drawString(pag, (int) (w - g2.getFontMetrics().stringWidth(pag)) / 2, y);
		g2.drawString(footer_promotor, (int) w - g2.getFontMetrics().stringWidth(footer_promotor), y);
		g2.translate(0, 30);
		g2.clip(new Rectangle2D.Double(0, 0, w, Math.min(h - margem_y, (alto - i * folha) * esc)));
		g2.scale(esc, esc);
		g2.translate(margem_x, -i * folha);
		page.printAll(g2);
		g2.dispose();
		return PAGE_EXISTS;
	}
}

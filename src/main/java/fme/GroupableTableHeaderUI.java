/*
 * Draws a table header whose titles span several columns and header lines. add_col records each
 * title with its column, line and spans. setH sets how many lines tall the header is, and
 * getPreferredSize turns that into pixels. paint draws each recorded title through the header's
 * default renderer, in the order it was added.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

/** A header of several lines whose titles span columns and lines; positions count shown columns. */
class GroupableTableHeaderUI extends BasicTableHeaderUI {
	/**
	 * Every header line is 18 px tall, the same as the rows set by DefaultFrame.tabela.
	 */
	static final int ALTURA = 18;
	int linhas = 1;
	Vector<int[]> pos = new Vector<int[]>();
	Vector<String> textos = new Vector<String>();

	/**
	 * Only rows is kept. For example, 3 lines give a preferred header height of 54 px.
	 */
	void setH(int rows, JTable t) {
		linhas = rows;
	}

	void add_col(int col, int row, int colspan, int rowspan, String text) {
		pos.add(new int[] { col, row, colspan, rowspan });
		textos.add(text);
	}

	public Dimension getPreferredSize(JComponent c) {
		Dimension d = super.getPreferredSize(c);
		d.height = linhas * ALTURA;
		return d;
	}

	public void paint(Graphics g, JComponent c) {
		TableColumnModel cm = header.getColumnModel();
		for (int i = 0; i < pos.size(); i++) {
			int[] p = pos.get(i);
			// A title whose span would run past the last column is skipped. With 6 columns, col 4
			// with colspan 3 gives 7 > 6.
			if (p[0] + p[2] > cm.getColumnCount())
				continue;
			// The title's x comes from its first column. Its width is then rebuilt as the sum of
			// the spanned columns' current widths, so it follows column resizing.
			Rectangle r = header.getHeaderRect(p[0]);
			r.width = 0;
			for (int k = p[0]; k < p[0] + p[2]; k++)
				r.width += cm.getColumn(k).getWidth();
			// The renderer is called with row -1, as for a header cell, and with the title's first
			// column.
			Component comp = header.getDefaultRenderer().getTableCellRendererComponent(header.getTable(), textos.get(i), false, false, -1, p[0]);
			rendererPane.paintComponent(g, comp, header, r.x, p[1] * ALTURA, r.width, p[3] * ALTURA, true);
		}
	}
}

package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/** A table that shows a cell's text as its tooltip and greys the cells that cannot be edited. */
class JTable_Tip extends JTable {
	private static final long serialVersionUID = 1L;
	CBTabela tab = null;

	/** The numbers and the panel are the page's layout of the table; the table needs none of them. */
	JTable_Tip(int x, int y, JPanel p) {
		super();
	}

	public String getToolTipText(MouseEvent e) {
		int r = rowAtPoint(e.getPoint());
		int c = columnAtPoint(e.getPoint());
		Object v = r < 0 || c < 0 ? null : getValueAt(r, c);
		return v instanceof String && ((String) v).length() > 0 ? (String) v : null;
	}

	public Component prepareRenderer(TableCellRenderer renderer, int r, int c) {
		Component comp = super.prepareRenderer(renderer, r, c);
		if (!isCellSelected(r, c))
			comp.setBackground(isCellEditable(r, c) ? getBackground() : new Color(235, 235, 235));
		return comp;
	}
}

package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Delete empties the selected editable cells, each through the table's value path. */
class TableKeyListener extends KeyAdapter {
	CBTabela tab;

	TableKeyListener(CBTabela tab) {
		this.tab = tab;
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() != KeyEvent.VK_DELETE || tab.handler.j.isEditing())
			return;
		JTable_Tip j = tab.handler.j;
		int[] cols = j.getSelectedColumns();
		e.consume();
		for (int r : j.getSelectedRows())
			for (int c : cols)
				if (j.isCellEditable(r, c))
					j.setValueAt("", r, c);
	}
}

/*
 * Serves a CBTabela's rows to a JTable. Reads go through getColValue; edits go through setValueAt,
 * which validates the value and passes it to CBTabela.edit. bind must run first, since the other
 * methods use tab and j. The set_col methods then size and equip the view columns from width,
 * which the tables set after bind.
 */
package fme;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/** The JTable's model over a CBTabela's dados; columns are addressed by their index in cols. */
class CHTable extends AbstractTableModel {
	private static final long serialVersionUID = 1L;
	CBTabela tab;
	JTable_Tip j;
	int width;

	void bind(CBTabela tab, JTable_Tip j) {
		this.tab = tab;
		this.j = j;
		j.setModel(this);
		// Turning auto-resize off keeps the preferred widths that set_col_text sets.
		// terminateEditOnFocusLost commits an edit when focus leaves the table.
		j.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		j.getTableHeader().setReorderingAllowed(false);
		j.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		// Hidden columns leave only the view; the model keeps them, so indexes stay those of cols,
		// and coluna returns null for hidden columns.
		for (int c = 0; c < tab.cols.length; c++)
			if (!tab.cols[c].visible)
				j.removeColumn(coluna(c));
	}

	public int getRowCount() {
		return tab.dados.size();
	}

	public int getColumnCount() {
		return tab.cols.length;
	}

	public String getColumnName(int c) {
		return tab.cols[c].title;
	}

	public Class<?> getColumnClass(int c) {
		return tab.cols[c].is_check ? Boolean.class : String.class;
	}

	public Object getValueAt(int r, int c) {
		String v = tab.getColValue(c, r);
		// Check columns store "1" or "0" and reach the check box as a Boolean, true only for "1".
		return tab.cols[c].is_check ? Boolean.valueOf(v.equals("1")) : v;
	}

	public boolean isCellEditable(int r, int c) {
		return tab.cols[c].editable;
	}

	/** A value that the column's validator refuses is not stored. */
	public void setValueAt(Object o, int r, int c) {
		// A check box's Boolean becomes "1" or "0", null becomes "", and text is trimmed. A
		// refused value shows the error and leaves the cell unchanged, and edit skips a value that
		// has not changed.
		String v = o instanceof Boolean ? ((Boolean) o ? "1" : "0") : o == null ? "" : o.toString().trim();
		CFLib vld = tab.cols[c].validator;
		if (vld != null && !vld.valid(v)) {
			JOptionPane.showMessageDialog(null, vld.erro(v), "Erro", JOptionPane.ERROR_MESSAGE);
			return;
		}
		tab.edit(c, r, v);
	}

	/**
	 * Looks the view column up by model index, since removed columns shift the view positions.
	 */
	TableColumn coluna(int c) {
		for (int i = 0; i < j.getColumnModel().getColumnCount(); i++)
			if (j.getColumnModel().getColumn(i).getModelIndex() == c)
				return j.getColumnModel().getColumn(i);
		return null;
	}

	void set_col_text(int c, double frac, String align) {
		TableColumn tc = coluna(c);
		if (tc == null)
			return;
		// E.g. width 379 and fraction 0.7 give 265 after truncation.
		tc.setPreferredWidth((int) (frac * width));
		if (align != null) {
			DefaultTableCellRenderer r = new DefaultTableCellRenderer();
			// Any align other than "L" or "R" is centred.
			r.setHorizontalAlignment(align.equals("L") ? SwingConstants.LEFT : align.equals("R") ? SwingConstants.RIGHT : SwingConstants.CENTER);
			tc.setCellRenderer(r);
		}
	}

	/** A combo of the showCol values of t. */
	void set_col_comboS(int c, double frac, String align, CTabela t, int showCol, int popupWidth) {
		SteppedComboBox cb = new SteppedComboBox(popupWidth);
		cb.addItem("");
		// The choices are copied once, so later changes to t's rows do not reach this combo.
		for (String[] row : t.data_table)
			cb.addItem(row[showCol]);
		set_col_combo(c, frac, align, new DefaultCellEditor(cb));
	}

	/** A combo that FilteredCellEditor refills for each row. */
	void set_col_comboF(int c, double frac, String align, CTabela t, int showCol, int popupWidth) {
		set_col_combo(c, frac, align, new FilteredCellEditor(new SteppedComboBox(popupWidth), t));
	}

	private void set_col_combo(int c, double frac, String align, DefaultCellEditor ed) {
		set_col_text(c, frac, align);
		coluna(c).setCellEditor(ed);
	}

	void set_col_check(int c, double frac) {
		// With no alignment, the column keeps the Boolean renderer, which draws a check box.
		set_col_text(c, frac, null);
	}

	void __garbage_stop_editing() {
		// Commits the pending editor value through setValueAt, so it is validated and stored
		// before the table's data is written or cleared.
		if (j.isEditing())
			j.getCellEditor().stopCellEditing();
	}
}

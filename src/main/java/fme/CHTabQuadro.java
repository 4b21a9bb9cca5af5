package fme;

/** A table handler whose rows can each be closed to editing. */
class CHTabQuadro extends CHTable {
	private static final long serialVersionUID = 1L;
	boolean[] row_editable = null;

	void start_rows() {
		row_editable = new boolean[tab.dados.size()];
		java.util.Arrays.fill(row_editable, true);
	}

	public boolean isCellEditable(int r, int c) {
		return super.isCellEditable(r, c) && (row_editable == null || row_editable[r]);
	}
}

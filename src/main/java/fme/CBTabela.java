package fme;

import java.util.Arrays;
import java.util.Vector;

/** A table of the form: rows of String cells (dados) described by cols, shown through handler. */
class CBTabela extends XMLDataHandler {
	CHTabColModel[] cols;
	Vector dados = new Vector();
	CHTable handler = null;
	GroupableTableHeaderUI ui = null;
	int keyCol = -1;
	/** Column numbered by numerar(). */
	int ordCol = -1;
	/** Written to the file even without a page. */
	boolean force_xml = false;
	/** Row being read from a file. */
	int idx_xml = -1;

	String[] nova_linha() {
		String[] r = new String[cols.length];
		Arrays.fill(r, "");
		return r;
	}

	void init_dados(int n) {
		dados = new Vector();
		for (int i = 0; i < n; i++)
			dados.add(nova_linha());
	}

	void init_handler(JTable_Tip j) {
		init_handler(new CHTable(), j);
	}

	void init_handler(CHTable h, JTable_Tip j) {
		handler = h;
		h.bind(this, j);
	}

	int getColIndex(String col) {
		for (int i = 0; i < cols.length; i++)
			if (cols[i].col_tag.equals(col))
				return i;
		return -1;
	}

	String getColValue(int col, int row) {
		return col < 0 ? "" : ((String[]) dados.elementAt(row))[col];
	}

	String getColValue(String col, int row) {
		return getColValue(getColIndex(col), row);
	}

	/** Stores only: on_update is not called. */
	void setColValue(String col, int row, String v) {
		((String[]) dados.elementAt(row))[getColIndex(col)] = v;
		if (handler != null)
			handler.j.repaint();
	}

	/** The value path of a user's edit or a value read: store, then on_update; an unchanged value does nothing. */
	void edit(int col, int row, String v) {
		String old = getColValue(col, row);
		if (v.equals(old))
			return;
		((String[]) dados.elementAt(row))[col] = v;
		on_update(cols[col].col_tag, row, v, old);
		if (handler != null)
			handler.fireTableRowsUpdated(0, dados.size() - 1);
	}

	boolean isRowEmpty(int row) {
		for (int c = 0; c < cols.length; c++) {
			String v = getColValue(c, row);
			if (c != ordCol && v.length() > 0 && !(cols[c].is_check && v.equals("0")))
				return false;
		}
		return true;
	}

	boolean isEmpty() {
		for (int i = 0; i < dados.size(); i++)
			if (!isRowEmpty(i))
				return false;
		return true;
	}

	/** A TabError for each 'R' position of mask whose cell is empty, in a row that is not; null when none. */
	TabError[] isIncompletAll(int row, String mask) {
		if (isRowEmpty(row))
			return null;
		Vector<TabError> e = new Vector<TabError>();
		for (int c = 0; c < mask.length() && c < cols.length; c++)
			if (mask.charAt(c) == 'R' && getColValue(c, row).trim().length() == 0)
				e.add(new TabError(row, c, cols[c].title));
		return e.isEmpty() ? null : e.toArray(new TabError[0]);
	}

	void numerar() {
		if (ordCol < 0)
			return;
		int n = 0;
		for (int i = 0; i < dados.size(); i++)
			((String[]) dados.elementAt(i))[ordCol] = isRowEmpty(i) ? "" : "" + (++n);
	}

	void clearRow(int i) {
		Arrays.fill((String[]) dados.elementAt(i), "");
	}

	public void clear() {
		if (handler != null)
			handler.__garbage_stop_editing();
		for (int i = 0; i < dados.size(); i++)
			clearRow(i);
		idx_xml = -1;
		if (handler != null)
			handler.fireTableDataChanged();
	}

	public String xmlPrint() {
		if (!started && !force_xml)
			return "";
		if (handler != null)
			handler.__garbage_stop_editing();
		String s = "<" + tag + ">\n";
		for (int i = 0; i < dados.size(); i++)
			for (int c = 0; c < cols.length; c++)
				if (cols[c].xml > 1)
					s += xml(cols[c].col_tag, getColValue(c, i));
		return s + "</" + tag + ">\n";
	}

	/** A new row starts at the first written column; only columns with xml 3 are read back. */
	public void xmlValue(String path, String tag, String v) {
		int c = cols == null ? -1 : getColIndex(tag);
		if (!(started || force_xml) || !path.endsWith("/" + this.tag) || c < 0)
			return;
		int first = 0;
		while (cols[first].xml < 2)
			first++;
		if (c == first)
			idx_xml++;
		if (cols[c].xml != 3 || idx_xml < 0)
			return;
		while (idx_xml >= dados.size()) {
			dados.add(nova_linha());
			handler.fireTableDataChanged();
		}
		edit(c, idx_xml, v);
	}

	//*** Hooks for specialized class code ***
	void on_update(String tag, int row, String v, String x) {
	}

	void _populate_n_entidade(SteppedComboBox cboFiltered, int row) {
	}

	/**
	 * Offers one choice per distinct non-empty n_estab in LocalInd and keeps the first row for
	 * each. Later rows with the same n_estab are skipped. The cell's current value is passed
	 * along.
	 */
	void _populate_n_local(SteppedComboBox cboFiltered,int row)
	{
		String n_local = getColValue("n_local",row);
		
		CTabela N_local=new CTabela();
		java.util.Vector<String> locs=new java.util.Vector<String>();
		
		N_local.dCol=0;
		N_local.cCol=0;
		
		if(!CBData.LocalInd.dados.isEmpty()){
			for(int i=0;i<CBData.LocalInd.dados.size();i++){
				if(!CBData.LocalInd.getColValue("n_estab",i).equalsIgnoreCase(""))
					if(!locs.contains(CBData.LocalInd.getColValue("n_estab",i))){
						N_local.data_table.add((String[])CBData.LocalInd.dados.elementAt(i));
						locs.add(CBData.LocalInd.getColValue("n_estab",i));
					}
			}
		} else
			N_local.data_table=new java.util.Vector();
		N_local._populateComboBox(cboFiltered, n_local);
	}

	void _filter_populate_freguesias(SteppedComboBox cboFiltered, int row) {
	}

	void _filter_populate_actividades(SteppedComboBox cboFiltered, int row) {
	}
}

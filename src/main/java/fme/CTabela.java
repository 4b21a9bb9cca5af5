package fme;

import java.util.Vector;

import javax.swing.JComboBox;

/** A lookup table: rows of code (cCol), description (dCol) and more columns. */
class CTabela {
	String name = "";
	int dCol = 1;
	int cCol = 0;
	Vector<String[]> data_table = new Vector<String[]>();
	/** All the rows, that set_filter chooses from. */
	Vector<String[]> todas = data_table;

	CTabela() {
	}

	CTabela(String name, String[][] rows) {
		this.name = name;
		for (String[] r : rows)
			data_table.add(r);
		todas = new Vector<String[]>(data_table);
	}

	/** The toCol value of the first row whose fromCol equals value, "" when none. */
	String lookup(int fromCol, String value, int toCol) {
		for (String[] r : data_table)
			if (r[fromCol].equals(value))
				return r[toCol];
		return "";
	}

	String getDesign(String code) {
		return lookup(cCol, code, dCol);
	}

	/** Fills the combo with an empty choice and the descriptions, and selects the one of the code current. */
	void _populateComboBox(JComboBox combo, String current) {
		combo.removeAllItems();
		combo.addItem("");
		for (String[] r : data_table)
			combo.addItem(r[dCol]);
		combo.setSelectedItem(getDesign(current));
	}

	void set_filter(int col, String value) {
		data_table = new Vector<String[]>();
		for (String[] r : todas)
			if (r[col].equals(value))
				data_table.add(r);
	}

	void clear_combo() {
		data_table = new Vector<String[]>();
	}
}

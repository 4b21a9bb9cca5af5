package fme;

/** One empty required cell of a table. */
class TabError {
	int row;
	int col;
	String text;

	TabError(int row, int col, String titulo) {
		this.row = row;
		this.col = col;
		this.text = "Linha " + (row + 1) + ", " + titulo.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim() + " - %o";
	}
}

/*
 * Holds the form's lookup tables as static CTabela objects of code and description rows, built
 * when the class is first used. Combos show the descriptions and store the codes. The parish rows
 * carry a third column, a Concelhos code, for filtering.
 */
package fme;

/** The lookup tables of the form. */
class CTabelas {
	static CTabela HabLiterarias = new CTabela("HabLiterarias", new String[][] {
			{ "1", "Ensino b\u00e1sico" }, { "2", "Ensino secund\u00e1rio" }, { "3", "Bacharelato" },
			{ "4", "Licenciatura" }, { "5", "Mestrado" }, { "6", "Doutoramento" } });
	static CTabela SectActForm = new CTabela("SectActForm", new String[][] {
			{ "1", "Agr\u00edcola" }, { "2", "Florestal" } });
	static CTabela TipServico = new CTabela("TipServico", new String[][] {
			{ "11", "Aconselhamento agr\u00edcola" }, { "12", "Gest\u00e3o da explora\u00e7\u00e3o agr\u00edcola" },
			{ "13", "Substitui\u00e7\u00e3o na explora\u00e7\u00e3o" } });
	static CTabela TipServicoF = new CTabela("TipServicoF", new String[][] {
			{ "21", "Aconselhamento florestal" }, { "22", "Gest\u00e3o florestal" } });
	static CTabela TipInv = new CTabela("TipInv", new String[][] {
			{ "1", "Novo" }, { "2", "Melhoramento" } });
	static CTabela Distritos = new CTabela("Distritos", new String[][] {
			{ "01", "Aveiro" }, { "06", "Coimbra" }, { "07", "\u00c9vora" }, { "08", "Faro" },
			{ "11", "Lisboa" }, { "13", "Porto" } });
	static CTabela Concelhos = new CTabela("Concelhos", new String[][] {
			{ "0101", "\u00c1gueda" }, { "0105", "Aveiro" }, { "0603", "Coimbra" }, { "0705", "\u00c9vora" },
			{ "0805", "Faro" }, { "1106", "Lisboa" }, { "1312", "Porto" } });
	/**
	 * The same object as Concelhos, so a filter set on either one applies to both.
	 */
	static CTabela CConcelhos = Concelhos;
	/**
	 * The third column holds a concelho code (e.g. "0101" for Águeda's parishes), so set_filter(2,
	 * code) keeps the parishes of one concelho.
	 */
	static String[][] freguesias = {
			{ "010103", "\u00c1gueda", "0101" }, { "010105", "Barr\u00f4", "0101" },
			{ "010507", "Esgueira", "0105" }, { "010512", "Gl\u00f3ria", "0105" },
			{ "060316", "S\u00e9 Nova", "0603" }, { "060312", "Santa Clara", "0603" },
			{ "070512", "S\u00e9 e S\u00e3o Pedro", "0705" }, { "080505", "S\u00e9", "0805" },
			{ "110602", "Ajuda", "1106" }, { "110641", "Santa Maria de Bel\u00e9m", "1106" },
			{ "131204", "Cedofeita", "1312" }, { "131210", "Paranhos", "1312" } };
	/**
	 * Each table copies the row references into its own vector, so a filter on one leaves the
	 * other's rows in place. The row arrays themselves are shared.
	 */
	static CTabela Freguesias = new CTabela("Freguesias", freguesias);
	static CTabela FreguesiasF1 = new CTabela("FreguesiasF1", freguesias);
	/**
	 * Starts empty; CBTabela_Beneficiario builds its n_local combo editor over it.
	 */
	static CTabela N_Local = new CTabela("N_Local", new String[0][]);
	/** Named only for fields that this form lacks. */
	static CTabela SectorAgr2, Tipo_inv, estrategica;
}

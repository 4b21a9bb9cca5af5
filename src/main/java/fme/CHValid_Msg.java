package fme;

/** One message of a validation group; "%o" reads "preenchimento obrigatório". */
class CHValid_Msg {
	String tag;
	String text;

	CHValid_Msg(String tag, String text) {
		this.tag = tag;
		this.text = text.replace("%o", "preenchimento obrigat\u00f3rio");
	}

	CHValid_Msg(TabError e) {
		this("", e.text);
	}
}

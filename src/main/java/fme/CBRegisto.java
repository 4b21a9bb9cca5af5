package fme;

import java.util.Vector;

/** A record of named fields (CHCampo) bound to a page's components. */
class CBRegisto extends XMLDataHandler {
	Vector<CHCampo> Campos = new Vector<CHCampo>();

	CHCampo getByName(String tag) {
		for (CHCampo c : Campos)
			if (c.tag.equals(tag))
				return c;
		return null;
	}

	void extract() {
		for (CHCampo c : Campos)
			c.extract();
	}

	void clear() {
		for (CHCampo c : Campos)
			c.setStringValue("");
	}

	//*** Hooks for specialized class code ***
	void on_update(String tag) {
	}

	/** Extra XML written after the field tag. */
	String on_xml(String tag) {
		return "";
	}

	/** The field's description from t, as <tag_d>. */
	String on_xml_d(String tag, CTabela t) {
		return xml(tag + "_d", t.getDesign(getByName(tag).v));
	}

	public String xmlPrint() {
		if (!started)
			return "";
		extract();
		String s = "<" + tag + ">\n";
		for (CHCampo c : Campos)
			s += xml(c.tag, c.v) + on_xml(c.tag);
		return s + "</" + tag + ">\n";
	}

	public void xmlValue(String path, String tag, String v) {
		CHCampo c = getByName(tag);
		if (!is_mine(path) || c == null)
			return;
		c.setStringValue(v);
		on_update(tag);
	}
}

package fme;

/** A data object that writes its element of the form file and takes back the leaf values read. */
class XMLDataHandler extends CBData_Comum {

	public String xmlPrint() {
		return "";
	}

	/** path: the names of the leaf's enclosing elements, each after a '/'. */
	public void xmlValue(String path, String tag, String v) {
	}

	static String xml(String tag, String v) {
		v = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<" + tag + ">" + v + "</" + tag + ">\n";
	}

	boolean is_mine(String path) {
		return started && path.endsWith("/" + tag);
	}
}

package fme;

/** Base of every data object of the form: its tag in the form file and whether its page bound it. */
class CBData_Comum {
	String tag = "";
	boolean started = false;

	public String getPagina() {
		return "";
	}
}

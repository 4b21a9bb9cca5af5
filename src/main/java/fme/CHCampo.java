package fme;

/** A field of a CBRegisto: its tag and its value v. */
class CHCampo {
	String tag;
	String v = "";
	CBRegisto reg;

	CHCampo(String tag, CBRegisto reg) {
		this.tag = tag;
		this.reg = reg;
	}

	boolean isEmpty() {
		return v.trim().length() == 0;
	}

	void setStringValue(String s) {
		v = s == null ? "" : s;
		show();
	}

	/** Shows v in the component. */
	void show() {
	}

	/** Reads the component into v. */
	void extract() {
	}

	/** A user's change: the new value, then the record's hook. */
	void changed(String s) {
		if (s.equals(v))
			return;
		v = s;
		reg.on_update(tag);
	}
}

package fme;

import java.util.Vector;

/** A titled group of validation messages and sub-groups. */
class CHValid_Grp {
	String title;
	Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
	Vector<CHValid_Grp> grps = new Vector<CHValid_Grp>();

	CHValid_Grp(CBData_Comum d, String title) {
		this(title);
	}

	CHValid_Grp(String title) {
		this.title = title;
	}

	void add_msg(CHValid_Msg m) {
		msgs.add(m);
	}

	void add_grp(CHValid_Grp g) {
		grps.add(g);
	}

	int n_erros() {
		int n = msgs.size();
		for (CHValid_Grp g : grps)
			n += g.n_erros();
		return n;
	}

	/** The title, messages and sub-groups that hold errors, indented by level. */
	String texto(String margem) {
		if (n_erros() == 0)
			return "";
		String s = margem + title + "\n";
		for (CHValid_Msg m : msgs)
			s += margem + "    - " + m.text + "\n";
		for (CHValid_Grp g : grps)
			s += g.texto(margem + "    ");
		return s;
	}
}

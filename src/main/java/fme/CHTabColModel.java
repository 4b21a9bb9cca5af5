package fme;

/** One column of a CBTabela. xml: 3 written and read back, 2 written only, 0 neither. */
class CHTabColModel {
	String col_tag;
	String title;
	int xml;
	boolean editable;
	boolean visible;
	CFLib validator;
	boolean is_check = false;

	CHTabColModel(String col_tag, String title, int xml, boolean editable, boolean visible, CFLib validator) {
		this.col_tag = col_tag;
		this.title = title == null ? "" : title;
		this.xml = xml;
		this.editable = editable;
		this.visible = visible;
		this.validator = validator;
	}

	CHTabColModel(String col_tag, String title, boolean xml, boolean editable, boolean visible, CFLib validator) {
		this(col_tag, title, xml ? 3 : 0, editable, visible, validator);
	}
}

package fme;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Dates of the form, written yyyy-MM-dd. */
class CFType_Data {

	/** The date, or null when s is not a real yyyy-MM-dd date. */
	static Date parse_date(String s) {
		if (s == null || !s.matches("\\d{4}-\\d{2}-\\d{2}"))
			return null;
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		df.setLenient(false);
		try {
			return df.parse(s);
		} catch (Exception e) {
			return null;
		}
	}
}

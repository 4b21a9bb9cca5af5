package fme;

import java.util.Locale;

/** Number and caption helpers. */
class _lib {

	/** Comma or dot as decimal mark; 0 when empty or not a number. */
	static double to_double(String s) {
		try {
			return Double.parseDouble(s.trim().replace(',', '.'));
		} catch (Exception e) {
			return 0;
		}
	}

	static String to_string(double d) {
		return String.format(Locale.ROOT, "%.2f", d);
	}

	static double round(double d, int casas) {
		double f = Math.pow(10, casas);
		return Math.round(d * f) / f;
	}

	/** Captions read "N - Title". */
	static String get_titulo(String caption) {
		return caption.substring(caption.indexOf(" - ") + 3);
	}

	static String get_pagina(String caption) {
		return caption.substring(0, Math.max(0, caption.indexOf(" - ")));
	}
}

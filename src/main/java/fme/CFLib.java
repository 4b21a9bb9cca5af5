/*
 * Each validator pairs a whole-string regex with the description used in its error text. valid
 * adds a calendar check for dates and a check-digit check for NIFs. erro builds the message that
 * CHCampo_Text and CHTable show when they refuse a value.
 */
package fme;

/** Validators of typed values; an empty value always passes. */
class CFLib {
	/**
	 * At most nine digits, so the value always fits in an int.
	 */
	static final CFLib VLD_INT = new CFLib("\\d{1,9}", "um n\u00famero inteiro");
	static final CFLib VLD_DATA = new CFLib("\\d{4}-\\d{2}-\\d{2}", "uma data no formato aaaa-mm-dd");
	static final CFLib VLD_NIF = new CFLib("\\d{9}", "um NIF v\u00e1lido (9 d\u00edgitos)");
	/**
	 * Allows up to two decimals, with a point or a comma: "12,5" passes and "12.345" does not.
	 * VLD_VALOR_0 takes any number of decimals, and VLD_VALOR_S also takes a leading minus.
	 */
	static final CFLib VLD_VALOR = new CFLib("\\d+([.,]\\d{1,2})?", "um valor maior ou igual a zero");
	static final CFLib VLD_VALOR_0 = new CFLib("\\d+([.,]\\d+)?", "um n\u00famero maior ou igual a zero");
	static final CFLib VLD_VALOR_S = new CFLib("-?\\d+([.,]\\d{1,2})?", "um valor");

	String regex;
	String desc;

	CFLib(String regex, String desc) {
		this.regex = regex;
		this.desc = desc;
	}

	boolean valid(String s) {
		if (s.length() == 0)
			return true;
		if (!s.matches(regex))
			return false;
		if (this == VLD_DATA)
			return CFType_Data.parse_date(s) != null;
		if (this == VLD_NIF) {
			int soma = 0;
			// The first eight digits take weights 9 down to 2. The check digit is 11 minus the sum
			// mod 11, with 10 or 11 becoming 0: a remainder of 3 needs 8, and a remainder of 0 or
			// 1 needs 0.
			for (int i = 0; i < 8; i++)
				soma += (s.charAt(i) - '0') * (9 - i);
			int dig = 11 - soma % 11;
			return (dig >= 10 ? 0 : dig) == s.charAt(8) - '0';
		}
		return true;
	}

	String erro(String s) {
		return "Valor inv\u00e1lido (" + s + "): indique " + desc + ".";
	}
}

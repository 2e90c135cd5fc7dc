package unnamed;

public class StringUtils2 {

	public static boolean isEmpty(CharSequence s) {
		return s == null || s.length() == 0;
	}

	/** empty or only whitespace */
	public static boolean isBlank(CharSequence s) {
		if (s == null) {
			return true;
		}
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isWhitespace(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}
}

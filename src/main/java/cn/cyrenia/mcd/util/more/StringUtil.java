/*
 * Whitespace-only strings count as empty because the check trims first.
 */
package cn.cyrenia.mcd.util.more;

public class StringUtil {

	/** True when the string is neither null nor blank. */
	public static boolean isNotNull(String str) {
		return str != null && str.trim().length() > 0;
	}
}

package cn.cyrenia.mcd.util;

/**
 * Ids that the server gives to kinds of content.
 */
public class Constants_res {
	/** The info kind of merchant services. */
	public static final String INFO_TYPE_MERCHANT_SERVER = "5";
}

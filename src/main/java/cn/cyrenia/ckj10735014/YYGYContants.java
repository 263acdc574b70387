/*
 * Holds plain static fields with no values set here, so they read null, 0 or false until they are
 * filled.
 */
package cn.cyrenia.ckj10735014;

/**
 * Device and app values that HQCHApplication fills at start.
 */
public class YYGYContants {
	public static String IMEI;
	public static int VERSION_CODE;
	public static String PHONE_NUMBER;
	public static boolean HAS_BAIDUKEY;
}

/*
 * Static lookups with no shared state: a MAC address through WifiManager, a package's versionCode
 * through PackageManager, and masking of 11-digit names.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

/**
 * Device, package and user-name helpers.
 */
public class PublicUtil {

	/** The Wi-Fi MAC address, which the app uses as the device id. */
	public static String getMacAddress(Context context) {
		// Asks the application context for the Wi-Fi service, so the lookup is not tied to the
		// caller's activity.
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().getMacAddress();
	}

	/** The versionCode of the package, 0 when it is not installed. */
	public static int getVersionCode(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * A user name for display: an 11-digit mobile number keeps its first 3 and last 4 digits, e.g.
	 * "13812345678" gives "138****5678"; other names stay as they are, and null gives "".
	 */
	public static String getShieldString(String name) {
		if (name == null) {
			return "";
		}
		if (name.matches("\\d{11}")) {
			// substring(7) keeps indices 7 to 10, the last four digits. The four asterisks take
			// the place of digits 3 to 6.
			return name.substring(0, 3) + "****" + name.substring(7);
		}
		return name;
	}
}

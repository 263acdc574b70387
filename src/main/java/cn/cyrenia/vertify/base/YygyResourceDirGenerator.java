/*
 * Hands out one shared instance that builds the app's external-storage folder paths and creates
 * the folders on each request, so callers can write into them straight away.
 */
package cn.cyrenia.vertify.base;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on external storage: "yygy", and inside it one folder for the client flag.
 * Each is made when missing.
 */
public class YygyResourceDirGenerator {
	private static YygyResourceDirGenerator instance;
	private String clientFlag;

	private YygyResourceDirGenerator(String clientFlag) {
		this.clientFlag = clientFlag;
	}

	/**
	 * The first call fixes clientFlag for the whole process; later calls return that same instance
	 * whatever flag they pass.
	 */
	public static synchronized YygyResourceDirGenerator getInstance(String clientFlag) {
		if (instance == null) {
			instance = new YygyResourceDirGenerator(clientFlag);
		}
		return instance;
	}

	public File getyygyDir() {
		return made(new File(Environment.getExternalStorageDirectory(), "yygy"));
	}

	public File getResourceDir() {
		return made(new File(getyygyDir(), clientFlag));
	}

	private static File made(File dir) {
		dir.mkdirs();
		return dir;
	}
}

/*
 * Loads one client's properties asset once, in the constructor, and answers its debug flag; a
 * missing or unreadable file only prints a stack trace and leaves every setting absent.
 */
package cn.cyrenia.vertify.base;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads a client's settings file, shipped in assets as clientInitInfo_&lt;clientFlag&gt;.properties.
 */
public class ClientInitInfoHelpler {
	private Properties info = new Properties();

	public ClientInitInfoHelpler(Context context, String clientFlag) {
		try {
			InputStream in = context.getAssets().open("clientInitInfo_" + clientFlag + ".properties");
			try {
				info.load(in);
			} finally {
				// Runs even when load throws, so the asset stream is always closed.
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** The settings' debug value; false when it is missing. */
	public boolean getIsDebug() {
		return Boolean.parseBoolean(info.getProperty("debug"));
	}
}

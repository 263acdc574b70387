/*
 * Stores the context given at construction in a private field.
 */
package cn.cyrenia.mcd.util.imge;

import android.content.Context;

/**
 * Keeps the context that the app's caches work in.
 */
public class CacheUtil {
	private Context context;

	public CacheUtil(Context context) {
		this.context = context;
	}
}

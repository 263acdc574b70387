/*
 * Counts entries, not bytes: sizeOf is not overridden, so each drawable counts as one toward the
 * limit of 64.
 */
package cn.cyrenia.mcd.util.imge;

import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * Memory cache of local drawables, holding the 64 most recently used.
 */
public class DrawableCache extends LruCache<String, Drawable> {

	public DrawableCache() {
		super(64);
	}
}

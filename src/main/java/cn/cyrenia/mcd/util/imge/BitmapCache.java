/*
 * An LruCache measured in bytes: the limit is a byte count and each entry weighs its bitmap's
 * getByteCount, so the least recently used pictures are evicted once the limit is passed.
 */
package cn.cyrenia.mcd.util.imge;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache of downloaded pictures, holding at most an eighth of the heap.
 */
public class BitmapCache extends LruCache<String, Bitmap> {

	public BitmapCache() {
		super((int) (Runtime.getRuntime().maxMemory() / 8));
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return value.getByteCount();
	}
}

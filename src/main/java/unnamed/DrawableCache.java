/*
 * LRU cache of BitmapDrawable values with an 8 MiB budget, because sizeOf measures each entry in
 * bytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

public final class DrawableCache extends LruCache {

	public DrawableCache() {
		super(8388608);
	}

	@Override
	protected final int sizeOf(Object obj, Object obj1) {
		CacheKey4 key = (CacheKey4)obj;
		BitmapDrawable drawable = (BitmapDrawable) obj1;
		Bitmap bitmap = drawable.getBitmap();
		// Uses the bitmap's allocation size. Without a bitmap it estimates 4 bytes per pixel: a
		// 100 by 50 drawable gives 5000 << 2 = 20000.
		return bitmap != null ? bitmap.getAllocationByteCount() : drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() << 2;
	}
}

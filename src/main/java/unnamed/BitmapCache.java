/*
 * Keeps bitmaps by string key, evicting least recently used entries once their byte counts exceed
 * 4 MiB.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

final class BitmapCache extends LruCache<String, Bitmap> {

  public BitmapCache() {
    // Maximum size in bytes.
    super(4194304);
  }

  @Override
  protected final int sizeOf(final String key, final Bitmap bitmap) {
    return bitmap.getByteCount();
  }
}

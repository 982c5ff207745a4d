/*
 * Holds a shared 1x1 transparent ARGB_8888 bitmap and an LruCache backed by BitmapCache, both
 * created once when the class loads, plus a per-instance set of active requests, a listener and a
 * logger.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Set;

public final class ImageCache3 {
   static final Bitmap transparentBitmap;
   static final LruCache memoryCache;
   public final Set activeRequests = ConcurrentHashMap.newKeySet();
   public final ElementsLogger2 logger;
   public final ImageLoadedListener config;

   static {
      new Handler(Looper.getMainLooper());
      transparentBitmap = getTransparentBitmap();
      memoryCache = new BitmapCache();
   }

   public ImageCache3(ImageLoadedListener config, ElementsLogger2 logger) {
      this.config = config;
      this.logger = logger;
   }

   private static Bitmap getTransparentBitmap() {
      Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
      // Color 0 sets every pixel to fully transparent black.
      bitmap.eraseColor(0);
      return bitmap;
   }
}

/*
 * Checks the shared bitmap cache, which sizes each entry by its pixel bytes and evicts the least
 * recently used entries once the total passes 4194304 bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared in-memory bitmap cache, bounded by 4 MB of pixel bytes. */
@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {
    /** 512x512 ARGB_8888: one MB of pixels. */
    private static Bitmap megabyte() {
        return Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void sizesEntriesByPixelBytes() {
        BitmapCache cache = new BitmapCache();
        cache.put("a", megabyte());
        cache.put("b", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // 512 x 512 x 4 bytes = 1048576, and a 10x10 ARGB_8888 bitmap adds 10 x 10 x 4 = 400.
        assertEquals(1048576 + 400, cache.size());
    }

    @Test
    public void evictsLeastRecentlyUsedPastFourMegabytes() {
        BitmapCache cache = new BitmapCache();
        for (String key : new String[] {"a", "b", "c", "d"}) {
            cache.put(key, megabyte());
        }
        // Reading a marks it most recently used, so b becomes the oldest entry.
        assertNotNull(cache.get("a"));

        cache.put("e", megabyte());

        // The fifth megabyte makes 5 MB; evicting only b, the oldest, brings the total back to
        // exactly 4194304.
        assertNull(cache.get("b"));
        assertNotNull(cache.get("a"));
        assertNotNull(cache.get("e"));
        assertEquals(4194304, cache.size());
    }
}

/*
 * Tests a Glide transformation in Robolectric. transform returns a bitmap of the source's size and
 * ARGB_8888 config, whatever size is requested. updateDiskCacheKey, equals and hashCode must agree
 * on which constructor values count. Equal values give equal keys, and changing the fourth or
 * fifth value gives a different key.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import java.security.MessageDigest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shadowed image transformation: its output size and the cache key that tells settings apart. */
@RunWith(RobolectricTestRunner.class)
public class ShadowBitmapTransformationTest {

    /**
     * Feeds the transformation's key bytes into SHA-256 and returns the hash, so keys compare as
     * fixed-length arrays.
     */
    private static byte[] cacheKey(ShadowBitmapTransformation transformation) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        transformation.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void outputKeepsTheSourceSizeWhateverIsAsked() {
        Bitmap source = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        ShadowBitmapTransformation transformation = new ShadowBitmapTransformation(0xFF112233, 6, 2f, 3f, 0x80000000);

        // BitmapPoolAdapter keeps no bitmaps for reuse, so the transformation gets a fresh bitmap
        // to draw into.
        Bitmap out = transformation.transform(new BitmapPoolAdapter(), source, 100, 100);

        // 100 by 100 was requested, yet the output is still 30 by 20.
        assertEquals(30, out.getWidth());
        assertEquals(20, out.getHeight());
        assertEquals(Bitmap.Config.ARGB_8888, out.getConfig());
    }

    @Test
    public void sameSettingsShareTheCacheKeyAndAnyChangeSplitsIt() throws Exception {
        ShadowBitmapTransformation a = new ShadowBitmapTransformation(0, 4, 1f, 2f, 0xFF000000);

        assertArrayEquals(cacheKey(a), cacheKey(new ShadowBitmapTransformation(0, 4, 1f, 2f, 0xFF000000)));
        assertEquals(a, new ShadowBitmapTransformation(0, 4, 1f, 2f, 0xFF000000));
        assertEquals(a.hashCode(), new ShadowBitmapTransformation(0, 4, 1f, 2f, 0xFF000000).hashCode());
        // Only the fourth argument differs, 2f against 3f, and the digest changes.
        assertFalse(java.util.Arrays.equals(cacheKey(a), cacheKey(new ShadowBitmapTransformation(0, 4, 1f, 3f, 0xFF000000))));
        assertFalse(java.util.Arrays.equals(cacheKey(a), cacheKey(new ShadowBitmapTransformation(0, 4, 1f, 2f, 0xFF000001))));
        // A fifth argument differing only in its lowest bit also breaks equality.
        assertFalse(a.equals(new ShadowBitmapTransformation(0, 4, 1f, 2f, 0xFF000001)));
    }
}

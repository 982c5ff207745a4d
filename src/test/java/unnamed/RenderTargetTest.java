/*
 * Builds RenderTarget objects under Robolectric, which provides real Bitmaps so that recycling can
 * be observed. The tests write the fields directly before calling releaseResources, then read them
 * back afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** releaseResources frees the thumbnail and resets the frame state, keeping the rest. */
@RunWith(RobolectricTestRunner.class)
public class RenderTargetTest {

    @Test
    public void freshTargetHasNothingCached() {
        RenderTarget target = new RenderTarget();
        // Both caches are marked empty with -1 on a new target; releaseResources later restores
        // cachedIndex to -1 but not cachedColor.
        assertEquals(-1, target.cachedColor);
        assertEquals(-1, target.cachedIndex);
    }

    @Test
    public void releaseRecyclesTheThumbnailAndResetsOnlyTheFrameState() {
        RenderTarget target = new RenderTarget();
        Bitmap thumbnail = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        target.thumbnail = thumbnail;
        target.bitmap = bitmap;
        target.lastWidth = 7;
        target.lastHeight = 3;
        target.frameCount = 4;
        target.progress = 0.5f;
        target.cachedIndex = 2;
        // Each field gets a distinct value away from its starting one, so every assertion below
        // can tell a reset field from a kept one.
        target.cachedColor = 9;

        target.releaseResources();

        assertTrue(thumbnail.isRecycled());
        assertNull(target.thumbnail);
        assertEquals(0, target.lastHeight);
        assertEquals(0, target.frameCount);
        assertEquals(0.0f, target.progress, 0.0f);
        assertEquals(-1, target.cachedIndex);
        // bitmap, lastWidth and cachedColor keep their values, so they are outside what the call
        // resets.
        assertSame(bitmap, target.bitmap);
        assertEquals(7, target.lastWidth);
        assertEquals(9, target.cachedColor);

        // A second call, with the thumbnail already null, does not throw and leaves it null.
        target.releaseResources();
        assertNull(target.thumbnail);
    }
}

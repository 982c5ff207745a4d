/*
 * Checks LyricsGlyphMaskCache. rasterize draws a text layout into an ALPHA_8 bitmap with a capped
 * side. ClusterMaskCache keeps one such mask per cluster index, bakes it on the first obtain or in
 * timed prewarm steps, and recycles every mask on evictAndClear. A glow is baked only for clusters
 * whose blur radius is above zero.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The word masks of the lyrics view: baked once per cluster, capped in size, dropped together. */
@RunWith(RobolectricTestRunner.class)
public class LyricsGlyphMaskCacheTest {
    /**
     * A one-line layout of "word" in red, so the test can tell whether rasterize hands the paint
     * back unchanged.
     */
    private static Layout layout(int width) {
        TextPaint paint = new TextPaint();
        paint.setColor(Color.RED);
        return StaticLayout.Builder.obtain("word", 0, 4, paint, width).build();
    }

    @Test
    public void aWideLayoutIsScaledDownToTheSideCapAndItsPaintRestored() {
        Layout wide = layout(2000);

        LyricsGlyphMaskCache.RasterResult result = LyricsGlyphMaskCache.rasterize(wide, 10f, 1.25f);

        // The layout is 2000 px plus 10 on each side, so 2020; at 1.25 it would be 2525, past the
        // 2048 cap, so the scale drops to 2048 / 2020.
        assertEquals(2048f / 2020f, result.scale(), 1e-6f);
        assertEquals(2048, result.bitmap().getWidth());
        assertEquals(Bitmap.Config.ALPHA_8, result.bitmap().getConfig());
        assertEquals(Color.RED, wide.getPaint().getColor());
    }

    @Test
    public void aClusterIsBakedOnceUntilEvicted() {
        // A cache for two clusters.
        LyricsGlyphMaskCache.ClusterMaskCache cache = new LyricsGlyphMaskCache.ClusterMaskCache(2, 4f);
        Layout word = layout(100);

        Bitmap first = cache.obtain(0, word);
        assertSame(first, cache.obtain(0, word));
        // Index 2 is outside a two-cluster cache and a null layout cannot be baked, so both calls
        // give null without throwing.
        assertNull(cache.obtain(2, word));
        assertNull(cache.obtain(1, null));

        cache.evictAndClear();
        // Eviction recycles the bitmaps, and a recycled bitmap can no longer be drawn.
        assertTrue(first.isRecycled());
        assertNull(cache.peek(0));
        // After eviction, obtain bakes a new mask.
        assertNotSame(first, cache.obtain(0, word));
    }

    @Test
    public void prewarmBakesAtLeastOneClusterPerStepAndGlowsOnlyWithARadius() {
        LyricsGlyphMaskCache.ClusterMaskCache cache = new LyricsGlyphMaskCache.ClusterMaskCache(3, 4f);
        Layout word = layout(100);
        // Only cluster 0 has a blur radius.
        LyricsGlyphMaskCache.ClusterMaskCache.GlowBlurProvider blurs = index -> index == 0 ? 3f : 0f;

        // A deadline of 0 has already passed, yet one cluster is still baked, so every step makes
        // progress.
        cache.prewarmStep(2, 0L, index -> word, blurs);
        assertNotNull(cache.peek(0));
        assertTrue(cache.hasGlow(0));
        assertNull(cache.peek(1));

        // With no practical deadline, the step bakes the rest of the first two clusters.
        cache.prewarmStep(2, Long.MAX_VALUE, index -> word, blurs);
        assertNotNull(cache.peek(1));
        assertFalse(cache.hasGlow(1));
        // Only the visible clusters are baked.
        assertNull(cache.peek(2));
    }
}

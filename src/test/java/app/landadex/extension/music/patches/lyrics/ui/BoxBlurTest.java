/*
 * Checks BoxBlur.blur, which reads pixels from the source array, uses a second array as scratch
 * and writes the result to a third, given width, height and horizontal and vertical radii. Every
 * output pixel comes out fully opaque, and samples past an edge are clamped to the border.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** The artwork blur: three box passes over three buffers, opaque output, edges clamped. */
public class BoxBlurTest {
    @Test
    public void aFlatImageKeepsItsColorAndComesOutOpaque() {
        int[] src = new int[12];
        Arrays.fill(src, 0x00102030);
        int[] dst = new int[12];

        // The average of equal pixels is that same pixel, so only the alpha changes, from 0x00 to
        // 0xFF.
        BoxBlur.blur(src, new int[12], dst, 4, 3, 2, 1);

        int[] expected = new int[12];
        Arrays.fill(expected, 0xFF102030);
        assertArrayEquals(expected, dst);
    }

    @Test
    public void aBrightPixelSpreadsEvenlyToBothSidesAndTheSourceStaysUntouched() {
        int[] src = new int[9];
        src[4] = 0xFF0000FF;
        int[] copy = src.clone();
        int[] dst = new int[9];

        // A 9 by 1 row, with radius 1 across and 0 down.
        BoxBlur.blur(src, new int[9], dst, 9, 1, 1, 0);

        assertArrayEquals(copy, src);
        // Three passes of radius 1 spread the light up to three pixels each way, and the two sides
        // match.
        for (int i = 1; i <= 3; i++) {
            assertEquals(dst[4 - i], dst[4 + i]);
        }
        int center = dst[4] & 0xFF;
        assertTrue(center > 0 && center < 255);
        assertTrue((dst[3] & 0xFF) > 0);
        assertTrue((dst[3] & 0xFF) < center);
    }

    @Test
    public void aRadiusWiderThanTheImageClampsToItsEdges() {
        int[] src = {0xFF000000, 0xFFFFFFFF, 0xFF000000, 0xFFFFFFFF};
        int[] dst = new int[4];

        // Radius 5 on a 2 by 2 image reaches past every edge, so each pixel mixes black and white.
        BoxBlur.blur(src, new int[4], dst, 2, 2, 5, 5);

        for (int pixel : dst) {
            assertEquals(0xFF, pixel >>> 24);
            int blue = pixel & 0xFF;
            assertTrue(blue > 0 && blue < 0xFF);
        }
    }
}

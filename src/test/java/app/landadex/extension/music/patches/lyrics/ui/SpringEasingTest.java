/*
 * Checks SpringEasing's pure math. computeZeta maps a line gap in ms to a damping ratio, and
 * springFor caches LyricsSpring instances by duration bucket and boost flag. LyricsSpring.value
 * gives scroll progress over time, and LyricsScrollStagger counts per-line delay steps.
 * springFor's cache persists across calls, which is what assertSame relies on.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lyrics scroll spring: damping by line gap, cached springs, the overshoot curve and the scroll stagger. */
@RunWith(RobolectricTestRunner.class)
public class SpringEasingTest {

    @Test
    public void dampingFollowsTheLineGapAndTheRelaxBoost() {
        // Damping rises from 0.78 at a zero gap to 0.79 at 1250 ms, then falls to 0.73 at 10,000
        // ms. Zero and negative gaps give fixed values (0.78, or 0.80 boosted) rather than the
        // 0.90 that a boosted 1 ms gap reaches.
        assertEquals(0.78f, SpringEasing.computeZeta(0L), 1e-6f);
        assertEquals(0.80f, SpringEasing.computeZeta(-5L, true), 1e-6f);
        assertEquals(0.79f, SpringEasing.computeZeta(1250L), 1e-5f);
        assertEquals(0.73f, SpringEasing.computeZeta(10_000L), 1e-5f);
        assertEquals(0.78f, SpringEasing.computeZeta(10_000L, true), 1e-5f);
        // The boost adds 0.05 to the tight end.
        assertEquals(0.90f, SpringEasing.computeZeta(1L, true), 1e-3f);
    }

    @Test
    public void springsAreBucketedToTenMillisecondsAndCached() {
        // The first argument is rounded to the nearest 10 ms and floored at 10. So 124 and 120
        // share the 120 bucket, 125 rounds up to 130, and 0 becomes 10. totalMs is 2.5 times the
        // bucket, and the boost flag keys a separate cached spring.
        SpringEasing.LyricsSpring a = SpringEasing.springFor(124L, 1250L);
        assertSame(a, SpringEasing.springFor(120L, 1250L));
        assertEquals(120f * 2.5f, a.totalMs, 1e-3f);
        assertEquals(130f * 2.5f, SpringEasing.springFor(125L, 1250L).totalMs, 1e-3f);
        assertEquals(10f * 2.5f, SpringEasing.springFor(0L, 1250L).totalMs, 1e-3f);
        assertNotSame(a, SpringEasing.springFor(120L, 1250L, true));
    }

    @Test
    public void springOvershootsAtThePeakThenSettlesToOne() {
        SpringEasing.LyricsSpring spring = new SpringEasing.LyricsSpring(200f);
        assertEquals(0f, spring.value(0f), 0f);
        assertEquals(0f, spring.value(-10f), 0f);
        double z = 0.78;
        // The peak value is the standard underdamped overshoot 1 + exp(-πζ/√(1-ζ²)). For ζ = 0.78
        // this is about 1.02.
        float peak = (float) (1.0 + Math.exp(-Math.PI * z / Math.sqrt(1.0 - z * z)));
        assertEquals(peak, spring.value(200f), 1e-5f);
        float mid = spring.value(350f);
        assertTrue(mid > 1f && mid < peak);
        assertTrue(spring.value(100f) < peak);
        // The total for 200 is 2.5 × 200 = 500 ms, and from there on the value is pinned to
        // exactly 1. Times at or below 0 give 0.
        assertEquals(1f, spring.value(500f), 0f);
        assertEquals(1f, spring.value(10_000f), 0f);
    }

    @Test
    public void staggerCountsLinesFromTheAnchorCappedAtTwelve() {
        int[] linesBefore = {0, 1, 2, 3, 5, 30};
        SpringEasing.LyricsScrollStagger down =
                new SpringEasing.LyricsScrollStagger(true, 1, 0, 300L, 40f, true, linesBefore);
        assertEquals(40f, down.delayIncrementMs, 0f);
        // The expected counts equal the difference of linesBefore at index + 1 against the
        // anchor's, capped at 12. Going down from anchor 1, index 3 gives 5 - 2 = 3, and index 4
        // gives 30 - 2 = 28, capped to 12.
        assertEquals(0, down.steps(1));
        assertEquals(1, down.steps(2));
        assertEquals(3, down.steps(3));
        assertEquals(12, down.steps(4));
        assertEquals(12, down.steps(99));

        SpringEasing.LyricsScrollStagger up =
                new SpringEasing.LyricsScrollStagger(false, 3, 0, 300L, 40f, true, linesBefore);
        assertEquals(20f, up.delayIncrementMs, 0f);
        // Going up from anchor 3, index 1 gives 5 - 2 = 3, and index -1 reads entry 0 for 5 - 0 =
        // 5. The upward stagger also gets half the 40 ms increment.
        assertEquals(0, up.steps(3));
        assertEquals(3, up.steps(1));
        assertEquals(5, up.steps(-1));

        // With no line counts at all, every index gives 0 steps.
        assertEquals(0, new SpringEasing.LyricsScrollStagger(true, 0, 0, 300L, 40f, new int[0]).steps(5));
    }
}

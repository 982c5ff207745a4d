/*
 * Checks the MediaUtils2 helpers. floorDivide rounds down. fitSize and fitSizeWithMode scale a
 * size to fit a target, or in mode 2 to cover it, with extra rounding when the last flag is true
 * and the two aspect ratios are transposes of each other. Durations can be truncated to micros or
 * millis, and nearlyEqual compares floats within a tolerance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Size;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Frame sizing, frame-rate division and effect comparison helpers of the video editor. */
@RunWith(RobolectricTestRunner.class)
public class MediaUtils2Test {
    @Test
    public void floorDivideRoundsTowardNegativeInfinity() {
        assertEquals(3, MediaUtils2.floorDivide(7, 2));
        // -7 / 2 is -3.5; Java's / would give -3, while floorDivide gives -4, and the same holds
        // with the divisor negative.
        assertEquals(-4, MediaUtils2.floorDivide(-7, 2));
        assertEquals(-4, MediaUtils2.floorDivide(7, -2));
        // An exact division is unchanged, so the rounding applies only when there is a remainder.
        assertEquals(-3, MediaUtils2.floorDivide(-6, 2));
    }

    @Test
    public void fitSizeShrinksKeepingTheAspectRatioAndNeverGrows() {
        // Fitting 4000x3000 into 1920x1080 gives scales of 0.48 and 0.36; the smaller one wins,
        // giving 1440x1080.
        assertEquals(new Size(1440, 1080), MediaUtils2.fitSize(new Size(4000, 3000), new Size(1920, 1080)));
        Size small = new Size(640, 480);
        // A size already inside the bounds comes back as the same object, not as a copy.
        assertSame(small, MediaUtils2.fitSize(small, new Size(1920, 1080)));
    }

    @Test
    public void coverModeTakesTheLargerScaleAndOtherModesFit() {
        // Mode 2 takes the larger scale, 0.48, giving 1920x1440; mode 1 takes 0.36, as fitSize
        // does.
        assertEquals(new Size(1920, 1440), MediaUtils2.fitSizeWithMode(new Size(4000, 3000), new Size(1920, 1080), 2, false));
        assertEquals(new Size(1440, 1080), MediaUtils2.fitSizeWithMode(new Size(4000, 3000), new Size(1920, 1080), 1, false));
        Size covering = new Size(4000, 3000);
        // Covering 1920x3000 needs scales of 0.48 and 1.0; the larger is 1.0, so the source is
        // returned as the same object.
        assertSame(covering, MediaUtils2.fitSizeWithMode(covering, new Size(1920, 3000), 2, true));
    }

    @Test
    public void transposedRatiosRoundTheCroppedSideUpToTheRatio() {
        // 2160x3840 is 9:16 against a 16:9 target. Plain covering gives a height of 3840 × 1920 /
        // 2160 ≈ 3413, but the expected 3424 rounds the cropped side up, and the second line
        // checks the mirrored case.
        assertEquals(new Size(1920, 3424), MediaUtils2.fitSizeWithMode(new Size(2160, 3840), new Size(1920, 1080), 2, true));
        assertEquals(new Size(3424, 1920), MediaUtils2.fitSizeWithMode(new Size(3840, 2160), new Size(1080, 1920), 2, true));
        // Ratios that are not transposed (4:3 against 16:9) scale plainly.
        assertEquals(new Size(1920, 1440), MediaUtils2.fitSizeWithMode(new Size(4000, 3000), new Size(1920, 1080), 2, true));
    }

    @Test
    public void truncationAndFuzzyComparison() {
        // Truncation drops everything below the unit: 1,234,567,899 ns keeps 1,234,567 µs, or
        // 1,234 ms.
        assertEquals(Duration.ofNanos(1_234_567_000L), MediaUtils2.truncateToMicros(Duration.ofNanos(1_234_567_899L)));
        assertEquals(Duration.ofMillis(1_234), MediaUtils2.truncateToMillis(Duration.ofNanos(1_234_567_899L)));
        // A difference of 0.00005 counts as equal and 0.0002 does not, so the tolerance lies
        // between those two.
        assertTrue(MediaUtils2.nearlyEqual(0.5f, 0.50005f));
        assertFalse(MediaUtils2.nearlyEqual(0.5f, 0.5002f));
    }
}

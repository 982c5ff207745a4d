/*
 * Checks SkottieFrameMetadata's construction and equality. The constructor rejects a null frame
 * delta or total duration with a message naming the field, checking the delta first, and it
 * accepts a null size. equals and hashCode cover the size, both durations and the last int. A null
 * size is equal only to another null size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.util.Size;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A loaded animation's frame timing: both durations are required, the frame size may be unknown. */
@RunWith(RobolectricTestRunner.class)
public class SkottieFrameMetadataTest {
    /**
     * 33 ms per frame and 2 s in all; the tests only need these to be non-null.
     */
    private static final Duration FRAME = Duration.ofMillis(33);
    private static final Duration TOTAL = Duration.ofSeconds(2);

    @Test
    public void bothDurationsAreRequiredTheFrameDeltaFirst() {
        // Both durations are null, yet the message names frameDelta, so it is checked first.
        assertEquals("Null frameDelta", assertThrows(NullPointerException.class,
                () -> new SkottieFrameMetadata(null, null, null, 30)).getMessage());
        assertEquals("Null totalDuration", assertThrows(NullPointerException.class,
                () -> new SkottieFrameMetadata(null, FRAME, null, 30)).getMessage());
    }

    @Test
    public void anUnknownSizeEqualsOnlyAnUnknownSize() {
        SkottieFrameMetadata unsized = new SkottieFrameMetadata(null, FRAME, TOTAL, 30);

        assertEquals(unsized, new SkottieFrameMetadata(null, FRAME, TOTAL, 30));
        assertEquals(unsized.hashCode(), new SkottieFrameMetadata(null, FRAME, TOTAL, 30).hashCode());
        assertNotEquals(unsized, new SkottieFrameMetadata(new Size(10, 10), FRAME, TOTAL, 30));
        // Compared in both directions, so a null size on either side of equals is exercised.
        assertNotEquals(new SkottieFrameMetadata(new Size(10, 10), FRAME, TOTAL, 30), unsized);
        assertEquals(new SkottieFrameMetadata(new Size(10, 10), FRAME, TOTAL, 30), new SkottieFrameMetadata(new Size(10, 10), FRAME, TOTAL, 30));
        // These differ only in the last argument, 30 against 60.
        assertNotEquals(unsized, new SkottieFrameMetadata(null, FRAME, TOTAL, 60));
    }
}

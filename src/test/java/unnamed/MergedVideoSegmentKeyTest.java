package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.net.Uri;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The key of merged video segments: equal only when source, start, rate and crop order all match. */
@RunWith(RobolectricTestRunner.class)
public class MergedVideoSegmentKeyTest {
    private static final Uri SOURCE = Uri.parse("file:///clip.mp4");

    @Test
    public void equalKeysFindTheSameEntry() {
        Map<MergedVideoSegmentKey, String> merged = new HashMap<>();
        merged.put(new MergedVideoSegmentKey(SOURCE, Duration.ofMillis(500), 1.5f, true), "segment");
        assertEquals("segment", merged.get(new MergedVideoSegmentKey(Uri.parse("file:///clip.mp4"), Duration.ofMillis(500), 1.5f, true)));

        MergedVideoSegmentKey key = new MergedVideoSegmentKey(SOURCE, Duration.ofMillis(500), 1.5f, true);
        assertNotEquals(key, new MergedVideoSegmentKey(Uri.parse("file:///other.mp4"), Duration.ofMillis(500), 1.5f, true));
        assertNotEquals(key, new MergedVideoSegmentKey(SOURCE, Duration.ofMillis(501), 1.5f, true));
        assertNotEquals(key, new MergedVideoSegmentKey(SOURCE, Duration.ofMillis(500), 1f, true));
        assertNotEquals(key, new MergedVideoSegmentKey(SOURCE, Duration.ofMillis(500), 1.5f, false));
        assertEquals(new MergedVideoSegmentKey(SOURCE, Duration.ZERO, Float.NaN, false),
                new MergedVideoSegmentKey(SOURCE, Duration.ZERO, Float.NaN, false));
    }
}

/*
 * Checks PlaybackKey's text form and its equality. formatTime prints a position and the key's
 * parts as dot-tagged fields. isPreloaded takes part in equals, and a null video id is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The key an ad or content playback is logged under, with the position it was at. */
public class PlaybackKeyTest {

    @Test
    public void aPositionIsFormattedWithThePlayback() {
        PlaybackKey key = new PlaybackKey(200000L, true, 1, "vid", "ad1");
        key.isPreloaded = true;

        // Milliseconds print as seconds plus three-digit millis: 12345 becomes 12.345, 200000
        // becomes 200.000, and 1500 below becomes 1.500.
        assertEquals("t.12.345;m.200.000;g.1;tt.1;np.1;c.vid;ad.ad1", key.formatTime(12345L));
        // A null ad id prints as the text null.
        assertEquals("t.0.000;m.1.500;g.0;tt.0;np.0;c.vid;ad.null",
                new PlaybackKey(1500L, false, 0, "vid", null).formatTime(0L));
    }

    @Test
    public void preloadingMakesItAnotherKey() {
        PlaybackKey key = new PlaybackKey(1000L, false, 0, "vid", "ad1");
        PlaybackKey same = new PlaybackKey(1000L, false, 0, "vid", "ad1");
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());

        // isPreloaded is a public field that can change after construction, and changing it alters
        // equals.
        same.isPreloaded = true;

        assertNotEquals(key, same);
    }

    @Test
    public void theVideoIdIsRequired() {
        assertThrows(IllegalArgumentException.class, () -> new PlaybackKey(1000L, false, 0, null, "ad1"));
    }
}

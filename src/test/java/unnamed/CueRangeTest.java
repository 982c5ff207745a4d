/*
 * Checks CueRange on the playback timeline: contains is half-open except for a single point, a
 * reversed range is refused, extendEnd only moves the end later, and the onEnter and onProgress
 * hooks fire only while the range is active. An anonymous subclass records each hook call in
 * calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cue ranges on the playback timeline: their span, growth and callbacks. */
@RunWith(RobolectricTestRunner.class)
public class CueRangeTest {
    private final List<String> calls = new ArrayList<>();

    private CueRange range(long start, long end) {
        return new CueRange(start, end, false, "cue") {
            @Override protected void onEnter(boolean wasPlaying, boolean isSeek, boolean isForward) {
                calls.add("enter");
            }

            @Override protected void onProgress(long position) {
                calls.add("progress " + position);
            }
        };
    }

    @Test
    public void spanIsHalfOpenExceptForAPoint() {
        CueRange range = range(1000, 2000);
        assertTrue(range.contains(1000));
        assertTrue(range.contains(1999));
        assertFalse(range.contains(2000));
        assertFalse(range.contains(999));
        assertTrue(range(500, 500).contains(500));
        assertThrows(IllegalArgumentException.class, () -> range(2000, 1000));
    }

    @Test
    public void endOnlyGrows() {
        CueRange range = range(1000, 2000);
        // 1500 is before the current end of 2000, so the bounds stay the same.
        range.extendEnd(1500);
        assertEquals(CueBounds.of(1000, 2000), range.getBounds());
        range.extendEnd(3000);
        assertEquals(CueBounds.of(1000, 3000), range.getBounds());
    }

    @Test
    public void callbacksRunOnlyWhileActive() {
        CueRange range = range(1000, 2000);
        range.enter(true, false, true, 1000);
        // exit at 2000 reports progress at that position, while enter at 1000 reports only the
        // enter.
        range.exit(2000);
        // Once the range is inactive, neither enter nor exit reaches the hooks, so calls keeps
        // only its first two entries.
        range.isActive = false;
        range.enter(true, false, true, 1000);
        range.exit(2000);
        assertEquals(List.of("enter", "progress 2000"), calls);
    }
}

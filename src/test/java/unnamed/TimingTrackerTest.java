/*
 * Tests TimingTracker, which writes uptime stamps into a map on each collection. Each kind of
 * collection keeps its own current and previous time: tcq/tpq for collectDynamic, tcc/tpc for
 * collectStatic, and tcv/tpv for collectWithContext. Any time not yet recorded is -1.
 * Robolectric's paused main looper drives SystemClock.uptimeMillis, so time advances only when a
 * test idles the looper, and the expected values are exact.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The times of the latest and previous signal collections, sent with each collection. */
@RunWith(RobolectricTestRunner.class)
public class TimingTrackerTest {
    /**
     * idleFor moves Robolectric's clock forward by exactly ms, and uptimeMillis moves with it.
     */
    private static void advance(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void eachCollectionKeepsThePreviousTimeOfItsKind() {
        // No time passes between this read and the first collection, so start is that collection's
        // time.
        long start = SystemClock.uptimeMillis();
        TimingTracker tracker = new TimingTracker();
        Map<String, Object> first = new HashMap<>();
        tracker.collectDynamic(first);
        advance(500);
        Map<String, Object> second = new HashMap<>();
        tracker.collectDynamic(second);

        // Every collection writes all nine keys, including the ones for kinds that have never run.
        assertEquals(9, second.size());
        // The first dynamic collection has no earlier one, so its previous time is -1.
        assertEquals(-1L, first.get("tpq"));
        assertEquals(start, first.get("tcq"));
        assertEquals(start, second.get("tpq"));
        assertEquals(start + 500, second.get("tcq"));
        // tst equals the time at which the tracker was created and first used.
        assertEquals(start, second.get("tst"));
        assertEquals(-1L, second.get("tcc"));
        assertEquals(-1L, second.get("tcv"));
    }

    @Test
    public void staticAndVisibleCollectionsTrackTheirOwnTimes() {
        long start = SystemClock.uptimeMillis();
        TimingTracker tracker = new TimingTracker();
        // The static collection's map is thrown away. Only the time the tracker records for it
        // matters here.
        tracker.collectStatic(new HashMap<>());
        advance(200);
        Map<String, Object> map = new HashMap<>();
        // Runs 200 ms after the static collection. tcv gets start + 200, while tcc still carries
        // the static time from before.
        tracker.collectWithContext(map, RuntimeEnvironment.getApplication());

        assertEquals(start, map.get("tcc"));
        // Each kind has run only once, so both previous times are still -1.
        assertEquals(-1L, map.get("tpc"));
        assertEquals(start + 200, map.get("tcv"));
        assertEquals(-1L, map.get("tpv"));
        assertEquals(-1L, map.get("tcq"));
        // Kinds that never ran, here dynamic and tchv, stay at -1.
        assertEquals(-1L, map.get("tchv"));
    }
}

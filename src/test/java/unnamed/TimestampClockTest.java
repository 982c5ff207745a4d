/*
 * Tests TimestampClock, which turns 90 kHz stream timestamps into microseconds. The first
 * timestamp it sees lands on the start value given to the constructor, later ones follow at 90,000
 * ticks per second, and a jump across the 2^33 counter wrap is read as a step forward. Each test
 * builds a fresh clock because the first call fixes the offset that every later call uses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 90 kHz stream timestamp adjuster: first timestamp mapped to the start, wraps of the 33-bit counter undone. */
@RunWith(RobolectricTestRunner.class)
public class TimestampClockTest {
    /**
     * Sentinel for "no timestamp". The clock hands it back unchanged, and getLastTimestamp reports
     * it when no timestamp is kept.
     */
    private static final long UNSET = -9223372036854775807L;
    /**
     * One full cycle of the 33-bit tick counter.
     */
    private static final long WRAP = 1L << 33;

    @Test
    public void theFirstTimestampMapsToTheStartAndLaterOnesFollowInMicroseconds() {
        TimestampClock clock = new TimestampClock(5_000_000L);

        // The first input is mapped onto the 5,000,000 µs start. The next input is 90,000 ticks
        // later, which is one second, so it gives 6,000,000.
        assertEquals(5_000_000L, clock.unwrapTimestamp(90_000L));
        assertEquals(6_000_000L, clock.unwrapTimestamp(180_000L));
        assertEquals(UNSET, clock.unwrapTimestamp(UNSET));
    }

    @Test
    public void aCounterThatWrapsAroundKeepsGoingForward() {
        TimestampClock clock = new TimestampClock(0L);

        // WRAP - 90,000 becomes time zero. The counter then rolls over to 0, which is 90,000 ticks
        // further on, so it maps to +1 s instead of jumping back.
        assertEquals(0L, clock.unwrapTimestamp(WRAP - 90_000L));
        assertEquals(1_000_000L, clock.unwrapTimestamp(0L));
        // A late timestamp from before the wrap stays before it.
        assertEquals(-1_000_000L, clock.unwrapTimestamp(WRAP - 180_000L));
    }

    @Test
    public void aTimestampJustBehindIsASmallStepBackUnlessItMustNotDecrease() {
        TimestampClock clock = new TimestampClock(0L);
        clock.unwrapTimestamp(90_000L);
        clock.unwrapTimestamp(180_000L);

        // After 180,000 (which gave 1,000,000 µs), an input of 90,000 is read as a small step back
        // of one second, giving 0.
        assertEquals(0L, clock.unwrapTimestamp(90_000L));

        clock.unwrapTimestamp(180_000L);
        // ensureTimestamp may not go backwards, so 90,000 is placed in the next counter cycle.
        // That gives WRAP + 90,000 ticks, or WRAP ticks after the first input, converted to µs as
        // WRAP × 1,000,000 / 90,000.
        assertEquals(WRAP * 1_000_000L / 90_000L, clock.ensureTimestamp(90_000L));
    }

    @Test
    public void resetToTheMaximumPassesTimestampsThroughUnchanged() {
        // With a start of Long.MAX_VALUE, no offset is applied: 90,000 ticks converts directly to
        // 1,000,000 µs, and no last timestamp is recorded.
        TimestampClock clock = new TimestampClock(Long.MAX_VALUE);

        assertEquals(1_000_000L, clock.unwrapTimestamp(90_000L));
        assertEquals(UNSET, clock.getLastTimestamp());
    }
}

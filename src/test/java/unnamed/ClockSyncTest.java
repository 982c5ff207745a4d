/*
 * Tests ClockSync, which records the offset between the fake clock's elapsed millis and its
 * wall-clock epoch millis when it is built, and uses that offset to move times between the two
 * scales. FakeClock lets each test set both readings, and changing them after construction shows
 * which calls read the clock again. Other tests cover re-syncing the offset once drift reaches a
 * second, the lock handle holding the enabled state, and reading the persist dir from settings
 * that are fetched lazily.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.time.Duration;
import java.time.Instant;
import org.junit.Test;

/** Converts between the clock's elapsed millis and wall-clock epoch millis, and re-syncs on drift. */
public class ClockSyncTest {

    private static final class FakeClock implements Clock5 {
        long millis;
        long nanos;
        long epochMillis;

        @Override public long getMillis() { return millis; }
        @Override public long getNanos() { return nanos; }
        /**
         * Micros is derived from nanos so the two readings always agree.
         */
        @Override public long getMicros() { return nanos / 1000; }
        @Override public Duration getDuration() { return Duration.ofMillis(millis); }
        @Override public Instant getInstant() { return Instant.ofEpochMilli(epochMillis); }
    }

    /**
     * A supplier lets a test make the persist-dir getter throw; the tier timings are left null.
     */
    private static DelayedEventSettings settings(java.util.function.Supplier<File> persistDir) {
        return new DelayedEventSettings() {
            @Override public File getPersistDir() { return persistDir.get(); }
            @Override public TierTimingConfig getImmediateTierTiming() { return null; }
            @Override public TierTimingConfig getFastTierTiming() { return null; }
            @Override public TierTimingConfig getDispatchToEmptyTierTiming() { return null; }
            @Override public TierTimingConfig getDefaultTierTiming() { return null; }
        };
    }

    private static ClockSync sync(FakeClock clock, File dir) {
        DelayedEventSettings settings = settings(() -> dir);
        // Settings come through a supplier and are not read at construction: the broken settings
        // below only fail once getCacheDir is called.
        return new ClockSync(clock, () -> settings, null);
    }

    @Test
    public void elapsedTimesAreShiftedByTheOffsetTakenAtStart() {
        FakeClock clock = new FakeClock();
        clock.millis = 1_000;
        // At construction the offset is 1_000_000 - 1_000 = 999_000.
        clock.epochMillis = 1_000_000;
        ClockSync sync = sync(clock, null);
        // Set after construction, so it only affects calls that read the clock later; 5_000_000
        // nanos is 5 ms.
        clock.nanos = 5_000_000;

        assertEquals(1_001_000, sync.getWindowFor(2_000));
        assertEquals(2_000, sync.getBackoff(1_001_000));
        // This is 5 ms of elapsed time plus the 999_000 offset.
        assertEquals(999_005, sync.getMaxItems());
    }

    @Test
    public void aZeroWallClockLeavesTimesUnshifted() {
        FakeClock clock = new FakeClock();
        clock.millis = 1_000;

        // A zero wall clock gives no offset at all, rather than 0 - 1_000, so the time comes back
        // as given.
        assertEquals(2_000, sync(clock, null).getWindowFor(2_000));
    }

    @Test
    public void driftUnderASecondKeepsTheOffsetAndLargerDriftReplacesIt() {
        FakeClock clock = new FakeClock();
        clock.epochMillis = 5_000;
        ClockSync sync = sync(clock, null);
        // The offset was taken as 5_000 - 0 = 5_000; the wall clock now moves on by another 5_000.
        clock.epochMillis = 10_000;

        // The results fit a drift of wall clock minus elapsed minus the argument minus the offset.
        // Here 10_000 - 0 - 4_001 - 5_000 = 999, which is under a second, so 0 comes back and the
        // offset stays.
        assertEquals(0, sync.getLimitFor(4_001));
        assertEquals(5_000, sync.getWindowFor(0));
        // Here 10_000 - 4_000 - 5_000 = 1_000 is a full second, so the drift is returned and the
        // offset becomes 6_000, as the next getWindowFor(0) shows.
        assertEquals(1_000, sync.getLimitFor(4_000));
        assertEquals(6_000, sync.getWindowFor(0));
        // Here 10_000 - 6_000 - 6_000 = -2_000: negative drift of a second or more is reported as
        // well.
        assertEquals(-2_000, sync.getLimitFor(6_000));
    }

    @Test
    public void theHandedOutLockIsHeldUntilClosed() {
        ClockSync sync = sync(new FakeClock(), null);

        // isEnabled reports whether the handed-out lock is still open.
        LockHandle handle = sync.getClock();
        assertTrue(sync.isEnabled());
        handle.close();
        assertFalse(sync.isEnabled());
    }

    @Test
    public void thePersistDirComesFromTheSettingsAndFailuresAreWrapped() {
        File dir = new File("des");
        // The directory object comes back exactly as the settings gave it.
        assertSame(dir, sync(new FakeClock(), dir).getCacheDir());

        DelayedEventSettings broken = settings(() -> { throw new IllegalStateException(); });
        ClockSync sync = new ClockSync(new FakeClock(), () -> broken, null);
        try {
            sync.getCacheDir();
            fail();
        } catch (DelayedEventStoreException e) {
            // The settings' exception is kept as the cause of the store exception.
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }
}

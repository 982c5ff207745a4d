/*
 * Feeds RequestRateLimiter a fake clock that the tests advance by hand, then checks isOverLimit
 * after recorded requests. Three windows are exercised: two requests within a minute, four within
 * ten minutes, and eight within an hour.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.time.Instant;
import org.junit.Test;

public class RequestRateLimiterTest {

    private static final class FakeClock implements Clock5 {
        long millis = 1_000_000_000L;

        /**
         * Every unit is derived from millis, so advancing that one field moves all readings
         * together.
         */
        @Override public long getMillis() { return millis; }
        @Override public long getNanos() { return millis * 1_000_000L; }
        @Override public long getMicros() { return millis * 1_000L; }
        @Override public Duration getDuration() { return Duration.ofMillis(millis); }
        @Override public Instant getInstant() { return Instant.ofEpochMilli(millis); }
    }

    private final FakeClock clock = new FakeClock();
    private final RequestRateLimiter limiter = new RequestRateLimiter(clock);

    @Test
    public void noRequestsIsNeverOverTheLimit() {
        assertFalse(limiter.isOverLimit());
    }

    @Test
    public void twoRequestsWithinAMinuteAreOverTheLimitUntilTheMinutePasses() {
        limiter.recordRequest();
        assertFalse(limiter.isOverLimit());
        clock.millis += 30_000;
        limiter.recordRequest();
        assertTrue(limiter.isOverLimit());
        // The newer request is now 60_001 ms old, just past a minute, so the pair no longer
        // counts.
        clock.millis += 60_001;
        assertFalse(limiter.isOverLimit());
    }

    @Test
    public void fourRequestsWithinTenMinutesAreOverTheLimit() {
        for (int i = 0; i < 3; i++) {
            limiter.recordRequest();
            clock.millis += 120_000;
        }
        // Three requests 120 s apart never fall within one minute of each other, so the limiter
        // stays under.
        assertFalse(limiter.isOverLimit());
        limiter.recordRequest();
        // Moving 61 s on takes the last pair out of the one-minute window, so only the ten-minute
        // rule can trip: the four requests at 0 to 360 s all lie within 421 s of now.
        clock.millis += 61_000;
        assertTrue(limiter.isOverLimit());
    }

    @Test
    public void eightRequestsWithinAnHourAreOverTheLimit() {
        for (int i = 0; i < 7; i++) {
            limiter.recordRequest();
            clock.millis += 400_000;
        }
        assertFalse(limiter.isOverLimit());
        limiter.recordRequest();
        // Steps of 400 s keep at most two requests in any ten minutes, so only the hour rule
        // applies: all eight, from 0 to 2800 s, lie within 3200 s of now.
        clock.millis += 400_000;
        assertTrue(limiter.isOverLimit());
    }
}

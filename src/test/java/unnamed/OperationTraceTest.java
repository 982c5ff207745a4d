/*
 * Drives OperationTrace through start, finish and FutureCompleter2's callbacks under Robolectric's
 * controlled clock, capturing each report's depth, duration and error in records.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** A player operation's trace: finished by the future's callback, reported once with depth, time and error. */
@RunWith(RobolectricTestRunner.class)
public class OperationTraceTest {
    private final List<Object[]> records = new ArrayList<>();
    /**
     * The recorder ignores the message and stores depth, duration in milliseconds and error as one
     * array per report.
     */
    private final TraceRecorder recorder = (depth, durationMs, error, message) -> records.add(new Object[] {depth, durationMs, error});

    @Test
    public void aFailedOperationIsRecordedWithItsErrorAndTime() {
        OperationTrace trace = new OperationTrace(3, recorder);
        trace.start();
        // The shadow clock moves exactly 250 ms, so the recorded duration must be exactly 250.
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        IllegalStateException failure = new IllegalStateException();

        new FutureCompleter2(trace, 1).onFailure(failure);

        assertEquals(1, records.size());
        // A trace created with 3 reports depth 2; one created with 1 reports 0, as the next test
        // shows.
        assertEquals(2, records.get(0)[0]);
        assertEquals(250L, records.get(0)[1]);
        assertSame(failure, records.get(0)[2]);
    }

    @Test
    public void aSucceededOperationIsRecordedWithoutError() {
        OperationTrace trace = new OperationTrace(1, recorder);
        trace.start();

        new FutureCompleter2(trace, 1).onSuccess(null);

        assertEquals(0, records.get(0)[0]);
        assertNull(records.get(0)[2]);
    }

    @Test
    public void aTraceFinishedWithoutStartRecordsNoTime() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));

        new OperationTrace(1, recorder).finish();

        // Without start there is no start time, so -1 is recorded as the duration.
        assertEquals(-1L, records.get(0)[1]);
    }

    @Test
    public void aFinishedTraceRefusesEveryFurtherCall() {
        OperationTrace trace = new OperationTrace(1, recorder);
        trace.start();
        trace.finish();

        assertThrows(IllegalStateException.class, trace::finish);
        assertThrows(IllegalStateException.class, trace::start);
        assertThrows(IllegalStateException.class, () -> trace.setError(new RuntimeException()));
        // The three refused calls add no report; only the first finish was recorded.
        assertEquals(1, records.size());
    }
}

/*
 * Runs ReleaseBarrier with stub SyncParticipants that differ only in the time they answer to
 * getSyncTime. A participant must be registered before markReady. A ready participant's awaitSync
 * blocks until every registered participant has arrived, and then each of them gets the largest
 * time given in that round. A participant that is not ready returns its own time at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** The barrier that holds ready participants until all have arrived and gives them all the latest time reported. */
public class ReleaseBarrierTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts with an empty
     * barrier.
     */
    private final ReleaseBarrier barrier = new ReleaseBarrier(10_000);

    @Test
    public void readyParticipantsWaitForEachOtherAndAllGetTheLatestTime() throws Exception {
        SyncParticipant first = timeUs -> -1;
        SyncParticipant second = timeUs -> -1;
        barrier.register(first);
        barrier.register(second);
        barrier.markReady(first);
        barrier.markReady(second);
        ExecutorService other = Executors.newSingleThreadExecutor();
        try {
            // The first participant waits on another thread, because awaitSync blocks its caller
            // until the second one arrives.
            Future<Long> firstTime = other.submit(() -> barrier.awaitSync(first, 100));

            // The second arrival completes the round; 300 beats 100, so both calls return 300.
            assertEquals(300, barrier.awaitSync(second, 300));
            // The 10-second bound stops a stuck barrier from hanging the test run.
            assertEquals(300, (long) firstTime.get(10, TimeUnit.SECONDS));
        } finally {
            other.shutdownNow();
        }
    }

    @Test
    public void aParticipantThatIsNotReadyOrAloneGoesOnWithItsOwnTime() throws Exception {
        SyncParticipant only = timeUs -> -1;
        barrier.register(only);

        // Not yet ready, so awaitSync does not wait and returns the time passed in.
        assertEquals(100, barrier.awaitSync(only, 100));
        barrier.markReady(only);
        // Ready and the only registered participant, so the round completes at once with its own
        // 200.
        assertEquals(200, barrier.awaitSync(only, 200));
    }

    @Test
    public void aLaterRoundWithSmallerTimesGetsItsOwnLatestTime() throws Exception {
        SyncParticipant only = timeUs -> -1;
        barrier.register(only);
        barrier.markReady(only);
        assertEquals(200, barrier.awaitSync(only, 200));
        barrier.markReady(only);

        // The new round returns 100 rather than the earlier 200, so the latest time does not carry
        // over between rounds.
        assertEquals(100, barrier.awaitSync(only, 100));
    }

    @Test
    public void onlyRegisteredParticipantsCanBeReadyAndAnswerForTheSyncTime() {
        SyncParticipant silent = timeUs -> -1;
        SyncParticipant answering = timeUs -> timeUs + 5;
        barrier.register(silent);

        // Only the silent stub is registered, so its -1 comes back.
        assertEquals(-1, barrier.getSyncTime(10));
        // markReady refuses a participant that was never registered.
        assertThrows(IllegalArgumentException.class, () -> barrier.markReady(answering));
        barrier.register(answering);
        // Once the answering stub is registered, its 10 + 5 = 15 is returned instead of -1.
        assertEquals(15, barrier.getSyncTime(10));
        barrier.unregister(answering);
        // After it is unregistered, the result falls back to -1.
        assertEquals(-1, barrier.getSyncTime(10));
    }
}

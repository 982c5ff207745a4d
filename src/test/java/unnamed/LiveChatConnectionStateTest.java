/*
 * Uses LiveChatConnectionState to hold a pending update, an Rx subscription, a retry FutureTask, a
 * fallback continuation and a streaming flag. isBusy is checked as these are set and cleared.
 * reset disposes the subscription, cancels the retry and clears both continuations, but leaves the
 * streaming flag as it was set. Setting a new subscription or retry disposes or cancels the one it
 * replaces.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import java.util.concurrent.FutureTask;
import org.junit.Test;

/** The live chat's streaming state: what marks it busy, what a reset clears, how a retry replaces one. */
public class LiveChatConnectionStateTest {
    private static ContinuationData continuation(String token) {
        // Puts the token into both string arguments and false or null into every other argument,
        // with a TIMED type.
        return new ContinuationDataWrapper(token, null, ContinuationType.TIMED, token, false, false, false, false, null, null, null);
    }

    private static FutureTask retry() {
        // A task that does nothing and returns null; running it marks it done, and cancelling it
        // shows through isCancelled.
        return new FutureTask(() -> null);
    }

    @Test
    public void aMarkedUpdateKeepsTheStateBusyUntilReset() {
        LiveChatConnectionState state = new LiveChatConnectionState();
        assertFalse(state.isBusy());

        ContinuationData data = continuation("a");
        state.setPendingUpdate(data);
        // A pending update alone makes the state busy.
        assertTrue(state.isBusy());
        assertSame(data, state.getPendingUpdate());

        state.reset();
        assertFalse(state.isBusy());
        assertNull(state.getPendingUpdate());
    }

    @Test
    public void aResetDisposesTheStreamCancelsTheRetryAndClearsTheContinuationsButKeepsStreaming() {
        LiveChatConnectionState state = new LiveChatConnectionState();
        Disposable stream = Disposables.empty();
        FutureTask retry = retry();
        state.setDisposable(stream);
        state.setPendingFuture(retry);
        state.setFallbackUpdate(continuation("b"));
        state.setStreamingEnabled(false);
        // With a subscription, a retry and a fallback set, the state reports busy.
        assertTrue(state.isBusy());

        state.reset();

        assertTrue(stream.isDisposed());
        assertTrue(retry.isCancelled());
        assertNull(state.getFallbackUpdate());
        assertFalse(state.isBusy());
        // reset left the streaming flag at false, as it was set.
        assertFalse(state.isStreamingEnabled());
    }

    @Test
    public void aNewRetryCancelsThePendingOneAndADoneRetryIsNotRunning() {
        LiveChatConnectionState state = new LiveChatConnectionState();
        FutureTask first = retry();
        state.setPendingFuture(first);
        FutureTask second = retry();
        state.setPendingFuture(second);

        assertTrue(first.isCancelled());
        // The second task has not run yet, so it still counts as running.
        assertTrue(state.isFutureRunning());

        second.run();
        // Once run, the task is done and no longer counts as running, and since nothing else is
        // set, the state is not busy.
        assertFalse(state.isFutureRunning());
        assertFalse(state.isBusy());
    }

    @Test
    public void aNewSubscriptionDisposesThePreviousOne() {
        LiveChatConnectionState state = new LiveChatConnectionState();
        Disposable first = Disposables.empty();
        state.setDisposable(first);
        Disposable second = Disposables.empty();
        state.setDisposable(second);

        assertTrue(first.isDisposed());
        // Only the replaced subscription is disposed.
        assertFalse(second.isDisposed());
    }
}

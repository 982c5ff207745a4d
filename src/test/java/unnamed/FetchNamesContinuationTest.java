/*
 * Starts FetchNamesContinuation in an unconfined async coroutine over a real CommandQueue and
 * checks its bookkeeping in the queue's pendingRequests map. The coroutine runs until it suspends,
 * leaving its continuation stored under a request id. The tests then complete that continuation by
 * hand, or cancel the Deferred, and look at what stays in the map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.rive.v1.RenderBackend;
import app.rive.v1.core.CommandQueue;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;

/** Asking the Rive worker for a file's names: the request waits under its id until the reply or a cancel. */
public class FetchNamesContinuationTest {
    private static Deferred<?> fetchArtboardNames(CommandQueue queue) {
        // The unconfined dispatcher with DEFAULT start runs the coroutine on the calling thread up
        // to its first suspension, so the request is already registered when async returns.
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                new FetchNamesContinuation(queue, null, queue, 42L, 1, (byte[]) null));
    }

    @Test
    public void theReplyUnderTheRequestIdResumesTheCaller() {
        CommandQueue queue = new CommandQueue(RenderBackend.GL);
        Deferred<?> names = fetchArtboardNames(queue);
        assertFalse(names.isCompleted());
        // The first request on a new queue waits under id 0.
        assertTrue(queue.pendingRequests.containsKey(0L));

        ((Continuation<Object>) queue.pendingRequests.remove(0L)).resumeWith(List.of("Main", "Intro"));
        assertTrue(names.isCompleted());
        assertEquals(List.of("Main", "Intro"), names.getCompleted());
    }

    @Test
    public void cancellingDropsTheWaitingRequest() {
        CommandQueue queue = new CommandQueue(RenderBackend.GL);
        fetchArtboardNames(queue);
        Deferred<?> second = fetchArtboardNames(queue);
        assertEquals(2, queue.pendingRequests.size());
        // Ids go up by one per request, so the second request waits under 1.
        assertTrue(queue.pendingRequests.containsKey(1L));

        second.cancel(null);
        // Cancelling removes only the cancelled request's entry; id 0 keeps waiting.
        assertEquals(1, queue.pendingRequests.size());
        assertTrue(queue.pendingRequests.containsKey(0L));
    }
}

package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The network request queue that the app's clients share. Instances come from the client builder
 * factories and the dependency graph; the queue is started once at startup.
 *
 * <p>Requests are passed as the request objects the callers build (request classes of several
 * kinds), so they are taken as Object here.
 */
public interface RequestQueue {
    /** Starts the queue's dispatchers. Called once at app startup. */
    void start();

    /**
     * Queues the request. The returned future completes with the parsed response or fails with the
     * request's error. Callers that only rely on the request's own listener may drop it.
     */
    ListenableFuture add(Object request);

    /** Queues the request; its result reaches only the listener the request carries. */
    void enqueue(Object request);

    /**
     * Runs the request as a stream: each chunk, error and the completion go to callback until the
     * returned handle is cancelled.
     */
    Cancelable enqueue(Object request, StreamCallback callback);
}

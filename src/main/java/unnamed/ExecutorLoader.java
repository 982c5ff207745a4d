/*
 * Submits each fetch to the executor as a wrapped DispatchTask9 built from this loader, the
 * request and the callback. fetch does no fetching itself, and the work runs wherever the executor
 * chooses to run it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import com.google.common.flogger.GoogleLogger;

public final class ExecutorLoader implements UriFetcher {
    public final UriFetcher delegate;

    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/net/request/AsyncRequester");
    private final Executor executor;

    public ExecutorLoader(Executor executor, UriFetcher delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final void fetch(Object request, Callback9 callback) {
        // Fails fast with NullPointerException on a null request, before anything is queued.
        request.getClass();

        try {
            this.executor.execute(RunnableWrapper.wrap(
                    new DispatchTask9(this, request, callback, 3))
            );
        } catch (RejectedExecutionException e) {
            // When the executor refuses the task, the error reaches the callback synchronously on
            // the caller's thread.
            callback.onError(request, e);
        }
    }
}

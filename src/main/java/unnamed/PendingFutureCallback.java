/*
 * Forwards a Guava future's outcome onto a PendingCallback. A success is passed on as a
 * PlayerResponse, a cancellation cancels the callback, and any other failure is wrapped in a
 * ChunkError.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.FutureCallback;

public final class PendingFutureCallback implements FutureCallback
{
    final PendingCallback pendingCallback;

    public PendingFutureCallback(PendingCallback callback)
    {
        pendingCallback = callback;
    }

    @Override
    public final void onFailure(Throwable error)
    {
        // Cancellation is forwarded as cancel(false) rather than as an exception, so the pending
        // side ends up cancelled instead of failed.
        if (error instanceof CancellationException)
        {
            pendingCallback.cancel(false);
            return;
        }
        pendingCallback.setException(new ChunkError(error));
    }

    @Override
    public final void onSuccess(Object result)
    {
        // The cast throws ClassCastException if the future produced anything other than a
        // PlayerResponse.
        pendingCallback.set((PlayerResponse)result);
    }
}

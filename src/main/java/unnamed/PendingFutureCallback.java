package unnamed;

import java.util.concurrent.CancellationException;

public final class PendingFutureCallback implements ahln
{
    final PendingCallback pendingCallback;

    public PendingFutureCallback(PendingCallback callback)
    {
        pendingCallback = callback;
    }

    /**
     * A cancellation becomes a cancel, not an exception, so callers can tell it apart from a real
     * failure.
     */
    @Override
    public final void a(Throwable error)
    {
        if (error instanceof CancellationException)
        {
            ((ahjm)pendingCallback).cancel(false);
            return;
        }
        ((ahjm)pendingCallback).setException(new ChunkError(error));
    }

    @Override
    public final void jo(Object result)
    {
        pendingCallback.complete((PlayerResponse)result);
    }
}

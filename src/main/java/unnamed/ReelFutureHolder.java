/*
 * Holds one pending future in an AtomicReference so that callers can read it, cancel it or ask
 * whether it succeeded. The constructor calls handlerProvider.measure() once. Both cancel and the
 * success check cast the stored value to PendingCallback, so whatever is stored there must be one.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.Futures;

public final class ReelFutureHolder
{
    /**
     * Starts empty. A null value makes cancelFuture a no-op and makes hasCompletedSuccessfully
     * return false.
     */
    public final AtomicReference futureRef;

    static
    {
        Duration.ofSeconds(8L);
    }

    public ReelFutureHolder(ElementsMeasurer handlerProvider)
    {
        futureRef = new AtomicReference();
        new AtomicReference(null);
        handlerProvider.measure();
    }

    public final ListenableFuture getFuture()
    {
        return (ListenableFuture)futureRef.get();
    }

    public final void cancelFuture()
    {
        ahjm future = (PendingCallback)futureRef.get();
        // cancel(false) does not interrupt a running task.
        if (future != null)
            future.cancel(false);
    }

    public final boolean hasCompletedSuccessfully()
    {
        ahjm future;
        boolean completedSuccessfully;
        completedSuccessfully = false;

        future = (PendingCallback)futureRef.get();
        // An empty slot or a cancelled future reports false.
        if (future == null || future.isCancelled())
            return completedSuccessfully;

        if (future.isDone())
        {
            try
            {
                // Futures.getDone throws for a failed future, which turns the result to false. A
                // future that is not yet done skips this block and reports true.
                Futures.getDone(future);
            }
            catch (ExecutionException | CancellationException exception)
            {
                return completedSuccessfully;
            }
        }
        completedSuccessfully = true;

        return completedSuccessfully;
    }
}

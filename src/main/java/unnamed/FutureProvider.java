/*
 * Abstract base whose subclasses supply ListenableFutures for starting and stopping work and for
 * foreground info, progress, result and status.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class FutureProvider {
    protected FutureProvider() {
    }

    public abstract ListenableFuture startWork();

    public abstract ListenableFuture stopWork();

    public abstract ListenableFuture getForegroundInfo();

    public abstract ListenableFuture getProgress();

    public abstract ListenableFuture getResult();

    public abstract ListenableFuture getStatus();
}

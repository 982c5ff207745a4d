/*
 * Abstract outcome holder; toFuture treats state 2 as success, giving an already-completed future
 * of getValue(), and any other state as an already-failed future of getFailure().
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class FutureResult {

    public abstract Throwable getFailure();

    public abstract int getState();

    public abstract ResultMessage getValue();

    public final ListenableFuture toFuture() {
        return (getState() - 1 != 1) ? Futures.immediateFailedFuture(getFailure()) : Futures.immediateFuture(getValue());
    }
}

/*
 * Completion hook that ties a Guava ListenableFuture to a coroutine job, as registered through
 * invokeOnCompletion.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import com.google.common.util.concurrent.ListenableFuture;

/** Cancels the wrapped future, without interrupting it, when invoked with a completion cause. */
public final class FutureCancelCallback implements Function1 {
    private final int dispatchId;
    final ListenableFuture future;

    public FutureCancelCallback(ListenableFuture future, int dispatchId) {
        this.dispatchId = dispatchId;
        this.future = future;
    }

    @Override
    public final Object invoke(Object proxy) {
        // Every dispatchId, including unknown values, does the same thing. The cause (null on
        // normal completion) is ignored, so the future is cancelled whether the job succeeded,
        // failed or was cancelled. Cancelling a future that is already done has no effect.
        switch (dispatchId) {
            case 0:
                Throwable it = (Throwable) proxy;
                future.cancel(false);
                return Unit.INSTANCE;
            case 1:
            default:
                Throwable it2 = (Throwable) proxy;
                future.cancel(false);
                return Unit.INSTANCE;
            case 2:
                Throwable it3 = (Throwable) proxy;
                future.cancel(false);
                return Unit.INSTANCE;
        }
    }
}

/*
 * A do-nothing ResourceHandle2: its future is already complete with a null result, its errors are
 * the default ClickTrackingParams instance, and release has no effect.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyResourceHandle implements ResourceHandle2 {

    public EmptyResourceHandle() {
    }

    @Override
    public final ListenableFuture getFuture() {
        return Futures.immediateVoidFuture();
    }

    @Override
    public final ClickTrackingParams getErrors() {
        return ClickTrackingParams.getDefaultInstance();
    }

    @Override
    public final void release() {
    }

}

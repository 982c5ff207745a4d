/*
 * Dispatcher3 that does no work. createFilter returns null, both execute methods return an already
 * completed future holding null, and handleResponse never invokes its callback. It backs
 * Dispatcher3.NOOP, so callers must cope with null results instead of a response.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

final class NoOpInterceptor implements Dispatcher3 {
    @Override
    public final InnerTubeRequest createFilter(ContinuationData data) {
        return null;
    }

    @Override
    public final ListenableFuture executeRequest(InnerTubeRequest request, Transformer3 transformer, Executor executor) {
        return Futures.immediateFuture(null);
    }

    @Override
    public final ListenableFuture executeWithFilter(InnerTubeRequest request, Transformer3 transformer, Executor executor, ContinuationData data) {
        return Futures.immediateFuture(null);
    }

    @Override
    public final void handleResponse(InnerTubeRequest request, Transformer3 transformer, ResponseCallback callback) {
    }

    public NoOpInterceptor() {
    }
}

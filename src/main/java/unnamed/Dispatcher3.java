/*
 * Contract for running InnerTube requests through a Transformer3: directly, with continuation
 * data, or with a callback for the response. NOOP is an implementation that does no work.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface Dispatcher3 {
    Dispatcher3 NOOP = new NoOpInterceptor();

    InnerTubeRequest createFilter(ContinuationData data);

    ListenableFuture executeRequest(InnerTubeRequest request, Transformer3 transformer, Executor executor);

    ListenableFuture executeWithFilter(InnerTubeRequest request, Transformer3 transformer, Executor executor, ContinuationData data);

    void handleResponse(InnerTubeRequest request, Transformer3 transformer, ResponseCallback callback);
}

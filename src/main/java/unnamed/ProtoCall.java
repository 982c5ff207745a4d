/*
 * Adds typed results on top of ProtoRequest: a subclass turns the response message into a result
 * through buildResult, and the optional hooks onRequest, onResult and onFailure observe each call.
 * Asynchronous fetches chain a ResponseMapper onto the sent future. Listener-based fetches wrap
 * the caller's callback in a RequestListener. Both paths run the hooks in the same order.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.FluentFuture;

public abstract class ProtoCall extends ProtoRequest {
    public ProtoCall(final RequestFactory6 requestFactory6, final RequestQueue requestQueue, final MessageLite messageLite, final Combiner requestConfigurator, final Mapper responseConfigurator) {
        super(requestFactory6, requestQueue, messageLite, requestConfigurator, responseConfigurator);
    }

    public final ListenableFuture fetchAsync(final InnerTubeRequest innerTubeRequest, final Executor executor) {
        // Uses the shared no-op handler and no retry policy.
        return this.fetchAsyncWith(innerTubeRequest, RequestFactory7.noOpHandler, executor, null);
    }

    public final ListenableFuture fetchAsyncWith(final InnerTubeRequest request, final ResultHandler5 consumer, final Executor executor, final InnerTubeRetryPolicy retryPolicy) {
		// The mapping and the ChunkError fallback run on whichever thread completes the previous
		// stage. Failures of any other exception type pass through unchanged.
		return FluentFuture.from(this.sendAsyncOn(request, executor, retryPolicy))
				.transform(new ResponseMapper(this, consumer, request, 0), MoreExecutors.directExecutor())
				.catchingAsync(ChunkError.class, new DispatchingAsyncFunction(this, request, 15, null), MoreExecutors.directExecutor());
    }

    public final void fetchWithListener(final InnerTubeRequest innerTubeRequest, final ResponseCallback responseCallback) {
        this.dispatch(innerTubeRequest, RequestFactory7.noOpHandler, responseCallback, null);
    }

    public final void fetchWithListenerOn(final InnerTubeRequest innerTubeRequest, final ResponseCallback responseCallback, final InnerTubeRetryPolicy innerTubeRetryPolicy) {
        this.dispatch(innerTubeRequest, RequestFactory7.noOpHandler, responseCallback, innerTubeRetryPolicy);
    }

    public final void dispatch(final InnerTubeRequest request, final ResultHandler5 consumer, final ResponseCallback delegate, final InnerTubeRetryPolicy retryPolicy) {
		// RequestListener runs the hooks and the handler before forwarding to the delegate.
		RequestListener listener = new RequestListener(this, consumer, request, delegate);

        this.sendWithListener(request, listener, retryPolicy);
    }

    /**
     * Empty by default; overrides are called with the raw response message before buildResult.
     */
    public void onRequest(final MessageLite messageLiteParam) {
    }

    public void onResult(final InnerTubeRequest request, final Object result) {
    }

    public void onFailure(final InnerTubeRequest request) {
    }

    public abstract Object buildResult(final MessageLite messageLiteParam);
}

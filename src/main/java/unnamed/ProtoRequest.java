/*
 * Sends protobuf requests through a transport that builds stream requests and a queue that runs
 * them. Every request is built from the same prototype message and the optional request and
 * response configurators. A non-null retry policy selects the transport's newRequestWithTask
 * instead of newRequest. Callers can get a future (sendAsyncOn), pass a callback
 * (sendWithListener) or block for the message (sendBlocking).
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;

public class ProtoRequest {
    private final RequestFactory6 transport;
    private final RequestQueue dispatcher;
    private final MessageLite prototype;
    private final Combiner requestConfig;
    private final Mapper responseConfig;

    public ProtoRequest(RequestFactory6 requestFactory6, RequestQueue requestQueue, MessageLite messageLite, Combiner combiner, Mapper response) {
        // getClass throws NullPointerException for a null transport, queue or prototype; the two
        // configurators may be null.
        requestFactory6.getClass();
        this.transport = requestFactory6;
        requestQueue.getClass();
        this.dispatcher = requestQueue;
        messageLite.getClass();
        this.prototype = messageLite;
        this.requestConfig = combiner;
        this.responseConfig = response;
    }

    @Deprecated
    public final ListenableFuture sendAsync(final InnerTubeRequest innerTubeRequest) {
        return this.sendAsyncOn(innerTubeRequest, MoreExecutors.directExecutor(), null);
    }

    public final ListenableFuture sendAsyncOn(final InnerTubeRequest request, final Executor executor, final InnerTubeRetryPolicy retryPolicy) {
        final RequestFactory6 transport = this.transport;
		final AbstractStreamRequest abstractStreamRequest;
		if(retryPolicy == null) {
			MessageLite prototype = this.prototype;
            Combiner combiner = this.requestConfig;
			Mapper responseConfig = this.responseConfig;
			// The future path passes the empty callback, because results come back through the
			// queue's future instead.
			abstractStreamRequest = transport.newRequest(request, prototype, EmptyResponseCallback.INSTANCE, combiner, responseConfig);
		} else {
			MessageLite prototype = this.prototype;
            Combiner combiner = this.requestConfig;
			Mapper responseConfig = this.responseConfig;
			abstractStreamRequest = transport.newRequestWithTask(request, prototype, EmptyResponseCallback.INSTANCE, combiner, responseConfig, retryPolicy);
		}

        // The queue's future is chained through a transforming stage whose function wraps case 0
        // of DispatchRunnable22, which starts the stream request's state. That stage runs on the
        // caller's executor. If the executor rejects it, the rejection fails the returned future
        // rather than being lost.
        final ListenableFuture enqueue = this.dispatcher.add(abstractStreamRequest);
		final DispatchRunnable22 dispatchRunnable22 = new DispatchRunnable22(abstractStreamRequest, 0);
		final RunnableCallback runnableCallback = new RunnableCallback(dispatchRunnable22, 0);
		long sequence = RunnableWrapper.DELAY;
		final Clock2 create = ClockFactory.create(false);
		final TracedFunction tracedFunction = new TracedFunction(create, runnableCallback, 1);
		int marker = TransformFutures.marker;
		final TransformingFuture transformingFuture = new TransformingFuture(enqueue, tracedFunction);
		enqueue.addListener(transformingFuture, MoreExecutors.rejectionPropagatingExecutor(executor, transformingFuture));

		// A second stage built from ResultFunction is attached with the direct executor, and that
		// stage is what the caller receives.
		ResultFunction resultFunction = new ResultFunction(4);
        Executor directExecutor = MoreExecutors.directExecutor();
        final Clock2 create2 = ClockFactory.create(false);
        final DeferredCallback callable = new DeferredCallback(create2, resultFunction);
		final DeferredCallbackSettings f = new DeferredCallbackSettings(transformingFuture, callable);
		transformingFuture.addListener(f, MoreExecutors.rejectionPropagatingExecutor(directExecutor, f));
		RequestModes modes = RequestMode.MODES;
		RequestMode firstMode = modes.first;
		RequestMode thirdMode = modes.third;

		return f;
    }

    public final MessageLite sendBlocking(final InnerTubeRequest innerTubeRequest) {
        AndroidUtils.checkOnMainThread();
        // Waits through FutureCallbacks.awaitResult on the callback the queue completes, then
        // casts the result to MessageLite.
        PendingCallback callback = new PendingCallback(0);
		sendWithListener(innerTubeRequest, callback, null);
		ResultScheduler7 scheduler = new ResultScheduler7(19);

		return (MessageLite)FutureCallbacks.awaitResult(callback, scheduler);
    }

    @Deprecated
    public final void sendWithListener(final InnerTubeRequest request, final ResponseCallback responseCallback, final InnerTubeRetryPolicy retryPolicy) {
        final RequestQueue dispatcher = this.dispatcher;
        // Without a retry policy the plain request is enqueued; otherwise the variant that carries
        // the policy is enqueued.
        if(retryPolicy == null) {
            dispatcher.enqueue(this.transport.newRequest(request, this.prototype, responseCallback, this.requestConfig, this.responseConfig));

            return;
        }

        dispatcher.enqueue(this.transport.newRequestWithTask(request, this.prototype, responseCallback, this.requestConfig, this.responseConfig, retryPolicy));
    }
}

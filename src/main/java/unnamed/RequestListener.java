/*
 * Bridges a queue callback to a ProtoCall. On a response it runs onRequest, buildResult, the
 * result handler and onResult in that order, then forwards the built result to the delegate. Any
 * exception in those steps, including one thrown by the delegate's onResponse, is wrapped in a
 * ChunkError and reported as an error. Reporting an error calls onFailure before the delegate's
 * onErrorResponse.
 */
package unnamed;

import com.google.protobuf.MessageLite;

final class RequestListener implements ResponseCallback {
	final ResultHandler5 handler;
	final InnerTubeRequest request;
	final ResponseCallback delegate;
	final ProtoCall owner;

	public RequestListener(final ProtoCall protoCall, final ResultHandler5 consumer, final InnerTubeRequest innerTubeRequest, final ResponseCallback responseCallback) {
		this.handler = consumer;
		this.request = innerTubeRequest;
		this.delegate = responseCallback;
        this.owner = protoCall;
    }

    @Override
    public final void onResponse(final Object messageLite) {
        MessageLite messageLite4 = (MessageLite) messageLite;
        try {
			ProtoCall protoCall = this.owner;
			protoCall.onRequest(messageLite4);
			Object res = protoCall.buildResult(messageLite4);
			this.handler.accept(res);
			protoCall.onResult(this.request, res);
			this.delegate.onResponse(res);
			return;
		} catch (Exception ex) {
			this.onErrorResponse(new ChunkError(ex));

			return;
		}
    }

    @Override
    public final void onErrorResponse(final ChunkError exception2) {
        this.owner.onFailure(this.request);
        this.delegate.onErrorResponse(exception2);
    }

    @Override
    public final void onComplete() {
        this.delegate.onComplete();
    }
}

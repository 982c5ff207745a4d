package unnamed;

/**
 * Passes playback responses and errors through to a delegate callback. Before forwarding a
 * ResponseWrapper, it registers the response with the AdSlotCoordinator for the given event sink;
 * other response types are forwarded untouched.
 */
final class ForwardingListener implements ResponseCallback {

    final AdSlotCoordinator container;
    final AdEventSink target;
    final ResponseCallback delegate;

    public ForwardingListener(AdSlotCoordinator settings, AdEventSink eventSink, ResponseCallback listener) {
        this.container = settings;
        this.target = eventSink;
        this.delegate = listener;
    }

    @Override
    public final void onResponse(Object playbackResponse) {
        if (playbackResponse instanceof ResponseWrapper) {
            ResponseWrapper response = (ResponseWrapper) playbackResponse;
            // Registration happens before the delegate sees the response.
            container.registerAdIdentifier(target, response);
        }
        delegate.onResponse(playbackResponse);
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
        delegate.onErrorResponse(error);
    }

    /**
     * Completion is not forwarded, so the delegate's onComplete is never called through this
     * listener.
     */
    @Override
    public final void onComplete() {}
}

package unnamed;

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
    public final void onEvent(Object playbackResponse) {
        // Only PlaybackResponse events are registered with the coordinator, but every event is
        // forwarded to the delegate.
        if (playbackResponse instanceof PlaybackResponse) {
            PlaybackResponse response = (PlaybackResponse) playbackResponse;
            container.registerAdIdentifier(target, response);
        }
        delegate.onEvent(playbackResponse);
    }

    @Override
    public final void onFailure(ChunkError error) {
        delegate.onFailure(error);
    }

    /**
     * Completion is not forwarded to the delegate.
     */
    @Override
    public final void onComplete() {}
}

/*
 * Records how the last MDX session ended and forwards its status updates. A start clears the
 * cache; a stop stores the disconnect reason, readiness and, when the session has the VSP feature,
 * its volume. An update subscribes to the session's status stream with a ForwardingCallback around
 * the event forwarder. The slot's subscription is cleared before each new one and on stop.
 */
package unnamed;
import io.reactivex.Observable;

final class SessionStateCache implements SessionListener2 {
    private final SubscriptionSlot pending = new SubscriptionSlot(0);
    private final EventForwarder2 eventForwarder;
    DisconnectReason videoRef;
    boolean isReady;
    PlaybackStartDescriptor snapshot;
    Float volume;

    public SessionStateCache(EventForwarder2 eventForwarder) {
        this.eventForwarder = eventForwarder;
    }

    @Override
    public void onSessionStarted(MdxSession session) {
        videoRef = null;
        isReady = false;
        snapshot = null;
        volume = null;
    }

    @Override
    public void onSessionStopped(MdxSession session) {
        videoRef = session.getDisconnectReason();
        isReady = session.isReady();
        snapshot = null;
        volume = (session.hasVspFeature() ? session.getVolume() : null);
        pending.clear();
    }

    @Override
    public void onSessionUpdated(MdxSession session) {
        pending.clear();
        Observable stream = session.getStatusUpdates().asStream();
        pending.set(stream.subscribe(new ForwardingCallback(eventForwarder, 8)));
    }
}

/*
 * Relays session-status and volume events to the MdxMediaRouteProvider it holds as owner. Each
 * handler casts the owner, stores the new connected flag or volume on it, and then publishes a
 * freshly built route list. The status handler also calls updateSessionAvailability first, so
 * discovery is started or stopped for the new connection state before routes go out.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

public final class MdxEventSubscriber {
    public final Object owner;

    public MdxEventSubscriber(Object owner) {
        this.owner = owner;
    }

    @EventSubscriber
    public void onMdxSessionStatusEvent(SessionAndTimestamp sessionAndTimestamp) {
        MdxMediaRouteProvider mdxMediaRouteProvider = (MdxMediaRouteProvider) this.owner;
        MdxSession session = sessionAndTimestamp.session;
        // A null session counts as disconnected; only a session reporting state 0 counts as
        // connected.
        boolean connected = (session != null && session.getState() == 0);
        mdxMediaRouteProvider.connected = connected;
        MetadataKey logTag = LogTags.TAG;
        mdxMediaRouteProvider.updateSessionAvailability();
        mdxMediaRouteProvider.publishState(mdxMediaRouteProvider.buildDescriptor());
    }

    @EventSubscriber
    public void onMdxVolumeChangedEvent(ValueHolder10 holder) {
        MdxMediaRouteProvider mdxMediaRouteProvider = (MdxMediaRouteProvider) this.owner;
        mdxMediaRouteProvider.volume = holder.value;
        mdxMediaRouteProvider.publishState(mdxMediaRouteProvider.buildDescriptor());
    }

    public MdxEventSubscriber(SubscriberOwner owner) {
        this.owner = owner;
    }
}

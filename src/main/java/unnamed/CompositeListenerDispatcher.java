/*
 * Fans the opened and closed notifications out to every PanelCallback in a set, passing each the
 * same PlaylistQueueAdapter as the panel API. Neither the set nor the adapter may be null.
 */
package unnamed;

import java.util.Set;

public final class CompositeListenerDispatcher implements PanelNotifier {
    private final Set listeners;
    private final AdsEngagementPanelApi queue;

    public CompositeListenerDispatcher(Set set, PlaylistQueueAdapter playlistQueueAdapter) {
        // getClass is called only to throw NullPointerException at construction instead of at the
        // first notification.
        set.getClass();
        this.listeners = set;
        playlistQueueAdapter.getClass();
        this.queue = playlistQueueAdapter;
    }

    @Override
    public final void notifyOpened() {
        // Callbacks are called in the set's iteration order, and an exception from one stops the
        // rest from being notified.
        for (PanelCallback panelCallback : (Set<PanelCallback>) this.listeners) {
            panelCallback.onOpened(this.queue);
        }
    }

    @Override
    public final void notifyClosed() {
        for (PanelCallback panelCallback : (Set<PanelCallback>) this.listeners) {
            panelCallback.onClosed(this.queue);
        }
    }
}

/*
 * Abstract base for queue-restoration snapshots that derives two answers from its abstract
 * getters: which queue entry to restore, preferring the server response over local state, and
 * whether anything restorable exists.
 */
package unnamed;

import java.util.Optional;

public abstract class QueueRestorationState {
    public final Optional getRestoredQueue() {
        // A server response wins; local state is used only when there is none, and with neither
        // the result is empty.
        if (getServerResponse() != null) {
            return MusicVideoUtils.findFirstAlbum(MusicRendererUtils.getSectionList(getServerResponse().response));
        } else {
            return getLocalState() != null ? getLocalState().currentEntry : Optional.empty();
        }
    }

    public final boolean hasRestorableContent() {
        LocalQueueSnapshot localState = this.getLocalState();
        boolean restorable = true;
        // Non-empty local entries are enough. Otherwise, with handling enabled, the server must
        // supply a renderer with at least one item; with it disabled, any server response counts.
        if (localState == null || this.getLocalState().entries.isEmpty()) {
            Icon3 renderer = null;
            if (this.getServerResponse() != null) {
                QueueParams response = this.getServerResponse().response;
                renderer = MusicRendererUtils.findRenderer(this.getServerResponse().response);
            }

            return isEmptyServerQueueHandlingEnabled() ? renderer != null && renderer.items.size() > 0 : getServerResponse() != null;
        } else {
            return restorable;
        }
    }

    public abstract LocalQueueSnapshot getLocalState();

    public abstract WatchNextResult getServerResponse();

    public abstract boolean isEmptyServerQueueHandlingEnabled();

    public abstract boolean isRestoring();

    public abstract boolean isSkippedRestoration();
}

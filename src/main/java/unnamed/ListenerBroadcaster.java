/*
 * Fans out error, retry and byte-count callbacks to every registered LoadEventListener. The
 * listeners live in a copy-on-write set, so each broadcast loops over a snapshot that adds or
 * removals made during the loop do not disturb, and the set ignores a listener that is added
 * twice.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerBroadcaster implements PlaybackListener11 {

    /**
     * Each broadcast casts elements to LoadEventListener, so anything else placed directly in this
     * public set fails with ClassCastException when a callback is broadcast.
     */
    public final Set listeners = new CopyOnWriteArraySet();

    @Override
    public final void onError(Exception e) {
        for (Object listener : listeners) {
            ((LoadEventListener) listener).onError(e);
        }
    }

    @Override
    public final void onRetry(int retryCount) {
        for (Object listener : listeners) {
            ((LoadEventListener) listener).onRetry(retryCount);
        }
    }

    @Override
    @Deprecated
    public final void onBytesLoaded(long bytesLoaded) {
        for (Object listener : listeners) {
            ((LoadEventListener) listener).onBytesLoaded(bytesLoaded);
        }
    }

    public final void addListener(LoadEventListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(LoadEventListener listener) {
        listeners.remove(listener);
    }
}

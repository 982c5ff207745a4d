/*
 * BiConsumer applied to a key-to-request map. It removes from the owner's prefetched map each
 * entry whose request is not in the keep set.
 */
package unnamed;


import java.util.Set;
import java.util.function.BiConsumer;

public final class StaleEntryRemover implements BiConsumer {
    public final PrefetchQueue owner;
    public final Set keepKeys;

    public StaleEntryRemover(PrefetchQueue owner, Set keepKeys) {
        this.owner = owner;
        this.keepKeys = keepKeys;
    }

    @Override
    public final void accept(Object key, Object request) {
        Set keys = this.keepKeys;
        String keyStr = (String) key;
        PlaybackStartRequest2 req = (PlaybackStartRequest2) request;
        if (!keys.contains(req)) {
            // The two-argument remove deletes the entry only if the key still maps to this
            // request, so a different value stored under that key survives.
            this.owner.prefetched.remove(keyStr, req);
        }
    }

    @Override
    public final BiConsumer andThen(BiConsumer other) {
        return BiConsumer.super.andThen(other);
    }
}

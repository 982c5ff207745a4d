package unnamed;

import java.util.Collection;
import java.util.HashSet;

/**
 * Queue with no contents: getInfo returns the shared NoOpItemTracker.DEFAULT_INFO, removals are
 * ignored and no transfer counts as queued.
 */
final class EmptyPrefetchQueue extends PrefetchQueue {
    @Override
    public final TransferStats getInfo() {
        return NoOpItemTracker.DEFAULT_INFO;
    }

    @Override
    public final void remove(String str) {
    }

    @Override
    public final void removeAll(Collection collection) {
    }

    @Override
    public final boolean isQueued(OfflineTransfer offlineTransfer) {
        return false;
    }

    public EmptyPrefetchQueue(ItemTracker itemTracker, HashSet hashSet) {
        super(itemTracker, hashSet);
    }
}

/*
 * Item tracker that holds nothing, tracks no items and ignores changes, yet hands out one lazily
 * created empty prefetch queue.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import com.google.common.collect.ImmutableSet;

public final class NoOpItemTracker implements ItemTracker {
    /**
     * Zero stats shared as the info of every empty prefetch queue.
     */
    public static final TransferStats DEFAULT_INFO = new TransferStats(0, 0, 0);
    private PrefetchQueue queue = null;

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final PrefetchQueue getQueue() {
        PrefetchQueue prefetchQueue = this.queue;
        if (prefetchQueue == null) {
            // Created on first request and then reused, so each call on this tracker returns the
            // same queue.
            prefetchQueue = new EmptyPrefetchQueue(this, new HashSet());
            this.queue = prefetchQueue;
        }
        return prefetchQueue;
    }

    @Override
    public final Set getItemIds() {
        return ImmutableSet.of();
    }

    @Override
    public final void addItem(String account) {
    }

    @Override
    public final void removeItem(String account) {
    }

    @Override
    public final void setLimit(int limit) {
    }
}

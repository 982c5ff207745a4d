/*
 * Relays list-change callbacks from one source list to every listener in a shared set, calling
 * AndroidUtils.checkOnMainThread at the start of each callback. Removal callbacks can instead be
 * posted to the lane's handler when an experiment flag on the lane is on. The other three
 * callbacks always reach each listener directly.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class QueueListenerBroadcaster implements ListChangeListener {
    final ObservableVideoItemReferenceList lane;
    /**
     * A raw HashSet, so a listener added twice is notified once, and listeners are not called in
     * the order they were added.
     */
    public final Set listeners;

    public QueueListenerBroadcaster(final ObservableVideoItemReferenceList lane) {
        this.lane = lane;
        this.listeners = new HashSet();
    }

    @Override
    public final void onRangeChanged(final int beginIndex, final int endIndex) {
        AndroidUtils.checkOnMainThread();
        final Iterator<ListChangeListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onRangeChanged(beginIndex, endIndex);
        }
    }

    @Override
    public final void onRangeInserted(final int position, final int newCount) {
        AndroidUtils.checkOnMainThread();
        final Iterator<ListChangeListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onRangeInserted(position, newCount);
        }
    }

    @Override
    public final void onRangeRemoved(final int position, final int itemCount) {
        AndroidUtils.checkOnMainThread();
        final Iterator<ListChangeListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            final ListChangeListener listChangeListener = iterator.next();
            final ObservableVideoItemReferenceList lane = this.lane;
            // The flag is read again for each listener. When it is on, each listener gets its own
            // DispatchRunnable9 with the same position and count, and that listener runs after
            // this loop has returned instead of during it.
            if (lane.experimentFlags.getBooleanFlagSafe(62, 45726326L, false)) {
                lane.handler.post(new DispatchRunnable9(listChangeListener, position, itemCount, 1));
            }
            else {
                listChangeListener.onRangeRemoved(position, itemCount);
            }
        }
    }

    @Override
    public final void onItemMoved(final int i, final int j) {
        AndroidUtils.checkOnMainThread();
        final Iterator<ListChangeListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onItemMoved(i, j);
        }
    }
}

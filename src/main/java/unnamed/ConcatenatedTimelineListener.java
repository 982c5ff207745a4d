/*
 * Translates section-relative change callbacks from a playback queue into flat positions of a
 * ConcatenatedTimelineList and forwards them to every registered ListChangeListener. Each callback
 * locks the display list, converts positions with offsetOf, calls updateSegmentOffsets, and
 * notifies while still holding that lock. Conversion, offset update and delivery therefore run as
 * one step against other threads using the same list.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

// Forwards queue changes to list listeners as positions in the concatenated list
final class ConcatenatedTimelineListener implements QueueListener {
    /**
     * Holds ListChangeListener instances; as a CopyOnWriteArraySet it lets listeners be added or
     * removed while a notification loop iterates over it.
     */
    public final Set listeners;
    final ConcatenatedTimelineList displayQueue;

    @Override
    public final void onItemsInserted(int section, int startPosition, int number) {
        ConcatenatedTimelineList displayQueue = this.displayQueue;
        synchronized(displayQueue) {
            // The flat position is taken before updateSegmentOffsets runs, so it reflects the
            // offsets in effect before this change is folded in.
            int fromPosition2 = displayQueue.offsetOf(section, startPosition);
            displayQueue.updateSegmentOffsets();
            notifyInserted(fromPosition2, number);
        }
    }

    @Override
    public final void onItemsRemoved(int section, int startPosition, int number) {
        ConcatenatedTimelineList displayQueue = this.displayQueue;
        synchronized(displayQueue) {
            int fromPosition = displayQueue.offsetOf(section, startPosition);
            displayQueue.updateSegmentOffsets();
            notifyRemoved(fromPosition, number);
        }
    }

    @Override
    public final void onItemsMoved(int fromSection, int fromPosition, int toSection, int toPosition) {
        ConcatenatedTimelineList displayQueue = this.displayQueue;
        synchronized(displayQueue) {
            // Both ends are converted before the offset update, matching the insert and remove
            // paths.
            int fromPosition2 = displayQueue.offsetOf(fromSection, fromPosition);
            int toPosition2 = displayQueue.offsetOf(toSection, toPosition);
            displayQueue.updateSegmentOffsets();
            // A move whose source and target map to the same flat position produces no callback.
            if(fromPosition2 != toPosition2) {
                Set listenerSet = this.listeners;
                Iterator iterator = listenerSet.iterator();
                while(iterator.hasNext()) {
                    ListChangeListener listener = (ListChangeListener)iterator.next();
                    listener.onItemMoved(fromPosition2, toPosition2);
                }
            }

        }
    }

    final void notifyInserted(int startPosition, int number) {
        for(Object listener : listeners) {
            ((ListChangeListener)listener).onRangeInserted(startPosition, number);
        }
    }

    final void notifyRemoved(int startPosition, int number) {
        for(Object listener : listeners) {
            ((ListChangeListener)listener).onRangeRemoved(startPosition, number);
        }
    }

    public ConcatenatedTimelineListener(ConcatenatedTimelineList displayQueue) {
        super();
        this.displayQueue = displayQueue;
        this.listeners = new CopyOnWriteArraySet();
    }
}

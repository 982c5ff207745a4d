/*
 * Keeps an in-memory queue as one ArrayList per id in SECTION_IDS, held in a SparseArray; only
 * section 0 has a current index, and -1 means none. Each mutator registers a transaction token
 * before changing lists and releases it afterwards, so isIdle reports false while an operation
 * runs. After a change it corrects currentIndex and checks that the stored current item still
 * matches. It then notifies queue, index and current-item listeners, under the object's lock or
 * after it, as the isAdaptiveEnabled flag chooses.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import com.google.common.base.Preconditions;

/**
 * Provides a local in-memory playback queue.
 * All state methods are thread-safe.
 */
public class LocalPlaybackQueue implements PlaybackQueue {
    /**
     * Holds the last announced current item and the current-item listeners; built with the
     * no-argument constructor, so its listener set is a CopyOnWriteArraySet.
     */
    private final CurrentItemState state;
    private final SparseArray sections;
    private final Set queueListeners;
    private final Set indexListeners;
    public final Set playerListeners;
    /**
     * Tokens of operations still in progress; isIdle is true only when this set is empty.
     */
    private final Set pendingTokens;
    private final ExperimentFlags config;
    private int currentIndex;

    public LocalPlaybackQueue(ExperimentFlags experimentFlags) {
        state = new CurrentItemState();
        sections = new SparseArray((int)SECTION_IDS.length);
        queueListeners = new CopyOnWriteArraySet();
        indexListeners = new CopyOnWriteArraySet();
        playerListeners = new CopyOnWriteArraySet();
        config = experimentFlags;

        for(int i = 0; i < SECTION_IDS.length; ++i) {
            sections.put(SECTION_IDS[i], new ArrayList());
        }

        currentIndex = -1;
        pendingTokens = new HashSet();
    }

    /**
     * Changes nothing: asserts through Preconditions.checkState that the item at currentIndex
     * equals the item last stored in state, throwing IllegalStateException otherwise. After an
     * index shift this holds, e.g. current index 3 with two items inserted at 1 becomes 5, and the
     * item at 5 is the one that was at 3.
     */
    private final synchronized void refreshCurrentItem() {
        List list = (List)sections.get(0);
        boolean configRef = config.isStatsEnabled();
        int index = currentIndex;
        QueueItem item = null;
        if(index != -1) {
            // Without the stats flag an out-of-range index makes list.get throw; with it, such an
            // index yields null, which is then compared against the stored item.
            if(!configRef) {
                item = (QueueItem)list.get(index);
            } else if(index >= 0 && index < list.size()) {
                item = (QueueItem)list.get(index);
            }
        }

        Preconditions.checkState(state.isCurrentItem(item));
    }

    private final synchronized void notifyIndexChanged(int oldIndex) {
        // Index listeners hear only real changes; equal old and new values send nothing.
        if(oldIndex != currentIndex) {
            Iterator iterator = indexListeners.iterator();

            while(iterator.hasNext()) {
                ((IndexListener)iterator.next()).onIndexChanged(oldIndex, currentIndex);
            }
        }
    }

    private final synchronized void shiftCurrentIndex(int insertionPoint, int insertedItems) {
        // An insertion at or before the current position pushes the current item back; for example
        // current index 2 with three items inserted at 2 gives 5. Insertions after it, or with no
        // current item, leave the index alone.
        if(currentIndex != -1 && insertionPoint <= currentIndex) {
            currentIndex += insertedItems;
            refreshCurrentItem();
        }
    }

    private final void onItemMoved(int oldIndex, int newIndex) {
        synchronized(this) {
            if(currentIndex != -1) {
                // Only a move spanning the current index can shift it, as judged by
                // AndroidUtils.isInRange against the lower and upper of the two positions.
                if(AndroidUtils.isInRange(currentIndex, Math.min(oldIndex, newIndex), Math.max(oldIndex, newIndex))) {
                    // The moved item itself is followed to its new position; otherwise the items
                    // between close up. Moving 2 to 5 with current 4 gives 3, and moving 5 to 2
                    // with current 3 gives 4.
                    if(currentIndex == oldIndex) {
                        currentIndex = newIndex;
                    } else if(oldIndex < newIndex) {
                        --currentIndex;
                    } else {
                        ++currentIndex;
                    }

                    refreshCurrentItem();
                }
            }
        }
    }

    private final void onItemsRemoved(int startIndex, int removedItems) {
        synchronized(this) {
            if(currentIndex != -1 && startIndex <= currentIndex) {
                // The removed range ends before the current item, so the index just slides down;
                // removing two items at 1 with current 5 gives 3, and the same item stays current.
                if(startIndex + removedItems <= currentIndex) {
                    currentIndex -= removedItems;
                    refreshCurrentItem();
                } else {
                    // The current item itself was removed: the index moves to the first survivor
                    // after the range, clamped to the last item, or -1 if the section is now
                    // empty. Item listeners then learn the new item with no request factory.
                    currentIndex = Math.min(startIndex, ((List)sections.get(0)).size() - 1);
                    this.notifyCurrentItemChanged(null);
                }
            }
        }
    }

    /**
     * Shared by setCurrentIndex, setCurrentIndexWithReason and selectItem. An empty main section
     * accepts only -1; otherwise the index is passed to ViewUtils.checkPositionInBounds with size
     * - 1 as the upper limit.
     */
    private final void applyCurrentIndex(int newIndex, Object token, ItemRequestFactory itemRequestFactory) {
        int oldIndex;
        synchronized(this) {
            List list = (List)sections.get(0);
            if(list.isEmpty()) {
                if(newIndex != -1) {
                    throw new IndexOutOfBoundsException();
                }
            } else {
                ViewUtils.checkPositionInBounds(newIndex, list.size() - 1);
            }

            oldIndex = currentIndex;
            currentIndex = newIndex;

            // selectItem passes the token it opened so its transaction ends once the index is set;
            // other callers pass null.
            if(token != null) {
                this.endTransaction(token);
            }

            // Index listeners hear first, then item listeners; with the adaptive flag on, both are
            // notified after this method's synchronized block ends instead of inside it.
            if(!config.isAdaptiveEnabled()) {
                this.notifyIndexChanged(oldIndex);
                this.notifyCurrentItemChanged(itemRequestFactory);
            }
        }

        if(config.isAdaptiveEnabled()) {
            this.notifyIndexChanged(oldIndex);
            this.notifyCurrentItemChanged(itemRequestFactory);
        }
    }

    /**
     * Stores the new item in state before calling listeners, so callbacks see the updated item;
     * when it equals the stored one nobody is called.
     */
    private final synchronized void notifyCurrentItemChanged(ItemRequestFactory itemRequestFactory) {
        QueueItem item = QueueUtils.getCurrentItem(this);
        if(!state.isCurrentItem(item)) {
            state.currentItem = item;
            Iterator iterator = state.listeners.iterator();

            while(iterator.hasNext()) {
                ((CurrentItemListener)iterator.next()).onCurrentItemChanged(item, itemRequestFactory);
            }
        }
    }

    public boolean supportsBatchMove() {
        return true;
    }

    @Override
    public final synchronized QueueListSnapshot snapshot() {
        List list = (List)sections.get(0);
        int size = this.getSize(0);
        // getSize(0) equals the list's size, so the snapshot copies the whole main section into an
        // ImmutableList alongside the current index.
        return new QueueListSnapshot(ImmutableList.copyOf(list.subList(0, size)), currentIndex);
    }

    @Override
    public final synchronized QueueItem getItem(int section, int pos) {
        return (QueueItem)((List)sections.get(section)).get(pos);
    }

    @Override
    public final synchronized void setCurrentIndex(int index) {
        applyCurrentIndex(index, null, null);
    }

    @Override
    public final boolean isEmpty2() {
        synchronized(this) {
            for(int i = 0; i < SECTION_IDS.length; ++i) {
                if(!((List)sections.get(SECTION_IDS[i])).isEmpty()) {
                    return false;
                }
            }

            return true;
        }
    }

    public final synchronized Object beginTransaction() {
        Object obj = new Object();
        pendingTokens.add(obj);
        return obj;
    }

    public final synchronized void endTransaction(Object token) {
        pendingTokens.remove(token);
    }

    public final synchronized void setCurrentIndexWithReason(int index, ItemRequestFactory itemRequestFactory) {
        applyCurrentIndex(index, null, itemRequestFactory);
    }

    public final synchronized void copyItemsTo(List list) {
        list.addAll((List)sections.get(0));
    }

    @Override
    public final PlaybackLocation getLocation() {
        return PlaybackLocation.LOCAL;
    }

    @Override
    public final void moveItem(int fromSection, int fromPos, int toSection, int toPos) {
        // Moving an item onto its own position is skipped with no notification.
        if(fromPos != toPos || fromSection != toSection) {
            int i;
            synchronized(this) {
                Object token = this.beginTransaction();
                SparseArray arr = sections;
                List from = (List)arr.get(fromSection);
                List to = (List)arr.get(toSection);
                // With the stats flag a negative source is also rejected; without it only a source
                // past the end is caught here. A rejected move logs an error, ends its transaction
                // and returns without notifying anyone.
                boolean configRef = config.isStatsEnabled();
                if (configRef) {
                    if (fromPos < 0 || fromPos >= from.size()) {
                        ErrorReportConfig.log(Severity.ERROR, LogCategory2.player, "Attempted to move a queue item from a position which doesn't exist.");
                        this.endTransaction(token);
                        return;
                    }
                } else if (fromPos >= from.size()) {
                    ErrorReportConfig.log(Severity.ERROR, LogCategory2.player, "Attempted to move a queue item from a position which doesn't exist.");
                    this.endTransaction(token);
                    return;
                }
                QueueItem item = (QueueItem)from.remove(fromPos);
                // An out-of-range target is logged and clamped, to 0 when negative (stats flag
                // only) or to the end; listeners then receive the clamped toPos.
                if (configRef) {
                    if (toPos < 0) {
                        ErrorReportConfig.log(Severity.ERROR, LogCategory2.player, "Attempted to move a queue item to a negative position.");
                        toPos = 0;
                    } else if (toPos > to.size()) {
                        ErrorReportConfig.log(Severity.ERROR, LogCategory2.player, "Attempted to move a queue item to a position which doesn't exist.");
                        toPos = to.size();
                    }
                    to.add(toPos, item);
                } else {
                    if (toPos > to.size()) {
                        ErrorReportConfig.log(Severity.ERROR, LogCategory2.player, "Attempted to move a queue item to a position which doesn't exist.");
                        toPos = to.size();
                        to.add(item);
                    } else {
                        to.add(toPos, item);
                    }
                }
                i = this.currentIndex;
                boolean fromMainSection = (fromSection == 0);
                boolean toMainSection = (toSection == 0);
                // Index bookkeeping depends on which side is section 0: a move inside it is a
                // reorder, leaving it counts as removing one item there, and entering it counts as
                // inserting one. On entering, each player listener's dispatcher also gets
                // handleLocalQueueRemove with the moved item.
                if (fromMainSection) {
                    if (toMainSection) {
                        this.onItemMoved(fromPos, toPos);
                    } else {
                        this.onItemsRemoved(fromPos, 1);
                    }
                } else if (toMainSection) {
                    this.shiftCurrentIndex(toPos, 1);
                    for (SwitcherHelper listener2 : (Set<SwitcherHelper>) playerListeners) {
                        ((ActionDispatcher) ((MusicPlaybackQueue) listener2.presenter).requestFlagK.get())
                                .handleLocalQueueRemove((PlaybackSession2) item);
                    }
                }
                this.endTransaction(token);
                if (!this.config.isAdaptiveEnabled()) {
                    for (QueueListener listener : (Set<QueueListener>) queueListeners) {
                        listener.onItemsMoved(fromSection, fromPos, toSection, toPos);
                    }
                    this.notifyIndexChanged(i);
                }
            }
            if (this.config.isAdaptiveEnabled()) {
                for (QueueListener listener : (Set<QueueListener>) queueListeners) {
                    listener.onItemsMoved(fromSection, fromPos, toSection, toPos);
                }
                this.notifyIndexChanged(i);
            }
        }
    }

    @Override
    public final void removeItems(int section, int startPos, int amount) {
        // A zero amount changes nothing and sends no notification.
        if(amount != 0) {
            int i;
            synchronized(this) {
                Object obj = this.beginTransaction();
                ((List)sections.get(section)).subList(startPos, startPos + amount).clear();
                i = currentIndex;
                if(section == 0) {
                    this.onItemsRemoved(startPos, amount);
                }

                this.endTransaction(obj);
                // Listeners first get the section-relative removal, then the index change; the
                // adaptive flag again moves both outside the lock.
                if(!this.config.isAdaptiveEnabled()) {
                    Iterator iterator = this.queueListeners.iterator();

                    while(iterator.hasNext()) {
                        ((QueueListener)iterator.next()).onItemsRemoved(section, startPos, amount);
                    }

                    this.notifyIndexChanged(i);
                }
            }

            if(this.config.isAdaptiveEnabled()) {
                Iterator iterator = this.queueListeners.iterator();

                while(iterator.hasNext()) {
                    ((QueueListener)iterator.next()).onItemsRemoved(section, startPos, amount);
                }

                this.notifyIndexChanged(i);
            }
        }
    }

    @Override
    public final void removeQueueListener(QueueListener listener) {
        queueListeners.remove(listener);
    }

    @Override
    public final void removeItemListener(CurrentItemListener listener) {
        state.listeners.remove(listener);
    }

    @Override
    public final void removeIndexListener(IndexListener listener) {
        indexListeners.remove(listener);
    }

    @Override
    public final synchronized boolean isIdle() {
        return pendingTokens.isEmpty();
    }

    @Override
    public final synchronized int indexOf2(int section, QueueItem item) {
        return ((List)sections.get(section)).indexOf(item);
    }

    @Override
    public void insertItems(int section, int startPos, Collection items) {
        // A null or empty collection is a no-op.
        if(items != null && !items.isEmpty()) {
            int size = items.size();
            int i;
            synchronized(this) {
                Object obj = this.beginTransaction();
                ((List)sections.get(section)).addAll(startPos, items);
                i = currentIndex;
                if(section == 0) {
                    this.shiftCurrentIndex(startPos, size);
                }

                this.endTransaction(obj);
                if(!this.config.isAdaptiveEnabled()) {
                    Iterator iterator = this.queueListeners.iterator();

                    while(iterator.hasNext()) {
                        ((QueueListener)iterator.next()).onItemsInserted(section, startPos, size);
                    }

                    this.notifyIndexChanged(i);
                }
            }

            if(this.config.isAdaptiveEnabled()) {
                Iterator iterator = this.queueListeners.iterator();

                while(iterator.hasNext()) {
                    ((QueueListener)iterator.next()).onItemsInserted(section, startPos, size);
                }

                this.notifyIndexChanged(i);
            }
        }
    }

    @Override
    public final synchronized int getSize(int section) {
        return ((List)sections.get(section)).size();
    }

    @Override
    public final synchronized int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Opens a transaction that stays pending through the nested operations below until
     * applyCurrentIndex ends it; returns the resulting current index.
     */
    @Override
    public final synchronized int selectItem(QueueItem item) {
        Object obj = this.beginTransaction();
        int index = this.indexOf2(0, item);
        if(index < 0) {
            index = this.indexOf2(1, item);
            if(index < 0) {
                // Found in neither section: the item is inserted just after the current item, or
                // at 0 when there is none, since max(0, -1 + 1) is 0.
                index = Math.max(0, currentIndex + 1);
                this.insertItems(0, index, Collections.singleton(item));
            } else {
                int i;
                int dest;
                // With batch move, the first index + 1 items of section 1 are each moved from its
                // front to the end of section 0; for index 2, three items move. Either way the
                // selected item ends up last in section 0.
                if(supportsBatchMove()) {
                    dest = index + 1;

                    for(i = 0; i < dest; ++i) {
                        this.moveItem(1, 0, 0, this.getSize(0));
                    }
                } else {
                    this.moveItem(1, index, 0, this.getSize(0));
                }

                index = this.getSize(0) - 1;
            }
        }

        this.applyCurrentIndex(index, obj, null);
        return this.getCurrentIndex();
    }

    @Override
    public final void addQueueListener(QueueListener listener) {
        queueListeners.add(listener);
    }

    @Override
    public final void addItemListener(CurrentItemListener listener) {
        state.listeners.add(listener);
    }

    @Override
    public final void addIndexListener(IndexListener listener) {
        indexListeners.add(listener);
    }

    @Override
    public synchronized void clear2() {
        // Empties each section through removeItems, so listeners receive one removal per non-empty
        // section; empty sections are skipped by the zero-amount check.
        for(int i = 0; i < SECTION_IDS.length; ++i) {
            int section = SECTION_IDS[i];
            removeItems(section, 0, ((List)sections.get((int)section)).size());
        }
    }
}

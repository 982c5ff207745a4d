/*
 * Forwards data-change callbacks to one of several targets, picked by the caseId fixed at
 * construction. Each case casts target to the type it expects, so a mismatched pair fails with
 * ClassCastException at the first callback. Cases 0 and 2 restart hide timers on a
 * ContinuationController or a PollAutoScroller. They use a 500 ms timer when the user is not
 * scrolling and the change starts at index 0 or the list is at its bottom; otherwise they use the
 * 10000 ms timer unless auto-scrolling. Case 1 resyncs autoplay, case 3 clips source changes to a
 * LimitedList's limit, case 4 forwards to a PlaceholderList's batch updater, and any other id
 * fully refreshes an ItemAdapter2.
 */
package unnamed;

public final class ChangeDispatcher implements DataChangeListener {
    /**
     * Selects the branch in every callback; any value other than 0 to 4 takes the default branch.
     */
    private final int caseId;
    final Object target;

    public ChangeDispatcher(Object dispatcher, int observer) {
        this.caseId = observer;
        this.target = dispatcher;
    }

    /**
     * Returns true when the short timer was scheduled, so callers skip the long one.
     */
    private final boolean expireShortTimer(int index) {
        ContinuationController owner = (ContinuationController) this.target;
        if(!owner.isUserScrolling() && (owner.isAtBottom() || index == 0)) {
            owner.scheduleHide(500L);
            return true;
        } else {
            return false;
        }
    }

    private final void expireLongTimer() {
        ContinuationController owner = (ContinuationController) this.target;
        if(!owner.autoScrolling) {
            owner.scheduleHide(10000L);
        }
    }

    /**
     * Applies the same rule as expireShortTimer to a PollAutoScroller target.
     */
    private final boolean expireShortTimerIfIdle(int index) {
        PollAutoScroller scroller = (PollAutoScroller) this.target;
        if(!scroller.isUserScrolling() && (scroller.isAtBottom() || index == 0)) {
            scroller.scheduleHide(500L);
            return true;
        } else {
            return false;
        }
    }

    private final void expireLongTimerIfIdle() {
        PollAutoScroller scroller = (PollAutoScroller) this.target;
        if(!scroller.autoScrolling) {
            scroller.scheduleHide(10000L);
        }
    }

    @Override
    public final void onDataChanged() {
        switch(this.caseId) {
            // With no index to test, cases 0 and 2 can only restart the long timer.
            case 0:
                this.expireLongTimer();
                break;
            case 1:
                ((AutoplayController) this.target).syncAutoplayFromPreferences();
                break;
            case 2:
                this.expireLongTimerIfIdle();
                break;
            case 3:
                ((ListWrapperBase) this.target).notifyCleared();
                break;
            case 4:
                ((PlaceholderList) this.target).batchUpdater.dispatchDataChanged();
                break;
            default :
                ((ItemAdapter2) this.target).notifyDataSetChanged();
        }
    }

    @Override
    public final void onRangeInserted(int index, int count) {
        int position;
        switch(this.caseId) {
            case 0:
                if(!this.expireShortTimer(index)) {
                    this.expireLongTimer();
                }
                break;
            case 1:
                break;
            case 2:
                if(!this.expireShortTimerIfIdle(index)) {
                    this.expireLongTimerIfIdle();
                }
                break;
            case 3:
                // Only insertions that start inside the limit are reported, with the count clipped
                // to it: with limit 5, index 3 and count 4, min(7, 5) - 3 gives 2 as the second
                // argument.
                position = ((LimitedList) this.target).limit;
                if(index < position) {
                    ((ListWrapperBase) this.target).notifyItemMoved(index, Math.min(count + index, position) - index);
                }
                break;
            case 4:
                ((PlaceholderList) this.target).batchUpdater.dispatchRangeInserted(index, count);
                break;
            default :
                ((ItemAdapter2) this.target).notifyDataSetChanged();
        }
    }

    @Override
    public final void onRangeChanged(int index, int count) {
        int delta;
        LimitedList limitedList;
        ListWrapperBase base;
        switch(this.caseId) {
            case 0:
                if(!this.expireShortTimer(index)) {
                    this.expireLongTimer();
                }
                break;
            case 1:
                ((AutoplayController) this.target).syncAutoplayFromPreferences();
                break;
            case 2:
                if(!this.expireShortTimerIfIdle(index)) {
                    this.expireLongTimerIfIdle();
                }
                break;
            case 3:
                limitedList = (LimitedList) this.target;
                delta = limitedList.limit;
                if(index < delta) {
                    // The changed span is clipped to the limit, e.g. limit 5, index 3, count 4
                    // gives delta 2.
                    delta = Math.min(index + count, delta) - index;
                    int old = limitedList.limit;
                    // Source size minus the changed count, used to size both the widened limit and
                    // the trailing removal.
                    int remaining = limitedList.source.size2() - count;
                    // widen the limit while notifying, then restore it
                    limitedList.limit = Math.max(old, remaining + delta);
                    base = (ListWrapperBase) this.target;
                    base.notifyRangeInserted(index, delta);
                    limitedList.limit = old;
                    // Rows pushed past the restored limit are then reported as removed: with limit
                    // 5, index 3, count 4 and a source size of 10, remaining is 6, the limit is
                    // widened to 8 during the insert, and end is min(6, 5) + 2 = 7, so 2 rows
                    // starting at 5 are removed.
                    int end = Math.min(remaining, old) + delta;
                    int limit = limitedList.limit;
                    if(end > limit) {
                        base.notifyRangeRemoved(limit, end - limit);
                    }
                }
                break;
            case 4:
                ((PlaceholderList) this.target).batchUpdater.dispatchRangeChanged(index, count);
                break;
            default :
                ((ItemAdapter2) this.target).notifyDataSetChanged();
        }
    }

    @Override
    public final void onRangeRemoved(int index, int count) {
        int old;
        LimitedList limitedList;
        ListWrapperBase base;
        switch(this.caseId) {
            case 0:
                this.expireLongTimer();
                break;
            case 1:
                break;
            case 2:
                this.expireLongTimerIfIdle();
                break;
            case 3:
                limitedList = (LimitedList) this.target;
                old = limitedList.limit;
                if(index < old) {
                    // With limit 5, index 3, count 4 and a source size of 10: removed is 2, the
                    // limit drops to 3 during the removal notice, returns to 5, and then 2 rows
                    // starting at 3 are reported inserted to refill the window from the source.
                    int removed = Math.min(count + index, old) - index;
                    old = limitedList.limit;
                    int size = limitedList.source.size2();
                    // The limit is lowered by the removed count only while the removal is
                    // reported, and only when the source holds fewer than limit + removed items.
                    if(old < size + removed) {
                        limitedList.limit = limitedList.limit - removed;
                    }
                    base = (ListWrapperBase) this.target;
                    base.notifyRangeRemoved(index, removed);
                    limitedList.limit = old;
                    int start = old - removed;
                    if(size > start) {
                        base.notifyRangeInserted(start, Math.min(size, old) - start);
                    }
                }
                break;
            case 4:
                ((PlaceholderList) this.target).batchUpdater.dispatchRangeRemoved(index, count);
                break;
            default :
                ((ItemAdapter2) this.target).notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemMoved(int from, int target) {
        int position;
        switch(this.caseId) {
            case 0:
                this.expireLongTimer();
                break;
            case 1:
                break;
            case 2:
                this.expireLongTimerIfIdle();
                break;
            case 3:
                position = ((LimitedList) this.target).limit;
                // Moves with both ends at or beyond the limit are ignored. The +1 checks match the
                // < tests, so a move entirely inside the limit goes to notifyRangeChanged(from,
                // target), and a move across the limit clears the wrapper.
                if(target < position || from < position) {
                    if((target < position && from < position) && from + 1 <= position && target + 1 <= position) {
                        ((ListWrapperBase) this.target).notifyRangeChanged(from, target);
                    } else {
                        ((ListWrapperBase) this.target).notifyCleared();
                    }
                }
                break;
            case 4:
                ((PlaceholderList) this.target).batchUpdater.dispatchItemMoved(from, target);
                break;
            default :
                ((ItemAdapter2) this.target).notifyDataSetChanged();
        }
    }
}

/*
 * Forwards RecyclerView adapter changes to a VisibleRangeTracker, keeping its inclusive
 * boundStart..boundEnd window in step. Changes touching the window invalidate it, inserts, removes
 * and moves wholly before it shift it, and changes after it leave it alone. Each callback ends by
 * requesting a RecyclerView layout.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class RangeObserver extends RecyclerView.AdapterDataObserver {
    final VisibleRangeTracker owner;

    public RangeObserver(VisibleRangeTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        // An unspecified change may move any item, so the whole window is dropped.
        VisibleRangeTracker visibleRangeTracker = owner;
        visibleRangeTracker.invalidateRange();
        visibleRangeTracker.requestRecyclerLayout();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        VisibleRangeTracker visibleRangeTracker = owner;
        // Content changes do not move positions, so the window is dropped only if the changed
        // range overlaps it.
        visibleRangeTracker.invalidateOverlapping(positionStart, itemCount);
        visibleRangeTracker.requestRecyclerLayout();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object obj) {
        VisibleRangeTracker visibleRangeTracker = owner;
        visibleRangeTracker.invalidateOverlapping(positionStart, itemCount);
        visibleRangeTracker.requestRecyclerLayout();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        VisibleRangeTracker visibleRangeTracker = owner;
        // With range 10..20, onItemRangeInserted(3, 2) shifts it to 12..22, positionStart 15 invalidates it, and
        // positionStart 21 leaves it alone.
        if (visibleRangeTracker.boundStart >= 0 && visibleRangeTracker.boundEnd >= 0) {
            if (itemCount <= 0 || positionStart > visibleRangeTracker.boundEnd) {
                //nothing
            } else if (positionStart <= visibleRangeTracker.boundStart) {
                visibleRangeTracker.boundStart += itemCount;
                visibleRangeTracker.boundEnd += itemCount;
            } else {
                visibleRangeTracker.invalidateRange();
            }
        }
        visibleRangeTracker.requestRecyclerLayout();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        VisibleRangeTracker visibleRangeTracker = owner;
        // With range 10..20, onItemRangeRemoved(3, 2) gives 8..18 since 3 + 2 <= 10, while onItemRangeRemoved(9, 2) reaches position
        // 10 and invalidates.
        if (visibleRangeTracker.boundStart >= 0 && visibleRangeTracker.boundEnd >= 0) {
            if (itemCount <= 0 || positionStart > visibleRangeTracker.boundEnd) {
                //nothing
            } else if (positionStart + itemCount <= visibleRangeTracker.boundStart) {
                visibleRangeTracker.boundStart -= itemCount;
                visibleRangeTracker.boundEnd -= itemCount;
            } else {
                visibleRangeTracker.invalidateRange();
            }
        }
        visibleRangeTracker.requestRecyclerLayout();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Only one position is treated as moved; itemCount is not read. With range 10..20: moving
        // 5 to 25 gives 9..19, 5 to 3 changes nothing, 5 to 12 invalidates, any move from 15
        // invalidates, 25 to 8 gives 11..21, and 25 to 30 changes nothing.
        VisibleRangeTracker visibleRangeTracker = owner;
        if (visibleRangeTracker.boundStart >= 0 && visibleRangeTracker.boundEnd >= 0) {
            // fromPosition + 1 <= boundStart means the moved item lies before the window.
            if (fromPosition + 1 <= visibleRangeTracker.boundStart) {
                if (toPosition >= visibleRangeTracker.boundEnd) {
                    visibleRangeTracker.boundStart -= 1;
                    visibleRangeTracker.boundEnd -= 1;
                } else if (toPosition + 1 > visibleRangeTracker.boundStart) {
                    visibleRangeTracker.invalidateRange();
                }
            } else if (fromPosition <= visibleRangeTracker.boundEnd) {
                visibleRangeTracker.invalidateRange();
            } else if (toPosition > visibleRangeTracker.boundEnd) {
                //nothing
            } else if (toPosition <= visibleRangeTracker.boundStart) {
                visibleRangeTracker.boundStart++;
                visibleRangeTracker.boundEnd++;
            } else {
                visibleRangeTracker.invalidateRange();
            }
        }
        // Layout is requested in every case, including when the window is unset.
        visibleRangeTracker.requestRecyclerLayout();
    }

}

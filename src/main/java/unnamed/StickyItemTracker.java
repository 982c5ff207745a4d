/*
 * Watches the list adapter and keeps positions, the ascending indices of items that pass the
 * owner's filter. Every adapter change rebuilds the list from scratch and then asks the owner to
 * update its header. The constructor registers the observer and does the first scan. firstPosition
 * returns -1 when no item matches.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

final class StickyItemTracker extends RecyclerView.AdapterDataObserver {
    final StickyHeaderView owner;
    public final List positions = new ArrayList();
    private final RecyclerView.Adapter adapter;

    public StickyItemTracker(StickyHeaderView owner, RecyclerView recyclerView) {
        this.owner = owner;
        RecyclerView.Adapter baseAdapter = recyclerView.getAdapter();
        // A list with no adapter fails here with NullPointerException.
        baseAdapter.getClass();
        this.adapter = baseAdapter;
        this.adapter.registerAdapterDataObserver(this);
        this.refreshPositions();
    }

    private final void refreshPositions() {
        // Each change rescans every item and ignores the range arguments, so the cost grows with
        // adapter size on every notification.
        this.positions.clear();
        int size = this.adapter.getItemCount();
        int i = 0;
        for (; i < size; ++i) {
            // Casts to ItemListAdapter, which StickyHeaderView checks before creating the tracker.
            if (this.owner.filter.a(((ItemListAdapter) adapter).getItem(i))) {
                this.positions.add(Integer.valueOf(i));
            }
        }

        // Called on every rebuild, including the first one inside the constructor, when the
        // owner's tracker field is still null.
        this.owner.updateStickyHeader();
    }

    public final int firstPosition() {
        List positions = this.positions;
        return positions.isEmpty() ? -1 : ((Integer) positions.get(0)).intValue();
    }

    @Override
    public final void onChanged() {
        this.refreshPositions();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        this.refreshPositions();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        this.refreshPositions();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.refreshPositions();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.refreshPositions();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.refreshPositions();
    }
}

/*
 * Keeps row index labels and a key-to-position map in step with a RecyclerView adapter as rows
 * move or are removed. On a move it relabels each visible row in the affected span, shifts stored
 * positions, records the key now at the destination and signals the processor. On removal it drops
 * or shifts stored positions, relabels attached rows, and refreshes the header rows and the rows
 * after the last attached one. Labels come from QueueSectionHelper.indexAt over the adapter's
 * collection.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PositionTrackingObserver
        extends RecyclerView.AdapterDataObserver {
    private final PresenterAdapter adapter;
    private final Map indexByKey;
    private final BehaviorProcessor changeListener;
    private final RecyclerView recyclerView;
    private final QueueSectionHelper sectionHelper;

    public PositionTrackingObserver(QueueSectionHelper sectionHelper, PresenterAdapter adapter, RecyclerView recyclerView, Map indexByKey, BehaviorProcessor changeListener) {
        this.sectionHelper = sectionHelper;
        // The getClass calls act as null checks on the required arguments; changeListener alone
        // may be null.
        adapter.getClass();
        this.adapter = adapter;
        recyclerView.getClass();
        this.recyclerView = recyclerView;
        indexByKey.getClass();
        this.indexByKey = indexByKey;
        this.changeListener = changeListener;
    }

    @Override
    public final void onItemRangeMoved(int from, int to, int itemCount) {
        // Every position between from and to inclusive is relabelled, in either direction; rows
        // without a view holder are off screen and skipped.
        for (int position = Math.min(from, to); position < Math.max(from, to) + 1; ++position) {
            PresenterViewHolder viewHolder = (PresenterViewHolder)this.recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                ItemPresenter holder = viewHolder.holder;
                if (holder instanceof IndexedItemPresenter) {
                    ((IndexedItemPresenter)holder).setIndexText(this.sectionHelper.indexAt(this.adapter.collection, position));
                } else if (holder instanceof BadgedItemPresenter) {
                    ((BadgedItemPresenter)holder).setBadgeCount(this.sectionHelper.indexAt(this.adapter.collection, position));
                }
            }
        }
        Map indexByKey = this.indexByKey;
        // Stored positions inside the moved span shift one step toward the vacated slot: moving 2
        // to 5 turns 3,4,5 into 2,3,4, and moving 5 to 2 turns 2,3,4 into 3,4,5. The key now at to
        // is then stored at to.
        for (Map.Entry entry : (Set<Map.Entry>)indexByKey.entrySet()) {
            int value = (Integer)entry.getValue();
            if (from <= value && value <= to) {
                entry.setValue(value - 1);
                continue;
            }
            if (to <= value && value <= from) {
                entry.setValue(value + 1);
            }
        }
        String key = this.sectionHelper.keyAt(to);
        if (!TextUtils.isEmpty(key)) {
            indexByKey.put(key, to);
        }
        BehaviorProcessor changeListener = this.changeListener;
        // Subscribers are signalled only while at least one position is tracked.
        if (changeListener != null && !indexByKey.isEmpty()) {
            changeListener.onNext(Boolean.TRUE);
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        PresenterAdapter adapter = this.adapter;
        ItemList2 collection = adapter.collection;
        int size = collection.size();
        QueueSectionHelper sectionHelper = this.sectionHelper;
        // With no indexed items left, the map is emptied and no rows are relabelled or refreshed.
        int indexedCount = sectionHelper.countInRange(collection, 0, size);
        Map indexByKey = this.indexByKey;
        if (indexedCount == 0) {
            indexByKey.clear();
            return;
        }
        // Entries for removed positions are dropped and later ones shift. Removing 2 items at 3
        // drops 3 and 4 and moves 7 to 5.
        Iterator<Map.Entry> iterator = ((Set<Map.Entry>)indexByKey.entrySet()).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            int value = (Integer)entry.getValue();
            if (value >= positionStart + itemCount) {
                entry.setValue(value - itemCount);
            } else if (value >= positionStart) {
                iterator.remove();
            }
        }
        // headerEnd is clamped to the last adapter index. It also seeds lastPosition, so with no
        // attached presenter rows the refresh after the headers starts right after them.
        int headerEnd = Math.min(adapter.itemCount() - 1, sectionHelper.headerCount());
        int lastPosition = headerEnd;
        for (int child = 0; child < this.recyclerView.getChildCount(); ++child) {
            RecyclerView recyclerView = this.recyclerView;
            View childView = recyclerView.getChildAt(child);
            if (recyclerView.getChildViewHolder(childView) instanceof PresenterViewHolder) {
                PresenterViewHolder viewHolder = (PresenterViewHolder)recyclerView.getChildViewHolder(childView);
                if (viewHolder != null) {
                    ItemPresenter holder = viewHolder.holder;
                    // Children are visited in child order, so lastPosition ends as the bound
                    // position of the last attached presenter row.
                    lastPosition = viewHolder.boundPosition();
                    if (holder instanceof IndexedItemPresenter) {
                        ((IndexedItemPresenter)holder).setIndexText(sectionHelper.indexAt(adapter.collection, lastPosition));
                    } else if (holder instanceof BadgedItemPresenter) {
                        ((BadgedItemPresenter)holder).setBadgeCount(sectionHelper.indexAt(adapter.collection, lastPosition));
                    }
                }
            }
        }
        if (headerEnd > 0 && headerEnd < adapter.itemCount()) {
            adapter.refreshRange(0, headerEnd);
        }
        // Rows after the last attached one are refreshed by start and count: with 10 rows and
        // lastPosition 6, the range starts at 7 with count 10 - 6 - 1 = 3.
        if (lastPosition >= 0 && lastPosition < adapter.itemCount() - 1) {
            adapter.refreshRange(lastPosition + 1, adapter.itemCount() - lastPosition - 1);
        }
    }
}

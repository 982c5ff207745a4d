/*
 * Adapts an old and a new item list to DiffCallback, answering size and comparison questions by
 * index into each list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ListDiffCallback extends DiffCallback {
    final List oldItems;
    final List newItems;

    public ListDiffCallback(List list, List list2) {
        super();
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override // unnamed.DiffCallback
    public final int getOldListSize() {
        return this.oldItems.size();
    }

    @Override // unnamed.DiffCallback
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override // unnamed.DiffCallback
    public final boolean areItemsTheSame(int i, int i2) {
        return Intrinsics.areEqual(this.oldItems.get(i), this.newItems.get(i2));
    }

    @Override // unnamed.DiffCallback
    public final boolean areContentsTheSame(int i, int i2) {
        // Uses identity, unlike the equals test in areItemsTheSame, so an equal but distinct
        // object counts as the same item with changed contents.
        return this.oldItems.get(i) == this.newItems.get(i2);
    }
}

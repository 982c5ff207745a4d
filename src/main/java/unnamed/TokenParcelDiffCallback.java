/*
 * Compares two lists of TokenParcel entries for a list-diff pass, where either list may contain
 * nulls. Two entries count as the same item when key, version and status all match, and as having
 * the same contents when their keys match. Two nulls match each other in both checks.
 */
package unnamed;

import java.util.List;

final class TokenParcelDiffCallback extends DiffCallback {
    final List oldItems;
    final List newItems;

    public TokenParcelDiffCallback(List list, List list2) {
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override
    public final int getOldListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getNewListSize() {
        return this.oldItems.size();
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        Object obj = this.oldItems.get(i);
        Object obj2 = this.newItems.get(i2);
        boolean same = true;
        if (obj != null) {
            if (obj2 != null) {
                TokenParcel dataItem = (TokenParcel) obj;
                TokenParcel dataItem2 = (TokenParcel) obj2;
                // Any one of the three fields differing makes the entries different items, even
                // when the keys are equal.
                if (!dataItem.key.equals(dataItem2.key) || dataItem.version != dataItem2.version || dataItem.status != dataItem2.status) {
                    same = false;
                }
                return same;
            }
        } else if (obj2 == null) {
            return same;
        }
        // Reached only when exactly one of the pair is null, which this check treats as
        // impossible.
        throw new AssertionError();
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        Object obj = this.oldItems.get(i);
        Object obj2 = this.newItems.get(i2);
        if (obj == null) {
            if (obj2 == null) {
                return true;
            }
        } else if (obj2 != null) {
            // Only keys are compared. A null paired with a non-null returns false here instead of
            // throwing.
            return ((TokenParcel) obj).key.equals(((TokenParcel) obj2).key);
        }
        return false;
    }

    @Override
    public final void onChanged(int i, int i2) {
        Object obj = this.oldItems.get(i);
        Object obj2 = this.newItems.get(i2);
        // Only checks that both entries exist; there is nothing else to do.
        if (obj == null || obj2 == null) {
            throw new AssertionError();
        }
    }
}

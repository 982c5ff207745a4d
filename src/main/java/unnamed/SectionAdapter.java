/*
 * Presents a plain ArrayList as a list section. Size, emptiness, membership and lookup all go
 * straight to that list, and each position doubles as its item id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SectionAdapter extends ListWrapperBase {
    public final List items;

    public SectionAdapter() {
        this.items = new ArrayList();
    }

    @Override
    public final int size2() {
        return this.items.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.items.contains(o);
    }

    @Override
    public final Object get2(final int n) {
        return this.items.get(n);
    }

    @Override
    public final long getItemId(final int n) {
        // Ids equal positions, so an item's id changes whenever an item before it is removed.
        return n;
    }
}

/*
 * A ListSlice built from an index and an item list.
 */
package unnamed;

import java.util.List;

public final class IndexedListItems extends ListSlice {
    public IndexedListItems(int index, List items) {
        super(index, items);
    }
}

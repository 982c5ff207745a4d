/*
 * Holds a list of items with a positive pageSize and counters for items before and after it, plus
 * loaded and total counts. The list is kept by reference, so getItem sees later changes to it,
 * while copyItems returns a snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Preconditions;

public class ListSlice {
    public final int pageSize;
    private final List items;
    public final int itemsBefore;
    public final int itemsAfter;
    public final int loadedCount;
    public final int totalCount;
    public final int placeholderCount;

    public ListSlice(int pageSize, List items) {
        // Preconditions.checkArgument throws IllegalArgumentException when pageSize is 0 or
        // negative.
        Preconditions.checkArgument(pageSize > 0);
        this.pageSize = pageSize;
        items.getClass();
        this.items = items;
        this.itemsBefore = 0;
        this.itemsAfter = 0;
        this.loadedCount = 0;
        this.totalCount = 0;
        // Only this constructor sets placeholderCount to -1; the six-argument one sets 0.
        this.placeholderCount = -1;
    }

    public final Object getItem(int index) {
        return index >= 0 && index < this.items.size() ? this.items.get(index) : null;
    }
    public final List copyItems() {
        return new ArrayList(this.items);
    }

    public ListSlice(int pageSize, List items, int itemsBefore, int itemsAfter, int loadedCount, int totalCount) {
        Preconditions.checkArgument(pageSize > 0);
        this.pageSize = pageSize;
        items.getClass();
        this.items = items;
        this.itemsBefore = itemsBefore;
        this.itemsAfter = itemsAfter;
        this.loadedCount = loadedCount;
        this.totalCount = totalCount;
        this.placeholderCount = 0;
    }
}

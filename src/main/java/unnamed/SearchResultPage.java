/*
 * Holds a versioned item list as an EntryKey built with null; the no-argument constructor gives
 * version 0 and an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SearchResultPage extends EntryKey {
    public final long version;
    private final List items;

    public SearchResultPage() {
        super(null);
        this.version = 0L;
        this.items = Collections.EMPTY_LIST;
    }

    public final List getItems() {
        List current = this.items;
        // Never returns null: a null list from the two-argument constructor reads as empty.
        if (current == null) {
            current = Collections.EMPTY_LIST;
        }

        return current;
    }

    public SearchResultPage(long version, List items) {
        super(null);
        this.version = version;
        // Keeps the caller's list reference without copying, so later changes to that list show
        // through getItems.
        this.items = items;
    }
}

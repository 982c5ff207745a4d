/*
 * Pairs a name with a list and exposes the list as a read-only set built once.
 */
package unnamed;


import java.util.List;
import java.util.Set;

import androidx.collection.ArraySet;

public final class ListSetView extends EntryKey {
    public final String name;
    final List items;
    private Set cachedSet;

    public ListSetView(final String name, final List items) {
        super(null);

        this.name = name;
        this.items = items;
    }

    public final Set getItems() {
        Set set = cachedSet;
        // Built on the first call and cached, so later changes to the list are not seen;
        // duplicates collapse into one set element.
        if (set == null) {
            List arrayList = items;
            set = java.util.Collections.unmodifiableSet(new ArraySet(arrayList));
            cachedSet = set;
        }
        return set;
    }
}

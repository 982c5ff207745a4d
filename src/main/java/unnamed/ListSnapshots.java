package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Copies a collection so that callers can iterate over the copy while the original changes or is
 * cleared.
 */
public final class ListSnapshots {
    private ListSnapshots() {
    }

    public static List copyOf(Collection collection) {
        return new ArrayList(collection);
    }
}

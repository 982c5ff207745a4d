/*
 * A LinkedHashMap that evicts its eldest entry once an insertion pushes its size past eight.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecentItemCache extends LinkedHashMap {
    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        int size = size();
        int limit = 8;
        // Checked after each insertion: at nine entries this returns true and the eldest is
        // removed. With the default constructor, eldest means the first inserted.
        return size > limit;
    }
}

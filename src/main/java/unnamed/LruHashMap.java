package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Keeps at most 50 entries, dropping the oldest one.
final class LruHashMap extends LinkedHashMap {
    @Override
    protected final boolean removeEldestEntry(Map.Entry entry) {
        // This runs after each insert. The 51st entry evicts the first one inserted.
        return size() > 50;
    }

    public LruHashMap() {
    }
}

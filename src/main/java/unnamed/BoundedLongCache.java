/*
 * Maps long keys to values in an array that each write replaces rather than edits. Because of
 * this, get scans the current volatile array without locking, while writers serialize on lock. put
 * either moves an existing key to the end or appends through appendBounded, which evicts index 0
 * when the cache is full.
 */
package unnamed;

// Copy-on-write cache keyed by long, holding at most capacity entries; the newest entry is kept last.
public final class BoundedLongCache {
    private final int capacity;
    public final Object lock;
    /**
     * Ordered from oldest to newest; code outside this class that replaces the array also holds
     * lock and builds the new array with appendBounded.
     */
    public volatile CacheEntry[] entries;

    public BoundedLongCache(int capacity) {
        this.capacity = capacity;
        this.lock = new Object();
        this.entries = new CacheEntry[0];
    }

    /**
     * Scans one snapshot linearly and returns null for a missing key, so a stored null value
     * cannot be told apart from absence.
     */
    public final Object get(long key) {
        for (CacheEntry entry : this.entries) {
            if (entry.key == key) {
                return entry.value;
            }
        }
        return null;
    }

    public final void put(long key, Object value) {
        synchronized (this.lock) {
            CacheEntry[] entries = this.entries;
            int length = entries.length;
            int i = 0;
            int index = 0;
            while (index < length) {
                CacheEntry entry = entries[index];
                if (entry.key != key) {
                    index++;
                    continue;
                }
                int count = entries.length;
                // Values are compared by reference; only a key that is already last and holds the
                // identical value skips the copy.
                if (index != count - 1 || entry.value != value) {
                    CacheEntry updated = entries[index];
                    if (updated.value != value) {
                        updated = new CacheEntry(key, value);
                    }
                    // Moves the updated entry to the end.
                    CacheEntry[] reordered = new CacheEntry[count];
                    for (; i < count; i++) {
                        // Example: [A,B,C] with B's key at index 1 becomes [A,C,B']: earlier slots
                        // are copied, later ones shift down by one, and the updated entry goes
                        // last.
                        reordered[i] = i < index ? entries[i] : i < entries.length - 1 ? entries[i + 1] : updated;
                    }
                    this.entries = reordered;
                }
                return;
            }
            this.entries = appendBounded(entries, new CacheEntry(key, value));
        }
    }

    // Appends the entry, dropping the oldest one when the cache is full.
    public final CacheEntry[] appendBounded(CacheEntry[] entries, CacheEntry entry) {
        int length = entries.length;
        int capacity = this.capacity;
        int i = 0;
        // Full case: with capacity 3, [A,B,C] plus D gives [B,C,D]. With capacity 0 the result is
        // empty and the new entry is dropped.
        if (length >= capacity) {
            CacheEntry[] shifted = new CacheEntry[capacity];
            int next;
            for (; i < capacity; i = next) {
                next = i + 1;
                shifted[i] = i < capacity - 1 ? entries[next] : entry;
            }
            return shifted;
        }
        int newLength = length + 1;
        CacheEntry[] grown = new CacheEntry[newLength];
        for (; i < newLength; i++) {
            grown[i] = i < length ? entries[i] : entry;
        }
        return grown;
    }
}

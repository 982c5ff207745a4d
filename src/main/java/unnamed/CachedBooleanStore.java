/*
 * Stores per-owner boolean overrides in an LRU cache of 256 entries, keyed by each entry's owner
 * id. Reads fall back to the entry's own hidden flag when no override is cached.
 */
package unnamed;

import android.util.LruCache;

public final class CachedBooleanStore {
    private final LruCache cache = new LruCache<>(256);

    public final void setCachedValue(ToggleEntry entry, boolean z) {
        CommandProto ownerId = entry.ownerId;
        // A null owner id maps to the default instance, so every entry without an owner shares one
        // cache slot.
        if (ownerId == null) {
            ownerId = CommandProto.DEFAULT_INSTANCE;
        }
        cache.put(ownerId, Boolean.valueOf(z));
    }

    public final boolean isCachedValueEnabled(ToggleEntry entry) {
        Boolean valueOf;

        CommandProto ownerId = entry.ownerId;
        if (ownerId == null) {
            ownerId = CommandProto.DEFAULT_INSTANCE;
        }
        LruCache cache = this.cache;
        Object cached = cache.get(ownerId);
        // A cached value wins. On a miss, including after the LRU evicts the key, the entry's
        // hidden flag is returned instead.
        if (cached != null) {
            valueOf = (Boolean) cache.get(entry.ownerId == null ? CommandProto.DEFAULT_INSTANCE : entry.ownerId);
        } else {
            valueOf = Boolean.valueOf(entry.hidden);
        }
        return valueOf;
    }
}

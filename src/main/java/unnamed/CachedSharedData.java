/*
 * Reads and updates the shared data kept in the metadata of the cache entry under one fixed key.
 * Reads return null when the entry or its metadata is absent. Updates wrap the caller's function
 * in a SwitchFunction3 with a fresh FlagHolder and hand it to Cache2.modify.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CachedSharedData implements SharedDataSource {
    private final Cache2 cache;
    private final String key;

    public CachedSharedData(Cache2 cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final ToggleOptionsBase getSharedData() {
        CacheEntry5 entry = cache.get(key);
        if ((entry != null) && (entry.metadata != null)) {
            return entry.metadata.sharedData;
        } else {
            return null;
        }
    }

    @Override
    public final void updateSharedData(Function1 function) {
        FlagHolder hasChanged = new FlagHolder(0);
        SwitchFunction3 updateFn = new SwitchFunction3(hasChanged, function, 16, null);
        cache.modify(key, updateFn);
    }

}

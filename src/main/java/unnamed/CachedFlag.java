/*
 * Resolves a flag value through an override, a supplier or a per-flag cache, and a fixed default.
 * Each instance adds itself to the shared FlagDefinitions.definitions list when built. Off the
 * main thread, resolveValue refreshes every registered flag's cache before querying its own
 * supplier; on the main thread it only reads its own cache.
 */
package unnamed;

import java.util.List;

public final class CachedFlag {
    /**
     * Filled only by the worker-thread refresh loop and read on the main thread; volatile makes
     * that write visible to the main thread.
     */
    private volatile Object cachedValue = null;
    private final Object defaultValue;
    private volatile Object cachedNullValue = null;
    private final FlagSupplier valueSupplier;
    public final String name;

    public CachedFlag(String str, Object obj, FlagSupplier flagSupplier) {
        this.name = str;
        this.defaultValue = obj;
        this.valueSupplier = flagSupplier;
        FlagDefinitions.definitions.add(this);
    }

    /**
     * A non-null argument wins; with sharedConfig null the default is returned on any thread.
     */
    public final Object resolveValue(Object obj) {
        if (obj != null) {
            return obj;
        }
        if (ApiHelpers.sharedConfig != null) {
            if (!SharedHelpers.isOnMainThread()) {
                // Off the main thread: refresh the cached value of every registered flag first
                try {
                    // A flag with no supplier, or whose supplier throws IllegalStateException,
                    // gets null; a SecurityException ends the loop early, leaving later flags
                    // unchanged.
                    for (CachedFlag flag : (List<CachedFlag>) FlagDefinitions.definitions) {
                        if (SharedHelpers.isOnMainThread()) {
                            throw new IllegalStateException(
                                    "Refreshing flag cache must be done on a worker thread.");
                        }
                        Object obj2 = null;
                        try {
                            FlagSupplier flagSupplier = flag.valueSupplier;
                            if (flagSupplier != null) {
                                obj2 = flagSupplier.getValue();
                            }
                        } catch (IllegalStateException unused) {
                        }
                        flag.cachedValue = obj2;
                    }
                } catch (SecurityException unused2) {
                }
                // Fetched fresh rather than taken from the cache just written; only a missing
                // supplier or a caught exception gives the default.
                FlagSupplier flagSupplier2 = this.valueSupplier;
                if (flagSupplier2 != null) {
                    try {
                        return flagSupplier2.getValue();
                    } catch (IllegalStateException | SecurityException unused3) {
                    }
                }
                boolean enabled = ApiHelpers.sharedConfig.enabled;
                return this.defaultValue;
            }
            // On the main thread no supplier runs: the cache is used, or the default while it is
            // still null.
            Object object = this.cachedValue;
            if (object != null) {
                return object;
            }
        }
        return this.defaultValue;
    }
}

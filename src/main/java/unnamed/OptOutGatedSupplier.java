/*
 * Returns null instead of a cache when the store's extension config sets skipCache, and otherwise
 * returns whatever the delegate supplies.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class OptOutGatedSupplier implements Supplier {
    final CachedEntityStore provider;
    final MediaCacheProvider2 delegate;

    public OptOutGatedSupplier(CachedEntityStore provider, MediaCacheProvider2 delegate) {
        this.provider = provider;
        this.delegate = delegate;
    }

    @Override
    public final SimpleCache get() {
        SimpleCache cache;
        synchronized (this) {
            ExtensionConfig ext = this.provider.getDetails().extension;
            // A missing extension or gate falls back to default instances, so the cache is skipped
            // only when skipCache is set.
            CacheGate gate = (ext == null ? ExtensionConfig.DEFAULT_INSTANCE : ext).cacheGate;
            if ((gate == null ? CacheGate.DEFAULT_INSTANCE : gate).skipCache) {
                cache = null;
            } else {
                cache = this.delegate.get();
            }
        }
        return cache;
    }
}

/*
 * Creates a StoreCache from the app component's ResultSource3 and the caller's cacheConfig
 * function, and keeps an int variant fixed at construction.
 */
package unnamed;

import java.util.function.Function;

final class VariantStoreCacheFactory implements StoreCacheFactory {
    private final int variant;
    final AppGraphHolder owner;

    public VariantStoreCacheFactory(AppGraphHolder appGraphHolder, int i) {
        super();
        variant = i;
        this.owner = appGraphHolder;
    }

    @Override
    public final StoreCache create(Function cacheConfig) {
        StoreCache storeCache;
        // Zero and nonzero variants take separate branches, but each fetches the result source and
        // builds the StoreCache the same way, so the returned cache does not depend on variant.
        if (variant != 0) {
            Object obj = ((ResultSource3) this.owner.component.resultSourceProvider.get());
            storeCache = new StoreCache((ResultSource3) obj, cacheConfig);
        } else {
            Object obj = ((ResultSource3) this.owner.component.resultSourceProvider.get());
            storeCache = new StoreCache((ResultSource3) obj, cacheConfig);
        }
        return storeCache;
    }
}

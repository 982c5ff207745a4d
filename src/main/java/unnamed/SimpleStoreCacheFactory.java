/*
 * On each create call, wraps the ResultSource3 returned by the app component's provider and the
 * caller's cacheConfig function in a new StoreCache.
 */
package unnamed;

import java.util.function.Function;

final class SimpleStoreCacheFactory implements StoreCacheFactory {
    final AppGraphHolder owner;

    public SimpleStoreCacheFactory(AppGraphHolder appGraphHolder) {
        this.owner = appGraphHolder;
    }

    @Override
    public final StoreCache create(Function cacheConfig) {
        return new StoreCache(((ResultSource3) this.owner.component.resultSourceProvider.get()), cacheConfig);
    }
}

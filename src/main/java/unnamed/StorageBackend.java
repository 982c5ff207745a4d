/*
 * Asynchronous put and get of cache values by CacheKey, each returning a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface StorageBackend {

  ListenableFuture put(CacheKey key, Object value, Serializer serializer);

  ListenableFuture get(CacheKey key);
}

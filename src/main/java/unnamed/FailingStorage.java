/*
 * StorageBackend whose put and get each return an already-failed future holding an
 * IllegalStateException, so callers see the failure at once without any disk access.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class FailingStorage implements StorageBackend {

  public FailingStorage() {
  }

  @Override
  public final ListenableFuture put(CacheKey key, Object value, Serializer serializer) {
    return Futures.immediateFailedFuture(new IllegalStateException("Unable to store the value in disk."));
  }

  @Override
  public final ListenableFuture get(CacheKey key) {
    return Futures.immediateFailedFuture(new IllegalStateException("Unable to read the value from the disk."));
  }
}

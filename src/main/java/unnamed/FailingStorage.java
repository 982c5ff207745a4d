package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Each call builds an IllegalStateException and hands it to ahuh.o without touching the disk.
 */
public final class FailingStorage implements StorageBackend {

  public FailingStorage() {
  }

  @Override
  public final ListenableFuture put(CacheKey key, Object value, Serializer serializer) {
    return ahuh.o(new IllegalStateException("Unable to store the value in disk."));
  }

  @Override
  public final ListenableFuture get(CacheKey key) {
    return ahuh.o(new IllegalStateException("Unable to read the value from the disk."));
  }
}

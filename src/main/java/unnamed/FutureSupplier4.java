package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A nullary function which returns a ListenableFuture. */
public interface FutureSupplier4<T> {

  /**
   * Takes no arguments and returns a future that completes with a T.
   */
  ListenableFuture<T> get();
}

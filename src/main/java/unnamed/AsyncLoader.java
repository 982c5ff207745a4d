/*
 * Declares an asynchronous load and an asynchronous save, each returning a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncLoader {
    ListenableFuture load();

    ListenableFuture save(Object value);
}

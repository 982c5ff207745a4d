/*
 * Contract for an asynchronous load, returning an untyped ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AccountLoader {
    ListenableFuture load();
}

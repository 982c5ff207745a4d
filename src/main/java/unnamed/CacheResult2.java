/*
 * Exposes a cache lookup's expiry status and the future tied to it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface CacheResult2 {

    ExpiryStatus getState();

    ListenableFuture getFuture();
}

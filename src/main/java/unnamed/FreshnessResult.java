/*
 * Wraps a fixed expiry status as a cache result whose state and whose already-completed future
 * both carry that same status.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class FreshnessResult
implements CacheResult2 {
    private final ExpiryStatus freshness;

    public FreshnessResult(ExpiryStatus expiryStatus) {
        this.freshness = expiryStatus;
    }

    @Override
    public final ExpiryStatus getState() {
        return this.freshness;
    }

    @Override
    public final ListenableFuture getFuture() {
        return Futures.immediateFuture(this.freshness);
    }
}

/*
 * Account request store with nothing in it: lookups return null, loads return futures that are
 * already complete with empty lists, an absent Optional or no value, and updates do nothing.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;

public final class NoOpAccountRequestStore implements AccountRequestStore {

    @Override
    public final AccountRequest getRequest(String str) {
        // Null stands for no request found; callers must check for it.
        return null;
    }

    @Override
    public final AccountRequest findRequest(String str, boolean refresh) {
        return null;
    }

    @Override
    public final ListenableFuture loadAllRequests() {
        // The future is already complete, so get() never blocks.
        return Futures.immediateFuture(ImmutableList.of());
    }

    @Override
    public final ListenableFuture loadPendingRequests() {
        return Futures.immediateFuture(ImmutableList.of());
    }

    @Override
    public final ListenableFuture loadRequest(String str) {
        // Absent rather than null signals no request inside the future.
        return Futures.immediateFuture(Optional.absent());
    }

    @Override
    public final ListenableFuture loadCompletedRequests() {
        return Futures.immediateFuture(ImmutableList.of());
    }

    @Override
    public final ListenableFuture initialize() {
        return Futures.immediateVoidFuture();
    }

    @Override
    public final Collection getCachedRequests() {
        return ImmutableList.of();
    }

    @Override
    public final void setRequestEnabled(String str, boolean enabled) {
    }

    @Override
    public final void setRequestTimestamp(String str, long time) {
    }

    @Override
    public final Collection getAllRequests() {
        throw null;
    }

    @Override
    public final void updateRequest(String str, DeviceInfo2 info) {
    }
}

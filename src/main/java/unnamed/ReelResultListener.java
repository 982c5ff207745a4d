/*
 * Callback for one reel command's fetch. On a response that arrives while not cancelled, it
 * completes its Completer with TRUE, if one is present, and passes the command and response to
 * ReelCommandDispatcher.dispatchWatchC. Errors and completion are ignored.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ReelResultListener implements ResponseCallback {
    public boolean cancelled;
    public CallbackToFutureAdapter.Completer callback = null;
    public final CommandProto reelItem;
    private final ReelCommandDispatcher owner;
    public final AutoOfflineController flags;

    public ReelResultListener(CommandProto reelItem, ReelCommandDispatcher cacheWriter, AutoOfflineController experimentalSettings) {
        this.reelItem = reelItem;
        this.owner = cacheWriter;
        this.flags = experimentalSettings;
        // Builds a ListenableFuture from a FutureResultCallback holding this listener. The future
        // is not kept here, and callback starts null, so onResponse skips completion unless
        // callback is assigned.
        RoomDbUtilKt.toListenableFuture(new FutureResultCallback(this, 12));
    }

    @Override
    public final void onResponse(Object result) {
        // The cast to ReelResult happens before the cancelled check, so a wrong result type fails
        // even when cancelled.
        Object response = ((ReelResult) result).response;
        if (!this.cancelled) {
            CallbackToFutureAdapter.Completer handle = this.callback;
            if (handle != null) {
                handle.set(Boolean.TRUE);
            }
            this.owner.dispatchWatchC(this.reelItem, (ReelResponse) response);
        }
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
    }

    @Override
    public final void onComplete() {
    }
}

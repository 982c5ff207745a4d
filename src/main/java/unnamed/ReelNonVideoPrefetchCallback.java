/*
 * Completes a CallbackToFutureAdapter completer for one command. A response is first reported to
 * the handler's requestTracker along with whether it came from the network, and then the completer
 * is set to null. An error is reported too, and then the completer fails with the error's cause,
 * or with a generic Throwable if there is no cause. onComplete does nothing.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;

public final class ReelNonVideoPrefetchCallback implements ResponseCallback {

    final ReelNonVideoItemHandler itemHandler;
    final CommandProto command;
    final CallbackToFutureAdapter.Completer callback;

    public ReelNonVideoPrefetchCallback(ReelNonVideoItemHandler handler, CommandProto cmd, CallbackToFutureAdapter.Completer cb) {
        this.command = cmd;
        this.callback = cb;
        this.itemHandler = handler;
    }

    @Override
    public final void onResponse(Object obj) {
        ReelResult reelResult = (ReelResult) obj;
        WatchResponse watchResponse = (WatchResponse) reelResult.response;
        boolean fromNetwork = reelResult.fromNetwork;
        CommandProto cmd = this.command;

        itemHandler.requestTracker.dispatchWatchA(cmd, watchResponse, fromNetwork);

        // The tracker sees the response before the future completes, so listeners on the future
        // run afterwards.
        callback.set(null);
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
        itemHandler.requestTracker.dispatchWatchD("", error, command);

        Throwable cause = error.getCause();
        if (cause == null) {
            // A missing cause is replaced, so the future always fails with a non-null Throwable.
            cause = new Throwable("ReelNonVideoItem prefetch volley error");
        }

        callback.setException(cause);
    }

    @Override
    public final void onComplete() {}
}

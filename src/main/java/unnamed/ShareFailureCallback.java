/*
 * Failure callback for a share sent without a spinner. It removes the sender-view attach listener,
 * then passes the error, response and start time to ShareTargetPresenter.onShareFailed for latency
 * logging and error handling.
 */
package unnamed;

public final class ShareFailureCallback implements FutureCallback2 {
    public final ShareTargetPresenter owner;
    public final AttachListener attachListener;
    public final ShareResponse command;
    public final long startTimeMillis;

    public ShareFailureCallback(ShareTargetPresenter owner, AttachListener attachListener, ShareResponse command, long startTimeMillis) {
        this.owner = owner;
        this.attachListener = attachListener;
        this.command = command;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void accept(Object o) {
        onFailure((Throwable) o);
    }

    @Override
    public final void onFailure(final Throwable t) {
        // Runs before onShareFailed and tolerates a null listener.
        AttachListener.unregister(this.attachListener);
        this.owner.onShareFailed(this.command, t, this.startTimeMillis);
    }
}

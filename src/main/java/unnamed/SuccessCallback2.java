/*
 * Success callback for a share sent without a spinner. It casts the result to AlertResponse and
 * passes it, with the start time and sender-view listener, to
 * ShareTargetPresenter.onShareCompleted.
 */
package unnamed;

public final class SuccessCallback2 implements Callback10 {
    public final ShareTargetPresenter owner;
    public final long startTimeMillis;
    public final AttachListener attachListener;

    public SuccessCallback2(ShareTargetPresenter owner, long startTimeMillis, AttachListener attachListener) {
        this.owner = owner;
        this.startTimeMillis = startTimeMillis;
        this.attachListener = attachListener;
    }

    @Override
    public final void accept(Object o) {
        // A result that is not an AlertResponse throws ClassCastException here.
        owner.onShareCompleted((AlertResponse) o, startTimeMillis, attachListener);
    }
}

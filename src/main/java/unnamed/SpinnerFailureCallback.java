/*
 * Failure callback for a share sent with a spinner. It unregisters the sender-view listener,
 * reports the Throwable through onShareFailed, then dismisses the spinner dialog.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

public final class SpinnerFailureCallback implements BitmapCallback {
    public final ShareTargetPresenter owner;
    public final AttachListener attachListener;
    public final ShareResponse command;
    public final long startTimeMillis;
    public final DialogFragment spinnerFragment;

    public SpinnerFailureCallback(ShareTargetPresenter owner, AttachListener attachListener, ShareResponse command, long startTimeMillis, DialogFragment baseDialogFragment) {
        this.owner = owner;
        this.attachListener = attachListener;
        this.command = command;
        this.startTimeMillis = startTimeMillis;
        this.spinnerFragment = baseDialogFragment;
    }
    @Override
    public final void onResult(Object o) {
        Throwable t = (Throwable) o;
        AttachListener.unregister(this.attachListener);
        owner.onShareFailed(command, t, startTimeMillis);
        // Dismissal comes last, so if onShareFailed throws, the spinner stays on screen.
        spinnerFragment.dismiss();
    }
}

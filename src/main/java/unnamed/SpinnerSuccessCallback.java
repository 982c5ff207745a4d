/*
 * Success callback for a share sent with a spinner. It passes the AlertResponse to
 * onShareCompleted, then dismisses the spinner dialog.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

public final class SpinnerSuccessCallback implements BitmapCallback {
    public final ShareTargetPresenter owner;
    public final long startTimeMillis;
    public final AttachListener attachListener;
    public final DialogFragment spinnerFragment;

    public SpinnerSuccessCallback(ShareTargetPresenter owner, long startTimeMillis, AttachListener attachListener, DialogFragment baseDialogFragment) {
        this.owner = owner;
        this.startTimeMillis = startTimeMillis;
        this.attachListener = attachListener;
        this.spinnerFragment = baseDialogFragment;
    }

    @Override
    public final void onResult(Object o) {
        // onShareCompleted unregisters the listener itself, so this callback does not. The spinner
        // is dismissed only after routing returns.
        owner.onShareCompleted((AlertResponse) o, startTimeMillis, attachListener);
        spinnerFragment.dismiss();
    }
}

/*
 * Wraps an AlertDialog and turns button presses and dismissal into integer results passed to
 * onResult. Callers must call setDialog once before showDialog; showDialog registers a
 * DialogActionAdapter with the visibility logger, which finishes the dialog with result 6, and
 * onDismiss removes it under the same label. Results are 1 positive, 2 neutral, 3 negative, 5
 * dismissed without earlier result, and 6 from the adapter.
 */
package unnamed;
import com.google.common.base.Optional;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

public class DialogController implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public AlertDialog dialog;
    public final CommandRouter2 endpointContext;
    private final DownloadController visibilityLogger;
    public final Object endpointTag;
    private final String loggingLabel;
    private boolean dismissed;
    private final ActionCallback dismissListener;

    protected DialogController(CommandRouter2 endpointContext, DownloadController visibilityLogger, Object endpointTag, String loggingLabel) {
        endpointContext.getClass();
        this.endpointContext = endpointContext;
        this.visibilityLogger = visibilityLogger;
        this.endpointTag = endpointTag;
        this.loggingLabel = loggingLabel;
        this.dismissed = false;
        // The adapter exists only when a visibility logger does, matching the null checks around
        // add and remove.
        this.dismissListener = visibilityLogger == null ? null : new DialogActionAdapter(this, 0);
    }

    protected Map createExtraParams() {
        Map extraParams = new HashMap();
        extraParams.put("com.google.android.libraries.youtube.innertube.endpoint.tag", this.endpointTag);
        extraParams.put(ExtraKeys.FLAG_KEY, Boolean.TRUE);
        return extraParams;
    }

    protected final void setDialog(AlertDialog dialog) {
        dialog.getClass();
        // checkState rejects a second setDialog, so one controller owns exactly one dialog.
        StateChecks.checkState(this.dialog == null);
        this.dialog = dialog;
        this.dialog.setOnDismissListener(this);
    }

    protected final void showDialog() {
        StateChecks.checkState(this.dialog != null);
        if (this.visibilityLogger != null) {
            if (this.loggingLabel == null) {
                this.visibilityLogger.addListener(this.dismissListener, "");
            } else {
                this.visibilityLogger.addListener(this.dismissListener, this.loggingLabel);
            }
        }

        this.dialog.show();
    }

    protected void onPositiveClick() {
        // The base version throws, so a positive press reaches finishWithResult(1) only when a
        // subclass overrides this.
        throw new NullPointerException();
    }

    protected void onNegativeClick() {
    }

    protected void onResult(int result) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StateChecks.checkState(dialogInterface == this.dialog);
        // The cases match DialogInterface.BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2) and
        // BUTTON_NEUTRAL (-3); non-negative values such as list item indexes are ignored.
        if (which < 0) {
            switch(which) {
                case -3:
                    this.finishWithResult(2);
                    break;
                case -2:
                    this.onNegativeClick();
                    this.finishWithResult(3);
                    break;
                case -1:
                    this.onPositiveClick();
                    this.finishWithResult(1);
            }

        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // finishWithResult sets dismissed before dismissing, so a button press produces one
        // onResult call and 5 is reported only for dismissals with no earlier result.
        if (!this.dismissed) {
            this.dismissed = true;
            this.onResult(5);
        }

        if (this.visibilityLogger != null) {
            // Uses the same label choice as showDialog so the listener registered there is the one
            // removed.
            if (this.loggingLabel == null) {
                this.visibilityLogger.removeListener(this.dismissListener, "");
            } else {
                this.visibilityLogger.removeListener(this.dismissListener, this.loggingLabel);
            }
        }

    }

    public final void finishWithResult(int result) {
        StateChecks.checkState(this.dialog != null);
        // The result is delivered and dismissed set even when the dismiss call below is skipped.
        this.onResult(result);
        this.dismissed = true;
        Optional activityOptional = AndroidUtils.getOptionalActivity(this.dialog.getContext());
        if (activityOptional.isPresent()) {
            Activity activity = (Activity)activityOptional.get();
            // Dismissing for a finishing or destroyed activity is skipped, leaving the window to
            // go away with the activity.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        this.dialog.dismiss();
    }
}

/*
 * The notify flag is fixed at construction, and the controller's listener is read only when a
 * click happens.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * {@link DialogInterface.OnClickListener} that dismisses the dialog
 * and optionally notifies the controller's listener
 */
public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    public final CommentDialogController presenter;
    public final boolean notifyOnDismiss;

    public DismissClickListener2(CommentDialogController presenter, boolean notifyOnDismiss) {
        this.presenter = presenter;
        this.notifyOnDismiss = notifyOnDismiss;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is dismissed before notifyCancelled, whichever way the flag is set.
        if (notifyOnDismiss) {
            presenter.listener.notifyCancelled();
        }
    }
}

/*
 * Tracks the one dialog the activity shows and closes it on request. dismiss either dismisses the
 * DialogFragment found through the controller's factory, or calls dismissWithResult(7) on a plain
 * AlertDialog that is still showing, and then forgets the controller. DialogCallbacks resets
 * dialogState through clearDialogState once the user accepts, declines or dismisses.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Optional;

public final class DialogPresenter2 implements PromptHost, DialogHost {
    public final Activity activity;
    public final CommandRouter2 host;
    public final LayersInteractionLoggerProvider eventSink;
    /**
     * Null when no dialog is tracked, and dismiss does nothing then.
     */
    public DialogController dialogState;
    public final DialogFactory dialogFactory;
    public ClickTracking listener;

    public DialogPresenter2(Activity activity, CommandRouter2 host, LayersInteractionLoggerProvider eventSink, DialogFactory dialogFactory) {
        this.activity = activity;
        this.host = host;
        this.eventSink = eventSink;
        this.dialogFactory = dialogFactory;
    }

    /**
     * DialogCallbacks calls this after each outcome, so a later dismiss finds nothing to close.
     */
    static void clearDialogState(DialogPresenter2 dialogPresenter2) {
        dialogPresenter2.dialogState = null;
    }

    @Override
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public final void dismiss() {
        Optional<DialogFragment> optional;
        DialogController dialogController = this.dialogState;
        if (dialogController != null) {
            DialogFactory factory = dialogController.builderFactory;
            // A fragment-hosted dialog is dismissed through its fragment, otherwise the plain AlertDialog is closed.
            if (factory != null && factory.hasPresentOption()) {
                Optional<DialogFragmentFinder> optional2 = (Optional<DialogFragmentFinder>) factory.service;
                optional2.isPresent();
                optional = ((DialogFragmentFinder) optional2.get()).findDialogFragment();
                if (true == optional.isPresent()) {
                    ((DialogFragment) optional.get()).dismiss();
                }
            } else {
                AlertDialog alertDialog = dialogController.dialog;
                if (alertDialog != null && alertDialog.isShowing()) {
                    dialogController.dismissWithResult(7);
                }
            }
            // Cleared whether or not anything was showing, so a second dismiss does nothing.
            this.dialogState = null;
        }
    }
}

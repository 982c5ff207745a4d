/*
 * Shows an exit-confirmation alert whose positive button runs the controller's completion and then
 * dismisses, while its negative button only dismisses; both buttons go through DialogClickHandler
 * cases 0 and 1.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

public final class ConfirmDialogFragment extends DialogFragment {
    public Completion3 controller;

    /**
     * controller must be set before the positive button is clicked, or this call throws
     * NullPointerException.
     */
    public final void confirmAndDismiss() {
        this.controller.onComplete();
        super.dismiss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.onboarding_confirm_exit_header).setMessage(R.string.onboarding_confirm_exit_message).setNegativeButton(17039360, new DialogClickHandler(this, 1)).setPositiveButton(R.string.onboarding_confirm_exit_positive_text, new DialogClickHandler(this, 0)).create();
    }
}

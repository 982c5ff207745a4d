package unnamed;
import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.os.Bundle;

import java.util.Optional;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment that is only shown while not yet added and only dismissed while added.
 */
public final class DismissibleDialogFragment extends DialogFragment {

    public static final String TAG;

    static {
        TAG = "sot";
    }

    private Optional<OnBackPressedCallback> backPressCallback = Optional.empty();
    private boolean cancelable = true;

    /** Only show if the fragment has not already been added to a {@link FragmentManager}. */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (!isAdded()) {
            super.show(manager, tag);
        }
    }


    /** Only dismiss if the fragment is currently added to a {@link FragmentManager}. */
    public void dismissSafely() {
        if (isAdded()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Deprecated
    public void setBackPressCallback(OnBackPressedCallback backPressCallback) {
        this.backPressCallback = Optional.ofNullable(backPressCallback);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(2131624454);
        AlertDialog dialog = builder.create();
        // Touches outside the dialog never dismiss it, whatever the cancelable setting is.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The back callback is registered only while cancelable is still true. After any
        // setCancelable call, the dialog is made non-cancelable instead.
        if (backPressCallback.isPresent() && cancelable) {
            dialog.getOnBackPressedDispatcher().addCallback(this, backPressCallback.get());
        } else {
            dialog.setCancelable(cancelable);
        }
        return dialog;
    }

    /**
     * The argument is ignored. Any call, including setCancelable(true), leaves the fragment
     * non-cancelable.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(false);
        this.cancelable = false;
    }
}

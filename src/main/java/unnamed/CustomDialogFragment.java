/*
 * Backs the fragment with an AppCompatDialog built with the fragment's getTheme(). DialogFragment
 * styles are then applied to it through AppCompat's window-feature call instead of the base
 * implementation.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog fragment that creates a {@link ThemedDialog} using the fragment's theme.
 */
public class CustomDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public final void setupDialog(final Dialog dialog, int style) {
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog themedDialog = (AppCompatDialog) dialog;

            // Example: styles 1 and 2 (no title, no frame) only request no title. Style 3 (no
            // input) also gets the window flags. Style 0 or any other value returns and leaves the
            // dialog unchanged.
            if (style != 1 && style != 2) {
                if (style != 3) {
                    return;
                }
                dialog.getWindow().addFlags(0x18); // FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE
            }
            themedDialog.supportRequestWindowFeature(1); // Window.FEATURE_NO_TITLE
        } else {
            super.setupDialog(dialog, style);
        }
    }
}

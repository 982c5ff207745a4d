/*
 * A ReelsBottomSheetDialogFragment whose dialog fills the screen. onCreateDialog lets the base
 * class build the dialog first, then changes its window: the system bars are hidden and focus is
 * refused. setupStyle picks the normal dialog style with the Reels bottom-sheet theme.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class FullscreenDialogFragment extends ReelsBottomSheetDialogFragment {
    public FullscreenDialogFragment() {
    }

    // Hides the system bars and keeps the dialog window from taking input focus.
    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The window can be null, in which case the dialog is returned unchanged.
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LOW_PROFILE);

            // setFlags is given the same value as both flags and mask, which turns only
            // FLAG_NOT_FOCUSABLE on and leaves the other window flags as they are.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        return dialog;
    }

    @Override
    protected final void setupStyle() {
        this.setStyle(
                android.app.DialogFragment.STYLE_NORMAL,
                R.style.ReelsBottomSheetDialogTheme);
    }
}

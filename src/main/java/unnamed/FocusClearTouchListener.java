/*
 * Hides the soft keyboard for the edit dialog's focused view on every spinner touch; returning
 * false leaves the touch to the spinner.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class FocusClearTouchListener implements View.OnTouchListener {
    final EditCaptionDialog editDialog;

    public FocusClearTouchListener(EditCaptionDialog editDialog) {
        this.editDialog = editDialog;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        UiUtil.hideSoftInput(editDialog.getCurrentFocus());
        return false;
    }
}

/*
 * Content container for a popup that gives its PopupController first claim on key events and
 * dismisses the popup when a press lands outside its bounds.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.support.v7.widget.ContentFrameLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;

final class DialogContentFrame extends ContentFrameLayout {

    final PopupController popupController;

    public DialogContentFrame(
        PopupController popupController,
        Context context
    ) {
        super(context);
        this.popupController = popupController;
    }

    public final boolean dispatchKeyEvent(
        KeyEvent event
    ) {
        // Falls back to normal dispatch only when the controller does not consume the key.
        return this.popupController.handleKeyEvent(event)
            || super.dispatchKeyEvent(event);
    }

    public final boolean onInterceptTouchEvent(
        MotionEvent event
    ) {
        if (event.getAction() == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A 5-pixel margin around the view still counts as inside: with width 200, x = 205
            // passes through, while x = 206 dismisses the popup and returns true, so children
            // never see that press.
            if (x < -5
                || y < -5
                || x > getWidth() + 5
                || y > getHeight() + 5) {
                PopupController popupController = this.popupController;
                popupController
                    .dismiss(
                        this.popupController.getItemHolder(0),
                        true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setBackgroundResource(
        int resId
    ) {
        // Resolves the drawable through AppCompatResources before setting it.
        setBackgroundDrawable(
            AppCompatResources.getDrawable(
                getContext(),
                resId));
    }
}

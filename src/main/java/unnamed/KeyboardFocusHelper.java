/*
 * Shows or hides the soft keyboard for the one view given at construction, and a null view makes
 * both calls do nothing. Showing first picks a focus target, then posts the focus and keyboard
 * request to that target's queue.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardFocusHelper extends SoftKeyboardControl {
    private final View view;
    public KeyboardFocusHelper(View viewToFocus) {
        view = viewToFocus;
    }

    @Override
    public void hide() {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void show() {
        if (view == null) {
            return;
        }
        View focusTarget;
        // A text editor, or a view in edit mode, takes focus itself; otherwise whatever the root
        // already focuses is used.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focusTarget = view;
        } else {
            focusTarget = view.getRootView().findFocus();
        }
        // With nothing focused, fall back to the root's content view.
        if (focusTarget == null) {
            focusTarget = view.getRootView().findViewById(android.R.id.content);
        }
        // No target or an unfocused window: skip.
        if (focusTarget == null || !focusTarget.hasWindowFocus()){
            return;
        }
        final View target = focusTarget;
        target.post(() -> {
            target.requestFocus();
            InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
        });
    }
}

/*
 * Routes key events by case id to one of three behaviors: back navigation in a web view, arrow
 * keys for a seek bar preference, and copy, select-all, selection extension and reset for text
 * selection. The target is stored untyped and cast in each case. It must therefore match the case
 * id given at construction, or the first key event throws ClassCastException.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.preference.SeekBarPreference;

/**
 * Key listener shared by several owners, selected by the case id:
 * 0: BrowserPeer
 * 1: SeekBarPreference
 * any other: TextSelectionController
 */
public final class MultiKeyListener implements View.OnKeyListener {
    private final int caseId;
    public final Object target;

    /**
     * Has the same effect as the general constructor; the typed parameter only marks the seek bar
     * case.
     */
    public MultiKeyListener(SeekBarPreference preference, int caseId) {
        this.caseId = caseId;
        this.target = preference;
    }

    public MultiKeyListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (caseId) {
            case 0:
                // Only Back (keycode 4) is handled. The web view steps back in its history if it
                // can; otherwise the activity finishes. Either way the key is consumed.
                if (keyCode != 4) {
                    return false;
                }
                BrowserPeer host = (BrowserPeer) target;
                if (host.webView == null || !host.webView.canGoBack()) {
                    host.activity4.finish();
                } else {
                    host.webView.goBack();
                }
                return true;
            case 1:
                // Only ACTION_DOWN (0) reaches the seek bar.
                if (event.getAction() != 0) {
                    return false;
                }
                SeekBarPreference preference = (SeekBarPreference) target;
                // Left and right (21, 22) pass through unless preference.e is set. Center and
                // enter (23, 66) always pass through. Returning false lets other handlers see
                // these keys.
                if ((!preference.e && (keyCode == 21 || keyCode == 22)) || keyCode == 23 || keyCode == 66) {
                    return false;
                }
                SeekBar seekBar = preference.d;
                if (seekBar != null) {
                    return seekBar.onKeyDown(keyCode, event);
                }

                Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
                return false;
            default:
                int action = event.getAction();
                int keyCode2 = event.getKeyCode();
                boolean isShiftPressed = event.isShiftPressed();
                boolean isCtrlPressed = event.isCtrlPressed();
                Object obj2 = target;
                if (action == 0) {
                    // Ctrl is tested before Shift, so Ctrl+Shift+C copies instead of extending the
                    // selection. With Shift, left or right moves the selection edge by -1 or +1
                    // and passes the Ctrl state along; for example, Ctrl+Shift+Left calls
                    // extendSelection(-1, true).
                    if (isCtrlPressed) {
                        if (keyCode2 == KeyEvent.KEYCODE_C) {
                            ((TextSelectionController) obj2).copySelection();
                            return true;
                        } else if (keyCode2 == KeyEvent.KEYCODE_A) {
                            ((TextSelectionController) obj2).selectAll();
                            return true;
                        }
                    }
                    if (isShiftPressed) {
                        if (keyCode2 == KeyEvent.KEYCODE_DPAD_LEFT) {
                            ((TextSelectionController) obj2).extendSelection(-1, isCtrlPressed);
                            return true;
                        } else if (keyCode2 == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            ((TextSelectionController) obj2).extendSelection(1, isCtrlPressed);
                            return true;
                        }
                    }
                    // Escape resets only during a drag. Otherwise it falls through and is not
                    // consumed.
                    if (keyCode2 == KeyEvent.KEYCODE_ESCAPE) {
                        TextSelectionController controller = (TextSelectionController) obj2;
                        if (controller.isDragging()) {
                            controller.reset();
                            return true;
                        }
                    }
                    if (keyCode2 != KeyEvent.KEYCODE_BACK || !((TextSelectionController) obj2).isDragging()) {
                        return false;
                    }
                    // Back is consumed on key down; the selection is reset on key up.
                    return true;
                } else {
                    if (keyCode2 == KeyEvent.KEYCODE_BACK && event.getAction() == 1) {
                        TextSelectionController controller2 = (TextSelectionController) obj2;
                        if (controller2.isDragging()) {
                            controller2.reset();
                            return true;
                        }
                    }
                    return false;
                }
        }
    }
}

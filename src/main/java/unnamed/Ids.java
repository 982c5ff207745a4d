package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared source of generated names: a fixed prefix followed by a process-wide counter, so each
 * InputState gets a distinct name.
 */
final class Ids {
    // placeholder: the real prefix is not shown by the code that reads it
    static final String idPrefix = "input_";
    static final AtomicInteger idCounter = new AtomicInteger();

    private Ids() {
    }

    /**
     * Gives the text view focus and asks for the soft keyboard on it. WindowFocusListener calls it
     * once the window has focus, since the keyboard is only shown for a focused window.
     */
    static void restoreFocus(View view) {
        view.requestFocus();
        // 1 is InputMethodManager.SHOW_IMPLICIT.
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
    }
}

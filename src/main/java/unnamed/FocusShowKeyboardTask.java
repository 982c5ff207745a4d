/*
 * One-shot global-layout listener that, on the editor's next layout pass, focuses its edit text
 * and asks the input method manager to show the soft keyboard.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

final class FocusShowKeyboardTask extends TraceableOnGlobalLayoutListener {
    final InputMethodManager inputMethodManager;
    final TextEditorController owner;

    public FocusShowKeyboardTask(TextEditorController textEditorController, String str, InputMethodManager inputMethodManager) {
        super(str);
        this.inputMethodManager = inputMethodManager;
        this.owner = textEditorController;
    }

    @Override
    protected final void onGlobalLayoutTraced() {
        TextEditorController textEditorController = this.owner;
        // Removal goes through the edit text's observer, so the listener must be registered there
        // to run only once.
        textEditorController.editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        textEditorController.editText.requestFocus();
        this.inputMethodManager.showSoftInput(textEditorController.editText, 1);
    }
}

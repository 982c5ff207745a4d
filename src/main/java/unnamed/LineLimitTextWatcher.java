/*
 * Caps an EditText at maxLines by undoing any edit that makes a measuring EditText exceed that
 * count. beforeTextChanged records the text and edit start, onTextChanged copies the new text into
 * the measuring view, and afterTextChanged restores the recorded text and cursor when the line
 * count is too high, also showing the cursor only while there is text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

public final class LineLimitTextWatcher implements TextWatcher {
    private final EditText measuredEditText;
    private final EditText targetEditText;
    private final String logTag;
    private final int maxLines;
    /**
     * Both stay unset until the first beforeTextChanged; until then afterTextChanged only logs.
     */
    private String lastText;
    private int lastCursor;

    public LineLimitTextWatcher(EditText measuredEditText, EditText targetEditText, String logTag, int maxLines) {
        super();
        this.lastCursor = -1;
        this.measuredEditText = measuredEditText;
        this.targetEditText = targetEditText;
        this.logTag = logTag + "_" + LineLimitTextWatcher.class.getName();
        this.maxLines = maxLines;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(this.targetEditText == null) {
            Log.e(this.logTag, "Why is afterTextChanged() called with editText not initialized");
            return;
        }

        if(this.measuredEditText == null) {
            Log.e(this.logTag, "lineCountEditText is unexpected to be null");
            return;
        }

        if((this.lastText != null) && (this.lastCursor != -1)) {
            if((!this.targetEditText.isCursorVisible()) && editable.length() > 0) {
                this.targetEditText.setCursorVisible(true);
            }
            else if((this.targetEditText.isCursorVisible()) && editable.length() == 0) {
                this.targetEditText.setCursorVisible(false);
            }

            // The listener is removed while text is restored so the setText below does not call
            // back into this watcher; finally puts it back even if restoring throws.
            this.targetEditText.removeTextChangedListener(this);
            try {
                if(this.measuredEditText.getLineCount() > this.maxLines) {
                    // Typing at offset 12 that pushes the count past maxLines puts back the
                    // earlier text with the cursor at 12, the start of the rejected edit; that
                    // start never exceeds the old text's length.
                    this.targetEditText.setText(this.lastText);
                    this.targetEditText.setSelection(this.lastCursor);
                }
            }
            finally {
                this.targetEditText.addTextChangedListener(this);
            }

            return;
        }

        Log.e(this.logTag, "afterTextChanges is called before beforeTextChanged()? beforeTextChangedText or beforeTextChangeCursorPosition is not initialized");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.lastText = charSequence.toString();
        this.lastCursor = start;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // When both fields hold the same view the text is already there, so nothing is copied.
        if((this.targetEditText != this.measuredEditText) && (this.measuredEditText != null)) {
            this.measuredEditText.setText(charSequence);
        }
    }
}

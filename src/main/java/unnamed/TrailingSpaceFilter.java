/*
 * Input filter that records the destination text and selection into the shared InputState on each
 * edit. It then drops an inserted space or ideographic space when the last laid-out line already
 * fills the usable width.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

final class TrailingSpaceFilter implements InputFilter {
    public EditText editText;
    private final InputState state;

    public TrailingSpaceFilter(InputState state) {
        this.state = state;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        // Locks on the shared state so that text and both selection bounds are written together.
        synchronized (this.state) {
            this.state.text = dest.toString();
            this.state.selectionStart = destStart;
            this.state.selectionEnd = destEnd;
        }
        // Stripping needs a non-empty insertion, a bound editText, and a range other than 0 to 0;
        // inserting at the very start is never stripped.
        boolean shouldStripSpace = (destStart != 0 || destEnd != 0) && !TextUtils.isEmpty((CharSequence)source) && this.editText != null;
        if (!shouldStripSpace) {
            return null;
        }
        Layout layout = this.editText.getLayout();
        if (layout == null) {
            return null;
        }
        int lineCount = layout.getLineCount();
        if (lineCount <= 0) {
            return null;
        }
        // Only the last inserted char is checked, whether it is ASCII space or U+3000.
        char addedChar = source.charAt(end - 1);
        String idPrefix = Ids.idPrefix;
        if (addedChar != ' ' && addedChar != '\u3000') {
            return null;
        }
        float lastLineWidth = layout.getLineWidth(lineCount - 1);
        float availableWidth = (float)(this.editText.getWidth() - this.editText.getPaddingLeft() - this.editText.getPaddingRight());
        // For width 500 with 20px padding on each side, available is 460; a last line of 455
        // reaches 450, so "" rejects the space.
        if (availableWidth > 0.0f && lastLineWidth >= availableWidth + -10.0f) {
            return "";
        }
        return null;
    }
}

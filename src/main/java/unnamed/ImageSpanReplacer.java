/*
 * Swaps plain occurrences of a token's text in an edit field for the spanned version held in a
 * SpannableStringBuilder. caseId decides how target is read: nonzero means a SuggestEditableText,
 * and zero means an EmojiInputController whose inputField is used, doing nothing if that field is
 * null. The scan is the same for both.
 */
package unnamed;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

public final class ImageSpanReplacer implements TextTarget {
    private final int caseId;
    final Object target;

    public ImageSpanReplacer(Object object, int i) {
        this.caseId = i;
        this.target = object;
    }

    @Override
    public final void applyText(SpannableStringBuilder spannableStringBuilder, int i) {
        if (this.caseId != 0) {
            String spannableStringBuilder2 = spannableStringBuilder.toString();
            int length = spannableStringBuilder2.length();
            SuggestEditableText settableText = (SuggestEditableText) this.target;
            String text = settableText.getText().toString();
            int i2 = 0;
            // The search restarts one past each hit, so overlapping matches are tried; e.g. text
            // a:x:b:x: with token :x: hits at 1 and 5, then indexOf returns -1 and the method
            // returns.
            while (i2 < text.length()) {
                int indexOf = text.indexOf(spannableStringBuilder2, i2);
                if (indexOf < 0) {
                    return;
                }
                int length2 = indexOf + length;
                // Ranges already holding an ImageSpan are left alone, so repeated calls do not
                // wrap the same occurrence twice; the replacement has the same characters, so
                // offsets taken from the text snapshot stay valid.
                if (settableText.getEditableText().getSpans(indexOf, length2, ImageSpan.class).length == 0) {
                    settableText.getEditableText().replace(indexOf, length2, spannableStringBuilder);
                }
                i2 = indexOf + 1;
            }
            return;
        }
        EmojiInputController controller = (EmojiInputController) this.target;
        if (controller.inputField != null) {
            String obj = spannableStringBuilder.toString();
            int length3 = obj.length();
            String obj2 = controller.inputField.getText().toString();
            Editable editableText = controller.inputField.getEditableText();
            int i3 = 0;
            while (i3 < obj2.length()) {
                int indexOf2 = obj2.indexOf(obj, i3);
                if (indexOf2 < 0) {
                    return;
                }
                int length4 = indexOf2 + length3;
                if (editableText.getSpans(indexOf2, length4, ImageSpan.class).length == 0) {
                    editableText.replace(indexOf2, length4, spannableStringBuilder);
                }
                i3 = indexOf2 + 1;
            }
        }
    }
}

/*
 * Input filter that runs each inserted run through EmojiSpanUtils.applyEmojiSpans with a fixed
 * scale and mode, and returns the result as the replacement. Returning null keeps the source as
 * typed, which happens in edit mode, for a null source and for empty insertions such as deletions.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class ScaleInputFilter implements InputFilter {
    public ScaleInputFilter(TextView textView, float scale, int mode) {
        this.textView = textView;
        this.scale = scale;
        this.mode = mode;
    }

    private final TextView textView;
    private final float scale;
    private final int mode;

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence spannable;
        if (!textView.isInEditMode() && source != null && start != end) {
            // The whole source is used as is; a partial range is cut out so spans apply from 0 to
            // its length.
            if (start == 0 && end == source.length()) {
                spannable = source;
            } else {
                spannable = source.subSequence(start, end);
            }
            float scale = this.scale;
            int mode = this.mode;
            return EmojiSpanUtils.applyEmojiSpans(spannable, 0, spannable.length(), scale, mode);
        }
        return null;
    }
}

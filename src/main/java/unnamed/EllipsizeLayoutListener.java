/*
 * After the view's next layout, replaces its text with a shortened copy that ends in a suffix and
 * fits in maxLines lines. Candidates are measured with the view's createLayout and cut one
 * character at a time until text plus suffix fits. Trailing whitespace is then trimmed and the
 * result installed with setText. Whenever a layout exists, the view then gets a fresh
 * SelectionState bound to that layout and the text in use.
 */
package unnamed;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

final class EllipsizeLayoutListener implements View.OnLayoutChangeListener {
    final int maxLines;
    final CharSequence text;
    final CharSequence suffix;
    final EllipsizingTextView view;


    public EllipsizeLayoutListener(EllipsizingTextView ellipsizingTextView, int maxLines, CharSequence text, CharSequence suffix) {
        this.maxLines = maxLines;
        this.text = text;
        this.suffix = suffix;
        this.view = ellipsizingTextView;
    }


    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so the relayout caused by setText below does not run this again.
        v.removeOnLayoutChangeListener(this);

        EllipsizingTextView ellipsizingTextView = view;
        Layout layout = ellipsizingTextView.getLayout();

        if (layout != null) {
            Spannable ellision = null;

            // Only attempted when a line limit is set, the laid-out text overflows it, and both
            // text and suffix are non-empty.
            if (maxLines > 0 && layout.getLineCount() > maxLines && suffix.length() > 0 && text.length() > 0) {

                SpannableString spannableSuffix = new SpannableString(suffix);

                if (spannableSuffix.length() > 0) {
                    // Marking the whole suffix with SuffixSpan lets FadeEdgeSpan and
                    // RoundedBackgroundSpan find where it begins.
                    spannableSuffix.setSpan(new SuffixSpan(0), 0, spannableSuffix.length(), 18);
                }

                int lineEnd = layout.getLineEnd(maxLines - 1);
                // If the last allowed line already reaches the end of the text, nothing needs
                // cutting.
                if (lineEnd < text.length()) {
                    CharSequence txt = text.subSequence(0, lineEnd);

                    Layout suffixLayout = ellipsizingTextView.createLayout(TextUtils.concat(txt, spannableSuffix));

                    // Example: with maxLines 2, if text plus suffix wraps to three lines,
                    // characters are dropped from the end and remeasured until it takes two lines
                    // or the text is empty.
                    while (suffixLayout.getLineCount() > maxLines && txt.length() > 0) {
                        txt = txt.subSequence(0, txt.length() - 1);
                        suffixLayout = ellipsizingTextView.createLayout(TextUtils.concat(txt, spannableSuffix));
                    }

                    // For maxLines 3 this is the offset where the third line starts, so whitespace
                    // trimming stops before reaching earlier lines.
                    int lineCount = suffixLayout.getLineStart(Math.min(suffixLayout.getLineCount(), maxLines - 1)); //This limits while loop to line that isn't overflowing

                    //remove whitespaces
                    while (txt.length() > 0 && Character.isWhitespace(txt.charAt(txt.length() - 1)) && txt.length() - 1 > lineCount) {
                        txt = txt.subSequence(0, txt.length() - 1);
                    }


                    SpannableString ellipsizedText = new SpannableString(TextUtils.concat(txt, spannableSuffix));


                    EllipsizeMapper.copySpans(ellipsizedText, spannableSuffix, ClickableSpan.class);
                    EllipsizeMapper.copySpans(ellipsizedText, spannableSuffix, ForegroundColorSpan.class);
                    EllipsizeMapper.copySpans(ellipsizedText, spannableSuffix, UnderlineSpan.class);


                    ellision = ellipsizedText;
                } else {
                    ellision = null;
                }
            } else {
                ellision = null;
            }

            CharSequence use_text;
            if (ellision == null) {
                use_text = text;
            } else {
                ellipsizingTextView.setText(use_text = ellision);
            }

            ellipsizingTextView.spanDecorator = new SelectionState();
            ellipsizingTextView.spanDecorator.bindSpans(layout, use_text);
        }
    }
}

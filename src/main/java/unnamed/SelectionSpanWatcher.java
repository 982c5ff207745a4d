/*
 * Keeps a collapsed caret from resting inside a RoundedLabelSpan by moving it to the span's far
 * side in the direction the caret travelled.
 */
package unnamed;

import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;

public final class SelectionSpanWatcher implements SpanWatcher {
    public SelectionSpanWatcher() {
    }

    @Override
    public void onSpanAdded(Spannable text, Object span, int start, int end) {
    }

    @Override
    public void onSpanRemoved(Spannable text, Object span, int start, int end) {
    }

    @Override
    public void onSpanChanged(Spannable text, Object span, int previousStart, int previousEnd, int newStart, int newEnd) {
        if (span == Selection.SELECTION_END) {
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            // Acts only for a collapsed caret strictly inside the text, with newEnd from 1 to
            // length-1; selections that span a range and carets at either end are left alone.
            if (selectionStart != -1 && selectionStart == selectionEnd && newEnd > 0 && newEnd < text.length()) {
                // Moving right checks the character before the caret and jumps to that span's end.
                // Moving left, or not moving, checks the character after it and jumps to the
                // span's start. With a span over 5..10, moving from 6 to 7 lands on 10, and moving
                // from 9 to 8 lands on 5.
                if (newEnd > previousEnd) {
                    RoundedLabelSpan[] roundedLabelSpans = (RoundedLabelSpan[]) text.getSpans(newEnd - 1, newEnd, RoundedLabelSpan.class);
                    if (roundedLabelSpans != null && roundedLabelSpans.length > 0) {
                        int spanEnd = text.getSpanEnd(roundedLabelSpans[0]);
                        if (spanEnd >= 0) {
                            Selection.setSelection(text, spanEnd);
                        }
                    }
                } else {
                    RoundedLabelSpan[] roundedLabelSpans2 = (RoundedLabelSpan[]) text.getSpans(newEnd, newEnd + 1, RoundedLabelSpan.class);
                    if (roundedLabelSpans2 != null && roundedLabelSpans2.length > 0) {
                        int spanStart = text.getSpanStart(roundedLabelSpans2[0]);
                        if (spanStart >= 0) {
                            Selection.setSelection(text, spanStart);
                        }
                    }
                }
            }
        }
    }

    public SelectionSpanWatcher(int i) {
    }
}

/*
 * Handles RoundedLabelSpans around an edit in two steps. beforeTextChanged records which spans the
 * edit touches. afterTextChanged either removes them at once or posts a TaskRunnable11 per span to
 * the handler, then always clears the recorded state.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;

public final class SpanTrackingTextWatcher implements TextWatcher {
    /**
     * Spans captured by the last beforeTextChanged; reset to null after every afterTextChanged, so
     * nothing carries over to the next edit.
     */
    private RoundedLabelSpan[] spans;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the watcher, so
     * posted tasks run there after the current edit finishes.
     */
    private final Handler handler = new Handler();
    /**
     * True when the spans were captured for replaced text and go through the handler; false when
     * they were captured for an insertion inside a label and are removed directly.
     */
    private boolean spansPending;

    public SpanTrackingTextWatcher() {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Spans are acted on only when the edited text is non-empty, but the reset at the end runs
        // in every case.
        if (!(editable == null || editable.length() == 0)) {
            RoundedLabelSpan[] roundedLabelSpanArr = this.spans;
            if (roundedLabelSpanArr != null) {
                if (this.spansPending) {
                    for (RoundedLabelSpan roundedLabelSpan : roundedLabelSpanArr) {
                        this.handler.post(new TaskRunnable11(editable, roundedLabelSpan, 5));
                    }
                } else {
                    for (RoundedLabelSpan removeSpan : roundedLabelSpanArr) {
                        editable.removeSpan(removeSpan);
                    }
                }
            }
        }
        this.spans = null;
        this.spansPending = false;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int after, int count) {
        if (!(sequence == null || sequence.length() == 0 || !(sequence instanceof Spanned))) {
            Spanned spanned = (Spanned) sequence;
            // By the TextWatcher contract, the third argument (named after here) counts the old
            // characters about to be replaced, so this branch captures the spans over that range.
            if (after > 0) {
                this.spans = (RoundedLabelSpan[]) spanned.getSpans(start, start + after, RoundedLabelSpan.class);
                this.spansPending = true;
            } else if (count > 0 && start > 0 && start < spanned.length()) {
                RoundedLabelSpan[] roundedLabelSpans = (RoundedLabelSpan[]) spanned.getSpans(start - 1, start, RoundedLabelSpan.class);
                RoundedLabelSpan[] roundedLabelSpans2 = (RoundedLabelSpan[]) spanned.getSpans(start, start + 1, RoundedLabelSpan.class);
                if (roundedLabelSpans != null && roundedLabelSpans.length != 0 && roundedLabelSpans2 != null && roundedLabelSpans2.length != 0) {
                    // Only the spans after start are kept, with spansPending false, so
                    // afterTextChanged removes them directly.
                    this.spans = (RoundedLabelSpan[]) spanned.getSpans(start, start + 1, RoundedLabelSpan.class);
                    this.spansPending = false;
                }
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

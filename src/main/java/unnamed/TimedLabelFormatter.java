/*
 * Keeps label text for a TextView found by id and writes it whenever both the view and the text
 * exist. recordTiming, appendCount and setLabel set both the shown text and the remembered text.
 * setLabelWithHistory shows new text with the remembered text appended, but leaves the remembered
 * text unchanged. Text set before bindViews is written as soon as bindViews finds the view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public final class TimedLabelFormatter {
    private final int viewId;
    private final int extraViewId;
    /**
     * Only recordTiming increments this.
     */
    private long count;
    private String lastText;
    private String currentText;
    private TextView labelView;
    private View extraView;

    public TimedLabelFormatter(int viewId, int extraViewId) {
        this.viewId = viewId;
        this.extraViewId = extraViewId;
    }

    /**
     * Never hides anything; with no text yet, the views are left as they are.
     */
    private final void refreshText() {
        TextView textView = this.labelView;
        if (textView != null) {
            String str = this.currentText;
            if (str != null) {
                textView.setText(str);
                CommonUtils.setVisibleOrGone(this.labelView, true);
                View view = this.extraView;
                if (view != null) {
                    CommonUtils.setVisibleOrGone(view, true);
                }
            }
        }
    }

    final void bindViews(View view) {
        // Binds only once; later calls with other views are ignored.
        if (this.labelView == null) {
            this.labelView = (TextView) view.findViewById(this.viewId);
            // An extraViewId of 0 means there is no extra view to show.
            if (this.extraViewId != 0) {
                this.extraView = view.findViewById(this.extraViewId);
            }
            refreshText();
        }
    }

    public final void recordTiming(long duration) {
        this.count++;
        // Divides by 1000 for display, e.g. 1500 on the third call gives "1.50s #3".
        String formatted = String.format(Locale.US, "%.2fs #%d", Float.valueOf(duration / 1000.0f), this.count);
        this.currentText = formatted;
        this.lastText = formatted;
        refreshText();
    }

    public final void appendCount(String suffix) {
        // Uses at least 1, so before any recordTiming "done" shows as "done #1".
        String formatted = String.format(Locale.US, "%s #%d", suffix, Math.max(1L, this.count));
        this.currentText = formatted;
        this.lastText = formatted;
        refreshText();
    }

    final void setLabel(String label) {
        this.currentText = label;
        this.lastText = label;
        refreshText();
    }

    public final void setLabelWithHistory(String text) {
        String last = this.lastText;
        if (last != null) {
            // e.g. text "x" with last "1.50s #3" shows "x (last: 1.50s #3)".
            this.currentText = String.format(Locale.US, "%s (last: %s)", text, last);
        } else {
            this.currentText = text;
        }
        refreshText();
    }
}

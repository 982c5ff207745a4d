/*
 * Wraps an AppCompatTextView for TextSizeBase; applyTextSize passes the view, unit and size
 * straight to AppCompatTextView.k.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;

public final class TextViewSizeHelper extends TextSizeBase {
    final AppCompatTextView textView;

    public TextViewSizeHelper(AppCompatTextView textView) {
        super(textView);
        this.textView = textView;
    }

    @Override
    public final void applyTextSize(int unit, float size) {
        AppCompatTextView.k(textView, unit, size);
    }
}

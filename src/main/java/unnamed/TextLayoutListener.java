/*
 * After each global layout, makes the text view clickable only when the accessibility check is
 * false. Truncation is turned off for text spanning more than one line and turned on otherwise.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class TextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MiniplayerPresenter watchPage;
    public final YouTubeTextView textView;

    public TextLayoutListener(MiniplayerPresenter watchPage, YouTubeTextView textView) {
        this.watchPage = watchPage;
        this.textView = textView;
    }

    @Override
    public final void onGlobalLayout() {
        boolean a = AccessibilityUtils2.isAccessibilityEnabled(watchPage.context);
        YouTubeTextView textView = this.textView;
        textView.setClickable(!a);
        if (textView.getLineCount() > 1) {
            CharSequence text = textView.getText();
            if (text != null) {
                textView.setTruncationEnabled(false);
                // Resetting the text as a plain String drops any styling spans the previous text
                // carried.
                textView.setText(text.toString());
            }
        } else {
            textView.setTruncationEnabled(true);
        }
    }
}

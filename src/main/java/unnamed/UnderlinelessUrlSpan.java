/*
 * URL span drawn with the usual link styling except the underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.URLSpan;

final class UnderlinelessUrlSpan extends URLSpan {
    public UnderlinelessUrlSpan(String url) {
        super(url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after super, which sets the underline, so turning it off here sticks.
        ds.setUnderlineText(false);
    }
}

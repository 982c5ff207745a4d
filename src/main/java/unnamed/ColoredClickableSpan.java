/*
 * A clickable text span that, after the default link styling, paints the text background with a
 * color the caller sets (0 until assigned).
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ColoredClickableSpan extends ClickableSpan {
    public int backgroundColor;

    @Override
    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        tp.bgColor = this.backgroundColor;
    }
}

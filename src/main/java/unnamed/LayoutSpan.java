/*
 * Base for spans that draw from a Layout rather than change the text paint: each hook is empty or
 * returns false, and updateDrawState is final and empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class LayoutSpan extends CharacterStyle {
    public void setLayout(Layout layout, CharSequence charSequence) {
    }

    public void draw(Canvas canvas) {
    }

    public void reset() {
    }

    public void drawBackground(Canvas canvas) {
    }

    public boolean hitTest(int x, int y) {
        return false;
    }

    public boolean isInteractive() {
        return false;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
    }
}

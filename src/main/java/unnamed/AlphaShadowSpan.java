/*
 * Character span that, on each draw-state update, sets the paint's alpha to the stored value when
 * mode is nonzero, or, for mode 0, adds a shadow tinted with that value.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class AlphaShadowSpan extends CharacterStyle implements UpdateAppearance {
    private final int mode;
    private final int value;

    public AlphaShadowSpan(int value, int mode, byte[] ignored) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        if (mode != 0) {
            ds.getClass();
            ds.setAlpha(value);
        } else {
            ds.getClass();
            float textSize = ds.getTextSize();
            // Radius and both offsets are one sixteenth of the text size, so 32px text gets a 2px
            // blur shifted 2px right and 2px down.
            float f = textSize * 0.0625f;
            ds.setShadowLayer(f, f, f, value);
        }
    }

    public AlphaShadowSpan(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }
}

/*
 * Adds system gesture, mandatory gesture and tappable element insets on top of cutout handling.
 * Each is converted from the platform value on first request and cached in its own field. inset()
 * delegates to the platform and rewraps the result. setStableInsets is overridden with an empty
 * body, so calls on this type leave the parent's cached stable insets unchanged.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

class WindowInsetsGestureConsumer extends WindowInsetsCutoutConsumer {
    private Insets systemGestureInsets;
    private Insets mandatoryGestureInsets = null;
    private Insets tappableInsets = null;

    public WindowInsetsGestureConsumer(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsets = null;
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        Insets insets2 = this.mandatoryGestureInsets;
        // Null marks a value not yet computed. The converted value is stored and returned, so
        // later calls skip the platform query. All three getters share this pattern, and no other
        // method here resets these fields.
        if (insets2 == null) {
            Insets converted = Insets.toCompatInsets(this.platformInsets.getMandatorySystemGestureInsets());
            this.mandatoryGestureInsets = converted;
            return converted;
        }
        return insets2;
    }

    @Override
    public Insets getSystemGestureInsets() {
        Insets insets2 = this.systemGestureInsets;
        if (insets2 == null) {
            Insets converted = Insets.toCompatInsets(this.platformInsets.getSystemGestureInsets());
            this.systemGestureInsets = converted;
            return converted;
        }
        return insets2;
    }

    @Override
    public Insets getTappableElementInsets() {
        Insets insets2 = this.tappableInsets;
        if (insets2 == null) {
            Insets converted = Insets.toCompatInsets(this.platformInsets.getTappableElementInsets());
            this.tappableInsets = converted;
            return converted;
        }
        return insets2;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setStableInsets(Insets insets2) {
    }
}

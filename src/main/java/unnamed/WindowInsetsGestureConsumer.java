package unnamed;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Each gesture getter converts the platform value once and caches it, so later calls return that
 * same object.
 */
class WindowInsetsGestureConsumer extends WindowInsetsCutoutConsumer {
    private Insets2 systemGestureInsets;
    private Insets2 mandatoryGestureInsets = null;
    private Insets2 tappableInsets = null;

    public WindowInsetsGestureConsumer(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsets = null;
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        Insets2 insets2 = this.mandatoryGestureInsets;
        if (insets2 == null) {
            Insets2 converted = Insets2.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
            this.mandatoryGestureInsets = converted;
            return converted;
        }
        return insets2;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        Insets2 insets2 = this.systemGestureInsets;
        if (insets2 == null) {
            Insets2 converted = Insets2.fromPlatform(this.platformInsets.getSystemGestureInsets());
            this.systemGestureInsets = converted;
            return converted;
        }
        return insets2;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        Insets2 insets2 = this.tappableInsets;
        if (insets2 == null) {
            Insets2 converted = Insets2.fromPlatform(this.platformInsets.getTappableElementInsets());
            this.tappableInsets = converted;
            return converted;
        }
        return insets2;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Returns a new wrapper around the platform result, and the cached insets here stay
        // unchanged.
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setStableInsets(Insets2 insets2) {
    }
}

/*
 * Wraps a platform WindowInsets for a WindowInsetsCompat, computing stable insets lazily and
 * forwarding consume and isConsumed calls to the platform object. Consume methods return a new
 * compat wrapper around the platform result and leave this object's cached values alone.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

class WindowInsetsStableConsumer extends WindowInsetsConsumer {
    private Insets stableInsets;

    public WindowInsetsStableConsumer(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.stableInsets = null;
    }

    @Override
    public final Insets getStableInsets() {
        Insets insets2 = this.stableInsets;
        // The first call builds Insets from the four platform stable edges and caches them. A
        // value set through setStableInsets is returned instead, and setting null forces a
        // recompute on the next call.
        if (insets2 == null) {
            WindowInsets windowInsets = this.platformInsets;
            insets2 = Insets.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
            this.stableInsets = insets2;
        }
        return insets2;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public void setStableInsets(Insets insets2) {
        this.stableInsets = insets2;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }
}

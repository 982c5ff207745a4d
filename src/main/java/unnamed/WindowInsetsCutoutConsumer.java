/*
 * Extends the stable-insets layer with display-cutout support. It reads the cutout straight from
 * the platform WindowInsets and wraps results in compat types. Equality compares the platform
 * insets, the extra insets and the state, while the hash uses only the platform insets, so equal
 * objects hash alike.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;
import androidx.core.view.WindowInsetsCompat;

class WindowInsetsCutoutConsumer extends WindowInsetsStableConsumer {
    public WindowInsetsCutoutConsumer(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        // A null platform cutout maps to null rather than to an empty compat object.
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also admits subclasses such as WindowInsetsGestureConsumer, which inherits
        // this equals.
        if (!(obj instanceof WindowInsetsCutoutConsumer)) {
            return false;
        }
        WindowInsetsCutoutConsumer windowInsetsCutoutConsumer = (WindowInsetsCutoutConsumer) obj;
        return Objects.equals(this.platformInsets, windowInsetsCutoutConsumer.platformInsets) && Objects.equals(this.extraInsets, windowInsetsCutoutConsumer.extraInsets) && statesEqual(this.state, windowInsetsCutoutConsumer.state);
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}

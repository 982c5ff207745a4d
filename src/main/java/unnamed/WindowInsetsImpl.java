/*
 * Answers inset queries by forwarding them to the inherited field a, converting each compat type
 * int with InsetsType.a and wrapping every returned platform Insets as androidx Insets.
 * consumedInsets is a compat wrapper around the platform's WindowInsets.CONSUMED, built with no
 * view.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

class WindowInsetsImpl extends WindowInsetsBase {
    static final WindowInsetsCompat consumedInsets = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public Insets getInsets(int type) {
        // Reports insets for the given types as they currently stand.
        return Insets.toCompatInsets(this.a.getInsets(InsetsType.a(type)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int type) {
        // Reports insets for the given types whether or not the matching bars are shown.
        return Insets.toCompatInsets(this.a.getInsetsIgnoringVisibility(InsetsType.a(type)));
    }

    /**
     * Keeps no reference to the view; the call has no effect here.
     */
    @Override
    public void setRootView(View view) {
    }

    // Checks the type that is passed.
    @Override
    public boolean isVisible(int type) {
        return this.a.isVisible(InsetsType.a(type));
    }
}

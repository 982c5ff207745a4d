/*
 * Builds platform WindowInsets from a WindowInsetsCompat. It starts a platform builder from the
 * source insets when they convert, or from an empty builder otherwise, and each on* callback
 * writes one inset type into that builder. getSource() applies pending targets, builds the
 * platform insets, wraps them back into WindowInsetsCompat and copies the targets and both rect
 * sets onto the result.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsBuilder extends RectLayoutBuilder {
    final WindowInsets.Builder builder;

    public WindowInsetsBuilder(WindowInsetsCompat insets) {
        super(insets);
        WindowInsets insets2 = insets.toWindowInsets();
        // toWindowInsets() can return null, so an empty platform builder is the fallback.
        this.builder = insets2 != null ? new WindowInsets.Builder(insets2) : new WindowInsets.Builder();
    }

    @Override
    public WindowInsetsCompat getSource() {
        // applyTargets runs first so anything it writes into the builder is included in the build.
        applyTargets();
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(this.builder.build(), null);
        compat.p(this.targets);
        compat.v();
        compat.r(this.primaryRects);
        compat.s(this.secondaryRects);
        return compat;
    }

    @Override
    public void onInitial(Insets insets) {
        this.builder.setStableInsets(insets.toPlatformInsets());
    }

    @Override
    public void onCombined(Insets insets) {
        this.builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public void onSecondary(Insets insets) {
        this.builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void onTertiary(Insets insets) {
        this.builder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void onQuaternary(Insets insets) {
        this.builder.setTappableElementInsets(insets.toPlatformInsets());
    }

    /**
     * The no-argument form starts from an empty platform builder.
     */
    public WindowInsetsBuilder() {
        this.builder = new WindowInsets.Builder();
    }
}

/*
 * Holds a lower and an upper androidx Insets bound, built either from a platform
 * WindowInsetsAnimation.Bounds or directly, and formats both for display.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationBounds {

    public final Insets lowerBound;

    public final Insets upperBound;

    public InsetsAnimationBounds(WindowInsetsAnimation.Bounds bounds) {
        // Both platform insets are converted to Insets on construction.
        this(Insets.toCompatInsets(bounds.getLowerBound()), Insets.toCompatInsets(bounds.getUpperBound()));
    }

    @Override
    public String toString() {
        return "Bounds{lower=" + lowerBound + " upper=" + upperBound + "}";
    }

    /**
     * The platform-Bounds constructor delegates here; both values are stored as given, with no
     * check that lower lies within upper.
     */
    public InsetsAnimationBounds(Insets lowerBound, Insets upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}

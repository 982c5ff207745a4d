package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * Immutable lower and upper insets of a window insets animation.
 */
public final class InsetsAnimationBounds {

    public final Insets2 lowerBound;

    public final Insets2 upperBound;

    public InsetsAnimationBounds(WindowInsetsAnimation.Bounds bounds) {
        // Both platform insets are converted to Insets2 on construction.
        this(Insets2.fromPlatformInsets(bounds.getLowerBound()), Insets2.fromPlatformInsets(bounds.getUpperBound()));
    }

    @Override
    public String toString() {
        return "Bounds{lower=" + lowerBound + " upper=" + upperBound + "}";
    }

    public InsetsAnimationBounds(Insets2 lowerBound, Insets2 upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}

/*
 * Holds the constant BASE_VALUE of zero; loading the class also constructs two PathInterpolator
 * curves.
 */
package unnamed;

import android.view.animation.PathInterpolator;

public final class Interpolators {
    public static final int BASE_VALUE = 0;

    static {
        new PathInterpolator(0.05f, 0.0f, 0.0f, 1.0f);
        new PathInterpolator(1.0f, 0.0f, 0.0f, 0.05f);
    }
}

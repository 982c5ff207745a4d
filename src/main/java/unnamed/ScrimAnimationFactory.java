package unnamed;

import android.view.View;

/**
 * Builds a scrim animation bound to three views; implementations here reject null views.
 */
public interface ScrimAnimationFactory {
    ScrimAnimation create(
            View firstView,
            View gradientView,
            View anchorView
    );
}

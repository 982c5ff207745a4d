/*
 * Null-checks the three views, then returns a new NoOpScrimAnimation that does not keep them.
 */
package unnamed;

import android.view.View;

public final class NoOpScrimAnimationFactory implements ScrimAnimationFactory {
    @Override
    public final ScrimAnimation create(
            final View firstView,
            final View gradientView,
            final View anchorView
    ) {
        firstView.getClass();
        gradientView.getClass();
        anchorView.getClass();
        // ignoring arguments
        return new NoOpScrimAnimation();
    }
}

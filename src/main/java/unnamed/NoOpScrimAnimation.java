/*
 * ScrimAnimation whose start, end and animate do nothing, except that animate still throws
 * NullPointerException for a null Duration.
 */
package unnamed;

import java.time.Duration;

public final class NoOpScrimAnimation implements ScrimAnimation {
    @Override
    public final void start() {
        // No-op.
    }

    @Override
    public final void end() {
        // No-op.
    }

    @Override
    public final void animate(final ColorScheme scheme, final Duration animDuration) {
        animDuration.getClass();
        // No-op.
    }
}

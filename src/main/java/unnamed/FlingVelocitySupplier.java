package unnamed;

import android.view.ViewConfiguration;

import java.util.function.Supplier;

/**
 * Supplies the configuration's general fling velocity limit: kind 0 the minimum, any other kind
 * the maximum.
 */
final class FlingVelocitySupplier implements Supplier<Integer> {
    private final ViewConfiguration configuration;
    private final int kind;

    public FlingVelocitySupplier(ViewConfiguration configuration, int kind) {
        this.configuration = configuration;
        this.kind = kind;
    }

    @Override
    public final Integer get() {
        return kind == 0
                ? configuration.getScaledMinimumFlingVelocity()
                : configuration.getScaledMaximumFlingVelocity();
    }
}

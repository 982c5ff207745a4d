/*
 * Returns true with the given probability on each call: Math.random lies in [0, 1), so 0 never
 * yields true and 1 always does.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class ProbabilitySupplier implements BooleanSupplier {
    public final double probability;

    public ProbabilitySupplier(double probability) {
        this.probability = probability;
    }

    @Override
    public final boolean getAsBoolean() {
        return Math.random() < this.probability;
    }
}

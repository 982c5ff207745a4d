/*
 * Subtracts a fixed amount from non-negative ints without going below zero and passes negatives
 * through unchanged; both kinds compute the same result.
 */
package unnamed;


import java.util.function.IntUnaryOperator;

public final class ClampedSubtractOperator implements IntUnaryOperator {
    private final int kind;
    public final int amount;

    /**
     * The first argument is the amount and the second is the kind.
     */
    public ClampedSubtractOperator(int i, int i2) {
        this.kind = i2;
        this.amount = i;
    }

    @Override
    public final IntUnaryOperator andThen(IntUnaryOperator intUnaryOperator) {
        return this.kind != 0 ? IntUnaryOperator.super.andThen(intUnaryOperator) : IntUnaryOperator.super.andThen(intUnaryOperator);
    }

    @Override
    public final int applyAsInt(int i) {
        // With amount 3: 5 gives 2, 2 gives 0, and -4 stays -4.
        if (this.kind != 0) {
            if (i >= 0) {
                i = Math.max(0, i - this.amount);
            }
            return i;
        } else if (i < 0) {
            return i;
        } else {
            return Math.max(0, i - this.amount);
        }
    }

    @Override
    public final IntUnaryOperator compose(IntUnaryOperator intUnaryOperator) {
        return this.kind != 0 ? IntUnaryOperator.super.compose(intUnaryOperator) : IntUnaryOperator.super.compose(intUnaryOperator);
    }
}

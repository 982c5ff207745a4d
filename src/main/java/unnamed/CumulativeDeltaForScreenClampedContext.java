/*
 * Immutable pair of two ints, a resize delta and a y offset for the static state, with value-based
 * equals, hashCode and toString, so two instances holding the same numbers compare and hash alike.
 */
package unnamed;

public final class CumulativeDeltaForScreenClampedContext {
    public final int resizeDelta;
    public final int yOffsetForStaticState;

    public CumulativeDeltaForScreenClampedContext(int resizeDelta, int yOffsetForStaticState) {
        this.resizeDelta = resizeDelta;
        this.yOffsetForStaticState = yOffsetForStaticState;
    }

    /**
     * The same reference returns true at once, and null or any other type returns false; otherwise
     * both ints must match.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (!(o instanceof CumulativeDeltaForScreenClampedContext)) {
                return false;
            }
            CumulativeDeltaForScreenClampedContext context = (CumulativeDeltaForScreenClampedContext) o;
            if (resizeDelta != context.resizeDelta
                    || yOffsetForStaticState != context.yOffsetForStaticState) {
                z = false;
            }
            return z;
        }
        return true;
    }

    /**
     * Starts from resizeDelta XOR 1000003, multiplies by 1000003, then XORs in the y offset; int
     * overflow just wraps. Equal objects hash equal because only the compared fields feed the
     * result.
     */
    @Override
    public final int hashCode() {
        return ((resizeDelta ^ 1000003) * 1000003) ^ yOffsetForStaticState;
    }

    @Override
    public final String toString() {
        int i = resizeDelta;
        int i2 = yOffsetForStaticState;
        return "CumulativeDeltaForScreenClampedContext{resizeDelta=" + i + ", yOffsetForStaticState=" + i2 + "}";
    }

    public CumulativeDeltaForScreenClampedContext() {
        throw null;
    }
}

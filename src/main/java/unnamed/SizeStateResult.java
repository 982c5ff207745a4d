/*
 * Immutable pair of a non-null size state and a hideIntercepted flag; SizeStateCalculator reads
 * both from computePanelVisibility.
 */
package unnamed;

public final class SizeStateResult {
    public final PanelState5 sizeState;
    public final boolean hideIntercepted;

    public SizeStateResult(PanelState5 sizeState, boolean hideIntercepted) {
        if (sizeState == null) {
            throw new NullPointerException("Null sizeState");
        }
        this.sizeState = sizeState;
        this.hideIntercepted = hideIntercepted;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SizeStateResult) {
            SizeStateResult other = (SizeStateResult) o;
            return sizeState.equals(other.sizeState) && hideIntercepted == other.hideIntercepted;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (sizeState.hashCode() ^ 0xf4243) * 1000003 ^ (hideIntercepted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SizeStateResult{sizeState=" + sizeState.toString() + ", hideIntercepted=" + hideIntercepted + "}";
    }

    /**
     * The no-argument constructor always throws, leaving the checked two-argument constructor as
     * the only way to build an instance.
     */
    public SizeStateResult() {
        throw null;
    }
}

/*
 * Immutable result of one touch release. It holds the non-null release type, the resulting size
 * state, which may be null, and the hideIntercepted flag. It is compared by value.
 */
package unnamed;

import java.util.Objects;

public final class TouchReleaseResult {
    public final FlingState touchReleaseType;
    public final PanelState5 resultingSizeState;
    public final boolean hideIntercepted;

    public TouchReleaseResult(FlingState touchReleaseType, PanelState5 resultingSizeState, boolean hideIntercepted) {
        if (touchReleaseType == null) {
            throw new NullPointerException("Null touchReleaseType");
        }
        this.touchReleaseType = touchReleaseType;
        this.resultingSizeState = resultingSizeState;
        this.hideIntercepted = hideIntercepted;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TouchReleaseResult) {
            TouchReleaseResult other = (TouchReleaseResult) o;
            // Objects.equals lets two results with null size states compare equal instead of
            // throwing.
            return touchReleaseType.equals(other.touchReleaseType)
                    && Objects.equals(resultingSizeState, other.resultingSizeState)
                    && hideIntercepted == other.hideIntercepted;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Three fields are chained by multiply-xor with 1000003, and Objects.hashCode maps a null
        // size state to 0.
        return ((touchReleaseType.hashCode() ^ 0xf4243) * 1000003
                ^ Objects.hashCode(resultingSizeState)) * 1000003
                ^ (hideIntercepted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The label printed here is TouchReleaseWithResultingSizeState rather than the class name.
        return "TouchReleaseWithResultingSizeState{touchReleaseType=" + touchReleaseType.toString() + ", resultingSizeState="
                + resultingSizeState + ", hideIntercepted=" + hideIntercepted + "}";
    }

    /**
     * The no-argument constructor always throws, leaving the checked three-argument constructor as
     * the only way to build an instance.
     */
    public TouchReleaseResult() {
        throw null;
    }
}

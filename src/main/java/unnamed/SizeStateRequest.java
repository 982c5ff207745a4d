/*
 * Immutable request for a target size state, which is never null, paired with an Optional custom
 * animation, and compared by value.
 */
package unnamed;

import io.reactivex.Flowable;
import com.google.common.base.Optional;

public final class SizeStateRequest {
    public final PanelState5 sizeState;

    /**
     * Optional custom animation.
     */
    public final Optional customAnimation;

    public SizeStateRequest(PanelState5 sizeState, Optional customAnimation) {
        if (sizeState == null) {
            throw new NullPointerException("Null sizeState");
        }
        this.sizeState = sizeState;
        this.customAnimation = customAnimation;
    }

    /** Factory method to create new SizeStateRequest with an optional animation. */
    static SizeStateRequest of(PanelState5 sizeState, Flowable customAnimation) {
        // fromNullable maps null to Optional.absent(), so of(state, null) yields a request with no
        // animation, never a null field.
        return new SizeStateRequest(sizeState, Optional.fromNullable(customAnimation));
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SizeStateRequest) {
            SizeStateRequest other = (SizeStateRequest) o;
            return sizeState.equals(other.sizeState) && customAnimation.equals(other.customAnimation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 equals 1000003, the same multiplier used here, so both fields feed the hash
        // through a multiply-xor chain.
        return (sizeState.hashCode() ^ 0xf4243) * 1000003 ^ customAnimation.hashCode();
    }

    @Override
    public final String toString() {
        return "SizeStateRequest{sizeState=" + sizeState.toString() + ", customAnimation=" + customAnimation.toString() + "}";
    }

    /**
     * The no-argument constructor always throws, leaving the two-argument constructor as the only
     * way to build an instance.
     */
    public SizeStateRequest() {
        throw null;
    }
}

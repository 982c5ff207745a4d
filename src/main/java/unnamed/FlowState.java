/*
 * Value holder for a step map; equality, hash code and text all depend on that map alone.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Objects;

public final class FlowState {
    public final ImmutableMap steps;

    public FlowState(ImmutableMap steps) {
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal;
        if (o == this) {
            equal = true;
        } else if (o instanceof FlowState) {
            o = (FlowState) o;
            equal = Objects.equal(this.steps, ((FlowState) o).steps);
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Equal maps give equal hashes. For example, an empty map hashes to 0, so the result is
        // 1000003 ^ 0 = 1000003.
        return 1000003 ^ this.steps.hashCode();
    }

    @Override
    public final String toString() {
        return "FlowControllerState{steps=" + this.steps + "}";
    }

    public FlowState() {
        throw null;
    }
}

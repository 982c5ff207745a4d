/*
 * Value triple of panel offsets, panel state and pivot bar height, as built by `PanelCombiner`
 * case 0. Equality and hash cover all three fields, and each may be null except the int.
 */
package unnamed;

import java.util.Objects;

public final class PanelOffsetsState extends AbstractValue {
    public final EngagementPanelOffsets offsets;
    public final PanelState5 state;
    public final int pivotBarHeight;

    public PanelOffsetsState(EngagementPanelOffsets offsets, PanelState5 state, int pivotBarHeight) {
        this.offsets = offsets;
        this.state = state;
        this.pivotBarHeight = pivotBarHeight;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isInstance = o instanceof PanelOffsetsState;
        boolean result = false;
        if (isInstance) {
            PanelOffsetsState other = (PanelOffsetsState) o;
            if (this.pivotBarHeight == other.pivotBarHeight 
                && Objects.equals(this.offsets, other.offsets) 
                && Objects.equals(this.state, other.state)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-based combination: height × 961 + offsets × 31 + state. Example:
        // height 2 with null fields hashes to 1922.
        return this.pivotBarHeight * 31 * 31 + Objects.hashCode(this.offsets) * 31 + Objects.hashCode(this.state);
    }

    @Override
    public final String toString() {
        EngagementPanelOffsets offsets = this.offsets;
        PanelState5 state = this.state;
        Integer height = this.pivotBarHeight;
        Object[] values = new Object[3];
        int index = 0;
        values[0] = offsets;
        values[1] = state;
        values[2] = height;
        // Names are matched to `values` by index, so the two must stay in the same order.
        String[] names = "offsets;state;pivotBarHeight".split(";");
        StringBuilder builder = new StringBuilder("vob[");
        while (true) {
            int length = names.length;
            if (index >= length) {
                return builder.append(']').toString();
            }
            builder.append(names[index]);
            builder.append('=');
            builder.append(values[index]);
            // Compares with the last index, so no separator follows the final field, e.g.
            // `vob[offsets=a, state=b, pivotBarHeight=1]`.
            if (index != --length) {
                builder.append(", ");
            }
            ++index;
        }
    }
}

/*
 * Value pair of panel offsets and pivot bar height, with field-wise equality. `Objects.equals` and
 * `Objects.hashCode` tolerate null offsets.
 */
package unnamed;

import java.util.Objects;

public final class PanelOffsets extends AbstractValue {
    public final EngagementPanelOffsets offsets;
    public final int pivotBarHeight;

    public PanelOffsets(EngagementPanelOffsets offsets, int pivotBarHeight) {
        this.offsets = offsets;
        this.pivotBarHeight = pivotBarHeight;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isInstance = o instanceof PanelOffsets;
        boolean result = false;
        if (isInstance) {
            PanelOffsets other = (PanelOffsets) o;
            if (this.pivotBarHeight == other.pivotBarHeight && Objects.equals(this.offsets, other.offsets)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: height 10 with null offsets hashes to 10 × 31 + 0 = 310.
        return this.pivotBarHeight * 31 + Objects.hashCode(this.offsets);
    }

    @Override
    public final String toString() {
        EngagementPanelOffsets offsets = this.offsets;
        Integer height = this.pivotBarHeight;
        Object[] values = new Object[2];
        int index = 0;
        values[0] = offsets;
        values[1] = height;
        // Field names are split from one string so that `names[i]` lines up with `values[i]`.
        String[] names = "offsets;pivotBarHeight".split(";");
        StringBuilder builder = new StringBuilder("voa[");
        while (true) {
            int length = names.length;
            if (index >= length) {
                return builder.append(']').toString();
            }
            builder.append(names[index]);
            builder.append('=');
            builder.append(values[index]);
            // `length` is reset each pass, so this compares `index` with the last position and
            // omits the separator after the final field, e.g. `voa[offsets=x, pivotBarHeight=3]`.
            if (index != --length) {
                builder.append(", ");
            }
            ++index;
        }
    }
}

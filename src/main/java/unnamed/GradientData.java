/*
 * Parallel gradient stop arrays: colors[i] is drawn at positions[i], so the two should have equal
 * length.
 */
package unnamed;

import java.util.Arrays;

public final class GradientData {

    public final int[] colors;

    public final float[] positions;

    public GradientData(final int[] colors, final float[] positions) {
        this.colors = colors;
        this.positions = positions;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof GradientData)) return false;

        final GradientData that = (GradientData) other;
        // Compares array contents, not references. The arrays are stored uncopied, so changing
        // them after construction changes equality and hash.
        if (!Arrays.equals(this.colors, that.colors)) return false;

        return Arrays.equals(this.positions, that.positions);
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(this.colors);
        result = 31 * result + Arrays.hashCode(this.positions);
        return result;
    }

    @Override
    public final String toString() {
        return "GradientData(colors=" + Arrays.toString(this.colors) + ", positions=" + Arrays.toString(this.positions) + ")";
    }
}

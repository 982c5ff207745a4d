/*
 * Immutable pair of fractions that computeRatios produces and buildGradient consumes, with value
 * equality.
 */
package unnamed;

final class BottomScrimRatios {

    public final float splitRatio;

    public final float offsetRatio;

    public BottomScrimRatios(
            float splitRatio,
            float offsetRatio
    ) {
        this.splitRatio = splitRatio;
        this.offsetRatio = offsetRatio;

    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BottomScrimRatios)) return false;

        final BottomScrimRatios that = (BottomScrimRatios) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        // floatToIntBits in hashCode draws the same distinctions, so equal objects always hash
        // alike.
        if (Float.compare(splitRatio, that.splitRatio) != 0) return false;

        return Float.compare(offsetRatio, that.offsetRatio) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(splitRatio);
        result = 31 * result + Float.floatToIntBits(offsetRatio);
        return result;
    }

    @Override
    public final String toString() {
        return "BottomScrimRatios(splitRatio=" + splitRatio + ", offsetRatio=" + offsetRatio + ")";
    }
}

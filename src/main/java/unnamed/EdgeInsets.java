/*
 * Immutable four-sided float insets with value equality, hash and a bracketed text form, built
 * directly or through EdgeInsetsBuilder.
 */
package unnamed;

public final class EdgeInsets extends AbstractValue {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public EdgeInsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets other = (EdgeInsets) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, matching the
        // bit-based hashCode.
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0 && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    public final int hashCode() {
        // Combines sides in the order left, top, right, bottom with multiplier 31.
        return (((((Float.floatToIntBits(this.left) * 31) + Float.floatToIntBits(this.top)) * 31) + Float.floatToIntBits(this.right)) * 31) + Float.floatToIntBits(this.bottom);
    }

    public final String toString() {
        Object[] values = {this.left, this.top, this.right, this.bottom};
        String[] names = "left;top;right;bottom".split(";");
        // For insets 1, 2, 3 and 4 this produces uhk[left=1.0, top=2.0, right=3.0, bottom=4.0].
        StringBuilder builder = new StringBuilder("uhk[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            // Skips the separator after the last pair.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}

/*
 * Immutable float rectangle with value equality on its four edges.
 */
package unnamed;

import java.util.Objects;

public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        FloatRect other;
        if (o == null) {
            return false;
        }
        if (o != this) {
            if (!(o instanceof FloatRect)) {
                return false;
            }
            other = (FloatRect) o;
            // Comparison uses ==, so 0.0f equals -0.0f, and a rectangle with a NaN edge equals
            // only itself.
            return this.left == other.left && this.right == other.right && this.bottom == other.bottom && this.top == other.top;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f, so rectangles that equals treats as equal also hash
        // alike.
        float[] nums = {this.left + 0.0f, this.top + 0.0f, this.right + 0.0f, this.bottom + 0.0f};
        return Objects.hash(Float.valueOf(nums[0]), Float.valueOf(nums[1]), Float.valueOf(nums[2]), Float.valueOf(nums[3]));
    }
}

package unnamed;

import android.graphics.PointF;

/**
 * Struct representing an immutable vector with float dx and dy.
 */
public final class VectorF {

  /**
   * The change in the x direction.
   */
  public final float dx;

  /**
   * The change in the y direction.
   */
  public final float dy;

  public VectorF(float dx, float dy) {
    this.dx = dx;
    this.dy = dy;
  }

  /**
   * The change in the x direction.
   */
  public final float getDx() {
    return dx;
  }

  /**
   * The change in the y direction.
   */
  public final float getDy() {
    return dy;
  }

  /**
   * Returns a new vector, starting at the point {@code from} and ending at the point {@code to}.
   */
  public static VectorF between(PointF from, PointF to) {
    // The vector runs from "from" to "to": (1, 2) to (4, 6) gives (3, 4).
    return new VectorF(to.x - from.x, to.y - from.y);
  }

  /**
   * Returns the sum of this vector and {@code other}.
   */
  public final VectorF plus(VectorF other) {
    return new VectorF(other.dx + dx, other.dy + dy);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof VectorF) {
      VectorF other = (VectorF) obj;
      // Bitwise float comparison makes NaN equal itself and keeps 0.0 and -0.0 distinct, matching
      // hashCode.
      return Float.floatToIntBits(dx) == Float.floatToIntBits(other.dx)
          && Float.floatToIntBits(dy) == Float.floatToIntBits(other.dy);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same bit patterns as equals, so equal vectors always hash alike.
    return (Float.floatToIntBits(dx) ^ 1000003) * 1000003 ^ Float.floatToIntBits(dy);
  }

  @Override
  public final String toString() {
    return "VectorF{dx=" + dx + ", dy=" + dy + "}";
  }
}

/*
 * Immutable value pairing a packet timestamp with the pixel size of laid-out text.
 * TextSegmentRenderer publishes it through an AtomicReference, and both segment producers read its
 * size to place frames. Equality and hash cover both fields.
 */
package unnamed;

import android.util.Size;

final class BoundingBox {
  private final long timestamp;
  public final Size size;

  public BoundingBox(
      long timestamp,
      Size size) {
    this.timestamp = timestamp;
    this.size = size;
  }

  /**
   * Zero size marks a packet whose header could not be parsed or had no layout rects.
   */
  static BoundingBox forTimestamp(long timestamp) {
    return new BoundingBox(timestamp, new Size(0, 0));
  }

  @Override
  public final boolean equals(
      Object object) {
    return object == this
        || object instanceof BoundingBox
            && this.timestamp
                == ((BoundingBox) object).timestamp
            && this.size.equals(((BoundingBox) object).size);
  }

  @Override
  public final int hashCode() {
    int hashCode = this.size.hashCode();
    return hashCode ^ ((int) (this.timestamp >>> 32 ^ this.timestamp) ^ 1000003) * 1000003;
  }

  @Override
  public final String toString() {
    return "BoundingBox{timestamp=" + this.timestamp + ", size=" + this.size.toString() + "}";
  }

  public BoundingBox() {
    throw null;
  }
}

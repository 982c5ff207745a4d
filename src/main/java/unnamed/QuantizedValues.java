/*
 * Value holder for a quantized vector: an offset, a scale and a non-empty byte array. Equality and
 * hashing cover all three, including the array's contents. The constructor throws
 * IllegalArgumentException for an empty array and NullPointerException for a null one.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.Objects;

import java.util.Arrays;

public final class QuantizedValues extends EmbeddingSearchUtils {
  public final float offset;
  public final float scale;
  public final byte[] quantizedBytes;

  public QuantizedValues(float offset, float scale, byte[] quantizedBytes) {
    super(null);
    this.offset = offset;
    this.scale = scale;
    this.quantizedBytes = quantizedBytes;
    Preconditions.checkArgument(quantizedBytes.length > 0, "quantizedValues cannot be empty");
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    QuantizedValues that = (QuantizedValues) obj;
    // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, unlike ==.
    return Float.compare(that.offset, this.offset) == 0
        && Float.compare(that.scale, this.scale) == 0
        && Arrays.equals(this.quantizedBytes, that.quantizedBytes);
  }

  public final int hashCode() {
    // Mixes the hash of the two floats with the array's content hash, so equal objects hash alike.
    return Objects.hash(Float.valueOf(this.offset), Float.valueOf(this.scale))
        * 31
        + Arrays.hashCode(this.quantizedBytes);
  }
}

/*
 * Immutable labelled embedding that holds float values, quantized bytes, or both. The constructor
 * rejects a null key, empty arrays, and the case where both forms are missing. Equality compares
 * all three fields by content, and the hash is computed once and then cached.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.Objects;

import java.util.Arrays;

public final class EmbeddingVector2 extends EmbeddingSearchUtils {
    private Integer cachedHashCode;
    /**
     * Label for this embedding; must not be null.
     */
    public final String key;
    public final QuantizedValues quantizedData;
    public final float[] values;

    public EmbeddingVector2(float[] values, String key, QuantizedValues quantizedValues) {
        super(null);
        Preconditions.checkNotNull(key);
        // Null float values are allowed here, but an empty array is not.
        if (values != null && values.length == 0) {
            throw new IllegalArgumentException("Embedding values cannot be empty.");
        }
        if (quantizedValues != null && quantizedValues.quantizedBytes.length == 0) {
            throw new IllegalArgumentException("Embedding values cannot be empty.");
        }
        // Example: (null, "k", null) passes the emptiness checks and then fails here with
        // IllegalArgumentException.
        boolean hasFloat = values != null;
        Preconditions.checkArgument(
            hasFloat || quantizedValues != null, "EmbeddingVector must have at least float values or quantized data.");
        // Without floats, values becomes the one-element array {0.0f}, so it is never null. Two
        // quantized-only vectors with the same key and data therefore compare equal.
        this.values = hasFloat == false ? new float[]{0.0f} : values;
        this.key = key;
        this.quantizedData = quantizedValues;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this != o) {
            // Arrays.equals compares the float contents, and Objects.equals lets a null
            // quantizedData on both sides count as equal.
            result = o != null && o instanceof EmbeddingVector2 && Arrays.equals(this.values, ((EmbeddingVector2) o).values) && this.key
                .equals(((EmbeddingVector2) o).key) && Objects.equals(
                this.quantizedData, ((EmbeddingVector2) o).quantizedData);
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Computed on the first call and stored; concurrent first calls each compute the same
        // value.
        Integer hashCode = this.cachedHashCode;
        if (hashCode == null) {
            Integer arrayHash = Arrays.hashCode(this.values);
            String key = this.key;
            QuantizedValues quantizedData = this.quantizedData;
            // Combines the content hash of values, the key and quantizedData; Objects.hash treats
            // a null quantizedData as 0.
            hashCode = Objects.hash(new Object[]{arrayHash, key, quantizedData});
            this.cachedHashCode = hashCode;
        }
        return hashCode;
    }
}

/*
 * Value pair of indexing and quantization types held in two final ints, passing null to the
 * EmbeddingSearchUtils base. Two instances are equal when both ints match, and hashCode hashes the
 * same two fields, so equal objects share a hash.
 */
package unnamed;

import java.util.Objects;

public final class QuantizationConfig extends EmbeddingSearchUtils {
    public final int indexingType;
    public final int quantizationType;

    public QuantizationConfig(int indexingType, int quantizationType) {
        super(null);

        this.indexingType = indexingType;
        this.quantizationType = quantizationType;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuantizationConfig)) {
            return false;
        }
        QuantizationConfig other = (QuantizationConfig) obj;
        if (indexingType == other.indexingType) {
            if (quantizationType == other.quantizationType) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(indexingType, quantizationType);
    }

    @Override
    public final String toString() {
        // For indexingType 1 and quantizationType 2, the result is {indexingType: 1,
        // quantizationType: 2}.
        String indexingPart = "{indexingType: " + indexingType;
        String quantizationPart = ", quantizationType: " + quantizationType;
        return indexingPart + quantizationPart + "}";
    }

}

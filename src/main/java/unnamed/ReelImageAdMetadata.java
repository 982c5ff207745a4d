/*
 * Pairs a reel image ad proto with an identifier and a mutable availability flag; equality and
 * hashing use the proto alone.
 */
package unnamed;

import java.util.Objects;

public final class ReelImageAdMetadata {
    private final ReelImageAdProto adMetadata;
    private final String identifier;
    public boolean isAvailable;

    public ReelImageAdMetadata(ReelImageAdProto adMetadata, String identifier) {
        this.adMetadata = adMetadata;
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ReelImageAdMetadata)) {
            return false;
        } else {
            ReelImageAdMetadata other = (ReelImageAdMetadata) obj;
            // The identifier is ignored here, so two instances with the same proto and different
            // identifiers are equal.
            return Objects.equals(this.adMetadata, other.adMetadata);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.adMetadata);
    }

    @Override
    public final String toString() {
        // Shows both the proto id and the identifier, even though only the proto takes part in
        // equality.
        return "ReelImageAdMetadata[ id=" + this.adMetadata.id + " identifier=" + this.identifier + "]";
    }
}

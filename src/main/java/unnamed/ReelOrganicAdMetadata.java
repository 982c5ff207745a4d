/*
 * Wraps a reel ad proto with a mutable visibility flag; equality and hashing depend only on the
 * proto.
 */
package unnamed;

import java.util.Objects;

public final class ReelOrganicAdMetadata {
    private final ReelAdProto adMetadata;
    public boolean isVisible;

    public ReelOrganicAdMetadata(ReelAdProto adMetadata, OrganicAdRenderer renderer) {
        this.adMetadata = adMetadata;
        // Reading renderer.adInfo dereferences renderer, so passing a null renderer throws
        // NullPointerException.
        OrganicAdInfo adInfo = renderer.adInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ReelOrganicAdMetadata)) {
            return false;
        } else {
            ReelOrganicAdMetadata other = (ReelOrganicAdMetadata) obj;
            // Visibility plays no part; only the protos are compared, with null matching null.
            return Objects.equals(this.adMetadata, other.adMetadata);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(adMetadata);
    }

    @Override
    public final String toString() {
        String result;
        result = "ReelOrganicAdMetadata[" + this.adMetadata.id + "]";

        return result;
    }
}

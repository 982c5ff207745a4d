/*
 * Value object pairing an asset detail response with a map of parallel-data models, with equality,
 * hashing and string form built from both fields.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeGetAssetService$GetAssetResponse;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Objects;

public final class XenoAssetModel {
    public final InnertubeGetAssetService$GetAssetResponse assetDetailResponse;
    public final ImmutableMap assetParallelDataModels;

    public XenoAssetModel(InnertubeGetAssetService$GetAssetResponse assetDetailResponse, ImmutableMap assetParallelDataModels) {
        // The response must be non-null, while the map may be null; equals and hashCode both
        // handle a null map.
        if (assetDetailResponse == null) {
            throw new NullPointerException("Null getAssetResponse");
        } else {
            this.assetDetailResponse = assetDetailResponse;
            this.assetParallelDataModels = assetParallelDataModels;
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean z;
        if (o == this) {
            z = true;
        } else {
            if (o instanceof XenoAssetModel) {
                XenoAssetModel other = (XenoAssetModel) o;
                // Objects.equal treats two null maps as equal.
                if (this.assetDetailResponse.equals(other.assetDetailResponse) && Objects.equal(this.assetParallelDataModels, other.assetParallelDataModels)) {
                    return true;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as ((h1 ^ 1000003) * 1000003) ^ h2, with h2 = 0 for a null map.
        return ((this.assetDetailResponse.hashCode() ^ 1000003) * 1000003)
                ^ (this.assetParallelDataModels == null ? 0 : this.assetParallelDataModels.hashCode());
    }

    @Override
    public final String toString() {
        // The response is printed under the label getAssetResponse, not its field name.
        return "XenoAssetModel{getAssetResponse=" + this.assetDetailResponse.toString() + ", assetParallelDataModels=" + this.assetParallelDataModels + "}";
    }

    public XenoAssetModel() {
        throw null;
    }
}

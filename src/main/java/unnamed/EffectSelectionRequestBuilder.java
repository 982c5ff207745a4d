/*
 * Mutable collector of request fields. The setters reject null or zero as they go, and build
 * checks that every required field is present before creating an EffectSelectionRequest.
 * newBuilder presets most fields, so typically only assetId and assetLoggingId remain to set.
 */
package unnamed;

import java.util.Optional;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class EffectSelectionRequestBuilder {
    private String assetId;
    private String assetLoggingId;
    /**
     * Starts as an empty Optional. build passes it, entityKey and shortsAttribution through
     * without checks.
     */
    public Optional assetParams = Optional.empty();
    public ParallelData shortsAttribution;
    public ImmutableList parallelData;
    private String assetName;
    /**
     * Has no setter; newBuilder writes this public field directly.
     */
    public int assetSource;
    public String entityKey;
    private int assetUserType;

    /**
     * Requires non-null assetId, assetLoggingId, assetName and parallelData, and non-zero
     * assetSource and assetUserType. If any is missing, control falls through to the error below.
     */
    public final EffectSelectionRequest build() {
        String assetId;
        String assetLoggingId;
        String assetName;
        int assetSource;
        int assetUserType;
        ImmutableList parallelData;

        assetId = this.assetId;
        if (assetId != null) {
            assetLoggingId = this.assetLoggingId;
            if (assetLoggingId != null) {
                assetName = this.assetName;
                if (assetName != null) {
                    assetSource = this.assetSource;
                    if (assetSource != 0) { assetUserType = this.assetUserType;
                        if (assetUserType != 0) {
                            parallelData = this.parallelData;
                            if (parallelData != null) {
                                return new EffectSelectionRequest(assetId, assetLoggingId, assetName, 
                                                                 assetSource, assetUserType, 
                                                                 this.assetParams, parallelData, 
                                                                 this.entityKey, this.shortsAttribution);
                            }
                        }
                    }
                }
            }
        }

        // Names every missing property, not just the first. For example, newBuilder() followed by
        // build() gives "Missing required properties: assetId assetLoggingId".
        StringBuilder sb = new StringBuilder();
        if (this.assetId == null) sb.append(" assetId");
        if (this.assetLoggingId == null) sb.append(" assetLoggingId");
        if (this.assetName == null) sb.append(" assetName");
        if (this.assetSource == 0) sb.append(" assetSource");
        if (this.assetUserType == 0) sb.append(" assetUserType");
        if (this.parallelData == null) sb.append(" assetParallelData");
        throw new IllegalStateException(sb.insert(0, "Missing required properties:").toString());
    }

    /**
     * Each string setter throws NullPointerException naming the field, so a null never reaches
     * build.
     */
    public final void setAssetId(String assetId) {
        if (assetId == null) {
            throw new NullPointerException("Null assetId");
        }
        this.assetId = assetId;
    }

    public final void setAssetLoggingId(String assetLoggingId) {
        if (assetLoggingId == null) {
            throw new NullPointerException("Null assetLoggingId");
        }
        this.assetLoggingId = assetLoggingId;
    }

    public final void setAssetName(String assetName) {
        if (assetName == null) {
            throw new NullPointerException("Null assetName");
        }
        this.assetName = assetName;
    }

    /**
     * Stores an immutable snapshot, so later changes to the caller's list have no effect. Guava's
     * copyOf throws on a null list or null elements.
     */
    public final void setAssetParallelData(List parallelData) {
        this.parallelData = ImmutableList.copyOf(parallelData);
    }

    /**
     * Zero is rejected here, matching build's rule that zero means missing.
     */
    public final void setAssetUserType(int assetUserType) {
        if (assetUserType == 0) {
            throw new NullPointerException("Null assetUserType");
        }
        this.assetUserType = assetUserType;
    }
}

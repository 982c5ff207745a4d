/*
 * Immutable request to select an effect asset, usually made through newBuilder and
 * EffectSelectionRequestBuilder.build, which checks the required fields. assetSource and
 * assetUserType are int codes in which zero means unset: equals and hashCode reject zero, and
 * toString prints "null" for it. Equality covers all nine fields; only entityKey and
 * shortsCreationMediaAttribution are compared null-tolerantly.
 */
package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

public final class EffectSelectionRequest {
    public final String assetId;
    public final String assetLoggingId;
    public final String assetName;
    public final int assetSource;
    public final int assetUserType;
    public final Optional assetParams;
    public final ImmutableList assetParallelData;
    public final String entityKey;
    public final ParallelData shortsCreationMediaAttribution;

    public EffectSelectionRequest(String assetId, String assetLoggingId, String assetName,
                          int assetSource, int assetUserType, 
                          Optional assetParams, ImmutableList assetParallelData,
                          String entityKey, ParallelData shortsCreationMediaAttribution) {
        this.assetId = assetId;
        this.assetLoggingId = assetLoggingId;
        this.assetName = assetName;
        this.assetSource = assetSource;
        this.assetUserType = assetUserType;
        this.assetParams = assetParams;
        this.assetParallelData = assetParallelData;
        this.entityKey = entityKey;
        this.shortsCreationMediaAttribution = shortsCreationMediaAttribution;
    }

    /**
     * Presets source 2, user type 2, an empty entityKey and name, and empty parallel data. The
     * caller must still set assetId and assetLoggingId, or build throws.
     */
    public static EffectSelectionRequestBuilder newBuilder() {
        EffectSelectionRequestBuilder builder = new EffectSelectionRequestBuilder();
        
        builder.assetSource = 2;
        builder.setAssetUserType(2);
        builder.entityKey = "";
        builder.setAssetName("");
        
        ParallelAssetData[] emptyArr = new ParallelAssetData[0];
        builder.parallelData = ImmutableList.copyOf(emptyArr);

        return builder;
    }

    @Override
    public final boolean equals(Object target) {
        if (target == this) {
            return true;
        }
        
        if (target instanceof EffectSelectionRequest) {
            EffectSelectionRequest other = (EffectSelectionRequest) target;
            
            // The three strings are dereferenced on this side, so a null here throws
            // NullPointerException. Instances made by the builder always have them non-null.
            if (!this.assetId.equals(other.assetId)) {
                return false;
            }
            if (!this.assetLoggingId.equals(other.assetLoggingId)) {
                return false;
            }
            if (!this.assetName.equals(other.assetName)) {
                return false;
            }
            
            int type1 = this.assetSource;
            int type2 = other.assetSource;
            // A zero code on this instance throws NullPointerException instead of returning false.
            // Only this side is checked before the comparison.
            if (type1 == 0) throw null;
            if (type1 != type2) return false;
            
            int userType1 = this.assetUserType;
            int userType2 = other.assetUserType;
            if (userType1 == 0) throw null;
            if (userType1 != userType2) return false;

            if (!this.assetParams.equals(other.assetParams)) {
                return false;
            }
            
            // Parallel data is compared element by element in order, so [a, b] is not equal to [b,
            // a].
            if (!Iterables.elementsEqual(this.assetParallelData, other.assetParallelData)) {
                return false;
            }
            
            String entityKey1 = this.entityKey;
            String entityKey2 = other.entityKey;
            if (entityKey1 == null) {
                if (entityKey2 != null) return false;
            } else if (!entityKey1.equals(entityKey2)) {
                return false;
            }
            
            Object meta1 = this.shortsCreationMediaAttribution;
            Object meta2 = other.shortsCreationMediaAttribution;
            if (meta1 == null) {
                if (meta2 != null) return false;
            } else if (!meta1.equals(meta2)) {
                return false;
            }
            
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, field by field, multiplies by a constant and XORs in the field's hash.
        // Parallel data and the final step use different multipliers. A null entityKey or
        // attribution contributes 0.
        int hash = 1;
        
        hash = (hash * 1000003) ^ this.assetId.hashCode();
        hash = (hash * 1000003) ^ this.assetLoggingId.hashCode();
        hash = (hash * 1000003) ^ this.assetName.hashCode();
        int assetSource = this.assetSource;
        SharedHelpers.requireNonZeroVoid(assetSource);
        int assetUserType = this.assetUserType;
        SharedHelpers.requireNonZeroVoid(assetUserType);
        hash = (hash * 1000003) ^ assetSource;
        hash = (hash * 1000003) ^ assetUserType;
        hash = (hash * 1000003) ^ this.assetParams.hashCode();
        hash = (hash * -721379959) ^ this.assetParallelData.hashCode();
        
        String entityKey = this.entityKey;
        hash = (hash * 1000003) ^ (entityKey == null ? 0 : entityKey.hashCode());
        
        Object metaData = this.shortsCreationMediaAttribution;
        hash = (hash * 1000003) ^ (metaData == null ? 0 : metaData.hashCode());
        
        return hash * 583896283;
    }

    @Override
    public final String toString() {
        // Codes print as value minus one: the newBuilder default of 2 prints "1", and 0 prints
        // "null".
        int source1 = this.assetSource;
        String source1Str = "null";
        if (source1 != 0) {
            source1Str = Integer.toString(source1 - 1);
        }
        
        int source2 = this.assetUserType;
        String source2Str = "null";
        if (source2 != 0) {
            source2Str = Integer.toString(source2 - 1);
        }
        
        Object params = this.assetParams;
        Object parallelData = this.assetParallelData;
        Object shortsAttribution = this.shortsCreationMediaAttribution;
        
        StringBuilder sb = new StringBuilder();
        sb.append("EffectSelectionRequest{");
        sb.append("assetId=").append(this.assetId);
        sb.append(", assetLoggingId=").append(this.assetLoggingId);
        sb.append(", assetName=").append(this.assetName);
        sb.append(", assetSource=").append(source1Str);
        sb.append(", assetUserType=").append(source2Str);
        sb.append(", assetParams=").append(String.valueOf(params));
        // clickTrackingParams, startTime, duration and selectionVisualElement have no fields in
        // this class and always print as null.
        sb.append(", clickTrackingParams=").append("null");
        sb.append(", assetParallelData=").append(String.valueOf(parallelData));
        sb.append(", entityKey=").append(this.entityKey);
        sb.append(", shortsCreationMediaAttribution=").append(String.valueOf(shortsAttribution));
        sb.append(", startTime=").append("null");
        sb.append(", duration=").append("null");
        sb.append(", selectionVisualElement=").append("null");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Any call throws NullPointerException. Usable instances come from the nine-argument
     * constructor.
     */
    public EffectSelectionRequest() {
        throw null;
    }
}

/*
 * Immutable value that pairs a loaded Effect with the response data and proto it came from.
 * XenoEffectsLoader passes the same six values to its load callback, and getEffect returns stored
 * instances by name. Equality, hashing and the text form cover all six fields, and the nullable
 * fields count as equal when both are null.
 */
package unnamed;
import java.util.Objects;
import com.google.common.collect.ImmutableList;

import com.google.research.xeno.effect.Effect;

// This class helps attach asset data from Innertube with the Xeno Effect.
public final class EffectAssetEntry {
    public final Effect effect;                  // Operational Xeno effect
    public final AssetItem assetRuntimeData;
    public final Session2 assetBrowseData;
    /**
     * This is the only constructor argument checked for null. loadEffect passes the manifest's
     * values list here, and hashCode and toString call it directly.
     */
    public final ImmutableList assetParallelData;
    public final EffectProto effectProto;
    public final CapabilityDrivenEffect capabilityDrivenEffectProto;

    /**
     * effect is stored without a check, yet equals, hashCode and toString call methods on it, so
     * callers must pass a non-null effect.
     */
    public EffectAssetEntry(
            Effect effect,
            // nullable
            AssetItem assetRuntimeData,
            // nullable
            Session2 assetBrowseData,
            ImmutableList assetParallelData,
            EffectProto effectProto,
            // nullable
            CapabilityDrivenEffect capabilityDrivenEffectProto) {
        this.effect = effect;
        this.assetRuntimeData = assetRuntimeData;
        this.assetBrowseData = assetBrowseData;
        if (assetParallelData == null) {
            throw new NullPointerException("Null assetParallelData");
        }
        this.assetParallelData = assetParallelData;
        this.effectProto = effectProto;
        this.capabilityDrivenEffectProto = capabilityDrivenEffectProto;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares the fields in declaration order and stops at the first mismatch. Two nulls
        // count as equal, which matches hashCode hashing null as 0.
        if (o instanceof EffectAssetEntry) {
            EffectAssetEntry that = (EffectAssetEntry) o;
            if (this.effect.equals(that.effect)) {
                AssetItem runtimeData = this.assetRuntimeData;
                AssetItem otherRuntimeData = that.assetRuntimeData;
                if (runtimeData == null ? otherRuntimeData == null : runtimeData.equals(otherRuntimeData)) {
                    Session2 browseData = this.assetBrowseData;
                    Session2 otherBrowseData = that.assetBrowseData;
                    if (browseData == null ? otherBrowseData == null : browseData.equals(otherBrowseData)) {
                        if (Objects.equals(this.assetParallelData, that.assetParallelData)) {
                            EffectProto proto = this.effectProto;
                            EffectProto otherProto = that.effectProto;
                            if ((proto == null ? otherProto == null : proto.equals(otherProto))) {
                                CapabilityDrivenEffect capabilityProto = this.capabilityDrivenEffectProto;
                                CapabilityDrivenEffect otherCapabilityProto = that.capabilityDrivenEffectProto;
                                return (capabilityProto == null ? otherCapabilityProto == null : capabilityProto.equals(otherCapabilityProto));
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
        // field's hash, with int overflow wrapping around. A null field contributes 0 but still
        // takes its multiply step, so nulls in different positions give different results.
        int h = this.effect.hashCode();
        AssetItem runtimeData = this.assetRuntimeData;
        int i = (h ^ 1000003) * 1000003;
        Session2 browseData = this.assetBrowseData;
        int j = ((((i ^ (runtimeData == null ? 0 : runtimeData.hashCode())) * 1000003)
                ^ (browseData == null ? 0 : browseData.hashCode())) * 1000003)
                ^ this.assetParallelData.hashCode();
        EffectProto proto = this.effectProto;
        int k = (j * 1000003) ^ (proto == null ? 0 : proto.hashCode());
        CapabilityDrivenEffect capabilityProto = this.capabilityDrivenEffectProto;
        return (k * 1000003) ^ (capabilityProto == null ? 0 : capabilityProto.hashCode());
    }

    @Override
    public final String toString() {
        CapabilityDrivenEffect captureRequestConfiguration = this.capabilityDrivenEffectProto;
        EffectProto effect = this.effectProto;
        // Nullable fields print as null through string concatenation, while effect and the list
        // have toString called on them directly.
        return "XenoEffectInfo{effect=" + this.effect.toString() + ", assetRuntimeData=" + this.assetRuntimeData + ", assetBrowseData=" + this.assetBrowseData + ", assetParallelData=" + this.assetParallelData.toString() + ", effectProto=" + effect + ", capabilityDrivenEffectProto=" + captureRequestConfiguration + "}";
    }

    /**
     * throw null raises NullPointerException on every call, so entries can only be made through
     * the six-argument constructor.
     */
    public EffectAssetEntry() {
        throw null;
    }
}

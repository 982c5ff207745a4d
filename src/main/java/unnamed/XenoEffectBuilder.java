/*
 * Collects nine untyped parts and turns them into an AppliedEffectInfo. The constructor fills
 * fields from two lists of group entries by mapped type number, three setters set required parts
 * directly, and build checks four required fields before casting all nine. Any field may be
 * overwritten, and the last assignment wins.
 */
package unnamed;

import com.google.research.xeno.effect.Effect;

import java.util.Objects;

public final class XenoEffectBuilder {
    public Object qosEffectChosenRequest;
    public Object effectInfo;
    public Object parallelData;
    public Object xenoEffectProto;
    public Object effect;
    public Object assetParallelData;
    public Object additionalEffectInfo;
    public Object assetItem;
    public Object clientConfig;

    /**
     * Only repeatedGroups is null-checked; sessionConfig is passed as given to each SessionHolder.
     */
    public XenoEffectBuilder(RepeatedGroups repeatedGroups, SessionConfig sessionConfig) {
        Objects.requireNonNull(repeatedGroups);
        for (GroupEntry entry : (Iterable<GroupEntry>) repeatedGroups.primaryEntries) {
            // A mapped value of 0 is treated as 1, and the switch uses value minus 1. Example: 3
            // selects case 2 and fills xenoEffectProto, while 0 or 1 selects case 0 and sets
            // nothing, as does any value above 7.
            int mapInt5 = EnumNumberHelpers.mapInt5(entry.type);
            if (mapInt5 == 0) {
                mapInt5 = 1;
            }
            switch (mapInt5 - 1) {
                // Both case 1 and case 5 store into effect, so whichever matching entry comes last
                // is kept.
                case 1:
                    this.effect = new SessionHolder(entry, sessionConfig);
                    break;
                case 2:
                    this.xenoEffectProto = new SessionHolder(entry, sessionConfig);
                    break;
                case 3:
                    this.parallelData = new SessionHolder(entry, sessionConfig);
                    break;
                case 4:
                    this.effectInfo = new SessionHolder(entry, sessionConfig);
                    break;
                case 5:
                    this.effect = new SessionHolder(entry, sessionConfig);
                    break;
                case 6:
                    this.qosEffectChosenRequest = new SessionHolder(entry, sessionConfig);
                    break;
            }
        }
        for (GroupEntry entry2 : (Iterable<GroupEntry>) repeatedGroups.secondaryEntries) {
            int mapInt52 = EnumNumberHelpers.mapInt5(entry2.type);
            if (mapInt52 == 0) {
                mapInt52 = 1;
            }
            // Secondary entries use only cases 1 to 4; any other mapped value is ignored.
            switch (mapInt52 - 1) {
                case 1:
                    this.clientConfig = new SessionHolder(entry2, sessionConfig);
                    break;
                case 2:
                    this.assetItem = new SessionHolder(entry2, sessionConfig);
                    break;
                case 3:
                    this.additionalEffectInfo = new SessionHolder(entry2, sessionConfig);
                    break;
                case 4:
                    this.assetParallelData = new SessionHolder(entry2, sessionConfig);
                    break;
            }
        }
    }

    /**
     * Only these four fields are required; the other five are cast and passed through even when
     * null.
     */
    public final AppliedEffectInfo build() {
        String concat;
        if (this.qosEffectChosenRequest != null && this.assetParallelData != null && this.xenoEffectProto != null && this.additionalEffectInfo != null) {
            return new AppliedEffectInfo((Effect) this.effect, (QosEffectChosenRequest) this.qosEffectChosenRequest, (AssetItem) this.assetItem, (Session2) this.clientConfig, (AssetParallelData) this.assetParallelData, (XenoEffectProto) this.xenoEffectProto, (EffectInfo) this.effectInfo, (AdditionalEffectInfo) this.additionalEffectInfo, (ParallelData) this.parallelData);
        }
        // Lists every missing required field in a fixed order. Example: with
        // qosEffectChosenRequest and additionalEffectInfo null, the message is "Missing required
        // properties: qosEffectChosenRequest additionalEffectInfo".
        StringBuilder sb = new StringBuilder();
        if (this.qosEffectChosenRequest == null) {
            sb.append(" qosEffectChosenRequest");
        }
        if (this.assetParallelData == null) {
            sb.append(" assetParallelData");
        }
        if (this.xenoEffectProto == null) {
            sb.append(" xenoEffectProto");
        }
        if (this.additionalEffectInfo == null) {
            sb.append(" additionalEffectInfo");
        }
        concat = "Missing required properties:".concat(sb.toString());
        throw new IllegalStateException(concat);
    }

    /**
     * Rejects null with a NullPointerException that names the property.
     */
    public final void setAssetParallelData(AssetParallelData assetParallelData) {
        Objects.requireNonNull(assetParallelData, "Null assetParallelData");
        this.assetParallelData = assetParallelData;
    }

    public final void setQosEffectChosenRequest(QosEffectChosenRequest qosEffectChosenRequest) {
        Objects.requireNonNull(qosEffectChosenRequest, "Null qosEffectChosenRequest");
        this.qosEffectChosenRequest = qosEffectChosenRequest;
    }

    public final void setXenoEffectProto(XenoEffectProto xenoEffectProto) {
        Objects.requireNonNull(xenoEffectProto, "Null xenoEffectProto");
        this.xenoEffectProto = xenoEffectProto;
    }

    /**
     * All fields start null, so build throws until the required ones are set.
     */
    public XenoEffectBuilder() {
    }
}

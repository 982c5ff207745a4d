/*
 * Immutable record of one applied effect: the Xeno Effect, its QoS request, runtime and browse
 * asset data, parallel data, the two effect protos, extra info and media attribution. newBuilder
 * returns a XenoEffectBuilder with non-null defaults for the fields that equals and hashCode
 * dereference directly. The constructor stores its arguments without checks. equals and hashCode
 * tolerate null in five fields and walk all nine fields in the same order; assetParallelData is
 * null-safe in equals but not in hashCode.
 */
package unnamed;

import com.google.research.xeno.effect.Effect;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;

public final class AppliedEffectInfo {
   public final Effect xenoEffect;
   public final QosEffectChosenRequest qosEffectChosenRequest;
   public final AssetItem assetRuntimeData;
   private final Session2 assetBrowseData;
   private final ImmutableList assetParallelData;
   public final XenoEffectProto xenoEffectProto;
   private final XenoCapabilityDrivenEffectProto xenoCapabilityDrivenEffectProto;
   private final AdditionalEffectInfo additionalEffectInfo;
   private final ParallelData shortsCreationMediaAttribution;

   /**
    * qosEffectChosenRequest, xenoEffectProto and additionalEffectInfo must be non-null, or equals
    * and hashCode throw NullPointerException; assetParallelData must be non-null for hashCode.
    */
   public AppliedEffectInfo(Effect effect, QosEffectChosenRequest qosEffectChosenRequest, AssetItem assetItem, Session2 assetBrowseData, ImmutableList assetParallelData, XenoEffectProto xenoEffectProto, XenoCapabilityDrivenEffectProto xenoCapabilityDrivenEffectProto, AdditionalEffectInfo additionalEffectInfo, ParallelData shortsCreationMediaAttribution) {
      this.xenoEffect = effect;
      this.qosEffectChosenRequest = qosEffectChosenRequest;
      this.assetRuntimeData = assetItem;
      this.assetBrowseData = assetBrowseData;
      this.assetParallelData = assetParallelData;
      this.xenoEffectProto = xenoEffectProto;
      this.xenoCapabilityDrivenEffectProto = xenoCapabilityDrivenEffectProto;
      this.additionalEffectInfo = additionalEffectInfo;
      this.shortsCreationMediaAttribution = shortsCreationMediaAttribution;
   }

   /**
    * Presets the fields that equals and hashCode need to be non-null. It uses default protos and
    * an empty list, plus an AdditionalEffectInfo built from AdditionalEffectInfo.empty(), whose id
    * is the empty string.
    */
   public static XenoEffectBuilder newBuilder() {
      XenoEffectBuilder builder = new XenoEffectBuilder();
      builder.setQosEffectChosenRequest(QosEffectChosenRequest.DEFAULT_INSTANCE);
      builder.setAssetParallelData(ImmutableList.of());
      builder.setXenoEffectProto(XenoEffectProto.DEFAULT_INSTANCE);
      builder.additionalEffectInfo = AdditionalEffectInfo.empty().buildUnpublishedAsset();
      return builder;
   }

   /**
    * Compares the fields in declaration order and returns false at the first mismatch. A nullable
    * field matches when both sides are null; Guava Objects.equal likewise treats two null lists as
    * equal.
    */
   @Override
   public final boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(obj instanceof AppliedEffectInfo) {
         AppliedEffectInfo appliedEffectInfo = (AppliedEffectInfo)obj;
         Effect effect = this.xenoEffect;
         if(effect == null) {
            if(appliedEffectInfo.xenoEffect != null) {
               return false;
            }
         } else if(!effect.equals(appliedEffectInfo.xenoEffect)) {
            return false;
         }

         if(!this.qosEffectChosenRequest.equals(appliedEffectInfo.qosEffectChosenRequest)) {
            return false;
         }

         AssetItem runtimeData = this.assetRuntimeData;
         if(runtimeData == null) {
            if(appliedEffectInfo.assetRuntimeData != null) {
               return false;
            }
         } else if(!runtimeData.equals(appliedEffectInfo.assetRuntimeData)) {
            return false;
         }

         Session2 browseData = this.assetBrowseData;
         if(browseData == null) {
            if(appliedEffectInfo.assetBrowseData != null) {
               return false;
            }
         } else if(!browseData.equals(appliedEffectInfo.assetBrowseData)) {
            return false;
         }

         if(!Objects.equal(this.assetParallelData, appliedEffectInfo.assetParallelData)) {
            return false;
         } else if(!this.xenoEffectProto.equals(appliedEffectInfo.xenoEffectProto)) {
            return false;
         } else {
            XenoCapabilityDrivenEffectProto capabilityProto = this.xenoCapabilityDrivenEffectProto;
            if(capabilityProto == null) {
               if(appliedEffectInfo.xenoCapabilityDrivenEffectProto != null) {
                  return false;
               }
            } else if(!capabilityProto.equals(appliedEffectInfo.xenoCapabilityDrivenEffectProto)) {
               return false;
            }

            if(!this.additionalEffectInfo.equals(appliedEffectInfo.additionalEffectInfo)) {
               return false;
            } else {
               ParallelData attribution = this.shortsCreationMediaAttribution;
               if(attribution == null) {
                  if(appliedEffectInfo.shortsCreationMediaAttribution != null) {
                     return false;
                  }
               } else if(!attribution.equals(appliedEffectInfo.shortsCreationMediaAttribution)) {
                  return false;
               }

               return true;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      Effect effect = this.xenoEffect;
      // Each step multiplies the running value by 1000003 and XORs in the next field's hash, with
      // null counting as 0. With a null xenoEffect, the first term is 1000003 * 1000003 =
      // 1000006000009, which wraps in int arithmetic to -721379959 before the
      // qosEffectChosenRequest hash is XORed in.
      int hash = ((effect == null ? 0 : effect.hashCode()) ^ 1000003) * 1000003 ^ this.qosEffectChosenRequest.hashCode();
      AssetItem runtimeData = this.assetRuntimeData;
      hash = (hash * 1000003 ^ (runtimeData == null ? 0 : runtimeData.hashCode())) * 1000003;
      Session2 browseData = this.assetBrowseData;
      // assetParallelData must be non-null here, unlike in equals.
      hash = (((hash ^ (browseData == null ? 0 : browseData.hashCode())) * 1000003 ^ this.assetParallelData.hashCode()) * 1000003 ^ this.xenoEffectProto.hashCode()) * 1000003;
      XenoCapabilityDrivenEffectProto capabilityProto = this.xenoCapabilityDrivenEffectProto;
      hash = ((hash ^ (capabilityProto == null ? 0 : capabilityProto.hashCode())) * 1000003 ^ this.additionalEffectInfo.hashCode()) * 1000003;
      ParallelData attribution = this.shortsCreationMediaAttribution;
      return hash ^ (attribution != null ? attribution.hashCode() : 0);
   }

   @Override
   public final String toString() {
      ParallelData attribution = this.shortsCreationMediaAttribution;
      AdditionalEffectInfo effectInfo = this.additionalEffectInfo;
      XenoCapabilityDrivenEffectProto capabilityProto = this.xenoCapabilityDrivenEffectProto;
      XenoEffectProto effectProto = this.xenoEffectProto;
      ImmutableList parallelData = this.assetParallelData;
      Session2 browseData = this.assetBrowseData;
      AssetItem runtimeData = this.assetRuntimeData;
      QosEffectChosenRequest qosRequest = this.qosEffectChosenRequest;
      return "AppliedEffectInfo{xenoEffect=" + this.xenoEffect + ", qosEffectChosenRequest=" + qosRequest
            + ", assetRuntimeData=" + runtimeData + ", assetBrowseData=" + browseData
            + ", assetParallelData=" + parallelData + ", xenoEffectProto=" + effectProto
            + ", xenoCapabilityDrivenEffectProto=" + capabilityProto + ", additionalEffectInfo=" + effectInfo
            + ", shortsCreationMediaAttribution=" + attribution + "}";
   }

   /**
    * Throwing null raises NullPointerException, so the nine-argument constructor is the only one
    * that yields an instance.
    */
   public AppliedEffectInfo() {
      throw null;
   }
}

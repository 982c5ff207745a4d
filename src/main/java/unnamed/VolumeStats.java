/*
 * Immutable record of the inputs and outputs of one volume-normalization step, compared, hashed
 * and printed by value. Nullable loudness and gain fields are boxed Floats; the volumes,
 * multiplier and boost gain are plain floats.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeStats {
   
   /**
    * Fields are assigned only after normalizationMode is checked, so a rejected call leaves no
    * partly built object.
    */
   public VolumeStats(
           int normalizationMode, 
           Float targetLoudness, 
           Float formatLoudness,
           Float loudnessForNormalization, 
           Float relativeNormalizationGain,
           Float absoluteNormalizationGain, 
           float normalizationMultiplier, 
           float finalVolume,
           float inputVolume, 
           boolean rootVideoPlayerResponseAvailable, 
           String rootVideoCpn,
           Float statefulNormalizationTarget, 
           float volumeBoostGain) {
      super();
      if (normalizationMode == 0) {
         // throw null raises NullPointerException, so a mode of 0 is rejected. Every other int,
         // including negatives, is accepted.
         throw null;
      } else {
         this.normalizationMode = normalizationMode;
         this.targetLoudness = targetLoudness;
         this.formatLoudness = formatLoudness;
         this.loudnessForNormalization = loudnessForNormalization;
         this.relativeNormalizationGain = relativeNormalizationGain;
         this.absoluteNormalizationGain = absoluteNormalizationGain;
         this.normalizationMultiplier = normalizationMultiplier;
         this.finalVolume = finalVolume;
         this.inputVolume = inputVolume;
         this.rootVideoPlayerResponseAvailable = rootVideoPlayerResponseAvailable;
         this.rootVideoCpn = rootVideoCpn;
         this.statefulNormalizationTarget = statefulNormalizationTarget;
         this.volumeBoostGain = volumeBoostGain;
      }
   }
   
   public final int normalizationMode;
   public final Float targetLoudness;
   public final Float formatLoudness;
   public final Float loudnessForNormalization;
   public final Float relativeNormalizationGain;
   public final Float absoluteNormalizationGain;
   public final float normalizationMultiplier;
   public final float finalVolume;
   public final float inputVolume;
   public final boolean rootVideoPlayerResponseAvailable;
   public final String rootVideoCpn;
   public final Float statefulNormalizationTarget;
   public final float volumeBoostGain;

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VolumeStats) {
            VolumeStats that = (VolumeStats)other;
            // Plain floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
            // Intrinsics.areEqual handles the boxed fields null-safely, and two nulls count as
            // equal.
            if (this.normalizationMode == that.normalizationMode && Intrinsics.areEqual(this.targetLoudness, that.targetLoudness) && Intrinsics.areEqual(this.formatLoudness, that.formatLoudness) && Intrinsics.areEqual(this.loudnessForNormalization, that.loudnessForNormalization) && Intrinsics.areEqual(this.relativeNormalizationGain, that.relativeNormalizationGain) && Intrinsics.areEqual(this.absoluteNormalizationGain, that.absoluteNormalizationGain) && Float.compare(this.normalizationMultiplier, that.normalizationMultiplier) == 0 && Float.compare(this.finalVolume, that.finalVolume) == 0 && Float.compare(this.inputVolume, that.inputVolume) == 0 && this.rootVideoPlayerResponseAvailable == that.rootVideoPlayerResponseAvailable && Intrinsics.areEqual(this.rootVideoCpn, that.rootVideoCpn) && Intrinsics.areEqual(this.statefulNormalizationTarget, that.statefulNormalizationTarget) && Float.compare(this.volumeBoostGain, that.volumeBoostGain) == 0) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Folds fields in declaration order as h = h * 31 + fieldHash, starting from normalizationMode.
    * Null fields add 0, and floats use floatToIntBits to match the Float.compare rules in equals.
    * Each step multiplies by 31 at its end; the next field's hash is added at the start of the
    * following step.
    */
   public final int hashCode() {
      Float target = this.targetLoudness;
      int nullHash = 0;
      int hash;
      if (target == null) {
         hash = 0;
      } else {
         hash = target.hashCode();
      }

      int result = this.normalizationMode;
      Float format = this.formatLoudness;
      int formatHash;
      if (format == null) {
         formatHash = 0;
      } else {
         formatHash = format.hashCode();
      }

      Float gain = this.loudnessForNormalization;
      int loudnessHash;
      if (gain == null) {
         loudnessHash = 0;
      } else {
         loudnessHash = gain.hashCode();
      }

      result = (((result * 31 + hash) * 31 + formatHash) * 31 + loudnessHash) * 31;
      gain = this.relativeNormalizationGain;
      if (gain == null) {
         hash = 0;
      } else {
         hash = gain.hashCode();
      }

      result = (result + hash) * 31;
      gain = this.absoluteNormalizationGain;
      if (gain == null) {
         hash = 0;
      } else {
         hash = gain.hashCode();
      }

      // hash and result swap roles from here on, each holding the running total or the next
      // field's hash in turn.
      hash = (((((result + hash) * 31 + Float.floatToIntBits(this.normalizationMultiplier)) * 31 + Float.floatToIntBits(this.finalVolume)) * 31 + Float.floatToIntBits(this.inputVolume)) * 31 + SharedHelpers.hashBoolean(this.rootVideoPlayerResponseAvailable)) * 31;
      String cpn = this.rootVideoCpn;
      if (cpn == null) {
         result = 0;
      } else {
         result = cpn.hashCode();
      }

      hash = (hash + result) * 31;
      gain = this.statefulNormalizationTarget;
      result = nullHash;
      if (gain != null) {
         result = gain.hashCode();
      }

      return (hash + result) * 31 + Float.floatToIntBits(this.volumeBoostGain);
   }

   public final String toString() {
      // The mode is printed through StreamingUtils.getContainerName rather than as the raw int, so
      // two different modes can look alike only if that helper maps them to the same text.
      return "VolumeStats(normalizationMode=" + StreamingUtils.getContainerName(this.normalizationMode) + ", targetLoudness=" + this.targetLoudness + ", formatLoudness=" + this.formatLoudness + ", loudnessForNormalization=" + this.loudnessForNormalization + ", relativeNormalizationGain=" + this.relativeNormalizationGain + ", absoluteNormalizationGain=" + this.absoluteNormalizationGain + ", normalizationMultiplier=" + this.normalizationMultiplier + ", finalVolume=" + this.finalVolume + ", inputVolume=" + this.inputVolume + ", rootVideoPlayerResponseAvailable=" + this.rootVideoPlayerResponseAvailable + ", rootVideoCpn=" + this.rootVideoCpn + ", statefulNormalizationTarget=" + this.statefulNormalizationTarget + ", volumeBoostGain=" + this.volumeBoostGain + ")";
   }
   
}

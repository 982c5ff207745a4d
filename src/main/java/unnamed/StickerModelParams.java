/*
 * Value pair of a sticker asset and an optional video dimension scaling, with equality, hashing
 * and text built from both fields.
 */
package unnamed;

import java.util.Optional;

public final class StickerModelParams {
   public final StickerAsset stickerAsset;
   public final Optional videoDimensionScaling;

   public StickerModelParams(StickerAsset stickerAsset, Optional videoDimensionScaling) {
      this.stickerAsset = stickerAsset;
      this.videoDimensionScaling = videoDimensionScaling;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only when other is this, or is a StickerModelParams whose asset and scaling both
      // test equal; result starts true and is returned only after both checks pass, any mismatch
      // falling through to false.
      boolean same = true;
      boolean result;
      if (other == this) {
         result = same;
      } else {
         result = false;
         if (other instanceof StickerModelParams) {
            StickerModelParams that = (StickerModelParams)other;
            result = same;
            if (this.stickerAsset.equals(that.stickerAsset)) {
               result = same;
               if (this.videoDimensionScaling.equals(that.videoDimensionScaling)) {
                  return result;
               }
            }

            return false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null, since equals and hashCode call methods on them; the multiply
      // by 1000003 wraps in int arithmetic rather than failing.
      return (this.stickerAsset.hashCode() ^ 1000003) * 1000003 ^ this.videoDimensionScaling.hashCode();
   }

   @Override
   public final String toString() {
      Optional scaling = this.videoDimensionScaling;
      String assetText = String.valueOf(this.stickerAsset);
      String scalingText = String.valueOf(scaling);
      StringBuilder builder = new StringBuilder(assetText.length() + 46 + scalingText.length());
      builder.append("StickerModelParams{stickerAsset=");
      builder.append(assetText);
      builder.append(", videoDimensionScaling=");
      builder.append(scalingText);
      builder.append("}");
      return builder.toString();
   }

   public StickerModelParams() {
      throw null;
   }
}

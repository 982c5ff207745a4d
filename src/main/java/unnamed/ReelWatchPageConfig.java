/*
 * Immutable settings for a reel watch page: three flags, a ReelTimeBarConfig and a ValueStream
 * offset. builder() returns a ReelWatchPageConfigBuilder already filled with defaults and with
 * every init bit set, so callers can change fields and call build() without the missing-properties
 * error. equals, hashCode and toString cover the five stored fields, and toString also prints
 * fixed values for properties this class does not hold.
 */
package unnamed;

public final class ReelWatchPageConfig {
   public final boolean shouldShowCurrentFrameSnapshotOnPause;
   public final boolean shouldShowTopBarOnEndscreen;
   public final ReelTimeBarConfig reelTimeBarConfig;
   public final boolean isBottomActionBarEnabled;
   public final ValueStream reelThumbnailViewOffset;

   public ReelWatchPageConfig(boolean shouldShowCurrentFrameSnapshotOnPause, boolean shouldShowTopBarOnEndscreen, ReelTimeBarConfig reelTimeBarConfig, boolean isBottomActionBarEnabled, ValueStream reelThumbnailViewOffset) {
      this.shouldShowCurrentFrameSnapshotOnPause = shouldShowCurrentFrameSnapshotOnPause;
      this.shouldShowTopBarOnEndscreen = shouldShowTopBarOnEndscreen;
      this.reelTimeBarConfig = reelTimeBarConfig;
      this.isBottomActionBarEnabled = isBottomActionBarEnabled;
      this.reelThumbnailViewOffset = reelThumbnailViewOffset;
   }
   public static ReelWatchPageConfigBuilder builder() {
      ReelWatchPageConfigBuilder builder = new ReelWatchPageConfigBuilder();
      // Bits 0x1 and 0x8 are marked without storing anything, because the builder has no fields
      // for those properties.
      builder.initBits |= 0x9;
      builder.setShouldShowCurrentFrameSnapshotOnPause(false);
      short bits = builder.initBits;
      builder.shouldShowTopBarOnEndscreen = true;
      // Writing shouldShowTopBarOnEndscreen directly skips any setter, so bit 0x10 is added here
      // together with 0x4, 0x20 and 0x40. Starting from 0x9, plus 0x2 from the setter, initBits is
      // now 0x7F.
      builder.initBits = (short)(bits | 0x74);
      TimeBarConfigBuilder timeBarBuilder = new TimeBarConfigBuilder();
      // Bits 1 and 2 are marked directly, and the two setters then add 4 and 8.
      timeBarBuilder.initBits |= 0x3;
      timeBarBuilder.setLandscapeTimeBarPaddingPivotBarHiddenRes(0);
      timeBarBuilder.setPortraitTimeBarPaddingPivotBarHiddenRes(0);
      // 0x30 marks the remaining two properties, making initBits 63, so the check below passes.
      timeBarBuilder.initBits |= 0x30;
      // These second calls replace the zeros written above, and only the final values reach
      // ReelTimeBarConfig.
      timeBarBuilder.setLandscapeTimeBarPaddingPivotBarHiddenRes(2131169384);
      timeBarBuilder.setPortraitTimeBarPaddingPivotBarHiddenRes(2131169384);
      // 63 means all six bits are set; each clear bit is named in the exception message.
      if (timeBarBuilder.initBits != 63) {
         StringBuilder missing = new StringBuilder();
         if ((timeBarBuilder.initBits & 1) == 0) {
            missing.append(" landscapeTimeBarPaddingPivotBarVisibleRes");
         }
         if ((timeBarBuilder.initBits & 2) == 0) {
            missing.append(" portraitTimeBarPaddingPivotBarVisibleRes");
         }
         if ((timeBarBuilder.initBits & 4) == 0) {
            missing.append(" landscapeTimeBarPaddingPivotBarHiddenRes");
         }
         if ((timeBarBuilder.initBits & 8) == 0) {
            missing.append(" portraitTimeBarPaddingPivotBarHiddenRes");
         }
         if ((timeBarBuilder.initBits & 0x10) == 0) {
            missing.append(" customTimeBarDurationMillis");
         }
         if ((timeBarBuilder.initBits & 0x20) == 0) {
            missing.append(" isRoundedPlayedBar");
         }
         throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
      }
      builder.reelTimeBarConfig = new ReelTimeBarConfig(timeBarBuilder.landscapeTimeBarPaddingPivotBarHiddenRes, timeBarBuilder.portraitTimeBarPaddingPivotBarHiddenRes);
      // The setter adds 0x80 and the following statement adds 0x100, bringing initBits to 0x1FF,
      // which is the 511 that build() requires.
      builder.setIsBottomActionBarEnabled(false);
      builder.initBits |= 0x100;
      // build() also rejects a null offset, so this must be set for the returned builder to build.
      builder.reelThumbnailViewOffset = ValueStream.of(0);
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ReelWatchPageConfig)) {
         return false;
      } else if (this.shouldShowCurrentFrameSnapshotOnPause != ((ReelWatchPageConfig)other).shouldShowCurrentFrameSnapshotOnPause) {
         return false;
      } else if (this.shouldShowTopBarOnEndscreen != ((ReelWatchPageConfig)other).shouldShowTopBarOnEndscreen) {
         return false;
      } else if (!(this.reelTimeBarConfig == null ? ((ReelWatchPageConfig)other).reelTimeBarConfig == null : this.reelTimeBarConfig.equals(((ReelWatchPageConfig)other).reelTimeBarConfig))) {
         return false;
      } else if (this.isBottomActionBarEnabled != ((ReelWatchPageConfig)other).isBottomActionBarEnabled) {
         return false;
      } else {
         // reelThumbnailViewOffset is compared without a null check, so equals relies on it being
         // non-null, which build() guarantees.
         return this.reelThumbnailViewOffset.equals(((ReelWatchPageConfig)other).reelThumbnailViewOffset);
      }
   }

   public int hashCode() {
      ReelTimeBarConfig timeBarConfig = this.reelTimeBarConfig;
      // A null time bar config hashes as 0, matching the null-safe comparison in equals.
      int timeBarHash = timeBarConfig == null ? 0 : timeBarConfig.hashCode();
      // The flags contribute 1231 or 1237, the values Boolean.hashCode gives for true and false,
      // with fixed constants folded in between the fields.
      int result = ((this.shouldShowCurrentFrameSnapshotOnPause ? 1231 : 1237) ^ 0xe315db14) * 1000003 ^ 0x4d5;
      return (((((((result * 1000003 ^ 0x4d5) * 1000003 ^ (this.shouldShowTopBarOnEndscreen ? 1231 : 1237)) * 1000003 ^ 0x4d5) * 1000003 ^ 0x4d5)
            * -721379959 ^ timeBarHash) * 1000003 ^ (this.isBottomActionBarEnabled ? 1231 : 1237)) * 1000003 ^ 0x4d5) * 1000003 ^ this.reelThumbnailViewOffset.hashCode();
   }

   public String toString() {
      // String.valueOf renders a null field as "null" instead of throwing.
      String timeBarConfig = String.valueOf(this.reelTimeBarConfig);
      String thumbnailViewOffset = String.valueOf(this.reelThumbnailViewOffset);
      return "ReelWatchPageConfig{reelPlayerViewModel=null, shouldRestartPlaybackOnVideoQualityChangeEnabled=false, shouldShowCurrentFrameSnapshotOnPause=" + this.shouldShowCurrentFrameSnapshotOnPause + ", shouldShowCurrentFrameSnapshotOnScroll=false, allowLandscapeOrientation=false, shouldShowTopBarOnEndscreen=" + this.shouldShowTopBarOnEndscreen + ", shouldDisplayCloseInterstitialOnPlaybackError=false, pauseOnActivityFocusLoss=false, reelGhostLoaderConfig=null, reelTimeBarConfig=" + timeBarConfig + ", isBottomActionBarEnabled=" + this.isBottomActionBarEnabled + ", isClearModeTriggerConditionsEnabled=false, reelThumbnailViewOffset=" + thumbnailViewOffset + "}";
   }

   public ReelWatchPageConfig() {
      throw null;
   }
}

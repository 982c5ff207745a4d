/*
 * Mutable builder for ReelWatchPageConfig that uses one bit of initBits per property for nine
 * properties. build() succeeds only when all nine bits are set (511) and the thumbnail offset is
 * non-null. The copy constructor takes every value from an existing config and marks all bits, so
 * its builder builds whenever that config's offset is non-null.
 */
package unnamed;

public final class ReelWatchPageConfigBuilder {
  // Each bit marks a property that has been set.
  public short initBits;
  
  private boolean isBottomActionBarEnabled;
  
  public ValueStream reelThumbnailViewOffset;
  
  public ReelTimeBarConfig reelTimeBarConfig;
  
  private boolean shouldShowCurrentFrameSnapshotOnPause;
  
  public boolean shouldShowTopBarOnEndscreen;
  
  public ReelWatchPageConfigBuilder(ReelWatchPageConfig config) {
    this.shouldShowCurrentFrameSnapshotOnPause = config.shouldShowCurrentFrameSnapshotOnPause;
    this.shouldShowTopBarOnEndscreen = config.shouldShowTopBarOnEndscreen;
    this.reelTimeBarConfig = config.reelTimeBarConfig;
    this.isBottomActionBarEnabled = config.isBottomActionBarEnabled;
    this.reelThumbnailViewOffset = config.reelThumbnailViewOffset;
    // 511 sets all nine bits at once, because values copied from a built config count as set.
    this.initBits = 511;
  }
  
  public final ReelWatchPageConfig build() {
    // Both conditions must hold; otherwise control falls through to the error path.
    if (this.initBits == 511) {
      ValueStream thumbnailViewOffset = this.reelThumbnailViewOffset;
      if (thumbnailViewOffset != null) {
        return new ReelWatchPageConfig(this.shouldShowCurrentFrameSnapshotOnPause, this.shouldShowTopBarOnEndscreen, this.reelTimeBarConfig, this.isBottomActionBarEnabled, thumbnailViewOffset);
      }
    }
    // The message names every clear bit plus a null offset. A builder with only 0x80 set lists the
    // other eight names and reelThumbnailViewOffset; one with all 511 bits but a null offset lists
    // only reelThumbnailViewOffset.
    StringBuilder missing = new StringBuilder();
    // Several names here belong to properties this builder does not store; their bits must still
    // be set by writing initBits directly, as builder() does.
    if ((this.initBits & 1) == 0) {
      missing.append(" shouldRestartPlaybackOnVideoQualityChangeEnabled");
    }
    if ((this.initBits & 2) == 0) {
      missing.append(" shouldShowCurrentFrameSnapshotOnPause");
    }
    if ((this.initBits & 4) == 0) {
      missing.append(" shouldShowCurrentFrameSnapshotOnScroll");
    }
    if ((this.initBits & 8) == 0) {
      missing.append(" allowLandscapeOrientation");
    }
    if ((this.initBits & 0x10) == 0) {
      missing.append(" shouldShowTopBarOnEndscreen");
    }
    if ((this.initBits & 0x20) == 0) {
      missing.append(" shouldDisplayCloseInterstitialOnPlaybackError");
    }
    if ((this.initBits & 0x40) == 0) {
      missing.append(" pauseOnActivityFocusLoss");
    }
    if ((this.initBits & 0x80) == 0) {
      missing.append(" isBottomActionBarEnabled");
    }
    if ((this.initBits & 0x100) == 0) {
      missing.append(" isClearModeTriggerConditionsEnabled");
    }
    if (this.reelThumbnailViewOffset == null) {
      missing.append(" reelThumbnailViewOffset");
    }
    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
  }
  
  public final void setIsBottomActionBarEnabled(boolean enabled) {
    this.isBottomActionBarEnabled = enabled;
    // Setting the bit makes build() count the property as present even when the value is the
    // default false.
    this.initBits |= 0x80;
  }
  
  public final void setShouldShowCurrentFrameSnapshotOnPause(boolean enabled) {
    this.shouldShowCurrentFrameSnapshotOnPause = enabled;
    this.initBits |= 0x2;
  }
  
  public ReelWatchPageConfigBuilder() {}
}

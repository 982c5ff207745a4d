/*
 * Collects the values for a ShortsPlayerViewConfig and checks them in build. setFlags records
 * which primitive properties have been set, contentScale uses 0 to mean unset, and the reference
 * properties use null. build either creates the config or throws IllegalStateException listing
 * every missing property. Callers normally start from ShortsPlayerViewConfig.builder, which fills
 * in defaults, or copy an existing config.
 */
package unnamed;

import java.util.Optional;

public final class ShortsPlayerViewConfigBuilder {
    /**
     * 0 means not set, and build refuses it.
     */
    public int contentScale;
    public GestureConfig gestureConfig;
    public BorderStyle borderStyle;

    /**
     * Leaves everything unset, including the swipe, gesture and border defaults that
     * ShortsPlayerViewConfig.builder fills in.
     */
    public ShortsPlayerViewConfigBuilder() {
    }

    /**
     * Copies every property and sets all nine bits, so build succeeds at once when the source has
     * a nonzero contentScale and non-null references.
     */
    public ShortsPlayerViewConfigBuilder(ShortsPlayerViewConfig shortsPlayerViewConfig) {
        this.isScrollingView = shortsPlayerViewConfig.isScrollingView;
        this.contentScale = shortsPlayerViewConfig.contentScale;
        this.containerAspectRatio = shortsPlayerViewConfig.containerAspectRatio;
        this.useSurfaceView = shortsPlayerViewConfig.useSurfaceView;
        this.swipeConfig = shortsPlayerViewConfig.swipeConfig;
        this.loadingSpinnerLabel = shortsPlayerViewConfig.loadingSpinnerLabel;
        this.blurUtil = shortsPlayerViewConfig.blurUtil;
        this.gestureConfig = shortsPlayerViewConfig.gestureConfig;
        this.borderStyle = shortsPlayerViewConfig.borderStyle;
        this.setFlags = 511;
    }

    private boolean isScrollingView;
    private float containerAspectRatio;
    private boolean useSurfaceView;
    public SwipeConfig swipeConfig;
    /**
     * Optional properties default to empty and are not checked by build.
     */
    private Optional loadingSpinnerLabel = Optional.empty();
    private Optional blurUtil = Optional.empty();

    // One bit per primitive property that has been set; 511 means all nine are set.
    public short setFlags;

    public final void setContainerAspectRatio(float containerAspectRatio) {
        this.containerAspectRatio = containerAspectRatio;
        this.setFlags |= 2;
    }

    public final void setIsScrollingView(boolean isScrollingView) {
        this.isScrollingView = isScrollingView;
        this.setFlags |= 1;
    }

    public final void setUseSurfaceView(boolean useSurfaceView) {
        this.useSurfaceView = useSurfaceView;
        this.setFlags |= 4;
    }

    /**
     * Only bits 1, 2 and 4 have setters; bits 8 through 256 are set only by
     * ShortsPlayerViewConfig.builder or the copy constructor.
     */
    public final ShortsPlayerViewConfig build() {
        if (this.setFlags == 511 && this.contentScale != 0 && this.swipeConfig != null && this.gestureConfig != null && this.borderStyle != null) {
            return new ShortsPlayerViewConfig(this.isScrollingView, this.contentScale, this.containerAspectRatio, this.useSurfaceView, this.swipeConfig, this.loadingSpinnerLabel, this.blurUtil, this.gestureConfig, this.borderStyle);
        }
        // Example: a builder from ShortsPlayerViewConfig.builder with nothing else set fails with
        // "Missing required properties: isScrollingView contentScale containerAspectRatio".
        StringBuilder sb = new StringBuilder();
        if ((this.setFlags & 1) == 0) {
            sb.append(" isScrollingView");
        }
        if (this.contentScale == 0) {
            sb.append(" contentScale");
        }
        if ((this.setFlags & 2) == 0) {
            sb.append(" containerAspectRatio");
        }
        if ((this.setFlags & 4) == 0) {
            sb.append(" useSurfaceView");
        }
        if ((this.setFlags & 8) == 0) {
            sb.append(" isTapToPlayPauseEnabled");
        }
        if ((this.setFlags & 16) == 0) {
            sb.append(" hidePlayButtonWhenPaused");
        }
        if (this.swipeConfig == null) {
            sb.append(" swipeConfig");
        }
        if ((this.setFlags & 32) == 0) {
            sb.append(" isHorizontalCropEnabled");
        }
        if ((this.setFlags & 64) == 0) {
            sb.append(" isBackgroundProtectionEnabled");
        }
        if ((this.setFlags & 128) == 0) {
            sb.append(" enableLoadingSpinner");
        }
        if ((this.setFlags & 256) == 0) {
            sb.append(" isCropGuidelineEnabled");
        }
        if (this.gestureConfig == null) {
            sb.append(" gestureConfig");
        }
        if (this.borderStyle == null) {
            sb.append(" borderStyle");
        }
        throw new IllegalStateException("Missing required properties:" + sb);
    }
}

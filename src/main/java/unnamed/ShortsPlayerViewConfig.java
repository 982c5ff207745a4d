/*
 * Holds an immutable player view configuration of nine properties. builder presets defaults and
 * marks six fixed boolean properties as set, which exist only in the generated strings. equals,
 * hashCode and toString cover the same properties, with the fixed booleans appearing as constant
 * false values. contentScale is an int code in which 0 is never valid.
 */
package unnamed;

import java.util.Optional;

public final class ShortsPlayerViewConfig {
    public final boolean isScrollingView;
    /**
     * Printed as FIT for 1 and FILL_CONTAINERS_SMALLER_DIMENSION for 2; the builder rejects 0.
     */
    public final int contentScale;
    public final float containerAspectRatio;
    public final boolean useSurfaceView;
    public final SwipeConfig swipeConfig;
    public final Optional loadingSpinnerLabel;
    public final Optional blurUtil;
    public final GestureConfig gestureConfig;
    public final BorderStyle borderStyle;

    public ShortsPlayerViewConfig(boolean isScrollingView, int contentScale, float containerAspectRatio, boolean useSurfaceView, SwipeConfig swipeConfig, Optional loadingSpinnerLabel, Optional blurUtil, GestureConfig gestureConfig, BorderStyle borderStyle) {
        this.isScrollingView = isScrollingView;
        this.contentScale = contentScale;
        this.containerAspectRatio = containerAspectRatio;
        this.useSurfaceView = useSurfaceView;
        this.swipeConfig = swipeConfig;
        this.loadingSpinnerLabel = loadingSpinnerLabel;
        this.blurUtil = blurUtil;
        this.gestureConfig = gestureConfig;
        this.borderStyle = borderStyle;
    }

    public static ShortsPlayerViewConfigBuilder builder() {
        ShortsPlayerViewConfigBuilder builder = new ShortsPlayerViewConfigBuilder();
        builder.setUseSurfaceView(false);
        // 504 sets bits 8 through 256, for the six fixed booleans; with bit 4 from
        // setUseSurfaceView the flags reach 508, so the caller must still set isScrollingView (bit
        // 1), containerAspectRatio (bit 2) and a nonzero contentScale to reach 511.
        builder.setFlags |= 504;
        builder.swipeConfig = SwipeConfig.DEFAULT;
        GestureConfig defaultGestureConfig = GestureConfig.DEFAULT_INSTANCE;
        // Null defaults throw NullPointerException naming the property, before a builder is
        // returned.
        if (defaultGestureConfig != null) {
            builder.gestureConfig = defaultGestureConfig;
            BorderStyle defaultBorderStyle = BorderStyle.DEFAULT_INSTANCE;
            if (defaultBorderStyle != null) {
                builder.borderStyle = defaultBorderStyle;
                return builder;
            }
            throw new NullPointerException("Null borderStyle");
        }
        throw new NullPointerException("Null gestureConfig");
    }

    public final boolean equals(Object obj) {
        boolean result = true;
        if(obj != this) {
            if(!(obj instanceof ShortsPlayerViewConfig)) {
                return false;
            }

            ShortsPlayerViewConfig other = (ShortsPlayerViewConfig)obj;
            // A zero contentScale makes equals throw NullPointerException once the scrolling flags
            // match, in line with hashCode passing contentScale to requireNonZeroVoid first.
            if(this.isScrollingView == other.isScrollingView && this.contentScale == 0) {
                throw null;
            }
            // Floats are compared by their bit patterns, so NaN equals NaN while 0.0 and -0.0
            // differ, in line with hashCode.
            if(this.isScrollingView != other.isScrollingView || this.contentScale != other.contentScale || Float.floatToIntBits(this.containerAspectRatio) != Float.floatToIntBits(other.containerAspectRatio) || this.useSurfaceView != other.useSurfaceView || !this.swipeConfig.equals(other.swipeConfig) || !this.loadingSpinnerLabel.equals(other.loadingSpinnerLabel) || !this.blurUtil.equals(other.blurUtil) || !this.gestureConfig.equals(other.gestureConfig) || !this.borderStyle.equals(other.borderStyle)) {
                result = false;
            }

            return result;
        }

        return result;
    }

    public final int hashCode() {
        int contentScale = this.contentScale;
        SharedHelpers.requireNonZeroVoid(contentScale);
        // Booleans hash as Boolean.hashCode does, 1231 for true and 1237 for false.
        int hash = ((true != this.isScrollingView ? 1237 : 1231) ^ 1000003) * 1000003 ^ contentScale;
        // Each constant 1237 stands for one of the six always-false properties, at the same
        // position where toString prints it, so the hash follows the full property order.
        return ((((((((((((hash * 1000003 ^ Float.floatToIntBits(this.containerAspectRatio)) * 1000003 ^ (true != this.useSurfaceView ? 1237 : 1231)) * 1000003 ^ 1237) * 1000003 ^ 1237) * 1000003 ^ this.swipeConfig.hashCode()) * 1000003 ^ 1237) * 1000003 ^ 1237) * 1000003 ^ 1237) * 1000003 ^ this.loadingSpinnerLabel.hashCode()) * 1000003 ^ this.blurUtil.hashCode()) * 1000003 ^ 1237) * 1000003 ^ this.gestureConfig.hashCode()) * 1000003 ^ this.borderStyle.hashCode();
    }

    public final String toString() {
        String contentScaleName;
        int contentScale = this.contentScale;
        if(contentScale == 1) {
            contentScaleName = "FIT";
        }
        else if(contentScale == 2) {
            contentScaleName = "FILL_CONTAINERS_SMALLER_DIMENSION";
        }
        else {
            // Any code other than 1 or 2 prints as the word null.
            contentScaleName = "null";
        }

        boolean isScrollingView = this.isScrollingView;
        float containerAspectRatio = this.containerAspectRatio;
        boolean useSurfaceView = this.useSurfaceView;
        SwipeConfig swipeConfig = this.swipeConfig;
        Optional loadingSpinnerLabel = this.loadingSpinnerLabel;
        Optional blurUtil = this.blurUtil;
        GestureConfig gestureConfig = this.gestureConfig;
        BorderStyle borderStyle = this.borderStyle;
        StringBuilder builder = new StringBuilder();
        builder.append("ShortsPlayerViewConfig{isScrollingView=");
        builder.append(isScrollingView);
        builder.append(", contentScale=");
        builder.append(contentScaleName);
        builder.append(", containerAspectRatio=");
        builder.append(containerAspectRatio);
        builder.append(", useSurfaceView=");
        builder.append(useSurfaceView);
        // The six always-false properties are written as the literal false, since the class stores
        // no field for them.
        builder.append(", isTapToPlayPauseEnabled=");
        builder.append(false);
        builder.append(", hidePlayButtonWhenPaused=");
        builder.append(false);
        builder.append(", swipeConfig=");
        builder.append(swipeConfig);
        builder.append(", isHorizontalCropEnabled=");
        builder.append(false);
        builder.append(", isBackgroundProtectionEnabled=");
        builder.append(false);
        builder.append(", enableLoadingSpinner=");
        builder.append(false);
        builder.append(", loadingSpinnerLabel=");
        builder.append(loadingSpinnerLabel);
        builder.append(", blurUtil=");
        builder.append(blurUtil);
        builder.append(", isCropGuidelineEnabled=");
        builder.append(false);
        builder.append(", gestureConfig=");
        builder.append(gestureConfig);
        builder.append(", borderStyle=");
        builder.append(borderStyle);
        builder.append("}");
        return builder.toString();
    }

    public ShortsPlayerViewConfig() {
        throw null;
    }
}

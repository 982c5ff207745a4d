/*
 * Answers the feature-flag interface by mixing fixed values with delegation. Some reflow flags
 * return a constant true or false, others forward to the wrapped ResponsiveFeedFlags, and the
 * preview flag also consults an experiment flag. No field changes after construction, so each
 * answer is either a literal or whatever the delegate or experiment source reports at call time.
 */
package unnamed;

public final class DelegatingPlayerSettings implements FeatureFlags {
    private final ResponsiveFeedFlags delegate;
    private final ExperimentFlags experiments;

    public DelegatingPlayerSettings(ResponsiveFeedFlags responsiveFeedFlags, ExperimentFlags featureFlagAccessor) {
        // Throws NullPointerException at construction if the experiment accessor is null. The
        // delegate is not checked here, so a null delegate fails only on the first delegated call.
        featureFlagAccessor.getClass();
        this.delegate = responsiveFeedFlags;
        this.experiments = featureFlagAccessor;
    }

    @Override
    public final boolean isReflowGridEnabled() {
        // Forwarding methods do not cache, so each call reflects the delegate's current answer.
        return this.delegate.isReflowGridEnabled();
    }

    @Override
    public final boolean isReflowScrollEnabled() {
        // Hard-coded off regardless of the delegate. Turning it on needs a code change here, not a
        // flag change. The same holds for every literal-returning method below.
        return false;
    }

    @Override
    public final boolean isReflowFeedbackEnabled() {
        // Hard-coded on, and ignores the delegate's value for this flag.
        return true;
    }

    @Override
    public final boolean isReflowFeedbackLegacyEnabled() {
        return true;
    }

    @Override
    public final boolean isReflowPrefetchEnabled() {
        return true;
    }

    @Override
    public final boolean isReflowHeaderEnabled() {
        return this.delegate.isReflowHeaderEnabled();
    }

    @Override
    public final boolean isReflowCompactLayoutEnabled() {
        return false;
    }

    @Override
    public final boolean isReflowPaddingEnabled() {
        return this.delegate.isReflowPaddingEnabled();
    }

    @Override
    public final boolean isReflowMetricsEnabled() {
        return true;
    }

    @Override
    public final boolean isReflowAccessibilityEnabled() {
        return this.delegate.isReflowAccessibilityEnabled();
    }

    @Override
    public final boolean isReflowImageLoadingEnabled() {
        return true;
    }

    @Override
    public final boolean isReflowShadowEnabled() {
        return false;
    }

    @Override
    public final boolean isReflowDividerEnabled() {
        return this.delegate.isReflowDividerEnabled();
    }

    @Override
    public final boolean isReflowSwipeEnabled() {
        return true;
    }

    @Override
    public final boolean isReflowOverlayEnabled() {
        return true;
    }

    @Override
    public final boolean isReflowTransitionEnabled() {
        return this.delegate.isReflowTransitionEnabled();
    }

    @Override
    public final boolean isReflowRoundedCornersEnabled() {
        return this.delegate.isReflowRoundedCornersEnabled();
    }

    @Override
    public final boolean isReflowInsetsEnabled() {
        return false;
    }

    @Override
    public final boolean isReflowBadgeEnabled() {
        return false;
    }

    @Override
    public final boolean isReflowLabelEnabled() {
        return true;
    }

    @Override
    public final boolean isReflowRippleEnabled() {
        return true;
    }

    @Override
    public final boolean isReflowElevationEnabled() {
        return true;
    }

    @Override
    public final boolean isReflowSnapEnabled() {
        return this.delegate.isReflowSnapEnabled();
    }

    /**
     * Preview is on when either source says so.
     */
    @Override
    public final boolean isReflowPreviewEnabled() {
        boolean reflowPreviewEnabled = true;
        // The experiment flag is read with a default of false. If it is true, the result is true
        // and the delegate is never called. If it is false, the delegate's answer decides, so
        // true/false gives true and false/false gives false.
        if (!this.experiments.getBooleanFlagSafe(281, 45887273L, false)) {
            if (!this.delegate.isReflowPreviewEnabled()) {
                reflowPreviewEnabled = false;
            }
        }
        return reflowPreviewEnabled;
    }

    @Override
    public final boolean isReflowStickyEnabled() {
        return this.delegate.isReflowStickyEnabled();
    }

    @Override
    public final boolean isReflowPlaybackEnabled() {
        return this.delegate.isReflowPlaybackEnabled();
    }

    @Override
    public final boolean isReflowBoldIconsEnabled() {
        return true;
    }

    @Override
    public final boolean isReflowHoverEnabled() {
        return false;
    }

    @Override
    public final boolean isReflowLoadingEnabled() {
        return this.delegate.isReflowLoadingEnabled();
    }

    @Override
    public final boolean isReflowTooltipEnabled() {
        return true;
    }

    @Override
    public final boolean isReflowHapticEnabled() {
        return false;
    }

    @Override
    public final boolean isReflowSearchEnabled() {
        return this.delegate.isReflowSearchEnabled();
    }

    @Override
    public final boolean isReflowBannerEnabled() {
        return this.delegate.isReflowBannerEnabled();
    }

    @Override
    public final boolean isReflowCarouselEnabled() {
        return this.delegate.isReflowCarouselEnabled();
    }
}

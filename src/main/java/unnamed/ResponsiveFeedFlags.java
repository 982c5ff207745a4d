/*
 * Answers FeatureFlags queries by reading boolean experiment flags from four ExperimentFlags
 * sources through getBooleanFlagSafe. Each call passes false as its third argument. Most getters
 * read one flag from flags. A few combine flags with &&: insets and badge depend on compact
 * layout, which itself needs two flags from different sources. Nothing is cached, so each call
 * queries its source again.
 */
package unnamed;

import app.landadex.extension.music.settings.MusicActivityHook;

public final class ResponsiveFeedFlags implements FeatureFlags {
  /**
   * Read by the prefetch, metrics, accessibility, swipe, overlay and snap getters.
   */
  private final ExperimentFlags primaryFlags;

  /**
   * Read by most getters, including the first condition of the compact-layout check.
   */
  private final ExperimentFlags flags;

  /**
   * Read only by isReflowPreviewEnabled.
   */
  private final ExperimentFlags secondaryFlags;

  /**
   * Read only as the second condition of isReflowCompactLayoutEnabled.
   */
  private final ExperimentFlags extraFlags;

  public ResponsiveFeedFlags(ExperimentFlags primaryFlags, ExperimentFlags flags, ExperimentFlags secondaryFlags, ExperimentFlags extraFlags) {
    this.primaryFlags = primaryFlags;
    this.flags = flags;
    this.secondaryFlags = secondaryFlags;
    this.extraFlags = extraFlags;
  }

  @Override
  public boolean isReflowGridEnabled() {
    return flags.getBooleanFlagSafe(182, 45837796L, false);
  }

  @Override
  public boolean isReflowScrollEnabled() {
    return flags.getBooleanFlagSafe(194, 45865753L, false);
  }

  @Override
  public boolean isReflowFeedbackEnabled() {
    // Uses the same arguments as isReflowFeedbackLegacyEnabled, so the two getters query an
    // identical flag.
    return flags.getBooleanFlagSafe(83, 45663731L, false);
  }

  @Override
  public boolean isReflowFeedbackLegacyEnabled() {
    return flags.getBooleanFlagSafe(83, 45663731L, false);
  }

  @Override
  public boolean isReflowPrefetchEnabled() {
    return primaryFlags.getBooleanFlagSafe(24, 45373121L, false);
  }

  @Override
  public boolean isReflowHeaderEnabled() {
    return flags.getBooleanFlagSafe(141, 45757881L, false);
  }

  @Override
  public boolean isReflowCompactLayoutEnabled() {
    // True only when both flags are on; when the first is false, && skips the extraFlags read.
    return flags.getBooleanFlagSafe(160, 45780534L, false) && 
        extraFlags.getBooleanFlagSafe(79, 45763021L, false);
  }

  @Override
  public boolean isReflowPaddingEnabled() {
    return flags.getBooleanFlagSafe(146, 45764598L, false);
  }

  @Override
  public boolean isReflowMetricsEnabled() {
    return primaryFlags.getBooleanFlagSafe(25, 45373122L, false);
  }

  @Override
  public boolean isReflowAccessibilityEnabled() {
    return primaryFlags.getBooleanFlagSafe(59, 45653929L, false);
  }

  @Override
  public boolean isReflowImageLoadingEnabled() {
    return flags.getBooleanFlagSafe(86, 45684080L, false);
  }

  @Override
  public boolean isReflowShadowEnabled() {
    return flags.getBooleanFlagSafe(181, 45837221L, false);
  }

  @Override
  public boolean isReflowDividerEnabled() {
    return flags.getBooleanFlagSafe(55, 45617850L, false);
  }

  @Override
  public boolean isReflowSwipeEnabled() {
    return primaryFlags.getBooleanFlagSafe(23, 45372835L, false);
  }

  @Override
  public boolean isReflowOverlayEnabled() {
    return primaryFlags.getBooleanFlagSafe(22, 45372834L, false);
  }

  @Override
  public boolean isReflowTransitionEnabled() {
    return flags.getBooleanFlagSafe(84, 45664001L, false);
  }

  @Override
  public boolean isReflowRoundedCornersEnabled() {
    return flags.getBooleanFlagSafe(68, 45633899L, false);
  }

  @Override
  public boolean isReflowInsetsEnabled() {
    // Also needs compact layout, so it is false whenever isReflowCompactLayoutEnabled is false,
    // whatever its own flag says.
    return flags.getBooleanFlagSafe(161, 45780536L, false) && 
        isReflowCompactLayoutEnabled();
  }

  @Override
  public boolean isReflowBadgeEnabled() {
    // Gated like insets: its own flag and compact layout must both be on.
    return flags.getBooleanFlagSafe(179, 45833673L, false) && 
        isReflowCompactLayoutEnabled();
  }

  @Override
  public boolean isReflowLabelEnabled() {
    // The number 79 also appears in the compact check, but there it is read from extraFlags with a
    // different long argument.
    return flags.getBooleanFlagSafe(79, 45657398L, false);
  }

  @Override
  public boolean isReflowRippleEnabled() {
    return flags.getBooleanFlagSafe(64, 45629293L, false);
  }

  @Override
  public boolean isReflowElevationEnabled() {
    return flags.getBooleanFlagSafe(71, 45642000L, false);
  }

  @Override
  public boolean isReflowSnapEnabled() {
    return primaryFlags.getBooleanFlagSafe(37, 45381539L, false);
  }

  @Override
  public boolean isReflowPreviewEnabled() {
    return secondaryFlags.getBooleanFlagSafe(10, 45381538L, false);
  }

  @Override
  public boolean isReflowStickyEnabled() {
    return flags.getBooleanFlagSafe(14, 45400489L, false);
  }

  @Override
  public boolean isReflowPlaybackEnabled() {
    // Shares the number 24 with isReflowPrefetchEnabled but reads flags rather than primaryFlags,
    // with a different long argument.
    return flags.getBooleanFlagSafe(24, 45417925L, false);
  }

  @Override
  public boolean isReflowBoldIconsEnabled() {
    // The flag is not returned directly; callers see whatever MusicActivityHook.useBoldIcons
    // returns for it.
    return MusicActivityHook.useBoldIcons(
        flags.getBooleanFlagSafe(88, 45685201L, false));
  }

  @Override
  public boolean isReflowHoverEnabled() {
    return flags.getBooleanFlagSafe(109, 45727324L, false);
  }

  @Override
  public boolean isReflowLoadingEnabled() {
    return flags.getBooleanFlagSafe(191, 45857745L, false);
  }

  @Override
  public boolean isReflowTooltipEnabled() {
    return flags.getBooleanFlagSafe(91, 45688384L, false);
  }

  @Override
  public boolean isReflowHapticEnabled() {
    return flags.getBooleanFlagSafe(153, 45769508L, false);
  }

  @Override
  public boolean isReflowSearchEnabled() {
    return flags.getBooleanFlagSafe(140, 45756663L, false);
  }

  @Override
  public boolean isReflowBannerEnabled() {
    return flags.getBooleanFlagSafe(78, 45654376L, false);
  }

  @Override
  public boolean isReflowCarouselEnabled() {
    return flags.getBooleanFlagSafe(183, 45837797L, false);
  }
}

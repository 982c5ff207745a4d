/*
 * Counts reel page views and publishes the running total through viewCountObservable. Load
 * requests start a page, id-change events close it, and flag-change events add further views. Each
 * load request re-reads the reels feature flag into skipTracking. With the flag off, only the
 * plain callbacks act; with it on, only the context callbacks act, and only for slots whose
 * adsConfig is present and visible. An optional ViewTimer is checked before each increment and
 * restarted after it, so a ViewCountResetter registered on it can zero the counts first.
 */
package unnamed;

import io.reactivex.processors.BehaviorProcessor;
import com.google.common.collect.ImmutableSet;

/** Counts page views across reel pages. */
public final class ReelPageViewTracker implements AdEventListener, ReelVisibilityListener {
  /**
   * Starts at 0 and emits the count after each change, so a late subscriber still receives the
   * latest value.
   */
  public final BehaviorProcessor viewCountObservable = BehaviorProcessor.createDefault(0);
  private final CachedEntityStore settings;
  private boolean isAd = false;
  private boolean isVideo = false;
  public int viewsBeforePageEnter = 0;
  public int accumulatedViews = 0;
  /**
   * Set by ViewCountResetter after it zeroes the counts, and cleared on the next page start; while
   * set, the exit check skips its ordering warning.
   */
  public boolean pendingReset = false;
  private String pageIdentifier = null;
  private boolean skipTracking = false;
  public ViewTimer notifier;

  public ReelPageViewTracker(CachedEntityStore configManager) {
    this.settings = configManager;
  }

  private void startPage(String identifier, boolean isAd, boolean isVideo) {
    pendingReset = false;
    this.isAd = isAd;
    this.isVideo = isVideo;
    this.pageIdentifier = identifier;
    // An ad page resets the count to 0, while any other page counts its entry as one view, so a
    // page entered with 3 views publishes 4.
    if (isAd) {
      this.accumulatedViews = 0;
    } else {
      if (notifier != null) notifier.checkThreshold();
      this.accumulatedViews++;
      if (notifier != null) notifier.markStart();
    }
    viewCountObservable.onNext(accumulatedViews);
  }

  private boolean isFeatureEnabled() {
    return AdFeatureFlags.isReelsEnabled(settings);
  }

  private boolean matchesVideo(ReelAdsFeedContext slot) {
    // Context callbacks act only when the feature flag was on at the last load request and the
    // slot carries a visible ads config.
    return skipTracking && slot.adsConfig != null && slot.adsConfig.visible;
  }

  private void checkPageExit(int position, String identifier) {
    if (!identifier.equals(this.pageIdentifier)) {
      AdFeatureFlags.logWarning(null,
          "ReelOslaMgr: onPageExit is not matching the current processing identifier,"
            + " onPageExit identifier: "
            + identifier
            + ", processing identifier: "
            + pageIdentifier);
      return;
    }
    // Only position 0 finishes the page: it checks that the count grew since entry, then snapshots
    // it as the baseline for the next page.
    if (position == 0) {
      if (isAd) {
        if (accumulatedViews != 0) {
          AdFeatureFlags.logWarning(null,
              "ReelTslaMgr: accumulatedViews is not 0 for ad. The page identifier: "
                + pageIdentifier
                + ", accumulatedViews: "
                + accumulatedViews);
        }
      } else if (!pendingReset && viewsBeforePageEnter >= accumulatedViews) {
        AdFeatureFlags.logWarning(null,
            "ReelOslaMgr: accumulatedViews is not greater than"
              + " accumulatedViewsBeforePageEnter. The page identifier: "
              + pageIdentifier
              + ", isVideo: "
              + isVideo
              + ", accumulatedViews: "
              + accumulatedViews
              + ", accumulatedViewsBeforePageEnter: "
              + viewsBeforePageEnter);
      }
      viewsBeforePageEnter = accumulatedViews;
    }
  }

  private void incrementViews(int position, boolean requires) {
    // Skips counting when views are disabled, when the flag argument is true, or when position is
    // too small; with requiresProgressOverOne, position 1 is ignored and position 2 counts.
    if (CommonUtils.getConfigOrDefault(settings).viewCountDisabled
      || requires
      || (CommonUtils.getConfigOrDefault(settings).requiresPositiveProgress && position <= 0)
      || (CommonUtils.getConfigOrDefault(settings).requiresProgressOverOne && position <= 1)) {
      return;
    }
    if (notifier != null) notifier.checkThreshold();
    accumulatedViews++;
    if (notifier != null) notifier.markStart();
    viewCountObservable.onNext(accumulatedViews);
  }

  @Override
  public void onAdsReceived(ImmutableSet adsData) {}

  @Override
  public void onReelAdsShown() {}

  @Override
  public void onReelAdsHidden() {}

  @Override
  public void onAdIdChanged(int position, String identifier) {
    if (!skipTracking) {
      checkPageExit(position, identifier);
    }
  }

  @Override
  public void onAdIdChangedWithContext(int position, String identifier, ReelAdsFeedContext slot) {
    if (matchesVideo(slot)) {
      checkPageExit(position, identifier);
    }
  }

  @Override
  public void onAdFlagChanged(int position, boolean isAd) {
    if (!skipTracking) {
      incrementViews(position, isAd);
    }
  }

  @Override
  public void onAdFlagChangedWithContext(int position, boolean isAd, ReelAdsFeedContext slot) {
    if (matchesVideo(slot)) {
      incrementViews(position, isAd);
    }
  }

  @Override
  public void onAdSkipped() {}

  @Override
  public void onAdPaused() {}

  @Override
  public void onAdResumed() {}

  @Override
  public void onAdCompleted() {}

  @Override
  public void onAdMuted() {}

  @Override
  public void onAdUnmuted() {}

  @Override
  public void onAdExpanded() {}

  @Override
  public void onAdCollapsed() {}

  @Override
  public void onAdReplayed() {}

  @Override
  public void onAdLoadRequested(String identifier, boolean isAd, boolean isVideo) {
    // The flag read here decides which callback family handles events until the next load request.
    skipTracking = isFeatureEnabled();
    if (!skipTracking) {
      startPage(identifier, isAd, isVideo);
    }
  }

  @Override
  public void onAdLoadRequestedWithContext(
      String identifier, boolean isAd, boolean isVideo, ReelAdsFeedContext slot) {
    skipTracking = isFeatureEnabled();
    if (matchesVideo(slot)) {
      startPage(identifier, isAd, isVideo);
    }
  }

  @Override
  public void onAdStarted() {}

  @Override
  public void onAdBuffering() {}

  @Override
  public void onAdProgressUpdated() {}

  @Override
  public void onAdQualityChanged() {}

  @Override
  public void onAdSeeked() {}

  @Override
  public void onAdVolumeChanged() {}

  @Override
  public void onAdError() {}

  @Override
  public void onAdDismissedByUser() {}

  @Override
  public void onAdTimeout() {}
}

/*
 * Accumulates watch time in milliseconds across reel pages and publishes it as a Duration on
 * watchTimeObservable. A load request starts a page: ad pages zero the totals, non-video pages
 * take wall-clock time from lastResumeTimeMs and keep a 1 s interval subscription, and video pages
 * add time from stage events whose playback id matches. An id-change event at position 0 finishes
 * the page, settling wall-clock time and running consistency checks. The reels flag read at each
 * load request selects plain or context callbacks, and an optional ViewTimer is checked before
 * each playback increment and restarted after.
 */
package unnamed;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import java.time.Duration;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.ExtensionAccess;

/** Accumulates watch time in ms across reel pages. */
public final class ReelWatchTimeTracker implements AdEventListener, ReelVisibilityListener, PlaybackListener3 {
  public final BehaviorProcessor watchTimeObservable;
  private final CachedEntityStore settings;
  private final Clock5 clock;
  private boolean pageIsAd = false;
  private boolean pageIsVideo = false;
  /**
   * Total at page entry; the exit check warns if a non-ad page ends without growing past it.
   */
  public long accumulatedOnPageEnterTimeMs = 0L;
  /**
   * Set by ViewCountResetter when it zeroes the totals, which makes that warning skip; cleared at
   * the next page start.
   */
  public boolean hasPendingEnter = false;
  private String pageIdentifier = null;
  /**
   * Identifier of the current ad page; its exit only clears this field and adds no time, whatever
   * the position.
   */
  private String adPageIdentifier = null;
  public long accumulatedWatchTimeMs = 0L;
  public String currentPageId = null;
  private String pendingPageIdentifier = null;
  private String videoPlaybackId = null;
  public long lastResumeTimeMs = 0L;
  /**
   * Entity text and playback id from the last loaded playback that carried an EntityKey extension,
   * kept until the next page start so a matching page can reuse the id.
   */
  private String adIdentifier = null;
  private String pendingPlaybackId = null;
  private Disposable scheduledTask;
  /**
   * Assigned only while the flag is on, from the slot's visibility, and checked by onStageEntered
   * in that mode.
   */
  private boolean isVideoPage = true;
  /**
   * Holds the result of isEnabled from the last load request; true routes events to the context
   * callbacks.
   */
  private boolean isAdPlaying = false;
  public ViewTimer viewTimer;

  public ReelWatchTimeTracker(Clock5 clock, CachedEntityStore globalConfig) {
    this.watchTimeObservable = BehaviorProcessor.createDefault(Duration.ZERO);
    this.clock = clock;
    this.settings = globalConfig;
    clock.getMillis();
  }

  private boolean isEnabled() {
    return AdFeatureFlags.isReelsEnabled(settings);
  }

  private static boolean isVideoAd(ReelAdsFeedContext slot) {
    return slot.adsConfig != null && slot.adsConfig.visible;
  }

  private void startPage(String identifier, boolean isAd, boolean isVideo) {
    hasPendingEnter = false;
    String pendingEntity = null;
    // With restorePendingId on, a page whose identifier equals the last loaded entity text reuses
    // that playback's id, because resetState below would otherwise drop the id onCaptionChanged
    // already stored. The carried id is cleared either way.
    if (CommonUtils.getConfigOrDefault(settings).restorePendingId && !identifier.isEmpty()
        && identifier.equals(adIdentifier)) {
      pendingEntity = pendingPlaybackId;
    }
    adIdentifier = null;
    pendingPlaybackId = null;
    resetState();
    pageIsAd = isAd;
    pageIsVideo = isVideo;
    pageIdentifier = identifier;
    // An ad page starts both totals from 0 and publishes 0 at entry only if publishOnEnter is set.
    if (isAd) {
      accumulatedWatchTimeMs = 0L;
      accumulatedOnPageEnterTimeMs = 0L;
      adPageIdentifier = identifier;
      clock.getMillis();
      if (CommonUtils.getConfigOrDefault(settings).publishOnEnter) {
        watchTimeObservable.onNext(Duration.ofMillis(accumulatedWatchTimeMs));
      }
    } else {
      accumulatedOnPageEnterTimeMs = accumulatedWatchTimeMs;
      if (!isVideo) {
        currentPageId = identifier;
        lastResumeTimeMs = clock.getInstant().toEpochMilli();
        // The subscription handle is kept so resetState and cancelScheduledTask can dispose it
        // when the page ends or changes.
        scheduledTask = Flowable.interval(1000L, 1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribe(new ConsumerAdapter(this, 20));
      } else {
        pendingPageIdentifier = identifier;
        // May be null, in which case stage events are ignored until onCaptionChanged supplies a
        // playback id.
        videoPlaybackId = pendingEntity;
      }
    }
  }

  public void updateWatchTime() {
    long globalConfig = clock.getInstant().toEpochMilli();
    // Adds elapsed wall-clock time and skips non-positive gaps: with lastResumeTimeMs 10000 and
    // now 10750, 750 ms are added. The mark always moves to now.
    long event = globalConfig - lastResumeTimeMs;
    if (event > 0L) {
      accumulatedWatchTimeMs += event;
    }
    lastResumeTimeMs = globalConfig;
  }

  private void checkPageExit(int position, String identifier) {
    if (adPageIdentifier != null && adPageIdentifier.equals(identifier)) {
      clock.getMillis();
      adPageIdentifier = null;
      return;
    }
    String changedIdentifier = currentPageId;
    // Matches a non-video page by currentPageId, or, when that is null, a video page by
    // pendingPageIdentifier.
    if ((changedIdentifier != null) ? changedIdentifier.equals(identifier)
      : (pendingPageIdentifier != null && pendingPageIdentifier.equals(identifier))) {
      if (position == 0) {
        // Non-video pages settle wall-clock time up to now and publish it; video pages were
        // already published by onStageEntered.
        if (changedIdentifier != null) {
          updateWatchTime();
          watchTimeObservable.onNext(Duration.ofMillis(accumulatedWatchTimeMs));
        }
        if (pageIsAd) {
          if (accumulatedWatchTimeMs != 0) {
            AdFeatureFlags.logWarning(null,
                "ReelTslaMgr: accumulatedWatchTimeMs is not 0 for ad. The page identifier: "
                    + pageIdentifier
                    + ", accumulatedWatchTimeMs: "
                    + accumulatedWatchTimeMs
                    + ", accumulatedOnPageEnterTimeMs: "
                    + accumulatedOnPageEnterTimeMs);
          }
        } else if (!hasPendingEnter && accumulatedOnPageEnterTimeMs >= accumulatedWatchTimeMs) {
          AdFeatureFlags.logWarning(null,
              "ReelTslaMgr: accumulatedWatchTimeMs is not greater than accumulatedOnPageEnterTimeMs. The"
                  + " page identifier: "
                  + pageIdentifier
                  + ", isVideo: "
                  + pageIsVideo
                  + ", accumulatedWatchTimeMs: "
                  + accumulatedWatchTimeMs
                  + ", accumulatedOnPageEnterTimeMs: "
                  + accumulatedOnPageEnterTimeMs);
        }
        // Stops the interval and clears the page ids, so a second exit for the same page falls
        // into the mismatch branch.
        resetState();
      }
    } else if (!pageIsAd) {
      AdFeatureFlags.logWarning(null,
          "ReelTslaMgr: onPageExit is not matching the current processing identifier, onPageExit"
              + " identifier: "
              + identifier
              + ", processing identifier: "
              + pageIdentifier);
    }
  }

  public void cancelScheduledTask() {
    Disposable task = scheduledTask;
    if (task != null && !task.isDisposed()) {
      task.dispose();
    }
    scheduledTask = null;
  }

  private void resetState() {
    lastResumeTimeMs = 0L;
    cancelScheduledTask();
    currentPageId = null;
    pendingPageIdentifier = null;
    videoPlaybackId = null;
  }

  @Override
  public void onAdsReceived(ImmutableSet adsData) {}

  @Override
  public void onReelAdsShown() {}

  @Override
  public void onReelAdsHidden() {}

  @Override
  public void onAdIdChanged(int position, String targetId) {
    if (!isAdPlaying) {
      checkPageExit(position, targetId);
    }
  }

  @Override
  public void onAdIdChangedWithContext(int position, String targetId, ReelAdsFeedContext slot) {
    if (isAdPlaying && isVideoAd(slot)) {
      checkPageExit(position, targetId);
    }
  }

  @Override
  public void onAdFlagChanged(int position, boolean isAd) {}

  @Override
  public void onAdFlagChangedWithContext(int position, boolean isAd, ReelAdsFeedContext slot) {}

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
    isAdPlaying = isEnabled();
    if (!isAdPlaying) {
      startPage(identifier, isAd, isVideo);
    }
  }

  @Override
  public void onAdLoadRequestedWithContext(
      String identifier, boolean isAd, boolean isVideo, ReelAdsFeedContext slot) {
    isAdPlaying = isEnabled();
    // The assignment runs only when the flag is on, so isVideoPage keeps its previous value in
    // flag-off mode.
    if (isAdPlaying && (isVideoPage = isVideoAd(slot))) {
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
  public void onLayoutChanged(PlayerMode fromMode, PlayerMode toMode, int fromIndex, int toIndex) {}

  @Override
  public void onSessionReset() {}

  @Override
  public void onStateChanged(String id, int value) {}

  @Override
  public void onVideoSizeChanged(CuePointEvent videoSize) {}

  @Override
  public void onErrorReported(PlayerError error) {}

  @Override
  public void onCpnChanged(CpnHolder event) {}

  @Override
  public void onVideoRefChanged(SingleVideoRef videoRef) {}

  @Override
  public void onVideoIdChanged(String id) {}

  @Override
  public void onTrackChanged(LayoutEvent event) {}

  @Override
  public void onCaptionChanged(PlaybackLoadedEvent loadEvent) {
    // Only VIDEO_PLAYBACK_LOADED events update ids. The playback id always becomes current, and
    // when the message carries an EntityKey extension, its text and this playback id are kept for
    // startPage to match.
    if (loadEvent.action == PlaybackAction.VIDEO_PLAYBACK_LOADED) {
      String playbackId = loadEvent.playbackId;
      videoPlaybackId = playbackId;

      GeneratedMessageLite.ExtendableMessage messageData = loadEvent.messageData;
      if (messageData != null) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(EntityKey.DEFAULT_INSTANCE);
        ExtensionAccess.verifyExtensionContainingType(messageData, extension);
        if (ExtensionAccess.hasField(messageData, extension)) {
          GeneratedMessageLite.GeneratedExtension entityExtension = ExtensionAccess.checkIsLite(EntityKey.DEFAULT_INSTANCE);
          ExtensionAccess.verifyExtensionContainingType(messageData, entityExtension);
          Object value = ExtensionAccess.getField(messageData, entityExtension);
          adIdentifier = ((EntityKey) (value == null
              ? entityExtension.getDefaultValue()
              : ExtensionAccess.fromFieldSetType(entityExtension, value))).text;
          pendingPlaybackId = playbackId;
        }
      }
    }
  }

  @Override
  public void onPlaybackStarted(
      PlaybackStage event,
      PlayerResponse response,
      CueSource source,
      String id,
      String extra) {}

  @Override
  public void onTimeUpdate(
      String id, long start, long end, long total, boolean enabled) {}

  @Override
  public void onContainerLoaded(WatchNextResult result,
      String id,
      PlayerResponse response) {}

  @Override
  public void onSessionEvent(int code, String message) {}

  @Override
  public void onStageEntered(String playbackId, long timeMs, int state) {
    // Counts only state 1 for the current page's playback id, and only on non-ad pages, when the
    // flag is off or the slot was a video ad, and when timeMs has moved forward.
    if (state == 1 && videoPlaybackId != null && videoPlaybackId
        .equals(playbackId)) {
      if (!pageIsAd && (!isAdPlaying || isVideoPage)
          && timeMs > lastResumeTimeMs) {
        if (viewTimer != null) {
          viewTimer.checkThreshold();
        }
        // Adds the gap since the last mark. After resetState the mark is 0, so a first event at
        // timeMs 4000 adds 4000 and a next one at 6500 adds 2500.
        accumulatedWatchTimeMs += timeMs - lastResumeTimeMs;
        lastResumeTimeMs = timeMs;
        if (viewTimer != null) {
          viewTimer.markStart();
        }
        watchTimeObservable.onNext(Duration.ofMillis(accumulatedWatchTimeMs));
      }
    }
  }

  @Override
  public void onAdTimeout() {}

  @Override
  public void onAdDismissedByUser() {}
}

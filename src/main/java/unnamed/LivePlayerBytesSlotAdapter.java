/*
 * Adds a seek to the player-bytes slot behaviour once the video starts playing. After the parent's
 * entry, it registers itself as a playback listener and records two things: whether the position
 * is within 15 seconds of the cue source's max millis, and the entry time. At the VIDEO_PLAYING
 * stage it seeks to a flag-configured position when near the end; otherwise it calls seekTo with
 * the milliseconds elapsed since entry. It stops being tracked at NEW, at VIDEO_PLAYING or at
 * exit. Most other listener callbacks are empty.
 */
package unnamed;

import android.content.Context;

import java.time.Instant;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Player bytes slot adapter that also seeks the stream once the video starts playing.
 */
@SlotAdapterSpec(
  slotType = SlotType.SLOT_TYPE_PLAYER_BYTES,
  requiredMetadata = {
    RollTypeKey.class,
    CueSourceKey.class,
    PlayerResponseKey.class,
    PlayerBytesKey.class
  }
)
public final class LivePlayerBytesSlotAdapter extends PlayerBytesSlotAdapter
    implements PlaybackListener3 {
  private final SharedStateHolder adHandle;
  private final PlaybackCache2 registry;
  private final Clock5 clock;

  // True when entry found the position within 15000 ms of the max. It decides which of the two
  // seeks runs at VIDEO_PLAYING.
  private boolean sawPlaying;
  // Epoch millis of the latest enter2 call. The value 0 means no entry has happened yet, and exit2
  // warns in that case.
  private long enterTime;

  public LivePlayerBytesSlotAdapter(
      // Required params for our parent class.
      AdLogger slotCallback,
      CachedEntityStore config,
      VideoInterruptHolder adPlaybackScheduler,
      SlotStateMachine fetcher,
      AdSlot slot,
      EventBus eventBus,
      Executor executor,
      PingTriggerRegistry adRequestQueue,
      // New params unique to us.
      SharedStateHolder adHandle,
      Clock5 clock,
      AdFeatureFlags config2,
      PlaybackCache2 registry,
      Provider adConfig,
      Context mContext,
      PlayerHost playerProvider,
      Provider adapterProvider,
      ExperimentFlags config3) {
    super(
        slotCallback,
        config,
        adPlaybackScheduler,
        fetcher,
        slot,
        eventBus,
        executor,
        adRequestQueue,
        adConfig,
        mContext,
        playerProvider,
        adapterProvider,
        config3);

    this.adHandle = adHandle;
    this.clock = clock;
    this.registry = registry;
    this.sawPlaying = false;
    this.enterTime = 0L;
  }

  @Override
  public void enter2(SlotEnterRequest slotEnterRequest) {
    // The parent's entry runs first, so its interrupt acquire or its entry report happens before
    // this adapter starts listening.
    super.enter2(slotEnterRequest);

    // Tracking starts after the parent's entry and is undone at NEW, VIDEO_PLAYING or exit.
    registry.track(this);
    PlaybackService clipManager = (PlaybackService) adHandle.source;
    CueSource timeline = clipManager.getCueSource();
    Object currentVideo = clipManager.playerHolder.currentVideo;

    // Reset on every entry; with no timeline or current video it stays false.
    sawPlaying = false;
    if (timeline != null && currentVideo != null) {
      // Example: a max of 600000 ms and a position of 590000 ms leave 10000, which is at most
      // 15000, so sawPlaying becomes true. At a position of 580000 the remainder is 20000 and
      // sawPlaying stays false.
      long remainingVideoDurationMs =
          timeline.getMaxMillis() - ((LoadedVideo) currentVideo).getCurrentPosition();

      // Within 15 seconds of the end of the video.
      if (remainingVideoDurationMs <= 15000) {
        sawPlaying = true;
      }
    }

    // Save the time the slot was entered.
    enterTime = clock.getInstant().toEpochMilli();
  }

  @Override
  public void exit2() {
    super.exit2();
    registry.untrack(this);

    // enterTime is never cleared, so only an exit that comes before any entry logs the warning.
    if (enterTime == 0L) {
      AdFeatureFlags.logWarning(slot, "exit() was called without an enter() before it");
    }
  }

  @Override
  public void onLayoutChanged(
      PlayerMode mode, PlayerMode previousMode, int time, int reason) {}

  @Override
  public void onSessionReset() {}

  @Override
  public void onStateChanged(String videoId, int value) {}

  @Override
  public void onErrorReported(PlayerError error) {}

  @Override
  public void onVideoRefChanged(SingleVideoRef videoRef) {}

  @Override
  public void onTrackChanged(QualityChangeEvent qualityEvent) {}

  @Override
  public void onCpnChanged(CpnHolder errorEvent) {}

  @Override
  public void onVideoIdChanged(String videoId) {}

  @Override
  public void onCaptionChanged(SeekEvent seekEvent) {}

  @Override
  public void onVideoSizeChanged(CuePointEvent videoSize) {}

  @Override
  public void onPlaybackStarted(
      PlaybackStage state,
      PlayerResponse videoInfo,
      CueSource adTimeline,
      String videoId,
      String tag) {
    // At NEW, tracking stops without any seek.
    if (state == PlaybackStage.NEW) {
      registry.untrack(this);
    }
    if (state == PlaybackStage.VIDEO_PLAYING) {
      SharedStateHolder adHandle = this.adHandle;
      if (this.sawPlaying) {
        ExperimentFlags config = (ExperimentFlags) adHandle.store;
        // The seek position comes from the long flag and falls back to 0 when the flag is unset.
        long seekPosition = config.getLongFlag(9, 45382718L, 0L);
        PlaybackService clipManager2 = (PlaybackService) adHandle.source;
        clipManager2.seekToPosition(seekPosition);
      } else {
        Clock5 clock = this.clock;
        Instant instant = clock.getInstant();
        // Example: entry at epoch 1000000 ms and VIDEO_PLAYING at 1004000 ms give 4000, which is
        // passed to seekTo with an unknown seek source.
        long enterDelta = instant.toEpochMilli() - this.enterTime;
        SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
        PlaybackService clipManager = (PlaybackService) adHandle.source;
        clipManager.seekTo(enterDelta, seekSource);
      }
      registry.untrack(this);
    }
  }

  @Override
  public void onTimeUpdate(
      String videoId, long position, long duration, long bufferedPosition, boolean isLive) {}

  @Override
  public void onContainerLoaded(WatchNextResult returnCache, String videoId, PlayerResponse videoInfo) {}

  @Override
  public void onSessionEvent(int code, String message) {}

  @Override
  public void onStageEntered(String videoId, long removeMs, int status) {}
}

/*
 * Receives playback callbacks but acts only when a watch next container loads; every other
 * callback is empty. When a non-null result has bit 0x8000 set in its response or carries entries,
 * it offers an organic watch next opportunity to the AdSlotScheduler from configProvider. The
 * offer is tagged with ReportInfo built from the provider string and layout, and a TapProcessor
 * holding this adapter, the result and the provider is the callback.
 */
package unnamed;
import javax.inject.Provider;

public final class WatchNextListenerAdapter implements PlaybackListener3 {
  public final Provider playerProvider;
  public final Provider adsProvider;
  private final Provider configProvider;

  public WatchNextListenerAdapter(Provider adsProvider, Provider configProvider, Provider playerProvider) {
    this.adsProvider = adsProvider;
    this.configProvider = configProvider;
    this.playerProvider = playerProvider;
  }

  /**
   * Empty: the session reset and the other callbacks below leave no state to clear or update.
   */
  @Override
  public final void onSessionReset() {
  }

  @Override
  public final void onContainerLoaded(final WatchNextResult gson, final String provider, final PlayerResponse layout) {
    // A null result is ignored.
    if (gson != null) {
      final QueueParams response = gson.response;
      // Continues only when bit 0x8000 of bitField0 is set or entries is non-empty.
      if ((response.bitField0 & 0x8000) != 0 || response.entries.size() != 0) {
        // The branches differ only in the TapProcessor variant: 3 when the bit is set, 4 when it
        // is clear. So a set bit takes precedence over entries.
        if ((response.bitField0 & 0x8000) == 0) {
          // The outer check guarantees entries is non-empty whenever the bit is clear, so this
          // test always passes here.
          if (response.entries.size() > 0) {
            final AdSlotScheduler scheduler = (AdSlotScheduler) configProvider.get();
            final ReportInfo pathway = ReportInfo.create(provider, layout);
            final TapProcessor callback = new TapProcessor(this, gson, provider, 4);
            scheduler.processOpportunity(OpportunityType.OPPORTUNITY_TYPE_ORGANIC_WATCH_NEXT_RESPONSE_RECEIVED, pathway, callback);
          }
        } else {
          final AdSlotScheduler scheduler = (AdSlotScheduler) configProvider.get();
          final ReportInfo reportInfo = ReportInfo.create(provider, layout);
          final TapProcessor callback = new TapProcessor(this, gson, provider, 3);
          scheduler.processOpportunity(OpportunityType.OPPORTUNITY_TYPE_ORGANIC_WATCH_NEXT_RESPONSE_RECEIVED, reportInfo, callback);
        }
      }
    }
  }

  @Override
  public final void onStateChanged(final String errorType, final int adBreakId) {
  }

  @Override
  public final void onSessionEvent(final int errorCode, final String errorMessage) {
  }

  @Override
  public final void onStageEntered(final String cpn, final long vssTimeMs, final int play) {
  }

  @Override
  public final void onAdSkipped(final AdBreakState breakState) {
  }

  @Override
  public final void onVideoRefChanged(final SingleVideoRef videoAd) {
  }

  @Override
  public final void onPlaybackEvent(final PlaybackEvent event) {
  }

  @Override
  public final void onAdBreakUpdate(final AdBreakUpdate update) {
  }

  @Override
  public final void onLayoutChanged(final PlayerMode oldVideo, final PlayerMode newVideo, final int position, final int duration) {
  }

  @Override
  public final void onVideoIdChanged(final String e) {
  }

  @Override
  public final void onTrackChanged(final AdRequestReason reason) {
  }

  @Override
  public final void onCaptionChanged(final AdResolvedInfo info) {
  }

  @Override
  public final void onPlaybackStarted(final PlaybackStage pathway, final PlayerResponse adBreakInfo, final CueSource adId, final String firstValue, final String secondValue) {
  }

  @Override
  public final void onTimeUpdate(final String cpn, final long firstTime, final long secondTime, final long thirdTime, final boolean isAutoplay) {
  }
}

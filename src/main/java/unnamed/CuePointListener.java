/*
 * Listens to playback events and turns cue points of live or ended-live content into ad
 * opportunities. onPlaybackStarted stores the content CPN, player response and cue source at stage
 * ordinal 2, clears all per-video state at ordinal 0 and marks playback ended at ordinal 8;
 * onVideoSizeChanged relies on that stored state. Each cue passes a chain of filters on ad
 * enablement, earlier handling, track type, start value, ad break URL, prefetch settings and
 * overlap with the last accepted cue. Type 0 cues then become delayed prefetch tasks on the
 * prefetch executor, and other types reach the slot scheduler through the signal cache or a
 * CuePointSlotSupplier.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class CuePointListener implements PlaybackListener3 {
    private final Provider<AdSlotScheduler> requestDispatcherProvider;
    private final Provider<Logger7> playerListenerProvider;
    public final Provider<AdSlotCoordinator> requestBuilderProvider;
    /**
     * Set only at stage 2 for live or ended-live content and cleared at stage 0; suppliers built
     * here read it later.
     */
    public String contentCpn;
    /**
     * Null until stage 2 accepts a response; the first filter block is skipped and the second path
     * returns early while it is null.
     */
    public PlayerResponse playerState;
    /**
     * Media ids already rejected or recorded; a later cue with an id in this set is dropped at
     * once. Cleared at stage 0.
     */
    private final Set<String> handledCuePointIds;
    public CueSource clock;
    /**
     * Number of cue points that passed every filter since the last reset; it becomes the prefetch
     * instruction's index and CuePointSlotSupplier's break index.
     */
    public int cuePointCount;
    /**
     * Most recently accepted cue, compared against new cues to detect overlapping back-to-back cue
     * points.
     */
    private MediaTrackInfo lastCuePoint;
    /**
     * Set at stage 8 and cleared at stage 0; while false and prefetch is allowed, cues stop at the
     * companion hand-off.
     */
    private boolean playbackEnded;
    private final Provider<CachedEntityStore> videoProvider;
    private final Provider<AdEventReporter> logProvider;
    private final ExperimentFlags experiments;
    private final CuePointService eventReporter;
    private final Provider<AdSegmentManager> companionProvider;
    private final Provider<AdSlotDependencies> prefetchProvider;
    private final Provider<SignalCache> signalCacheProvider;

    public CuePointListener(
            Provider<AdSlotScheduler> requestDispatcherProvider,
            Provider<Logger7> playerListenerProvider,
            Provider<AdSlotCoordinator> requestBuilderProvider,
            Provider<CachedEntityStore> videoProvider,
            Provider<AdEventReporter> logProvider,
            Provider<AdSegmentManager> companionProvider,
            Provider<AdSlotDependencies> prefetchProvider,
            Provider<SignalCache> signalCacheProvider,
            ExperimentFlags experiments,
            CuePointService eventReporter) {
        this.playbackEnded = false;
        this.requestDispatcherProvider = requestDispatcherProvider;
        this.playerListenerProvider = playerListenerProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.handledCuePointIds = new HashSet<>();
        this.cuePointCount = 0;
        this.lastCuePoint = null;
        this.videoProvider = videoProvider;
        this.logProvider = logProvider;
        this.companionProvider = companionProvider;
        this.prefetchProvider = prefetchProvider;
        this.signalCacheProvider = signalCacheProvider;
        this.experiments = experiments;
        this.eventReporter = eventReporter;
    }

    @Override
    public final void onVideoSizeChanged(CuePointEvent cuePoint) {
        PlayerResponse playerState = this.playerState;
        MediaTrackInfo cuePointData = cuePoint.track;
        // This block runs only when ads are enabled, and each rejection it makes adds the id to
        // the handled set so the same cue is reported once.
        if (playerState
                        != null
                && playerState.getConfig() != null
                && this.playerState.getConfig().isAdEnabled()) {
            if (this.handledCuePointIds.contains(cuePointData.mediaId)) {
                return;
            }
            // Without a renderer whose break type resolves to 7 the cue is recorded and reported
            // with code 12.
            if (findAdBreakUrl(this.playerState) == null) {
                this.handledCuePointIds.add(cuePointData.mediaId);
                this.eventReporter.triggerCuePoint(
                        this.contentCpn, cuePointData.mediaId, 12);
                return;
            }
            int cueType = cuePointData.trackType;

            // Types 3 and 4 are rejected while autoplay is on, and type 0 is rejected unless cue
            // signals are enabled; all three report code 12.
            if (cueType == 3) {
                if (this.playerState.getConfig().isAutoplay()) {
                    this.handledCuePointIds.add(cuePointData.mediaId);

                    this.eventReporter.triggerCuePoint(
                            this.contentCpn, cuePointData.mediaId, 12);
                    return;
                }
            }
            if (cueType == 4) {
                if (this.playerState.getConfig().isAutoplay()) {
                    this.handledCuePointIds.add(cuePointData.mediaId);

                    this.eventReporter.triggerCuePoint(
                            this.contentCpn, cuePointData.mediaId, 12);
                    return;
                }
            } else if (cueType == 0) {
                if (!this.isPrefetchable(cuePointData)) {
                    this.handledCuePointIds.add(cuePointData.mediaId);
                    this.eventReporter.triggerCuePoint(
                            this.contentCpn, cuePointData.mediaId, 12);
                    return;
                }
            }
        }

        // Reached even when ads are disabled or playerState is null, but any id recorded in the
        // block above stops here.
        if (this.handledCuePointIds.contains(cuePointData.mediaId)) {
            return;
        }
        if (this.playerState == null) {
            return;
        }
        // When deferral is configured and the response is preloaded, encrypted cues are skipped
        // without being recorded, so the same id can be processed again later.
        if (CommonUtils.getConfigOrDefault((CachedEntityStore) this.videoProvider.get()).deferCuePoints && this.playerState.getConfig().isPreloaded()) {
            if (cuePointData.isEncrypted) {
                return;
            }
        }
        int cueType = cuePointData.trackType;
        // Types 1 and 2 always pass; type 3 passes only on live, non-autoplay content; every other
        // case must be prefetchable, which only type 0 with cue signals enabled can be.
        if (cueType == 2 ? true : cueType == 1) {
            // No special conditions
        } else if (cueType != 3 || this.playerState.getConfig().isAutoplay() || !this.playerState.getConfig().isLive()) {
            if (!this.isPrefetchable(cuePointData)) {
                return;
            }
        }
        // A getDuration value of -1 drops the cue without recording its id.
        if (cuePointData.getDuration() == -1L) {
            return;
        }
        // Continues only for live or ended-live content that has a type-7 ad break URL; otherwise
        // it returns without recording.
        if (isAdPlaybackActive(this.playerState)) {
            if (findAdBreakUrl(this.playerState) == null) {
                return;
            }
        } else {
            return;
        }
        // While prefetch is allowed and playback has not ended, processing stops here in every
        // case, and the companion manager sees the cue only when fallback requests are also
        // allowed.
        if (CommonUtils.getConfigOrDefault((CachedEntityStore) this.videoProvider.get()).allowPrefetch && !this.playbackEnded) {
            if (CommonUtils.getConfigOrDefault((CachedEntityStore) this.videoProvider.get()).allowFallbackRequest) {
                this.companionProvider.get().handleCuePoint(this.clock, cuePointData.mediaId);
            }
            return;
        }
        if (this.experiments.isBatteryAwareEnabled()) {
            ((AdEventReporter) this.logProvider.get()).forwardEvent("cpopp", cuePointData.mediaId);
        }
        // On non-live or autoplay content a cue overlapping the last accepted one is logged as
        // rejected and not counted. Example: a last cue at 10000 with endMillis 5000 covers 10000
        // to 15000; a new cue at 14000 with endMillis 3000 ends at 17000, which is at least 10000,
        // and starts at 14000, which is at most 15000, so it is dropped.
        if (!this.playerState.getConfig().isLive() || this.playerState.getConfig().isAutoplay()) {
            if (this.lastCuePoint != null
                    && cuePointData.getDuration() + cuePointData.endMillis
                            >= this.lastCuePoint.getDuration()
                    && cuePointData.getDuration()
                            <= this.lastCuePoint.getDuration() + this.lastCuePoint.endMillis) {
                AdFeatureFlags.logWarning(null, "Unexpected overlapping back-to-back cue points.");
                this.logCuePoint(cuePointData, false);
                return;
            }
        }
        final PlayerResponse d1 = this.playerState;
        // The id is recorded only for live content, or preloaded content when secondary loads are
        // allowed, and only if direct ad playback is not required or the ad player is inactive;
        // cues not recorded here can be processed again under the same id.
        if ((true != CommonUtils.getConfigOrDefault((CachedEntityStore) this.videoProvider.get()).requireDirectAdPlayback || !d1.isAdPlayerActive()) && (d1.getConfig().isLive() || CommonUtils.getConfigOrDefault((CachedEntityStore) this.videoProvider.get()).allowSecondaryLoad && d1.getConfig().isPreloaded())) {
            this.handledCuePointIds.add(cuePointData.mediaId);
        }
        // The count and last cue are updated before dispatch, so the prefetch instruction and the
        // suppliers below read the new index.
        ++this.cuePointCount;
        lastCuePoint = cuePointData;
        if (cueType == 0) {
            String contentCpn = this.contentCpn;
            // The content CPN and media id are both checked non-blank before the prefetch
            // instruction is built.
            TextUtils2.checkNotBlank(contentCpn);
            TextUtils2.checkNotBlank(cuePointData.mediaId);
            PrefetchInstruction prefetch = new PrefetchInstruction(contentCpn, cuePointData.mediaId, cuePoint, this.cuePointCount);
            AdSlotDependencies d2 = this.prefetchProvider.get();
            final CuePointEvent prefetch1 = prefetch.event;
            MediaTrackInfo track = prefetch1.track;
            long bitrate = track.bitrate;
            // A negative value is reported in an onci event, logged as an error and replaced by 0.
            // For example, -1 is logged and the task then runs with a 0 ms delay.
            if (bitrate == -1L || bitrate < 0L) {
                AdEventReporter adEventReporter = (AdEventReporter) d2.layoutFactory.get();
                String format = String.format(Locale.US, "cpi.%s;cpe.%d;cps.%d;soms.%d;fallback.0", track.mediaId, track.trackType, track.getDuration(), bitrate);
                adEventReporter.forwardEvent("onci", format);
                AdFeatureFlags.logError(null, "Invalid or missing smearingOffsetMs in PREFETCH cuepoint. serviceId: " + prefetch.serviceId + ", adRequestId: " + prefetch.adRequestId);
                bitrate = 0L;
            }
            // Prefetch starts on the session before the delayed task is scheduled, so the task
            // runs after the session knows about it.
            d2.adsSession.startPrefetch(prefetch.serviceId, prefetch.adRequestId);
            ListeningScheduledExecutorService scheduledExecutor = d2.requestFactory;
            String requestId = prefetch1.cpn;
            // The delay is the track's bitrate field read as milliseconds, after the clamp above.
            scheduledExecutor.schedule(new MultiTaskRunnable5(d2, requestId, track, prefetch, 14), bitrate, TimeUnit.MILLISECONDS);
        } else {
            // When the cue source has a range manager, the cue is registered as a range from its
            // start to start plus endMillis.
            if (this.clock.getMode() != null) {
                CueRangeManager cueRangeManager = this.clock.getMode();
                long start = cuePointData.getDuration();
                long end = cuePointData.getDuration();
                long endMillis = cuePointData.endMillis;
                cueRangeManager.addCue(new CueRange(start, endMillis + end, 2, 4, null));
            }
            String mimeType = cuePointData.mimeType;
            // With cue signals enabled and a mime type present, cached signals for that mime type
            // decide: a hit dispatches a signal-cache opportunity and a miss reports code 14.
            // Otherwise a break-signal opportunity lets CuePointSlotSupplier build the slot.
            if (AdFeatureFlags.isCueSignalEnabled((CachedEntityStore) this.videoProvider.get()) && mimeType != null) {
                SignalCache signalCache = this.signalCacheProvider.get();
                String contentCpn = this.contentCpn;
                TextUtils2.checkNotBlank(mimeType);
                SelectionInstruction selectionInstruction = new SelectionInstruction(mimeType);
                SelectionResult result = signalCache.getSignals(contentCpn, selectionInstruction);
                if (!result.adSlotRenderers.isEmpty()) {
                    this.requestDispatcherProvider.get().processOpportunity(OpportunityType.OPPORTUNITY_TYPE_LIVE_STREAM_SIGNAL_CACHE_HIT, ReportInfo.of(this.contentCpn, this.playerState), new ElementSupplier(this, result, cuePointData, 2));
                } else {
                    this.eventReporter.triggerCuePoint(this.contentCpn, cuePointData.mediaId, 14);
                }
            } else {
                this.requestDispatcherProvider.get().processOpportunity(OpportunityType.OPPORTUNITY_TYPE_LIVE_STREAM_BREAK_SIGNAL, ReportInfo.of(this.contentCpn, this.playerState), new CuePointSlotSupplier(this, cuePointData));
            }
            // Acceptance is logged only on this branch; prefetch cues are not logged here.
            this.logCuePoint(cuePointData, true);
        }
    }

    @Override
    public final void onPlaybackStarted(
            PlaybackStage playbackState,
            PlayerResponse playerResponse,
            CueSource cueSource,
            String contentCpn,
            String sessionId) {
        // Only stage ordinals 0, 2 and 8 change state; every other stage is ignored.
        switch (playbackState.ordinal()) {
            case 2:
                // Non-live content at stage 2 leaves the previously stored state in place.
                if (isAdPlaybackActive(playerResponse)) {
                    this.contentCpn = contentCpn;
                    this.playerState = playerResponse;
                    this.clock = cueSource;
                    CueRangeManager cueRangeManager = cueSource.getMode();
                    if (cueRangeManager != null) {
                        // Removing before adding keeps repeated stage-2 events from registering
                        // the listener twice when the provider returns the same instance.
                        cueRangeManager.removeListener(playerListenerProvider.get());
                        cueRangeManager.addListener(playerListenerProvider.get());
                    }
                }
                break;
            case 0:
                // Clears every per-video field so ids, counts and overlap checks start fresh for
                // the next content.
                this.contentCpn = null;
                this.playerState = null;
                this.clock = null;
                this.handledCuePointIds.clear();
                this.cuePointCount = 0;
                this.lastCuePoint = null;
                playbackEnded = false;
                break;
            case 8:
                playbackEnded = true;
                break;
            default:
                break;
        }
    }

    // Reports the accepted or rejected cue point when enabled.
    private void logCuePoint(MediaTrackInfo cuePoint, boolean guaranteedAccepted) {
        // The onci event carries id, type, start, the accepted flag and the offset, and is sent
        // only when the battery-aware experiment is on.
        if (experiments.isBatteryAwareEnabled()) {
            logProvider.get().forwardEvent(
                    "onci", String.format(Locale.US, "cpi.%s;cpe.%d;cps.%d;cbi.%s;soms.%d",
                            cuePoint.mediaId, cuePoint.trackType, cuePoint.getDuration(),
                            guaranteedAccepted, cuePoint.bitrate));
        }
    }

    /**
     * True only for type 0 tracks with cue signals enabled, so every other type fails the checks
     * that call this.
     */
    private boolean isPrefetchable(MediaTrackInfo track) {
        return track.trackType == 0 && AdFeatureFlags.isCueSignalEnabled(videoProvider.get());
    }

    /**
     * Returns the URL of the first renderer whose resolved break type is 7, or null when none
     * matches or the list is empty.
     */
    private static String findAdBreakUrl(PlayerResponse playerResponse) {
        for (AdBreakRenderer adBreakRenderer : (List<AdBreakRenderer>) playerResponse.getAdBreaks()) {
            int breakType = BreakTypes.fromNumber(adBreakRenderer.typeCode);
            // Type 0 is mapped to 1 before the comparison, so an unresolved type never matches 7.
            if (breakType == 0) {
                breakType = 1;
            }
            if (breakType == 7) {
                return adBreakRenderer.url;
            }
        }
        return null;
    }

    /**
     * True for live content and for content whose live stream has ended.
     */
    private static boolean isAdPlaybackActive(PlayerResponse playerResponse) {
        return playerResponse.getConfig().isLive() || playerResponse.isLiveEnded();
    }

    @Override
    public final void onLayoutChanged(
            PlayerMode playerMode,
            PlayerMode playerMode2,
            int i,
            int j) {}

    @Override
    public final void onSessionReset() {}

    @Override
    public final void onStateChanged(String s, int i) {}

    @Override
    public final void onErrorReported(PlayerError event) {}

    @Override
    public final void onCpnChanged(CpnHolder event) {}

    /**
     * Clears any prefetch kept under the new request id, only when cue signals are enabled; a null
     * id is ignored.
     */
    @Override
    public final void onVideoRefChanged(RequestIdEvent event) {
        String requestId = event.getRequestId();
        if (requestId != null && AdFeatureFlags.isCueSignalEnabled((CachedEntityStore) this.videoProvider.get())) {
            ((AdSlotDependencies) this.prefetchProvider.get()).adsSession.clearPrefetch(requestId);
        }
    }

    @Override
    public final void onVideoIdChanged(String s) {}

    @Override
    public final void onTrackChanged(AdSkipEvent event) {}

    @Override
    public final void onCaptionChanged(AdClickEvent event) {}

    @Override
    public final void onTimeUpdate(
            String elem1,
            long adSlotImpressionMs,
            long adSlotPlaybackMs,
            long adSlotDurationMs,
            boolean android) {}

    @Override
    public final void onContainerLoaded(
            WatchNextResult watchNextResult,
            String contentCpn,
            PlayerResponse playerResponse) {}

    @Override
    public final void onSessionEvent(int i, String s) {}

    @Override
    public final void onStageEntered(String s, long l, int i) {}
}

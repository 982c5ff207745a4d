/*
 * Shows subtitles for a chosen caption track through a single active loader that receives pause,
 * playback tick and video state updates. The two DASH fMP4 text formats get a live segment loader
 * built at once from the track's cue cache and the player response. Every other kind is requested
 * asynchronously from the subtitle loader, and the result comes back through onSuccess, which
 * builds a chunked loader, or onError, which stops subtitles. Installing a loader releases the one
 * before it, and reset cancels any request still in flight. Cue caches are looked up in the player
 * view controller by the track's vssId.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.util.Pair;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class CabrSubtitleTrackHandler
        implements Callback9, SubtitleTrackHandler {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/features/overlay/subtitles/CabrSubtitleTrackHandler");
    private final SubtitleLoader subtitleLoader;
    private final TimelineStore subtitleContext;
    private final Executor executor;
    private final PlayerViewController subtitleStore;
    private final BitmapCallback timeSource;
    /**
     * Set only while an asynchronous request is in flight; cleared when a result or error arrives,
     * or when reset cancels it.
     */
    private LoginCallbackHolder pendingRequest;
    /**
     * The only loader that receives forwarded playback updates; null when no track is loaded.
     */
    private LoaderListener activeController;

    public CabrSubtitleTrackHandler(SubtitleLoader subtitleLoader,
                                    TimelineStore subtitleContext,
                                    Executor executor,
                                    PlayerViewController subtitleStore,
                                    BitmapCallback timeSource) {
        this.subtitleLoader = subtitleLoader;
        this.subtitleContext = subtitleContext;
        this.executor = executor;
        this.subtitleStore = subtitleStore;
        this.timeSource = timeSource;
    }

    /**
     * Releases the previous loader unless it is the same instance, so installing the current
     * loader again does not release it; passing null clears the slot.
     */
    private void setActiveTrack(LoaderListener replacement) {
        LoaderListener old = activeController;

        if (old != null && old != replacement) {
            old.release();
        }

        activeController = replacement;
    }

    /**
     * Clears the pending request first. A null chunk stops subtitles altogether, and a missing cue
     * cache for the requested track's vssId returns without installing a loader. Otherwise a
     * chunked loader is built whose range tracker gets 60000 for both arguments, where the live
     * path uses 600000.
     */
    @Override
    public final void onSuccess(Object browseRequest,
                  Object browseResponse) {
        SubtitleRequest request = (SubtitleRequest) browseRequest;
        SubtitleChunk chunk = (SubtitleChunk) browseResponse;
        pendingRequest = null;

        if (chunk == null) {
            stopSubtitles();
            return;
        }

        CueRangeManager cueCache =
                (CueRangeManager) subtitleStore.getCacheSnapshot()
                        .get(request.value.vssId);

        if (cueCache == null) {
            return;
        }

        TimelineStore ctx = subtitleContext;

        LoaderListener controller = new ChunkedSubtitleLoader(
                chunk,
                cueCache,
                timeSource,
                new EvictingRangeTracker(60000L,
                        60000L),
                new TrackCallback(ctx, request.value),
                ctx.clock,
                ctx.uiHandler,
                ctx.renderSettings);

        setActiveTrack(controller);
    }

    @Override
    public final void pauseRender() {
        if (activeController != null) {
            activeController.pause();
        }
    }

    public final void stopSubtitles() {
        // Caches are cleared before reset walks the cache snapshot.
        subtitleStore.clearCaches();
        reset();
    }

    @Override
    public final void onVideoState(VideoStateEvent stageChange) {
        if (activeController != null) {
            activeController.onVideoState(stageChange.state);
        }
    }

    @Override
    public final void onPlaybackTick(long elapsedMs, float playbackRate) {
        if (activeController != null) {
            activeController.onPlaybackTick(elapsedMs, playbackRate);
        }
    }

    /**
     * Releases the active loader, cancels any pending request, then removes only SubtitleCue-class
     * cues from each cue cache in the snapshot; cues of other classes stay in place.
     */
    @Override
    public final void reset() {
        setActiveTrack(null);

        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }

        Iterator it = subtitleStore.getCacheSnapshot()
                .allValues()
                .iterate();
        while (it.hasNext()) {
            ((CueRangeManager) it.next()).removeCuesOfClass(SubtitleCue.class);
        }
    }

    @Override
    public final void setTrack(CaptionTrack selected) {
        // Stops everything first, so a null track or the disable option simply leaves subtitles
        // off.
        stopSubtitles();

        if (selected == null || selected.isDisableOption()) {
            return;
        }

        int kind = selected.kind;

        // Kinds other than the two DASH fMP4 text itags take the asynchronous path.
        if (kind != PlaybackFormat.DASH_FMP4_TT_WEBVTT.itag
                && kind != PlaybackFormat.DASH_FMP4_TT_FMT3.itag) {
            // The holder wraps this handler as the request callback and is kept so that reset can
            // cancel it.
            LoginCallbackHolder pending = new LoginCallbackHolder(this);
            pendingRequest = pending;
            subtitleLoader.submit(new SubtitleRequest(selected), pending);
            return;
        }

        PlayerViewController store = subtitleStore;
        CueRangeManager cueCache = (CueRangeManager) store
                .getCacheSnapshot()
                .get(selected.vssId);

        // Without a cue cache for this track no loader is installed, and subtitles stay stopped.
        if (cueCache == null) {
            return;
        }

        String adIdentifier = store.currentAdId;
        TimelineStore factory = subtitleContext;

        LoaderListener controller = createLiveStreamController(
                adIdentifier,
                selected,
                factory,
                cueCache);

        setActiveTrack(controller);
    }

    /**
     * Clears the pending request and logs the error at severe level. On the main thread subtitles
     * stop at once; on any other thread a task built on this handler is queued on the executor
     * instead of changing state from that thread.
     */
    @Override
    public final void onError(Object browseRequest,
                   Exception error) {
        pendingRequest = null;

        SharedHelpers.logDebugWithCause(
                logger.atSevere(),
                "error retrieving subtitle",
                "com/google/android/libraries/youtube/player/features/overlay/subtitles/CabrSubtitleTrackHandler",
                "onError",
                '\u0088',
                "CabrSubtitleTrackHandler.java",
                error);

        if (!SharedHelpers.isOnMainThread()) {
            executor.execute(RunnableWrapper.wrap(
                    new MultiTaskRunnable(this, 15)));
        } else {
            stopSubtitles();
        }
    }

    // Builds the loader for DASH fMP4 text tracks; null when no matching caption track is found.
    private LoaderListener createLiveStreamController(String adIdentifier,
                                                      CaptionTrack selected,
                                                      TimelineStore factory,
                                                      CueRangeManager cueCache) {
        // Returns null when there is no player response or no caption track in it matches the
        // selection.
        PlayerResponse response = factory.playerResponse;
        if (response != null) {
            AccountSource captionTrack =
                    PlaybackHelper.findCaptionTrack(response, selected);

            if (captionTrack != null) {
                ResponseWrapper details = factory.playerResponse.getWrapper();
                Long windowStart, windowEnd;

                // A window start override on the response wins, and its end override is used with
                // it even when that end is null. Otherwise both bounds come from the caption
                // track: getClass() throws if either is null, and a negative value means unset and
                // becomes null, so a start of -1 yields a null start.
                windowStart = details.getWindowStartOverride();
                if (windowStart != null) {
                    windowEnd = details.getWindowEndOverride();
                } else {
                    windowStart = captionTrack.getWindowStart();
                    windowStart.getClass();
                    if (windowStart < 0L) windowStart = null;

                    windowEnd = captionTrack.getWindowEnd();
                    windowEnd.getClass();
                    if (windowEnd < 0L) windowEnd = null;
                }

                Pair bounds = new Pair(windowStart, windowEnd);

                // Live config is fetched from the provider only when the response wrapper says it
                // uses live config.
                LiveConfig extra = factory.playerResponse != null
                        && factory.playerResponse.getWrapper() != null
                        && factory.playerResponse.getWrapper().usesLiveConfig()
                        ? (LiveConfig) factory.liveConfigProvider.get()
                        : null;

                PlaybackSession session = factory.session;

                PlayerFlags playerFlags = factory.flags;
                return new LiveSegmentLoader(
                        adIdentifier,
                        factory.scheduler,
                        captionTrack,
                        factory.sourceId,
                        cueCache,
                        timeSource,
                        extra,
                        (session != null && session.getContentId().equals(adIdentifier))
                                ? session.getSessionId()
                                : null,
                        (Long) bounds.first,
                        (Long) bounds.second,
                        new EvictingRangeTracker(
                                600000L,
                                600000L),
                        new TrackCallback(factory, selected),
                        playerFlags.isPlayerV2Enabled() ? factory.experimentalConfig : null,
                        new DispatchConsumer(factory, 9),
                        playerFlags);
            }
        }

        return null;
    }
}

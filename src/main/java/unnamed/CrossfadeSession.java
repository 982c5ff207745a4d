/*
 * Holds the collaborators and mutable playback flags for one player and tracks the current
 * MediaPlaybackSession. The accessors read the volatile current session once and return an empty
 * or no-op default when none is set, so callers need no null check. setVideo swaps sessions: it
 * flags the outgoing one as prepared, hands the new one to analytics and the surface renderer, and
 * drops the cached session state.
 */
package unnamed;

import app.landadex.extension.music.patches.CrossfadePatch;
import com.google.common.base.Supplier;

public final class CrossfadeSession implements CrossfadePatch.SessionAccess {
    final BandwidthTrackingDataSource analytics;
    public final NetworkStateMonitor clock;
    public final Supplier dependencyProvider;
    public final StreamSelector eventBus;
    public final PlayerFactory factory;
    private final Supplier fallbackProvider;
    public volatile EventSink2 mediaPlayer;
    public final MediaProvider mediaSource;
    public final PipelineFactory pipeline;
    public volatile DrmSessionManager2 playerState;
    public final InnerTubeManager renderer;
    public final PlayerFlags2 settings;
    private final SurfaceRenderer surfaceHolder;
    /**
     * Declared volatile so a write is visible to readers on other threads; each accessor copies it
     * into a local, so the null check and the field read see the same session.
     */
    public volatile MediaPlaybackSession currentVideo;
    public PlaybackSessionState currentSessionState;
    public String videoId;
    public boolean isTransitioning;
    public boolean isPrepared;
    public boolean isReady;
    public boolean isAudioEnabled;
    public boolean isSeeking;
    public boolean isFadingOut;

    public CrossfadeSession(
            PlayerFactory factory,
            DrmSessionManager2 loadControl,
            PipelineFactory decoderFactory,
            PlayerFlags2 settings,
            NetworkStateMonitor clock,
            StreamSelector eventBus,
            MediaProvider dataSourceFactory,
            InnerTubeManager pvhSurfaceProvider,
            BandwidthTrackingDataSource analyticsReporter,
            Supplier surfaceConfig,
            Supplier transformProvider,
            SurfaceRenderer childSurfaceHolder
    ) {
        this.factory = factory;
        this.playerState = loadControl;
        this.pipeline = decoderFactory;
        this.settings = settings;
        this.clock = clock;
        this.eventBus = eventBus;
        this.mediaSource = dataSourceFactory;
        this.renderer = pvhSurfaceProvider;
        this.analytics = analyticsReporter;
        this.dependencyProvider = surfaceConfig;
        this.fallbackProvider = transformProvider;
        this.surfaceHolder = childSurfaceHolder;
    }

    public final MediaRequest getVideoFormat() {
        MediaPlaybackSession session = this.currentVideo;
        return session != null ? session.streamInfo : MediaRequest.EMPTY;
    }

    public final PlaybackListener10 getVideoSource() {
        MediaPlaybackSession session = this.currentVideo;
        return session != null ? session.eventSink : PlaybackListener10.NO_OP;
    }

    public final AnalyticsLogger getPlaybackStats() {
        MediaPlaybackSession session = this.currentVideo;
        return session != null ? session.logger : AnalyticsLogger.NO_OP;
    }

    public final Supplier getCrossfadeStrategy(final MediaRequest streamInfo) {
        // Requests with crossfade enabled get the injected fallback supplier; all others get a new
        // ProviderFactory7 on each call.
        return streamInfo.isCrossfadeEnabled() ? fallbackProvider : new ProviderFactory7(9);
    }

    /**
     * Passing the session that is already current does nothing, so analytics are not applied again
     * and currentSessionState is kept.
     */
    final void setVideo(MediaPlaybackSession session) {
        MediaPlaybackSession existingSession = this.currentVideo;
        if (existingSession != session) {
            if (existingSession != null) {
                // The outgoing session is flagged as prepared before it is replaced.
                existingSession.isPrepared = true;
            }
            this.currentVideo = session;
            if (session != null) {
                this.analytics.applySelection(session.logger, this.settings.isAdaptive(), session.streamInfo);
                this.surfaceHolder.setFormat(session);
            } else if (this.settings.isSurfaceEnabled()) {
                this.surfaceHolder.reset();
            }

            // Cached state belongs to the previous session, so it is dropped on every change of
            // session.
            this.currentSessionState = null;
        }
    }

    final boolean hasPlayerCore() { return this.mediaPlayer != null; }

    @Override
    public final Object patch_getFactory() { return this.factory; }
}

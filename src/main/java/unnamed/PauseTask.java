/*
 * Pauses playback and then updates the state around it. run first evaluates whether background
 * playback is allowed and whether playback is blocked. It pauses the current player or, without
 * one, dispatches a pause through the styler's event target, and then republishes the playback
 * modality. Next it notifies a session listener of the pause along one of two paths and flushes
 * session and telemetry data where required. It finishes by publishing the timeline's current
 * values. All collaborators are fixed at construction.
 */
package unnamed;

public final class PauseTask implements Runnable {
    public final ValueHolder7 valueHolder;
    public final PlaybackModalityManager modalityManager;
    public final SessionTracker tracker;
    public final PlayerRef playerRef;
    public final FeatureConfig config;
    public final PlaybackService service;
    public final TypographyStyler styler;
    public final TimelineStore timelineStore;
    public final ListenerHolder listenerHolder;

    public PauseTask(PlaybackService playbackService, ValueHolder7 valueHolder7, FeatureConfig featureConfig, PlayerRef playerRef, TypographyStyler typographyStyler, PlaybackModalityManager playbackModalityManager, ListenerHolder listenerHolder, SessionTracker sessionTracker, TimelineStore timelineStore) {
        this.service = playbackService;
        this.valueHolder = valueHolder7;
        this.config = featureConfig;
        this.playerRef = playerRef;
        this.styler = typographyStyler;
        this.modalityManager = playbackModalityManager;
        this.listenerHolder = listenerHolder;
        this.tracker = sessionTracker;
        this.timelineStore = timelineStore;
    }

    @Override
    public final void run() {
        boolean backgroundAllowed;
        boolean blocked;
        // Both checks read the same value holder and config; they are taken once at the start and
        // reused below.
        backgroundAllowed = PlaybackService.canPlayInBackground(this.valueHolder, this.config);
        blocked = PlaybackService.isPlaybackBlocked(this.valueHolder, this.config);
        final Object player = this.playerRef.player;
        if (player != null) {
            ((PlayerSession) player).pause();
        } else {
            // No active player: dispatch the pause through the styler's event target instead.
            final EventDispatcher dispatcher = (EventDispatcher) this.styler.target;
            dispatcher.dispatch((PlayerEvent) this.styler.event, null);
            dispatcher.dispatchState((YouTubePlayerStateEvent) this.styler.state, 4, null);
        }
        // publishModality runs before refresh, and both run whether or not a player existed.
        this.modalityManager.publishModality();
        this.modalityManager.refresh();
        // With background playback allowed, the listener reached through the service's playback
        // controller binding is notified; tracker and telemetry are not flushed on this path.
        if (backgroundAllowed) {
            final PlaybackController2 mPlaybackSession = this.service.playbackController;
            if (mPlaybackSession != null) {
                final Object listener = ((ServiceBinding) mPlaybackSession.binding).listeners.listener;
                if (listener != null) {
                    ((SessionListener) listener).onPause();
                }
            }
        } else {
            final Object listener = this.listenerHolder.listener;
            // Otherwise the holder's listener is notified and the tracker and telemetry are
            // flushed, unless a tertiary flag is on, in which case none of this happens.
            if (listener != null && !this.config.tertiaryFlags.getBooleanFlag(390, 45784493L, false)) {
                ((SessionListener) listener).onPause();
                this.tracker.flush();
                this.service.telemetryReporter.flush();
            }
        }
        // When playback is blocked and a player was present, the tracker and telemetry are flushed
        // as well, independent of the listener path above.
        if (blocked) {
            if (player != null) {
                this.tracker.flush();
                this.service.telemetryReporter.flush();
            }
        }
        // Publishes the primary value together with a freshly computed value, then an update
        // carrying the secondary value.
        this.timelineStore.context.publish(new TimelineEvent(this.timelineStore.primaryValue, this.timelineStore.computeValue()));
        this.timelineStore.context.publishUpdate(new TimelineUpdate(this.timelineStore.secondaryValue));
    }
}

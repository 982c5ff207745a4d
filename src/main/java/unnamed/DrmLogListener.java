/*
 * Reacts to events by sampling DRM metrics into the stats logger: for an active event with a
 * non-fatal session state and non-empty metrics, it adds a "drm" tag at the configured sample
 * rate.
 */
package unnamed;

public final class DrmLogListener implements EventListener {
    public final ElementsView playback;
    public final PlayerError sessionState;
    public final MediaRequest sampler;
    public final PlayerConfig6 logger;

    public DrmLogListener(ElementsView playback, PlayerError sessionState, MediaRequest sampler, PlayerConfig6 logger) {
        this.playback = playback;
        this.sessionState = sessionState;
        this.sampler = sampler;
        this.logger = logger;
    }

    @Override
    public final void onEvent(Object visibilityEvent) {
        if (((ClockHolder) visibilityEvent).isActive()) {
            DrmSessionManager2 sessionManager = playback.session.drmSessionManager;
            // With no DRM session the metrics are an empty string, which the length check below
            // treats as nothing to log.
            String metrics = sessionManager.drmSession == null ? "" : DrmUtil.getDrmMetrics(sessionManager.drmSession);

            if (metrics.length() > 0 && !sessionState.isFatal()) {
                double freq = sampler.getDrmLogSampleRate();
                // Math.random() lies in [0, 1), so a rate of 0.1 tags about one event in ten; 0
                // never tags and 1 always does.
                if (Math.random() < freq) {
                    logger.stats.addTag("drm", new TrimmingStringSupplier(metrics).formatTime(0L));
                }
            }
        }
    }
}

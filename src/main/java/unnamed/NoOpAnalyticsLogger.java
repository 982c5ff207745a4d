/*
 * Implements AnalyticsLogger with empty bodies, so every call is accepted and nothing is recorded.
 * Getters return 0 or an empty session id, withConfig returns the same instance, and reportTo only
 * reads the error's description. AnalyticsLogger.NO_OP holds one instance for callers that need a
 * logger but want no analytics.
 */
package unnamed;

public final class NoOpAnalyticsLogger implements AnalyticsLogger {

    public NoOpAnalyticsLogger() {}

    /**
     * The int argument is ignored; AnalyticsLogger.NO_OP is built through this constructor.
     */
    public NoOpAnalyticsLogger(int i) {}

    @Override
    public final void setPlaybackSpeedAndPitch(float playbackSpeed, float pitch) {}

    @Override
    public final void logMediaEvent(long elapsed, int type, String code, String errorCode) {}

    @Override
    public final void setStreamType(int streamType) {}

    /**
     * Reports zero bytes, as no loads are tracked.
     */
    @Override
    public final long getTotalBytes() {
        return 0L;
    }

    @Override
    public final long getElapsedTime() {
        return 0L;
    }

    /**
     * Returns itself rather than a configured copy, so chained configuration keeps the no-op
     * behaviour.
     */
    @Override
    public final AnalyticsLogger withConfig(PlaybackListener10 info) {
        return this;
    }

    @Override
    public final String getSessionId() {
        // Empty string rather than null, so callers can concatenate or compare the id without a
        // null check.
        return "";
    }

    @Override
    public final void setMetadata(ListSupplier metadataSupplier) {}

    @Override
    public final void onSeek(long seekStart, long seekEnd) {}

    @Override
    public final void setStartPosition(long start) {}

    @Override
    public final void logSessionSummary(
        long position, boolean isEndOfStream, boolean isLivePlayback, boolean isDroppedFrames,
        String seekSummary, String watermarkSummary) {}

    @Override
    public final void setTrackInfo(TrackInfo7 trackInfo) {}

    @Override
    public final void setDeviceModel(String deviceModel) {}

    @Override
    public final void onRendererEnabled(int rendererIdx, boolean enabled) {}

    /**
     * The category constant and the description are read but discarded; nothing about the error is
     * kept.
     */
    @Override
    public final void reportTo(PlayerError other) {
        LogCategory abrMode = LogCategory.ABR;
        other.getDescription();
    }

    @Override
    public final void addTag(String key, String value) {}

    @Override
    public final void setLive(boolean live) {}

    @Override
    public final void logSegmentTimings(long bytesNeeded, long bytesAvailable,
                                        long bytesStartInterval, long bytesEndInterval, long bytesWritten) {}

    @Override
    public final void logBandwidth(long durationMs, long bandwidth) {}

    @Override
    public final void setHdrSupport(boolean supportsHdr10, boolean supportsDv) {}

    @Override
    public final void setDecoderFallback(int fallbackType, boolean enabled) {}

    @Override
    public final void setFormatInfo(MediaSource format) {}

    @Override
    public final void setAudioTrack(int grpIdx, boolean activateTrack) {}

    @Override
    public final void setTunneling(boolean enabled, boolean supports) {}

    /**
     * Load details are dropped; the parameter names differ from the interface's but the argument
     * order is the same.
     */
    @Override
    public final void logLoadCompleted(LiveStreamEndSource sources, long loadDownstreamFormat, long loadTabgroup, long loadDrmInit) {}

    @Override
    public final void setAbrMode(int abr) {}

    @Override
    public final void logEvent(String eventCode, String message) {}

    @Override
    public final void setPlayerVersion(String appName) {}

    @Override
    public final void setAppName(String appName) {}
}

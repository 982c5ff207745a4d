/*
 * Declares the hooks a playback session uses to record analytics: setters for session attributes,
 * loggers for events and timings, seek and renderer callbacks, and getters for the session id,
 * elapsed time and byte total. NO_OP is an implementation whose setters and loggers do nothing and
 * whose getters return zero or an empty id, so callers can always hold a logger instead of null.
 */
package unnamed;

public interface AnalyticsLogger {
    /**
     * Built with NoOpAnalyticsLogger's int constructor, which ignores its argument; callers share
     * this one instance.
     */
    public final static AnalyticsLogger NO_OP = new NoOpAnalyticsLogger(0);

    public abstract void setAbrMode(int mode);

    public abstract void setAppName(String appName);

    public abstract void setAudioTrack(int audioTrackIndex, boolean hasPrimaryTrack);

    public abstract void setDeviceModel(String deviceModel);

    public abstract void setFormatInfo(MediaSource mediaSource);

    public abstract void setHdrSupport(boolean hdrReady, boolean hdrActive);

    public abstract void setMetadata(ListSupplier metadataSuppliers);

    public abstract void setPlaybackSpeedAndPitch(float speed, float pitch);

    public abstract void setPlayerVersion(String version);

    public abstract void setStartPosition(long position);

    public abstract void setTrackInfo(TrackInfo7 trackInfo7);

    public abstract void setTunneling(boolean shouldUsePrerender, boolean hasTimer);

    /**
     * Methods declared without public are still public, as every interface method is, so
     * implementations must mark them public.
     */
    abstract void addTag(String tag, String value);

    /**
     * The no-op implementation returns itself here, so configuring NO_OP yields NO_OP again.
     */
    abstract AnalyticsLogger withConfig(PlaybackListener10 config);

    public abstract String getSessionId();

    public abstract long getElapsedTime();

    public abstract long getTotalBytes();

    abstract void logBandwidth(long ourCreationTime, long bandwidth);

    /**
     * ThrottledLogger sends events through this method under the name lcdi, at most once per
     * second for the same object.
     */
    public abstract void logEvent(String eventName, String event);

    void logLoadCompleted(LiveStreamEndSource mediaLoadData, long startFetchCallbackNanos, long downstreamParamsChecksum, long live);

    abstract void logMediaEvent(long sampleTime, int expected, String trackOverrides, String bandwidth);

    void logSegmentTimings(long startSegmentFirstDownload, long firstByteSlice, long queryFullyLoaded,
                           long averageSegmentResponseTime, long minimumTotalSegmentResponseTime);

    public abstract void logSessionSummary(long endMediaPositionMs,
                                           boolean hadMediaEnded, boolean isBehindLiveWindow, boolean hadDroppedFrames,
                                           String splicedDecoderCounters, String seekRange);

    abstract void onRendererEnabled(int rendererEventListener, boolean subtitleTrackSelector);

    public abstract void onSeek(long manifestLoadTime, long start);

    abstract void reportTo(PlayerError error);

    abstract void setDecoderFallback(int rendererIndex, boolean decoderFallback);

    abstract void setLive(boolean isLive);

    abstract void setStreamType(int streamType);
}

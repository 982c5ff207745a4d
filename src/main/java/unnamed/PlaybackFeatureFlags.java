/*
 * Copies a ClientConfig3 into final fields once, at construction, so later reads do not go back to
 * the config. Most values are stored exactly as read; the playback speed limit and the maximum
 * buffer count are adjusted on the way in. Public fields are read directly by other classes,
 * package-private ones only from within this package.
 */
package unnamed;

public final class PlaybackFeatureFlags {
    final boolean dynamicRange;
    final boolean stallRecovery;
    final boolean bufferReuse;
    /**
     * Holds one less than the configured value; see the constructor.
     */
    public final int maxBufferCount;
    final long bufferTimeoutMs;
    public final boolean gaplessEnabled;
    final boolean sleepTimerEnabled;
    final boolean lowLatencyEnabled;
    final boolean loudnessNormalized;
    final boolean chapterNavigation;
    /**
     * Always positive: a config value of zero, below zero or NaN is replaced by 999.
     */
    final float playbackSpeedLimit;
    /**
     * Stored as given, without the fallback applied to the limit; nothing here checks it against
     * the limit.
     */
    final float playbackSpeedFloor;
    final boolean videoOverlay;
    public final boolean bufferedPlayback;
    public final boolean audioFocusEnabled;
    final boolean surfaceReuse;
    final boolean surfaceRecreate;
    final boolean backgroundPlayback;
    final boolean pictureInPicture;
    final boolean outputRouting;
    public final boolean downloadAllowed;
    final long cacheLimitBytes;
    public final boolean offloadEnabled;
    final boolean audioDucking;
    final boolean volumeRamp;
    public final boolean muteOnStart;
    public final boolean debugOverlay;
    final boolean analyticsEnabled;
    public final boolean lockedPlayer;

    final boolean errorRetry;
    final boolean loopingEnabled;
    final boolean bandwidthSampling;
    final int startupBitrate;
    public final boolean shuffleEnabled;
    final boolean tunneledPlayback;
    /**
     * The bitrate bounds are copied as given, with no check here that the minimum does not exceed
     * the maximum.
     */
    final int minBitrate;
    final int maxBitrate;
    final boolean subtitleOffset;
    public final boolean hdrEnabled;
    final boolean hardwareScaling;
    public final boolean trackSwitchHint;
    final boolean captionsEnabled;
    public final boolean seekFeedback;
    final boolean audioNormalization;
    public final float playbackRate;
    final boolean equalizerEnabled;
    final boolean frameDropping;
    final boolean quickSeek;
    final boolean resumeOnFocus;
    public final boolean crossfadeEnabled;
    final boolean abrSwitching;
    final boolean seekFlushEnabled;
    final boolean prefetchEnabled;
    final boolean preloadEnabled;
    final boolean seekPreview;
    final boolean resumePosition;

    public PlaybackFeatureFlags(ClientConfig3 config) {
        // Each final field must be assigned exactly once in this constructor, so a new field needs
        // its own config getter call here or the class will not compile.
        this.audioFocusEnabled = config.getAudioFocusEnabled();
        this.prefetchEnabled = config.getPrefetchEnabled();
        this.hdrEnabled = config.getHdrEnabled();
        this.tunneledPlayback = config.getTunneledPlayback();
        this.lowLatencyEnabled = config.getLowLatencyEnabled();
        this.backgroundPlayback = config.getBackgroundPlayback();
        this.seekFlushEnabled = config.getSeekFlushEnabled();
        this.loopingEnabled = config.getLoopingEnabled();
        this.lockedPlayer = config.getLockedPlayer();
        // abrSwitching comes from getAdaptiveBitrate, the only field whose name differs from its
        // getter's.
        this.abrSwitching = config.getAdaptiveBitrate();
        this.offloadEnabled = config.getOffloadEnabled();

        float limit = config.getPlaybackSpeedLimit();
        // Written as a negated comparison so that NaN, which fails every comparison, also falls
        // back; for example, 0.0 or NaN gives 999.0, while 2.0 is kept.
        if (!(limit > 0.0f)) {
            limit = 999.0f;
        }
        this.playbackSpeedLimit = limit;
        this.playbackSpeedFloor = config.getPlaybackSpeedFloor();
        this.preloadEnabled = config.getPreloadEnabled();
        this.muteOnStart = config.getMuteOnStart();
        this.seekPreview = config.getSeekPreview();
        // Subtracts one from the config value with no lower bound: 5 becomes 4, and 0 becomes -1.
        this.maxBufferCount = config.getMaxBufferCount() - 1;
        this.resumeOnFocus = config.getResumeOnFocus();
        this.captionsEnabled = config.getCaptionsEnabled();
        this.dynamicRange = config.getDynamicRange();
        this.stallRecovery = config.getStallRecovery();
        this.bufferReuse = config.getBufferReuse();
        this.bufferTimeoutMs = config.getBufferTimeoutMs();
        this.gaplessEnabled = config.getGaplessEnabled();
        this.sleepTimerEnabled = config.getSleepTimerEnabled();
        this.loudnessNormalized = config.getLoudnessNormalized();
        this.chapterNavigation = config.getChapterNavigation();
        this.videoOverlay = config.getVideoOverlay();
        this.surfaceReuse = config.getSurfaceReuse();
        this.audioDucking = config.getAudioDucking();
        this.pictureInPicture = config.getPictureInPicture();
        this.downloadAllowed = config.getDownloadAllowed();
        this.cacheLimitBytes = config.getCacheLimitBytes();
        this.analyticsEnabled = config.getAnalyticsEnabled();
        this.subtitleOffset = config.getSubtitleOffset();
        this.quickSeek = config.getQuickSeek();
        this.frameDropping = config.getFrameDropping();
        this.playbackRate = config.getPlaybackRate();
        this.minBitrate = config.getMinBitrate();
        this.maxBitrate = config.getMaxBitrate();
        this.bandwidthSampling = config.getBandwidthSampling();
        this.bufferedPlayback = config.getBufferedPlayback();
        this.startupBitrate = config.getStartupBitrate();
        this.surfaceRecreate = config.getSurfaceRecreate();
        this.outputRouting = config.getOutputRouting();
        this.volumeRamp = config.getVolumeRamp();
        this.errorRetry = config.getErrorRetry();
        this.hardwareScaling = config.getHardwareScaling();
        this.trackSwitchHint = config.getTrackSwitchHint();
        this.seekFeedback = config.getSeekFeedback();
        this.audioNormalization = config.getAudioNormalization();
        this.crossfadeEnabled = config.getCrossfadeEnabled();
        this.shuffleEnabled = config.getShuffleEnabled();
        this.resumePosition = config.getResumePosition();
        this.equalizerEnabled = config.getEqualizerEnabled();
        this.debugOverlay = config.getDebugOverlay();
    }
}

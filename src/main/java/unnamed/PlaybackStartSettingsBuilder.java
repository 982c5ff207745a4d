/*
 * Collects the properties of a PlaybackStartParameters and refuses to build until every required
 * one is set. Eight required primitive properties are tracked as bits of initBits, the two
 * required objects by being non-null, and the three Optional properties may stay empty. build()
 * names every missing property at once in an IllegalStateException.
 */
package unnamed;

import java.util.Optional;

public final class PlaybackStartSettingsBuilder
{
    /**
     * The Optional properties start empty in the array constructor and stay empty unless their
     * setter runs.
     */
    private Optional watchNextResponse;
    private int watchNextResponseProcessingDelay;
    private int watchNextResponseParsingDelay;
    private Optional pausedFrameDelay;
    private Optional queuedVideoSource;
    private boolean shouldPauseOnLastFrame;
    public ActionLoggerInstance videoSource;
    public ExtraParams playerListener;
    private PlaybackStartSettingsParameters playbackStartSettingsParameters;
    private AudioRoute audioRoute;
    private int loopState;
    private boolean shouldUseQueuedVideoForNavigation;
    /**
     * One bit per required primitive: 0x1 shouldUseQueuedVideoForNavigation, 0x2 processing delay,
     * 0x4 parsing delay, 0x8 shouldPauseOnLastFrame, 0x10 mediaSessionDisabled, 0x20 loopState,
     * 0x40 autoAdvance, 0x80 keepLatencyActionOnStartPaused.
     */
    private byte initBits;
    private boolean autoAdvance;

    /**
     * The array argument is not used; only the Optional fields are initialized.
     */
    public PlaybackStartSettingsBuilder(final byte[] array) {
        this.watchNextResponse = Optional.empty();
        this.pausedFrameDelay = Optional.empty();
        this.queuedVideoSource = Optional.empty();
    }

    public final PlaybackStartParameters build() {
        // initBits is a signed byte, so all eight bits set reads as -1; with only 0x80 missing it
        // is 0x7F (127) and the check fails.
        if (initBits != -1 || playbackStartSettingsParameters == null || audioRoute == null) {
            final StringBuilder sb = new StringBuilder();
            if ((initBits & 0x1) == 0x0) {
                sb.append(" shouldUseQueuedVideoForNavigation");
            }
            if ((initBits & 0x2) == 0x0) {
                sb.append(" watchNextResponseProcessingDelay");
            }
            if ((initBits & 0x4) == 0x0) {
                sb.append(" watchNextResponseParsingDelay");
            }
            if ((initBits & 0x8) == 0x0) {
                sb.append(" shouldPauseOnLastFrame");
            }
            if ((initBits & 0x10) == 0x0) {
                sb.append(" mediaSessionDisabled");
            }
            if ((initBits & 0x20) == 0x0) {
                sb.append(" loopState");
            }
            if (playbackStartSettingsParameters == null) {
                sb.append(" playbackStartSettingsParameters");
            }
            if ((initBits & 0x40) == 0x0) {
                sb.append(" autoAdvance");
            }
            if (audioRoute == null) {
                sb.append(" audioRoute");
            }
            if ((initBits & 0x80) == 0x0) {
                sb.append(" keepLatencyActionOnStartPaused");
            }
            // With only audioRoute missing, for example, the message is "Missing required
            // properties: audioRoute".
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }

        return new PlaybackStartParameters(videoSource, shouldUseQueuedVideoForNavigation, watchNextResponseProcessingDelay, watchNextResponseParsingDelay, shouldPauseOnLastFrame, playerListener, watchNextResponse, pausedFrameDelay, loopState, queuedVideoSource, playbackStartSettingsParameters, autoAdvance, audioRoute);
    }

    public final void setAudioRoute(final AudioRoute audioRoute) {
        // Null is rejected here, not at build time; a set audioRoute is tracked by being non-null,
        // not by a bit.
        if (audioRoute == null) {
            throw new NullPointerException("Null audioRoute");
        }
        this.audioRoute = audioRoute;
    }

    public final void setAutoAdvance(final boolean autoAdvance) {
        this.autoAdvance = autoAdvance;
        initBits |= 64;
    }

    public final void setWatchNextResponse(final WatchNextResponse watchNextResponse) {
        // Optional.of throws NullPointerException for a null argument.
        this.watchNextResponse = Optional.of(watchNextResponse);
    }

    public final void setPausedFrameDelay(final int i) {
        // The int is boxed into the Optional.
        this.pausedFrameDelay = Optional.of(i);
    }

    public final void setLoopState(final int loopState) {
        this.loopState = loopState;
        initBits |= 32;
    }

    public final void setPlaybackStartSettingsParameters(final PlaybackStartSettingsParameters playbackStartSettingsParameters) {
        // Same immediate null check; non-null marks this property as set.
        if (playbackStartSettingsParameters == null) {
            throw new NullPointerException("Null playbackStartSettingsParameters");
        }
        this.playbackStartSettingsParameters = playbackStartSettingsParameters;
    }

    public final void setShouldPauseOnLastFrame(final boolean shouldPauseOnLastFrame) {
        this.shouldPauseOnLastFrame = shouldPauseOnLastFrame;
        initBits |= 8;
    }

    public final void setShouldUseQueuedVideoForNavigation(final boolean shouldUseQueuedVideoForNavigation) {
        this.shouldUseQueuedVideoForNavigation = shouldUseQueuedVideoForNavigation;
        initBits |= 1;
    }

    public final void setQueuedVideoSource(final CrossfadeTransition crossfadeTransition) {
        this.queuedVideoSource = Optional.of(crossfadeTransition);
    }

    public final void setWatchNextResponseParsingDelay(final int watchNextResponseParsingDelay) {
        this.watchNextResponseParsingDelay = watchNextResponseParsingDelay;
        initBits |= 4;
    }

    public final void setWatchNextResponseProcessingDelay(final int watchNextResponseProcessingDelay) {
        this.watchNextResponseProcessingDelay = watchNextResponseProcessingDelay;
        initBits |= 2;
    }

    // Marks the keepLatencyActionOnStartPaused property (bit 0x80) as set.
    public final void setDefaults() {
        // The compound assignment narrows the int to a byte, so only the low eight bits count and
        // 0x80 is the only one of them set.
        initBits |= 0xFFFFFF80;
    }

    /**
     * Sets only the 0x10 bit; no value for this property is stored or passed to
     * PlaybackStartParameters.
     */
    public final void setMediaSessionDisabled() {
        initBits |= 16;
    }

    public PlaybackStartSettingsBuilder() {
        throw null;
    }
}

/*
 * Keeps a playback rate and pushes it to the player service held lazily in player. It drops the
 * rate back to 1.0x in a few situations. In live content (speedAdjustmentActive), a faster rate is
 * reset as soon as live status is reported, and quick user seeks at a non-normal rate reset it
 * too. Separately, recordSeekTime stamps lastSeekTimeMs. When state 2 arrives later than the
 * configured number of seconds after that stamp, the rate resets. DispatchingConsumer2 kinds 0 and
 * 1 drive the same methods from event streams.
 */
package unnamed;
import io.reactivex.Observable;
import dagger.Lazy;

public final class PlaybackSpeedController extends PlaybackListener {

    public final Lazy player;
    final Clock5 clock;
    /**
     * Set only from live status. Seek-based resets in onSeekEvent apply only while it is true.
     */
    public boolean speedAdjustmentActive;
    public float playbackSpeed;
    /**
     * -1 means no time is recorded. Both resetPlaybackSpeed and state 2 return it to -1.
     */
    private long lastSeekTimeMs;
    private final PlayerConfigSupplier playerHolder;
    public final Observable eventLogger;
    public final ConfigSource4 analytics;

    public PlaybackSpeedController(Lazy player, PlayerConfigSupplier playerHolder, Clock5 clock, Observable eventLogger, ConfigSource4 analytics) {
        super(0);
        this.player = player;
        this.playerHolder = playerHolder;
        this.clock = clock;
        this.lastSeekTimeMs = -1L;
        this.playbackSpeed = 1.0F;
        this.speedAdjustmentActive = false;
        this.eventLogger = eventLogger;
        this.analytics = analytics;
    }

    @Override
    public final void onPlaybackEvent(PlaybackStageEvent event) {
        // The trace is closed on both the normal and the throwing path. An exception from close
        // during a failure is added as suppressed on the original.
        TraceScope e = ErrorCodes.openTrace(event, "PRC");
        try {
            int i = event.stage.ordinal();
            if (i == 2) {
                this.speedAdjustmentActive = event.live;
                // A live stream above 1.0x is reset before the rate is pushed. A rate at or below
                // 1.0x is kept.
                if (event.live && this.playbackSpeed > 1.0F) {
                    this.resetPlaybackSpeed();
                }
                ((PlaybackService) this.player.get()).setPlaybackSpeed(this.playbackSpeed);
            } else if (i == 9) {
                this.recordSeekTime();
            }
        } catch (Throwable th) {
            try {
                e.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        e.close();
    }

    @Override
    public final void onPlayerPropertyChanged(RateChanged event, int i) {
        // Only property index 0 updates the stored rate. It is not pushed to the service here.
        if (i == 0) {
            this.playbackSpeed = event.rate;
        }
    }

    @Override
    public final void onPlaybackStateChanged(YouTubePlayerStateEvent event) {
        int state = event.state;
        // State 3 stamps the time. State 2 ends the wait. Other states change nothing.
        if (state != 3) {
            if (state == 2) {
                long now = this.clock.getMillis();
                SeekConfig seekConfig = this.playerHolder.getPlayerConfig().settings.seekConfig;
                if (seekConfig == null) {
                    seekConfig = SeekConfig.DEFAULT_INSTANCE;
                }
                // Example: 5 seconds gives 5000 ms. A stamp at 10000 and now at 16000 differ by
                // 6000, which is more than 5000, so the rate resets to 1.0. A value of 0 seconds
                // turns the check off.
                int delayMs = seekConfig.seconds * 1000;
                long timeBasedDelta = this.lastSeekTimeMs;
                if (timeBasedDelta != -1L && delayMs > 0 && now - timeBasedDelta > delayMs) {
                    this.playbackSpeed = 1.0F;
                }
                // The stamp is cleared and the rate pushed even when no reset happened.
                this.lastSeekTimeMs = -1L;
                ((PlaybackService) this.player.get()).setPlaybackSpeed(this.playbackSpeed);
            }
        } else {
            this.recordSeekTime();
        }
    }

    @Override
    public final void onSeekEvent(SeekEvent event) {
        if (event.isUserSeek && this.speedAdjustmentActive) {
            long timeBasedDelta = event.startMs;
            // Above 1.0x, a seek whose end is less than 500 ms after its start resets. Below 1.0x,
            // a seek whose start is less than 500 ms after the previous position resets.
            if ((this.playbackSpeed > 1.0F && event.endMs - event.startMs < 500L) || (
                    this.playbackSpeed < 1.0F && timeBasedDelta - event.previousMs < 500L)) {
                this.resetPlaybackSpeed();
                ((PlaybackService) this.player.get()).setPlaybackSpeed(this.playbackSpeed);
            }
        }
    }

    public final void resetPlaybackSpeed() {
        this.lastSeekTimeMs = -1L;
        this.playbackSpeed = 1.0F;
    }

    public final void recordSeekTime() {
        this.lastSeekTimeMs = this.clock.getMillis();
    }

    @Override
    public final void onStateChanged(String s) {
        // Any state string counts as a seek-time stamp.
        this.recordSeekTime();
    }
}

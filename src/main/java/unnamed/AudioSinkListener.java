/*
 * Receives callbacks from a media3 AudioSink and acts on four of them, leaving the rest empty.
 * Sink errors and position discontinuities are logged as warnings, and position advancing is
 * logged at info level. Underruns are logged as warnings and may also be passed on to the owner as
 * a posted task carrying the time since the sink was last fed. The underrun path casts the owner
 * to PlaybackSession, so that is the owner type this listener expects.
 */
package unnamed;

import java.time.Duration;

import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioSinkListener implements AudioSink.Listener {
    private final SinkOwner owner;

    public AudioSinkListener(SinkOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onOffloadBufferEmptying() {
    }

    public final void onAudioSessionIdChanged(int i) {
    }

    @Override
    public final void onAudioSinkError(Exception exc) {
        // The exception is set on the logger before log() is called; the message text itself names
        // only the callback.
        MediaEngineLogger logger = new MediaEngineLogger(Playout.log, LogLevel.WARNING);
        logger.exception = exc;
        logger.attach();
        logger.log("onAudioSinkError");
    }

    @Override
    public final void onOffloadBufferFull() {
    }

    @Override
    public final void onAudioCapabilitiesChanged() {
    }

    @Override
    public final void onPositionAdvancing(long playoutStartSystemTimeMs) {
        // The elapsed value is current wall-clock milliseconds minus the reported start, e.g. a
        // start of 10000 read at 10250 logs 250; it only makes sense if the start uses the same
        // time base as System.currentTimeMillis.
        long currentTimeMillis = System.currentTimeMillis();
        new MediaEngineLogger(Playout.log, LogLevel.INFO).log("onPositionAdvancing   playoutStartSystemTimeMs=%d  elapsedPlayoutStartMs=%d", playoutStartSystemTimeMs, currentTimeMillis - playoutStartSystemTimeMs);
    }

    @Override
    public final void onPositionDiscontinuity() {
        MediaEngineLogger logger = new MediaEngineLogger(Playout.log, LogLevel.WARNING);
        logger.attach();
        logger.log("onPositionDiscontinuity");
    }

    @Override
    public final void onSilenceSkipped() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override
    public final void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        MediaEngineLogger logger = new MediaEngineLogger(Playout.log, LogLevel.WARNING);
        logger.attach();
        logger.log("onUnderrun   bufferSize=%d  bufferSizeMs=%d  elapsedSinceLastFeedMs=%d", bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        SinkOwner sinkOwner = this.owner;
        // The gap since the last feed becomes a Duration before the check, e.g. 40 becomes 40 ms,
        // and it is used only if the task is posted.
        Duration duration = Duration.ofMillis(elapsedSinceLastFeedMs);
        // The cast assumes the owner is a PlaybackSession; any other SinkOwner throws
        // ClassCastException here, after the warning has already been logged.
        PlaybackSession session = (PlaybackSession) sinkOwner;
        // Forward the underrun only when the session asks for it.
        if (((PlaybackOptions) session.state.options).reportUnderruns) {
            // The work is posted to the session instead of being done inside the callback; the
            // task carries the owner, the gap and the case value 1.
            session.post(new DurationTask(sinkOwner, duration, 1, null));
        }
    }

    @Override
    public final void onAudioTrackInitialized(AudioSink.AudioTrackConfig trackConfig) {
    }

    @Override
    public final void onAudioTrackReleased(AudioSink.AudioTrackConfig trackConfig) {
    }
}

/*
 * Receives DefaultAudioSink events and writes position discontinuities, underruns and sink errors
 * as warnings, and position advancing as info, to the AudioSinkWrapper logger; the remaining
 * callbacks have empty bodies.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioSink;

final class LoggingAudioSinkListener implements AudioSink.Listener {
  @Override
  public void onPositionDiscontinuity() {
    MediaEngineLogger logger = new MediaEngineLogger(AudioSinkWrapper.LOG, LogLevel.WARNING);
    logger.attach();
    logger.log("onPositionDiscontinuity");
  }

  @Override
  public void onPositionAdvancing(long playoutStartSystemTimeMs) {
    // Both times are wall-clock milliseconds, so a playout start of 1000 logged at 1250 reports an
    // elapsed value of 250.
    long nowMs = System.currentTimeMillis();
    new MediaEngineLogger(AudioSinkWrapper.LOG, LogLevel.INFO)
        .log("onPositionAdvancing   playoutStartSystemTimeMs=%d  elapsedPlayoutStartMs=%d",
            playoutStartSystemTimeMs, nowMs - playoutStartSystemTimeMs);
  }

  public void onAudioSessionIdChanged(int audioSessionId) {}

  @Override
  public void onAudioTrackInitialized(AudioSink.AudioTrackConfig metadata) {}

  @Override
  public void onAudioTrackReleased(AudioSink.AudioTrackConfig metadata) {}

  @Override
  public void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    MediaEngineLogger logger = new MediaEngineLogger(AudioSinkWrapper.LOG, LogLevel.WARNING);
    logger.attach();
    // The three underrun values are logged exactly as received.
    logger.log(
        "onUnderrun   bufferSize=%d  bufferSizeMs=%d  elapsedSinceLastFeedMs=%d",
        bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
  }

  @Override
  public void onAudioSinkError(Exception e) {
    MediaEngineLogger logger = new MediaEngineLogger(AudioSinkWrapper.LOG, LogLevel.WARNING);
    // The exception is attached to the log entry and not rethrown.
    logger.exception = e;
    logger.attach();
    logger.log("onAudioSinkError");
  }

  @Override
  public void onOffloadBufferEmptying() {}

  @Override
  public void onOffloadBufferFull() {}

  @Override
  public void onAudioCapabilitiesChanged() {}

  @Override
  public void onSilenceSkipped() {}

  @Override
  public void onSkipSilenceEnabledChanged(boolean isMuted) {}

  public LoggingAudioSinkListener() {}
}

package unnamed;

import androidx.media3.exoplayer.audio.AudioSink;
/**
 * Logs discontinuities, playout start, underruns and sink errors; all other callbacks are ignored.
 */
final class LoggingAudioSinkListener implements AudioSink.Listener {
  @Override
  public void g() {
    MediaEngineLogger logger = new MediaEngineLogger(AudioSinkWrapper.LOG, LogLevel.WARNING);
    logger.withLogSite();
    logger.log("onPositionDiscontinuity");
  }

  @Override
  public void f(long playoutStartSystemTimeMs) {
    // Both values must be System.currentTimeMillis times for the elapsed figure to be meaningful.
    long nowMs = System.currentTimeMillis();
    new MediaEngineLogger(AudioSinkWrapper.LOG, LogLevel.INFO)
        .log("onPositionAdvancing   playoutStartSystemTimeMs=%d  elapsedPlayoutStartMs=%d",
            playoutStartSystemTimeMs, nowMs - playoutStartSystemTimeMs);
  }

  @Override
  public void b(int audioSessionId) {}

  @Override
  public void k(cic metadata) {}

  @Override
  public void l(cic metadata) {}

  @Override
  public void j(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    MediaEngineLogger logger = new MediaEngineLogger(AudioSinkWrapper.LOG, LogLevel.WARNING);
    logger.withLogSite();
    logger.log(
        "onUnderrun   bufferSize=%d  bufferSizeMs=%d  elapsedSinceLastFeedMs=%d",
        bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
  }

  @Override
  public void c(Exception e) {
    MediaEngineLogger logger = new MediaEngineLogger(AudioSinkWrapper.LOG, LogLevel.WARNING);
    logger.cause = e;
    logger.withLogSite();
    logger.log("onAudioSinkError");
  }

  @Override
  public void a() {}

  @Override
  public void d() {}

  @Override
  public void e() {}

  @Override
  public void h() {}

  @Override
  public void i(boolean isMuted) {}

  public LoggingAudioSinkListener() {}
}

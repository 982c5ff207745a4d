/*
 * Owns a DefaultAudioSink and pushes raw PCM buffers from onProcessedAudio into it, reconfiguring
 * the sink whenever the incoming AudioFormat changes. Every method holds this object's lock, so
 * calls from different threads cannot interleave with play, pause, writes or close. A playedToEnd
 * flag records whether end of stream was requested since the last play, and both isEnded and
 * getPosition depend on it.
 */
package unnamed;

import android.media.AudioFormat;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Optional;

import java.nio.ByteBuffer;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

/** Wraps an audio sink and feeds it raw audio. */
public final class AudioSinkWrapper implements AudioSinkHandle {
  public static final ClassLogger LOG = new ClassLogger("qsj");

  private final AudioSink renderer;
  private AudioFormat audioFormat;
  /**
   * Set by playToEndOfStream and cleared by play and close; isEnded can report true only while it
   * is set.
   */
  private boolean playedToEnd = false;

  public AudioSinkWrapper(byte[] outputProviderData) {
    this.renderer = new DefaultAudioSink.Builder().build();

    // A logging listener is installed at construction; setListener later replaces it.
    AudioSink.Listener loggingListener = new LoggingAudioSinkListener();
    AudioSink sink = renderer;
    ((DefaultAudioSink) sink).setListener(loggingListener);
  }

  public AudioSinkWrapper() {
    throw null;
  }

  @Override
  public synchronized void flush() {
    renderer.flush();
  }

  @Override
  public synchronized void setListener(AudioSink.Listener listener) {
    ((DefaultAudioSink) renderer).setListener(listener);
  }

  @Override
  public synchronized void setVolumeDefault() {
    renderer.setVolume(1.0F);
  }

  @Override
  public synchronized void play() {
    ((DefaultAudioSink) this.renderer).J(true);
    playedToEnd = false;
  }

  @Override
  public synchronized void pause() {
    renderer.pause();
  }

  @Override
  public void playToEndOfStream() {
    synchronized (this) {
      playedToEnd = true;
      // The flag is set before the call, so it stays set even when the write fails and the error
      // is only logged.
      try {
        renderer.playToEndOfStream();
      } catch (AudioSink.WriteException e) {
        MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.SEVERE);
        logger.exception = e;
        logger.attach();
        logger.log("AudioSink error while playing to end of stream.");
      }
    }
  }

  @Override
  public boolean isEnded() {
    synchronized (this) {
      return playedToEnd && renderer.isEnded();
    }
  }

  @Override
  public synchronized void close() {
    renderer.reset();
    renderer.release();
    playedToEnd = false;
  }

  @Override
  public Optional getPosition() {
    synchronized (this) {
      // The flag is passed as sourceEnded; a Long.MIN_VALUE result becomes an empty Optional, and
      // any other value is wrapped as a microsecond Duration.
      long positionUs = renderer.getCurrentPositionUs(playedToEnd);
      if (positionUs == Long.MIN_VALUE) {
        return Optional.empty();
      }
      return Optional.of(Duration.of(positionUs, ChronoUnit.MICROS));
    }
  }

  @Override
  public void onProcessedAudio(ByteBuffer srcBuffer, long presentationTimeUs, AudioFormat audioFormat) {
    synchronized (this) {
      // Configuration runs for the first buffer and afterwards only when equals reports a
      // different format.
      if (this.audioFormat == null || !audioFormat.equals(this.audioFormat)) {
        try {
          Format.Builder formatBuilder = new Format.Builder();
          formatBuilder.setSampleMimeType("audio/raw");
          formatBuilder.setPcmEncoding(audioFormat.getEncoding());
          formatBuilder.setChannelCount(audioFormat.getChannelCount());
          formatBuilder.setSampleRate(audioFormat.getSampleRate());
          Format format = formatBuilder.build();
          SinkConfigurationBuilder configBuilder = new SinkConfigurationBuilder(format);
          configBuilder.attachment = null;

          renderer.g(configBuilder.build());
        } catch (AudioSink.ConfigurationException e) {
          MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.SEVERE);
          logger.exception = e;
          logger.attach();
          logger.log("AudioSink could not be configured.");
          // Returning before the format is stored drops this buffer and makes the next call
          // attempt configuration again.
          return;
        }
        this.audioFormat = audioFormat;
      }
      try {
        // Write errors are logged rather than thrown, so the caller keeps feeding buffers.
        renderer.handleBuffer(srcBuffer, presentationTimeUs, 1);
      } catch (AudioSink.InitializationException | AudioSink.WriteException e) {
        MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.SEVERE);
        logger.exception = e;
        logger.attach();
        logger.log("Error pushing audio to sink.");
      }
    }
  }
}

package unnamed;

import java.util.Optional;

import androidx.media3.exoplayer.audio.AudioSink;

/**
 * An interface for controlling and monitoring an audio sink.
 */
public interface AudioSinkHandle extends AutoCloseable, AudioOutputListener {

  void flush();

  void setListener(AudioSink.Listener listener);

  boolean isEnded();

  void setVolumeDefault();

  void playToEndOfStream();

  void play();

  void pause();

  /**
   * Empty while no position is known yet.
   */
  Optional getPosition();
}

package unnamed;

import java.util.Optional;

/**
 * An interface for controlling and monitoring an audio sink.
 */
public interface AudioSinkHandle extends AutoCloseable, aiel {

  void flush();

  void setListener(bwr listener);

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

package unnamed;

import java.util.concurrent.Executor;

/**
 * An interface that handles starting media playback
 */
public interface PlaybackStarter {
  /**
   * Begins playback of the descriptor, using the executor for asynchronous work.
   */
  void start(
      PlaybackStartDescriptor descriptor,
      String source,
      Executor executor,
      PlaybackStartParameters params);
}

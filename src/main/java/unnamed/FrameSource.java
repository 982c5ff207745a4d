package unnamed;

import java.util.Optional;

/**
 * Something that provides frames to a pipeline.
 *
 * <p>Must be explicitly closed, as some implementations own additional resources
 */
public interface FrameSource extends AutoCloseable {
  /** The crop rect to apply to the source. */
  Optional getCropRect();

  /**
   * Hands an output frame to this source.
   *
   * @param effectEvent the output frame
   */
  void setOutputFrame(EffectEvent effectEvent);

  /**
   * Sets the listener for receiving processed frames.
   *
   * @param sink the listener to receive frame events
   */
  void setListener(FrameListener2 sink);

  /**
   * Returns whether this source is currently rate-limited and cannot render a new frame.
   *
   * @return {@code true} if the source cannot currently render frames, {@code false} otherwise
   */
  boolean isRateLimited();

  /**
   * Notifies this source that a new timestamp is available.
   *
   * @param timestamp the timestamp
   */
  void onTimestamp(long timestamp);
}

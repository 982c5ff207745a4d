package unnamed;

/**
 * Provides a playback controller for an inline playback delegate.
 */
public interface InlinePlaybackDelegate {

  /**
   * In the hash-based lookup, only a ready delegate can match through a descendant view.
   */
  boolean isReady();

  ConversionResult getPlaybackController();

}

package unnamed;

/**
 * Creates a PlaybackRequester for a playback start descriptor.
 */
public interface RequesterFactory {
  /**
   * Creates the PlaybackRequester used to issue requests for this descriptor.
   */
  PlaybackRequester createRequester(PlaybackStartDescriptor descriptor);
}

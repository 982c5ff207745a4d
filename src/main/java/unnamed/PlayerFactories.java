/*
 * Shared factory instances, each created once at class load with a null argument.
 */
package unnamed;

public final class PlayerFactories {
  public static final PlaybackListenerFactory playbackListenerFactory = new PlaybackListenerFactory(null);
  public static final PlaybackEventFactory playbackEventFactory = new PlaybackEventFactory(null);
  public static final PlaybackStateFactory playbackStateFactory = new PlaybackStateFactory(null);
}

/*
 * PlaybackConfigurator whose configure does nothing, leaving every session unchanged.
 */
package unnamed;

public final class NoOpPlaybackConfigurator implements PlaybackConfigurator {
   @Override
   public final void configure(PlaybackSession session) {
   }
}

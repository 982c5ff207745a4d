/*
 * Stateless; its constructor accepts a PlaybackHelper and discards it.
 */
package unnamed;

public final class PlaybackHelperToken {
   private PlaybackHelperToken() {
   }

   public PlaybackHelperToken(PlaybackHelper helper) {
      this();
   }
}

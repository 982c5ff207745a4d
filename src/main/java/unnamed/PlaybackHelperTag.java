/*
 * Has no fields; the PlaybackHelper passed to the constructor is not kept.
 */
package unnamed;

public final class PlaybackHelperTag {
   private PlaybackHelperTag() {
   }

   public PlaybackHelperTag(PlaybackHelper helper) {
      this();
   }
}

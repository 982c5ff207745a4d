/*
 * Holds no state; the public constructor takes a PlaybackHelper but does not keep it.
 */
package unnamed;

public final class PlaybackHelperMarker {
   private PlaybackHelperMarker() {
   }

   public PlaybackHelperMarker(PlaybackHelper helper) {
      this();
   }
}

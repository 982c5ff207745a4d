/*
 * Allows playback only while the network is up, and then only for an indexable response or in
 * state 3. For example, an unindexable video passes only in state 3.
 */
package unnamed;

public final class PlayabilityChecker implements PlayabilityPredicate {
   private final NetworkMonitor controls;

   public PlayabilityChecker(NetworkMonitor controls) {
      this.controls = controls;
   }

   @Override
   public final boolean canPlay(PlayerResponse value, int state) {
      return this.controls.isNetworkAvailable() && (IndexingUtil.canIndex(value) || state == 3);
   }
}

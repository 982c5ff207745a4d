/*
 * Releases ad slot resources in a fixed order: it queries the ad-break provider, releases the
 * controller's slots, then clears the playback cache.
 */
package unnamed;

import javax.inject.Provider;

public final class SlotReleaseAction implements SlotAction {
   private final Provider controllerProvider;
   private final Provider adBreakProvider;
   private final Provider statsProvider;

   @Override
   public final void release() {
      // The ad-break provider is queried first and its value is discarded.
      this.adBreakProvider.get();
      ((AdSlotController)this.controllerProvider.get()).releaseSlots();
      ((PlaybackCache2)this.statsProvider.get()).clear();
   }

   public SlotReleaseAction(Provider adBreakProvider, Provider controllerProvider, Provider statsProvider) {
      this.adBreakProvider = adBreakProvider;
      this.controllerProvider = controllerProvider;
      this.statsProvider = statsProvider;
   }
}

/*
 * Builds the fulfillment adapter for an in-player slot, or for a lockscreen slot when classId is
 * zero. createAdapter tests the slot against each candidate adapter class in a fixed order and
 * returns the first match. Each adapter gets a fresh AdapterContext built from the ThrottleStore
 * provider, the slot and the shared slot registry, and most also get a layout builder. A slot that
 * no candidate in the chosen family matches raises UnsupportedAdapterException, whose message
 * names that family.
 */
package unnamed;

import javax.inject.Provider;

public final class InPlayerSlotFulfillmentAdapterFactory implements AdapterFactory {
   // Non-zero selects the in-player adapters, zero the lockscreen adapter.
   private final int classId;
   private final PlaybackQueueManager2 slotRegistry;
   private final Provider layoutBuilderProvider;
   private final Provider throttleStoreProvider;

   @Override
   public final FulfillmentAdapter createAdapter(AdSlot adslot) throws UnsupportedAdapterException {
      // Within each branch the first matching adapter wins, so the order of the checks decides
      // which adapter a slot that several adapters match gets.
      if (this.classId != 0) {
         if (PlaybackTriggerUtil.matchesSlotFactory(PlayerOverlayFulfillTask.class, adslot)) {
            return new PlayerOverlayFulfillTask(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get());
         } else if (PlaybackTriggerUtil.matchesSlotFactory(AdInfoOverlayFulfillTask.class, adslot)) {
            return new AdInfoOverlayFulfillTask(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get());
         } else if (PlaybackTriggerUtil.matchesSlotFactory(MediaOverlayFulfillTask.class, adslot)) {
            return new MediaOverlayFulfillTask(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get());
         } else if (PlaybackTriggerUtil.matchesSlotFactory(InPlayerSlotFulfillTask.class, adslot)) {
            return new InPlayerSlotFulfillTask(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get());
         } else if (PlaybackTriggerUtil.matchesSlotFactory(PlayerControlsFulfillTask.class, adslot)) {
            return new PlayerControlsFulfillTask(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get());
         } else if (PlaybackTriggerUtil.matchesSlotFactory(OrganicOverlayFulfillTask.class, adslot)) {
            // The organic overlay and shorts adapters take only the context, not a layout builder.
            return new OrganicOverlayFulfillTask(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry));
         } else if (PlaybackTriggerUtil.matchesSlotFactory(ShortsSlotFulfillTask.class, adslot)) {
            return new ShortsSlotFulfillTask(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry));
         } else {
            throw new UnsupportedAdapterException("No supported adapters for InPlayerSlotFulfillmentAdapterFactory");
         }
      } else if (PlaybackTriggerUtil.matchesSlotFactory(LockscreenFulfillTask.class, adslot)) {
         return new LockscreenFulfillTask(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get());
      } else {
         // Thrown with error code 13, like the in-player branch.
         throw new UnsupportedAdapterException("No supported adapters for LockscreenSlotFulfillmentAdapterFactory");
      }
   }

   /**
    * Providers are stored, not queried, so nothing is created until createAdapter runs.
    */
   public InPlayerSlotFulfillmentAdapterFactory(Provider throttleStoreProvider, Provider layoutBuilderProvider, PlaybackQueueManager2 slotRegistry, int classId) {
      this.classId = classId;
      this.throttleStoreProvider = throttleStoreProvider;
      this.layoutBuilderProvider = layoutBuilderProvider;
      this.slotRegistry = slotRegistry;
   }
}

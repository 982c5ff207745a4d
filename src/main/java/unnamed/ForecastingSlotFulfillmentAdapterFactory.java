/*
 * Builds the fulfillment adapter for a forecasting slot. createAdapter tests the slot against
 * three adapter classes in order and returns the first match, each with a fresh AdapterContext
 * from the ThrottleStore provider and the shared slot registry. Any other slot raises
 * UnsupportedAdapterException.
 */
package unnamed;

import javax.inject.Provider;

public final class ForecastingSlotFulfillmentAdapterFactory implements AdapterFactory {
   private final Clock5 forecastConfig;
   private final AdSlotScheduler slotScheduler;
   private final Provider layoutBuilderProvider;
   private final Provider throttleStoreProvider;
   private final PlaybackQueueManager2 slotRegistry;

   @Override
   public final FulfillmentAdapter createAdapter(AdSlot adslot) throws UnsupportedAdapterException {
      // The first match wins, so a slot matching several adapters gets the earliest one listed.
      if (PlaybackTriggerUtil.matchesSlotFactory(ForecastingAdapter.class, adslot)) {
         return new ForecastingAdapter(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get());
      } else if (PlaybackTriggerUtil.matchesSlotFactory(ForecastingTimedAdapter.class, adslot)) {
         // Only the timed adapter receives the scheduler and the Clock5 value.
         return new ForecastingTimedAdapter(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), this.slotScheduler, (AdLayoutBuilder)this.layoutBuilderProvider.get(), this.forecastConfig);
      } else if (PlaybackTriggerUtil.matchesSlotFactory(ForecastingBasicAdapter.class, adslot)) {
         return new ForecastingBasicAdapter(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get());
      } else {
         throw new UnsupportedAdapterException("No supported adapters for ForecastingSlotFulfillmentAdapterFactory");
      }
   }

   public ForecastingSlotFulfillmentAdapterFactory(Provider throttleStoreProvider, AdSlotScheduler slotScheduler, Provider layoutBuilderProvider, Clock5 forecastConfig, PlaybackQueueManager2 slots) {
      this.throttleStoreProvider = throttleStoreProvider;
      this.slotScheduler = slotScheduler;
      this.layoutBuilderProvider = layoutBuilderProvider;
      this.forecastConfig = forecastConfig;
      this.slotRegistry = slots;
   }
}

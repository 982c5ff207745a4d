/*
 * Chooses and builds the fulfillment adapter for a below-player ad slot. classId picks one of two
 * adapter families. In each family, createAdapter tests the slot against each adapter class in a
 * fixed order and returns the first match. Every adapter gets a new AdapterContext built from a
 * fresh ThrottleStore, the slot and the shared slot registry. Most adapters also get a layout
 * builder from its provider. When nothing matches, UnsupportedAdapterException is thrown.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Both constructors set the same fields; they differ only in the type of the config object and the
 * order of their parameters.
 */
public final class BelowPlayerFulfillmentAdapterFactory implements AdapterFactory {
   private final ExperimentConfig experiments;
   // Non-zero selects the below-player adapters, zero the immersive below-player adapters.
   private final int classId;
   /**
    * Holds whichever CachedEntityStore or AdFeatureFlags the constructor received; it is read only
    * through the CachedEntityStore cast in the bytes-adapter check.
    */
   private final Object config;
   private final PlaybackQueueManager2 slotRegistry;
   private final Provider layoutBuilderProvider;
   /**
    * Queried once for each adapter built, so each adapter's context gets whatever ThrottleStore
    * the provider returns at that moment.
    */
   private final Provider throttleStoreProvider;
   private final Executor videoExecutor;
   private final Executor backgroundExecutor;

   @Override
   public final FulfillmentAdapter createAdapter(AdSlot adslot) throws UnsupportedAdapterException {
      // Order matters in both branches: a slot that several adapters match gets the earliest one
      // listed.
      if (this.classId != 0) {
         if (PlaybackTriggerUtil.matchesSlotFactory(BelowPlayerFulfillTask.class, adslot)) {
            // Only the fulfill-task adapters take the two executors.
            return new BelowPlayerFulfillTask(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), this.videoExecutor, this.backgroundExecutor, (AdLayoutBuilder)this.layoutBuilderProvider.get(), adslot);
         } else if (PlaybackTriggerUtil.matchesSlotFactory(BelowPlayerOverlayAdapter.class, adslot)) {
            return new BelowPlayerOverlayAdapter(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get());
         } else if (PlaybackTriggerUtil.matchesSlotFactory(BelowPlayerControlsAdapter.class, adslot)) {
            return new BelowPlayerControlsAdapter(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get(), adslot);
         } else if (this.experiments.isAdapterExperimentEnabled() && PlaybackTriggerUtil.matchesSlotFactory(BelowPlayerAdInfoAdapter.class, adslot)) {
            return new BelowPlayerAdInfoAdapter(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get(), adslot);
         } else if (PlaybackTriggerUtil.matchesSlotFactory(BelowPlayerSlot.class, adslot)) {
            return new BelowPlayerSlot(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry));
         } else {
            // The exception carries error code 13, which UnsupportedAdapterException sets.
            throw new UnsupportedAdapterException("No supported adapters for BelowPlayerFulfillmentAdapterFactory");
         }
      } else if ((AdFeatureFlags.isBelowPlayerBytesEnabled((CachedEntityStore)this.config) || this.experiments.isAdapterExperimentEnabled()) && PlaybackTriggerUtil.matchesSlotFactory(BelowPlayerBytesAdapter.class, adslot)) {
         return new BelowPlayerBytesAdapter(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get(), adslot);
      } else if (PlaybackTriggerUtil.matchesSlotFactory(ImmersiveBelowPlayerFulfillTask.class, adslot)) {
         return new ImmersiveBelowPlayerFulfillTask(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), this.videoExecutor, this.backgroundExecutor, (AdLayoutBuilder)this.layoutBuilderProvider.get(), adslot);
      } else if (PlaybackTriggerUtil.matchesSlotFactory(BelowPlayerMediaAdapter.class, adslot)) {
         return new BelowPlayerMediaAdapter(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get(), adslot);
      } else if (PlaybackTriggerUtil.matchesSlotFactory(ImmersiveContentAdapter.class, adslot)) {
         // A warning is logged on the slot before each deprecated adapter is built.
         AdFeatureFlags.logWarning(adslot, "[BelowPlayerImmersiveFulfillmentAdapterFactory] create deprecated BelowPlayerInstreamContentVideoImmersiveFulfillmentAdapter");
         return new ImmersiveContentAdapter(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get(), adslot);
      } else if (PlaybackTriggerUtil.matchesSlotFactory(ImmersiveBelowPlayerSlot.class, adslot)) {
         return new ImmersiveBelowPlayerSlot(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get(), adslot);
      } else if (PlaybackTriggerUtil.matchesSlotFactory(ImmersiveOverlayAdapter.class, adslot)) {
         return new ImmersiveOverlayAdapter(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), (AdLayoutBuilder)this.layoutBuilderProvider.get());
      } else if (PlaybackTriggerUtil.matchesSlotFactory(ImmersiveSlotAdapter.class, adslot)) {
         return new ImmersiveSlotAdapter(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry));
      } else {
         // The message names the immersive factory, so the logs tell the two branches apart.
         throw new UnsupportedAdapterException("No supported adapters for BelowPlayerImmersiveFulfillmentAdapterFactory");
      }
   }

   public BelowPlayerFulfillmentAdapterFactory(Provider throttleStoreProvider, Provider layoutBuilderProvider, CachedEntityStore config, PlaybackQueueManager2 slotRegistry, Executor videoExecutor, Executor backgroundExecutor, ExperimentConfig experiments, int classId) {
      this.classId = classId;
      this.throttleStoreProvider = throttleStoreProvider;
      this.layoutBuilderProvider = layoutBuilderProvider;
      this.videoExecutor = videoExecutor;
      this.backgroundExecutor = backgroundExecutor;
      this.config = config;
      this.slotRegistry = slotRegistry;
      this.experiments = experiments;
   }

   public BelowPlayerFulfillmentAdapterFactory(Provider throttleStoreProvider, Provider layoutBuilderProvider, Executor videoExecutor, Executor backgroundExecutor, AdFeatureFlags featureFlags, PlaybackQueueManager2 slotRegistry, ExperimentConfig experiments, int classId) {
      this.classId = classId;
      this.throttleStoreProvider = throttleStoreProvider;
      this.layoutBuilderProvider = layoutBuilderProvider;
      this.videoExecutor = videoExecutor;
      this.backgroundExecutor = backgroundExecutor;
      this.config = featureFlags;
      this.slotRegistry = slotRegistry;
      this.experiments = experiments;
   }
}

/*
 * Builds the fulfillment adapter for a player-bytes slot. createAdapter tests the slot against
 * five adapter classes in a fixed order and returns the first match. Each adapter gets a fresh
 * AdapterContext built from the ThrottleStore provider, the slot and the shared slot registry,
 * plus a set of dependencies that differs by adapter. Every dependency except the executors, the
 * slot registry and the Clock5 value is fetched from its provider at creation time. Any other slot
 * raises UnsupportedAdapterException.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class PlayerBytesFulfillmentAdapterFactory implements AdapterFactory {
   private final Provider slotDataStoreProvider;
   private final Provider playbackNotifierProvider;
   private final Provider clientConfigProvider;
   private final Provider throttleStoreProvider;
   private final Provider layoutBuilderProvider;
   private final Provider slotEventHubProvider;
   private final Provider slotStateTrackerProvider;
   private final Provider sharedStateHolderProvider;
   private final Provider playbackMonitorProvider;
   private final Provider adSegmentManagerProvider;
   private final Clock5 forecastConfig;
   private final Provider slotSchedulerProvider;
   private final Executor videoExecutor;
   private final Executor backgroundExecutor;
   private final PlaybackQueueManager2 slotRegistry;
   private final Provider adBreakManagerProvider;
   private final AdFeatureFlags config;

   @Override
   public final FulfillmentAdapter createAdapter(AdSlot adslot) throws UnsupportedAdapterException {
      // The first match wins, so the order of these checks decides the adapter for a slot that
      // several adapters match.
      if (PlaybackTriggerUtil.matchesSlotFactory(PlayerBytesBasicTask.class, adslot)) {
         // The basic task takes only the context.
         return new PlayerBytesBasicTask(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry));
      } else if (PlaybackTriggerUtil.matchesSlotFactory(PlayerBytesMainTask.class, adslot)) {
         AdapterContext context = new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry);
         // Queried although the adapter does not take its value.
         this.slotDataStoreProvider.get();
         // The main task takes the executors plus seven provider-supplied collaborators, in this
         // constructor order.
         return new PlayerBytesMainTask(context, this.videoExecutor, this.backgroundExecutor, (AdLayoutBuilder)this.layoutBuilderProvider.get(), (SlotEventHub)this.slotEventHubProvider.get(), (SlotStateTracker)this.slotStateTrackerProvider.get(), (SharedStateHolder)this.sharedStateHolderProvider.get(), (AdBreakManager)this.adBreakManagerProvider.get(), (AdSegmentManager)this.adSegmentManagerProvider.get(), (AdSlotScheduler)this.slotSchedulerProvider.get());
      } else if (PlaybackTriggerUtil.matchesSlotFactory(PlayerBytesRenderTask.class, adslot)) {
         // The render task takes the executors, the event hub and the layout builder.
         return new PlayerBytesRenderTask(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), this.videoExecutor, this.backgroundExecutor, (SlotEventHub)this.slotEventHubProvider.get(), (AdLayoutBuilder)this.layoutBuilderProvider.get());
      } else if (PlaybackTriggerUtil.matchesSlotFactory(PlayerBytesSimpleTask.class, adslot)) {
         AdapterContext context = new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry);
         // Queried although the adapter does not take its value.
         this.slotEventHubProvider.get();
         return new PlayerBytesSimpleTask(context, this.videoExecutor, this.backgroundExecutor, (AdLayoutBuilder)this.layoutBuilderProvider.get());
      } else if (PlaybackTriggerUtil.matchesSlotFactory(PlayerBytesFullTask.class, adslot)) {
         // The full task takes the most dependencies, including the Clock5 value stored at
         // construction.
         return new PlayerBytesFullTask(new AdapterContext((ThrottleStore)this.throttleStoreProvider.get(), adslot, this.slotRegistry), this.videoExecutor, this.backgroundExecutor, (PlaybackNotifier)this.playbackNotifierProvider.get(), (ClientConfig2)this.clientConfigProvider.get(), (SlotEventHub)this.slotEventHubProvider.get(), (AdLayoutBuilder)this.layoutBuilderProvider.get(), (SlotDataStore)this.slotDataStoreProvider.get(), (SharedStateHolder)this.sharedStateHolderProvider.get(), (PlaybackMonitor)this.playbackMonitorProvider.get(), this.forecastConfig);
      } else {
         throw new UnsupportedAdapterException("No supported adapters for PlayerBytesFulfillmentAdapterFactory");
      }
   }

   /**
    * The background executor comes before the video executor in the parameter list; the fields are
    * assigned by name, so callers must pass them in this order.
    */
   public PlayerBytesFulfillmentAdapterFactory(Provider slotDataStoreProvider, Provider playbackNotifierProvider, Provider clientConfigProvider, Provider throttleStoreProvider, Provider layoutBuilderProvider, Provider slotEventHubProvider, Provider slotStateTrackerProvider, Provider sharedStateHolderProvider, Provider playbackMonitorProvider, Provider adBreakManagerProvider, Provider adSegmentManagerProvider, Clock5 forecastConfig, Provider slotSchedulerProvider, PlaybackQueueManager2 slotRegistry, Executor backgroundExecutor, Executor videoExecutor, AdFeatureFlags featureFlags) {
      this.slotDataStoreProvider = slotDataStoreProvider;
      this.playbackNotifierProvider = playbackNotifierProvider;
      this.clientConfigProvider = clientConfigProvider;
      this.throttleStoreProvider = throttleStoreProvider;
      this.layoutBuilderProvider = layoutBuilderProvider;
      this.slotEventHubProvider = slotEventHubProvider;
      this.slotStateTrackerProvider = slotStateTrackerProvider;
      this.sharedStateHolderProvider = sharedStateHolderProvider;
      this.playbackMonitorProvider = playbackMonitorProvider;
      this.adSegmentManagerProvider = adSegmentManagerProvider;
      this.forecastConfig = forecastConfig;
      this.slotSchedulerProvider = slotSchedulerProvider;
      this.videoExecutor = videoExecutor;
      this.backgroundExecutor = backgroundExecutor;
      this.slotRegistry = slotRegistry;
      this.adBreakManagerProvider = adBreakManagerProvider;
      // The feature flags are stored as config.
      this.config = featureFlags;
   }
}

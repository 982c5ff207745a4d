/*
 * Chooses the adapter for a player-bytes slot, trying in this order. First, a no-op adapter when
 * the slot has PlayerBytesKey and a true BoolFlagKey. Next, the live adapter when the slot matches
 * its spec and its cue source's player response has ad breaks. Then the plain adapter when the
 * slot matches the plain spec. Then a no-op adapter for any other slot carrying PlayerBytesKey.
 * Anything else throws UnsupportedMetadataException. Dependencies are held as providers and
 * fetched on each resolve call.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class PlayerBytesSlotAdapterFactory
    implements TriggerResolver {

  private final Provider quotaProvider;
  private final Provider stateProvider;
  private final Provider scheduler;
  private final Clock5 clock;
  private final AdFeatureFlags featureFlags;
  private final Provider adapterProvider;

  private final Provider feedProvider;
  private final ExperimentFlags experiments;

  private final Provider session;

  private final Provider bridgeProvider;

  private final Executor executor;
  private final Provider adRequestQueue;
  private final Context context;
  private final PlayerHost playerProvider;
  private final Provider fetcher;

  private final Provider videoProvider;

  public PlayerBytesSlotAdapterFactory(
      Provider adPlaybackTriggerApi,
      Provider eventBus,
      Provider quotaProvider,
      Provider pingQueue,
      Executor executor,
      Provider adRequestQueue,
      Provider adCommandHandle,
      Clock5 clock,
      Provider adSegmentManager,
      AdFeatureFlags featureFlags,
      Provider playbackCache,
      Provider adConfig,
      Context context,
      PlayerHost playerProvider,
      Provider adapterProvider,
      ExperimentFlags experiments) {
    // Several parameter names differ from the fields they fill: adPlaybackTriggerApi becomes
    // scheduler, eventBus becomes session, pingQueue becomes videoProvider, adCommandHandle
    // becomes stateProvider, adSegmentManager becomes bridgeProvider, playbackCache becomes
    // fetcher, and adConfig becomes feedProvider.
    this.scheduler = adPlaybackTriggerApi;
    this.session = eventBus;
    this.quotaProvider = quotaProvider;
    this.videoProvider = pingQueue;
    this.executor = executor;
    this.adRequestQueue = adRequestQueue;
    this.stateProvider = adCommandHandle;
    this.clock = clock;
    this.bridgeProvider = adSegmentManager;
    this.featureFlags = featureFlags;
    this.fetcher = playbackCache;
    this.feedProvider = adConfig;
    this.context = context;
    this.playerProvider = playerProvider;
    this.adapterProvider = adapterProvider;
    this.experiments = experiments;
  }

  @Override
  public SlotAdapter resolve(AdLogger adSlotCallback, AdSlot slot)
      throws UnsupportedMetadataException {
    // Checked first, so a true BoolFlagKey turns even a slot that fits the live adapter into a
    // no-op.
    if (slot.matchesMetadata(
            SlotType.SLOT_TYPE_PLAYER_BYTES,
            PlayerBytesKey.class,
            BoolFlagKey.class)
        && (Boolean) slot.get(BoolFlagKey.class)) {
      return new NoOpSlotAdapter(adSlotCallback, slot);
    } else if (PlaybackTriggerUtil.matchesSlotFactory(LivePlayerBytesSlotAdapter.class, slot)
        && slot.hasComponent(CueSourceKey.class)
        && hasAdBreaks(((CueSource) slot.get(CueSourceKey.class)))) {
      // Despite its name, the videoProvider field supplies the CachedEntityStore, and
      // quotaProvider supplies the SlotStateMachine.
      CachedEntityStore videoProvider = (CachedEntityStore) this.videoProvider.get();
      VideoInterruptHolder scheduler = (VideoInterruptHolder) this.scheduler.get();
      SlotStateMachine fetcher = (SlotStateMachine) this.quotaProvider.get();
      EventBus eventBus = (EventBus) this.session.get();
      Executor executor = this.executor;
      PingTriggerRegistry adRequestQueue = (PingTriggerRegistry) this.adRequestQueue.get();
      SharedStateHolder adCommandHandle = (SharedStateHolder) this.stateProvider.get();
      Clock5 clock = this.clock;
      AdSegmentManager adSegmentManager = (AdSegmentManager) this.bridgeProvider.get();
      AdFeatureFlags useSsdaiFeature = this.featureFlags;
      // The fetcher field holds the playback-cache provider, whose result becomes the live
      // adapter's tracking registry.
      PlaybackCache2 liveStreamTracker = (PlaybackCache2) this.fetcher.get();
      Provider adConfig = this.feedProvider;
      Context mContext = this.context;
      PlayerHost playerProvider = this.playerProvider;
      Provider adapterProvider = this.adapterProvider;
      ExperimentFlags config = this.experiments;
      return new LivePlayerBytesSlotAdapter(
          adSlotCallback,
          videoProvider,
          scheduler,
          fetcher,
          slot,
          eventBus,
          executor,
          adRequestQueue,
          adCommandHandle,
          clock,
          useSsdaiFeature,
          liveStreamTracker,
          adConfig,
          mContext,
          playerProvider,
          adapterProvider,
          config);
    } else if (PlaybackTriggerUtil.matchesSlotFactory(PlayerBytesSlotAdapter.class, slot)) {
      CachedEntityStore videoProvider = (CachedEntityStore) this.videoProvider.get();
      VideoInterruptHolder scheduler = (VideoInterruptHolder) this.scheduler.get();
      SlotStateMachine fetcher = (SlotStateMachine) this.quotaProvider.get();
      EventBus eventBus = (EventBus) this.session.get();
      Executor executor = this.executor;
      PingTriggerRegistry adRequestQueue = (PingTriggerRegistry) this.adRequestQueue.get();
      AdSegmentManager adSegmentManager = (AdSegmentManager) this.bridgeProvider.get();
      // The plain adapter receives the adConfig provider itself, together with the experiments
      // object held by the factory.
      return new PlayerBytesSlotAdapter(
          adSlotCallback,
          videoProvider,
          scheduler,
          fetcher,
          slot,
          eventBus,
          executor,
          adRequestQueue,
          feedProvider,
          context,
          playerProvider,
          adapterProvider,
          experiments);
    } else if (slot.matchesMetadata(SlotType.SLOT_TYPE_PLAYER_BYTES, PlayerBytesKey.class)) {
      // Player-bytes slots that match neither adapter spec still get an adapter that reports entry
      // and exit.
      return new NoOpSlotAdapter(adSlotCallback, slot);
    } else {
      throw new UnsupportedMetadataException(
          "PlayerBytesSlotAdapterFactory received unsupported metadata");
    }
  }

  /**
   * A null player response counts as having no ad breaks.
   */
  private static boolean hasAdBreaks(CueSource timelineComputer) {
    PlayerResponse playerResponse = timelineComputer.getPlayerResponse();
    return playerResponse != null && playerResponse.hasAdBreaks();
  }
}

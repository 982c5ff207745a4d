/*
 * Picks one of two below-player immersive adapters for a slot and shares an engagement panel API
 * with the most recent primary adapter, which may be built before any API is registered.
 * createAdapter builds the primary adapter when the trigger check and one of its layout or
 * immersive conditions pass, and remembers it; otherwise it builds the fallback adapter, which
 * needs a registered API at once. registerEngagementPanelApi stores the API and pushes it into the
 * remembered adapter, rendering it when its state is 2. unregisterEngagementPanelApi clears the
 * stored API, clears the adapter's copy in state 4, and forgets the adapter once it is released.
 */
package unnamed;

import java.util.Objects;
import com.google.common.base.Optional;

/**
 * Factory that builds {@link BelowPlayerImmersiveAdLayoutRenderingAdapter}.
 */
public final class BelowPlayerImmersiveLayoutRenderingAdapterFactory implements
    RenderingAdapterFactory, RenderingRegistrar {

  private final Provider4 adLoggerProvider;
  private final Provider4 playbackCacheProvider;
  private final Provider4 elementsManagerProvider;
  private final EngagementTracker engagementTracker;
  private final InteractionTracker interactionTracker;
  private final SlotTickListener tickListener;
  private final PlaybackModalityManager modalityManager;
  private final CachedEntityStore clientSettings;
  private final AdUtils adUtils;
  private final PlaybackQueueManager2 queueManager;
  /**
   * Starts absent, is set by registerEngagementPanelApi and cleared by
   * unregisterEngagementPanelApi; createAdapter reads it each time it builds an adapter.
   */
  private Optional adsEngagementPanelApi;

  // Stores the instance of below player adapter to inject an engagement panel api when it is not
  // yet registered.
  private BelowPlayerImmersiveAdLayoutRenderingAdapter belowPlayerImmersiveAdapter;

  public BelowPlayerImmersiveLayoutRenderingAdapterFactory(
      Provider4 adLoggerProvider,
      Provider4 playbackCacheProvider,
      Provider4 elementsManagerProvider,
      Optional engagementTrackerOptional,
      InteractionTracker interactionTracker,
      SlotTickListener tickListener,
      CachedEntityStore clientSettings,
      PlaybackQueueManager2 queueManager,
      PlaybackModalityManager modalityManager,
      AdUtils adUtils) {
    this.adLoggerProvider = adLoggerProvider;
    this.playbackCacheProvider = playbackCacheProvider;
    this.elementsManagerProvider = elementsManagerProvider;
    // The optional is cast straight to PresentOptional and unwrapped, so the constructor expects
    // it to hold a tracker.
    this.engagementTracker = (EngagementTracker) ((PresentOptional) engagementTrackerOptional).value;
    this.interactionTracker = interactionTracker;
    this.tickListener = tickListener;
    this.clientSettings = clientSettings;
    this.adUtils = adUtils;
    this.modalityManager = modalityManager;
    this.adsEngagementPanelApi = Optional.absent();
    this.queueManager = queueManager;
  }

  /**
   * True only when the slot has an ImmersiveKey whose value equals Boolean.TRUE; a missing key or
   * a false or null value gives false.
   */
  private static boolean hasImmersiveFlag(final AdSlot adSlot) {
    return adSlot.hasComponent(ImmersiveKey.class)
        && Objects.equals(adSlot.get(ImmersiveKey.class), Boolean.TRUE);
  }

  @Override
  public final LayoutRenderingAdapter createAdapter(
      AdSlot adSlot,
      AdOpportunity adOpportunity) throws LayoutException {

    // The trigger check must pass plus any one of: a panel carousel or grid layout; the experiment
    // flag read from the queue manager's executor is on and the slot is marked immersive; or
    // immersive mode is enabled and the slot is not marked. Example: a non-panel layout, flag off,
    // immersive enabled and a slot marked immersive meets none of these and goes on to the
    // fallback check.
    if (PlaybackTriggerUtil.supports(BelowPlayerImmersiveAdLayoutRenderingAdapter.class,
            adSlot, adOpportunity)
        && ((adOpportunity.layoutType == LayoutType.LAYOUT_TYPE_PANEL_IMAGE_CAROUSEL_CARD_ONE_BUTTON
            || adOpportunity.layoutType == LayoutType.LAYOUT_TYPE_PANEL_IMAGE_CAROUSEL_CARD_BUTTON_GROUP
            || adOpportunity.layoutType == LayoutType.LAYOUT_TYPE_PANEL_IMAGE_GRID_BUTTON)
            || (((ExperimentFlags) queueManager.executor).getBooleanFlagFromProvider(0, 45371287L)
                && hasImmersiveFlag(adSlot))
            || (this.queueManager.isImmersiveEnabled() && !hasImmersiveFlag(adSlot)))) {
      // Replacing a live adapter only logs; the new one still takes its place, because the factory
      // tracks just one.
      if (this.belowPlayerImmersiveAdapter != null
          && !this.belowPlayerImmersiveAdapter.isReleased()) {
        AdUtils.logError(null,
            "Overriding belowPlayerImmersiveAdLayoutRenderingAdapter when it is not released");
      }

      // The API argument is null when nothing is registered yet; a later
      // registerEngagementPanelApi call fills it in.
      final BelowPlayerImmersiveAdLayoutRenderingAdapter immersiveAdapter =
          new BelowPlayerImmersiveAdLayoutRenderingAdapter((AdLogger) adLoggerProvider.get(),
                adSlot,
                adOpportunity,
                (AdsEngagementPanelApi) this.adsEngagementPanelApi.orNull(),
                (PlaybackCache2) playbackCacheProvider.get(),
                (ElementsManager) elementsManagerProvider.get(),
                engagementTracker,
                interactionTracker,
                tickListener,
                clientSettings,
                queueManager, modalityManager);

      // Remembered so that register and unregister calls can reach this adapter.
      this.belowPlayerImmersiveAdapter = immersiveAdapter;
      return immersiveAdapter;
    } else if (PlaybackTriggerUtil.supports(BelowPlayerImmersiveFallbackLayoutRenderingAdapter.class,
            adSlot, adOpportunity)) {
      // The fallback adapter is not remembered, so it cannot receive an API later; without one,
      // creation fails here.
      if (!this.adsEngagementPanelApi.isPresent()) {
        throw new LayoutException(
            "No adsEngagementPanelApi set when trying to build immersive LRA",
            34);
      }
      return new BelowPlayerImmersiveFallbackLayoutRenderingAdapter((AdLogger) adLoggerProvider.get(),
            adSlot,
            adOpportunity,
            clientSettings,
            (AdsEngagementPanelApi) this.adsEngagementPanelApi.get(),
            (ElementsManager) elementsManagerProvider.get(), modalityManager);
    }

    throw new LayoutException("BelowPlayerImmersiveLayoutRenderingAdapterFactory invalid metadata",
        52);
  }

  @Override
  public final void registerEngagementPanelApi(AdsEngagementPanelApi adsEngagementPanelApi) {
    // A differing API only logs an error; the new API replaces the old one either way.
    if (this.adsEngagementPanelApi.isPresent()
        && !Objects.equals(this.adsEngagementPanelApi.get(), adsEngagementPanelApi)) {
      AdUtils.logError(null,
          "Received mismatching registration request for adsEngagementPanelApi");
    }

    this.adsEngagementPanelApi =
        new PresentOptional(adsEngagementPanelApi);

    final BelowPlayerImmersiveAdLayoutRenderingAdapter beloPlayerImmersiveAdapter =
        this.belowPlayerImmersiveAdapter;
    // With no remembered adapter, registration only updates the factory's own API.
    if (beloPlayerImmersiveAdapter != null) {
      final AdsEngagementPanelApi adapterAdsEngagementPanelApi =
          beloPlayerImmersiveAdapter.adsEngagementPanelApi;
      // Check that the adapter and the factory use the same passed-in adsEngagementPanelApi.
      if (adapterAdsEngagementPanelApi != null
          && !Objects.equals(adapterAdsEngagementPanelApi, adsEngagementPanelApi)) {
        AdUtils.logError(null,
            "[BelowPlayerImmersiveAdLayoutRenderingAdapter]"
                + "Received mismatching registration request for adsEngagementPanelApi");
      }

      // The adapter receives the new API even after a mismatch was logged.
      beloPlayerImmersiveAdapter.adsEngagementPanelApi = adsEngagementPanelApi;

      // An adapter in state 2 is rendered right away now that it has an API; in other nonzero
      // states it only keeps the API.
      final int adapterState = beloPlayerImmersiveAdapter.state;
      if (adapterState == 0) {
        throw null;
      } else if (adapterState == 2) {
        beloPlayerImmersiveAdapter.render();
      }
    }
  }

  @Override
  public final void unregisterEngagementPanelApi(AdsEngagementPanelApi adsEngagementPanelApi) {
    if (this.adsEngagementPanelApi.isPresent()
        && !Objects.equals(this.adsEngagementPanelApi.get(), adsEngagementPanelApi)) {
      AdUtils.logError(null,
          "Received mismatching unregistration request for adsEngagementPanelApi");
    }

    // Cleared even when the argument did not match the stored API.
    this.adsEngagementPanelApi = Optional.absent();

    final BelowPlayerImmersiveAdLayoutRenderingAdapter beloPlayerImmersiveAdapter =
        this.belowPlayerImmersiveAdapter;
    if (beloPlayerImmersiveAdapter != null) {
      final AdsEngagementPanelApi adapterAdsEngagementPanelApi =
          beloPlayerImmersiveAdapter.adsEngagementPanelApi;
      // Check that the adapter and the factory use the same passed-in adsEngagementPanelApi.
      if (adapterAdsEngagementPanelApi != null
          && !Objects.equals(adapterAdsEngagementPanelApi, adsEngagementPanelApi)) {
        AdUtils.logError(null,
            "[BelowPlayerImmersiveAdLayoutRenderingAdapter]"
                + "Received mismatching unregistration request for adsEngagementPanelApi");
      }

      final int adapterState = beloPlayerImmersiveAdapter.state;
      if (adapterState == 0) {
        throw null;
      }
      // Only an adapter in state 4 drops its API; in other states it keeps its reference.
      if (adapterState == 4) {
        beloPlayerImmersiveAdapter.adsEngagementPanelApi = null;
      }

      // A released adapter is forgotten, so later registrations no longer touch it and
      // createAdapter does not warn when building the next one.
      if (this.belowPlayerImmersiveAdapter.isReleased()) {
        this.belowPlayerImmersiveAdapter = null;
      }
    }
  }
}

/*
 * Turns a list of slot renderer messages into AdSlot objects and then registers and schedules each
 * slot through the store held by the registry AdLogger. createSlots keeps only entries that
 * AdSlotHelper.isInPlayerSlot accepts. For each one it swaps missing sub-messages for default
 * instances, reads the type-specific layout renderer chosen by slot-type ordinal, and builds an
 * AdOpportunity layout. A SlotException drops just that entry, after it is logged. scheduleSlots
 * then moves each enabled slot through a fixed order: validate and register its triggers and the
 * slot, add it as pending, pick a rendering adapter, mark the slot scheduled, validate and store
 * the layout, attach layout triggers, notify listeners, and finally call the adapter's
 * onSlotScheduled. createAndScheduleSlots chains the two methods, and the registry's store,
 * listener sets and event logger are the state every stage shares.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.text.TextUtils;

import java.time.Duration;
import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/** Builds AdSlots from AdSlotRenderers. */
public class AdSlotScheduler2 {

  /**
   * Within this class this logger is used only by createSlots to report build failures;
   * scheduleSlots reports through the registry's own eventLogger instead.
   */
  public final AdsClientEventLogger eventLogger;
  /**
   * Supplies the store, slot and layout listener sets, feature flags and event logger that
   * scheduleSlots uses, and the releaseSlot/removeSlot calls that undo a slot after it has been
   * added as pending.
   */
  private final AdLogger registry;

  public AdSlotScheduler2(AdLogger registry, AdsClientEventLogger eventLogger) {
    this.registry = registry;
    this.eventLogger = eventLogger;
  }

  /**
   * Returns an immutable list holding at most one AdSlot per input entry, in input order. Entries
   * rejected by isInPlayerSlot are skipped without logging. For example, three inputs where one is
   * not in-player and one lacks its layout extension yield a single slot and one logged error.
   */
  public final SlotList createSlots(
      SlotList adSlots, AdOpportunityContextModel opportunityContext) {
    // The expected size of 4 is only a capacity hint; the builder grows for longer inputs.
    ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
    int size = adSlots.size();
    for (int i = 0; i < size; i++) {
      // Each element is cast to SessionState, so the input list is expected to hold only that
      // type.
      SessionState adSlot = (SessionState) adSlots.get(i);
      if (AdSlotHelper.isInPlayerSlot(adSlot)) {
        try {
          // A missing config is replaced by the shared default instance, so the field reads below
          // never dereference null; the same fallback is repeated for every later read of
          // adSlot.configEntry.
          ConfigEntry configEntry = adSlot.configEntry;
          if (configEntry == null) {
            configEntry = ConfigEntry.defaultInstance;
          }
          String slotId = configEntry.slotId;
          ConfigEntry slotConfig = adSlot.configEntry;
          // forNumber returns null for a number with no enum constant, which is mapped to
          // SLOT_TYPE_UNSPECIFIED on the next lines.
          SlotType slotType =
              SlotType.forNumber((slotConfig == null ? ConfigEntry.defaultInstance : slotConfig).slotType);
          if (slotType == null) {
            slotType = SlotType.SLOT_TYPE_UNSPECIFIED;
          }
          if (slotConfig == null) {
            slotConfig = ConfigEntry.defaultInstance;
          }
          // Combined with slotType into the SlotLocation passed to the AdSlot constructor below.
          int slotPosition = slotConfig.slotPosition;
          FieldMessage entryTrigger = adSlot.entryTrigger;
          if (entryTrigger == null) {
            entryTrigger = FieldMessage.defaultInstance;
          }
          // Copies the expiration triggers into the slot's own list; scheduleSlots later rejects a
          // slot when this list is empty.
          SlotList expirationTriggers = SlotList.copyOf(adSlot.expirationTriggers);
          ConfigEntry payloadConfig = adSlot.configEntry;
          if (payloadConfig == null) {
            payloadConfig = ConfigEntry.defaultInstance;
          }
          BinaryPayload binaryPayload = payloadConfig.payload;
          if (binaryPayload == null) {
            binaryPayload = BinaryPayload.DEFAULT_INSTANCE;
          }
          // The payload Optional is always present: a config without a payload contributes the
          // default BinaryPayload instance.
          Optional payload =
              Optional.of(binaryPayload);
          // Each slot gets a fresh layout builder with layout type 1 and a new id from Ids.next();
          // the AdSlot itself draws a second, separate id further down.
          AdOpportunityBuilder layoutBuilder = AdOpportunity.newBuilder();
          layoutBuilder.setLayoutType(1);
          layoutBuilder.generatedId = Ids.next();
          ExtensionSetB rendererWrapper = adSlot.rendererWrapper;
          if (rendererWrapper == null) {
            rendererWrapper = ExtensionSetB.defaultInstance;
          }
          ExtensibleMessage renderer = rendererWrapper.renderer;
          if (renderer == null) {
            renderer = ExtensibleMessage.DEFAULT_INSTANCE;
          }
          ConfigEntry layoutConfig = adSlot.configEntry;
          if (layoutConfig == null) {
            layoutConfig = ConfigEntry.defaultInstance;
          }
          // Computed from the same configEntry in the same way as slotType, so the slot's location
          // type and the branch chosen below always agree.
          SlotType layoutSlotType = SlotType.forNumber(layoutConfig.slotType);
          if (layoutSlotType == null) {
            layoutSlotType = SlotType.SLOT_TYPE_UNSPECIFIED;
          }
          AdOpportunity layout;
          // Extracts the layout renderer that matches the slot type.
          switch (layoutSlotType.ordinal()) {
            // Ordinal 19 uses the ad break request extension and only its first item list.
            case 19: {
              UInt6 adBreakRequestRenderer = (UInt6) PlaybackUtils.readExtension(renderer, ReelWatchEndpointStatus.adBreakRequestLayoutRenderer);
              if (adBreakRequestRenderer == null) {
                throw new SlotException(
                    "AdBreakRequestAdLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_AD_BREAK_REQUEST.",
                    139);
              }
              ImageSource imageSource = adBreakRequestRenderer.metadata;
              if (imageSource == null) {
                imageSource = ImageSource.DEFAULT_INSTANCE;
              }
              // The metadata falls back to the default instance, so applyLayout always receives a
              // non-null source before the renderer and items are set.
              AdSlotHelper.applyLayout(imageSource, layoutBuilder);
              ExtensibleMessage renderingContent = adBreakRequestRenderer.renderingContent;
              if (renderingContent == null) {
                renderingContent = ExtensibleMessage.DEFAULT_INSTANCE;
              }
              // Uses the inner renderingContent as the layout renderer, not the outer renderer
              // message.
              layoutBuilder.setLayoutRenderer(renderingContent);
              layoutBuilder.setFirstItems(SlotList.copyOf(adBreakRequestRenderer.firstItems));
              layout = layoutBuilder.build();
              break;
            }
            // Ordinal 20 has the same shape as ordinal 19 but reads the playback tracking
            // extension.
            case 20: {
              ClientSdkStatusD playbackTrackingRenderer = (ClientSdkStatusD) PlaybackUtils.readExtension(renderer, ClientSafetyModule.layoutRendererOverride);
              if (playbackTrackingRenderer == null) {
                throw new SlotException(
                    "PlaybackTrackingAdLayoutRenderer cannot be found from AdSlotRenderer for SLOT_TYPE_PLAYBACK_TRACKING.",
                    139);
              }
              ImageSource imageSource = playbackTrackingRenderer.metadata;
              if (imageSource == null) {
                imageSource = ImageSource.DEFAULT_INSTANCE;
              }
              AdSlotHelper.applyLayout(imageSource, layoutBuilder);
              ExtensibleMessage renderingContent = playbackTrackingRenderer.renderingContent;
              if (renderingContent == null) {
                renderingContent = ExtensibleMessage.DEFAULT_INSTANCE;
              }
              layoutBuilder.setLayoutRenderer(renderingContent);
              layoutBuilder.setFirstItems(SlotList.copyOf(playbackTrackingRenderer.firstItems));
              layout = layoutBuilder.build();
              break;
            }
            // Ordinal 21 reads the in-feed extension only to check that it exists and to take its
            // metadata and first items.
            case 21: {
              ClientSdkStatusE inFeedRenderer = (ClientSdkStatusE) PlaybackUtils.readExtension(renderer, InFeedAdLayoutExtensions.inFeedLayoutRendererOverride);
              if (inFeedRenderer == null) {
                throw new SlotException(
                    "InFeedAdLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_IN_FEED.",
                    139);
              }
              ImageSource imageSource = inFeedRenderer.metadata;
              if (imageSource == null) {
                imageSource = ImageSource.DEFAULT_INSTANCE;
              }
              AdSlotHelper.applyLayout(imageSource, layoutBuilder);
              // Unlike most branches, the whole outer renderer becomes the layout renderer here,
              // and in the ordinal 12 branch.
              layoutBuilder.setLayoutRenderer(renderer);
              layoutBuilder.setFirstItems(SlotList.copyOf(inFeedRenderer.firstItems));
              layout = layoutBuilder.build();
              break;
            }
            // Ordinal 27 is the only branch that fills extraItems, which scheduleSlots later
            // attaches as layout trigger group 3.
            case 27: {
              AuthorEndorsementRenderer organicOverlayRenderer = (AuthorEndorsementRenderer) PlaybackUtils.readExtension(renderer, OrganicOverlayAdLayoutExtensions.embeddedPlayerMacros);
              if (organicOverlayRenderer == null) {
                throw new SlotException(
                    "InPlayerOrganicOverlayAdLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_IN_PLAYER_ORGANIC_OVERLAY.",
                    139);
              }
              ImageSource imageSource = organicOverlayRenderer.metadata;
              if (imageSource == null) {
                imageSource = ImageSource.DEFAULT_INSTANCE;
              }
              AdSlotHelper.applyLayout(imageSource, layoutBuilder);
              ExtensibleMessage renderingContent = organicOverlayRenderer.renderingContent;
              if (renderingContent == null) {
                renderingContent = ExtensibleMessage.DEFAULT_INSTANCE;
              }
              layoutBuilder.setLayoutRenderer(renderingContent);
              layoutBuilder.setFirstItems(SlotList.copyOf(organicOverlayRenderer.firstItems));
              // Copies the overlay renderer's extra items into the layout.
              layoutBuilder.setExtraItems(SlotList.copyOf(organicOverlayRenderer.extraItems));
              layout = layoutBuilder.build();
              break;
            }
            // Ordinal 12 fills first, secondary and third item lists, which scheduleSlots attaches
            // as groups 1, 2 and 5.
            case 12: {
              ClientMacrosB inPlayerRenderer = (ClientMacrosB) PlaybackUtils.readExtension(renderer, ClientMacrosA.viewabilityMacros);
              if (inPlayerRenderer == null) {
                throw new SlotException(
                    "InPlayerAdLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_IN_PLAYER.",
                    139);
              }
              ImageSource imageSource = inPlayerRenderer.metadata;
              if (imageSource == null) {
                imageSource = ImageSource.DEFAULT_INSTANCE;
              }
              AdSlotHelper.applyLayout(imageSource, layoutBuilder);
              layoutBuilder.setLayoutRenderer(renderer);
              layoutBuilder.setFirstItems(SlotList.copyOf(inPlayerRenderer.firstItems));
              layoutBuilder.setSecondaryItems(SlotList.copyOf(inPlayerRenderer.secondaryItems));
              layoutBuilder.setThirdItems(SlotList.copyOf(inPlayerRenderer.thirdItems));
              layout = layoutBuilder.build();
              break;
            }
            // Ordinal 10 has the same shape as ordinal 19, using the sequence item selection
            // extension.
            case 10: {
              SequenceItemRenderer sequenceItemRenderer = (SequenceItemRenderer) PlaybackUtils.readExtension(renderer, DefaultLocalizedStringDataModule.sequenceItemAdSelectionLayoutRenderer);
              if (sequenceItemRenderer == null) {
                throw new SlotException(
                    "SequenceItemAdSelectionLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_SEQUENCE_ITEM_AD_SELECTION.",
                    139);
              }
              ImageSource imageSource = sequenceItemRenderer.metadata;
              if (imageSource == null) {
                imageSource = ImageSource.DEFAULT_INSTANCE;
              }
              AdSlotHelper.applyLayout(imageSource, layoutBuilder);
              ExtensibleMessage renderingContent = sequenceItemRenderer.renderingContent;
              if (renderingContent == null) {
                renderingContent = ExtensibleMessage.DEFAULT_INSTANCE;
              }
              layoutBuilder.setLayoutRenderer(renderingContent);
              layoutBuilder.setFirstItems(SlotList.copyOf(sequenceItemRenderer.firstItems));
              layout = layoutBuilder.build();
              break;
            }
            // Ordinal 30 fills first and secondary items from the mini-app extension.
            case 30: {
              MiniAppRenderer miniAppRenderer = (MiniAppRenderer) PlaybackUtils.readExtension(renderer, MiniAppAdLayoutExtensions.miniAppLayoutRendererOverride);
              if (miniAppRenderer == null) {
                throw new SlotException(
                    "MiniAppInPlayerAdLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_MINI_APP_IN_PLAYER.",
                    139);
              }
              ImageSource imageSource = miniAppRenderer.metadata;
              if (imageSource == null) {
                imageSource = ImageSource.DEFAULT_INSTANCE;
              }
              AdSlotHelper.applyLayout(imageSource, layoutBuilder);
              ExtensibleMessage renderingContent = miniAppRenderer.renderingContent;
              if (renderingContent == null) {
                renderingContent = ExtensibleMessage.DEFAULT_INSTANCE;
              }
              layoutBuilder.setLayoutRenderer(renderingContent);
              layoutBuilder.setFirstItems(SlotList.copyOf(miniAppRenderer.firstItems));
              layoutBuilder.setSecondaryItems(SlotList.copyOf(miniAppRenderer.secondaryItems));
              layout = layoutBuilder.build();
              break;
            }
            // Ordinal 18 fills first and secondary items from the immersive extension.
            case 18: {
              BelowPlayerImmersiveRenderer immersiveRenderer = (BelowPlayerImmersiveRenderer) PlaybackUtils.readExtension(renderer, ImmersiveAdLayoutExtensions.layoutRendererImmersiveOverride);
              if (immersiveRenderer == null) {
                throw new SlotException(
                    "BelowPlayerImmersiveAdLayoutRenderer can not be found from AdSlotRenderer for SLOT_TYPE_BELOW_PLAYER_IMMERSIVE.",
                    139);
              }
              ImageSource imageSource = immersiveRenderer.metadata;
              if (imageSource == null) {
                imageSource = ImageSource.DEFAULT_INSTANCE;
              }
              AdSlotHelper.applyLayout(imageSource, layoutBuilder);
              ExtensibleMessage renderingContent = immersiveRenderer.renderingContent;
              if (renderingContent == null) {
                renderingContent = ExtensibleMessage.DEFAULT_INSTANCE;
              }
              layoutBuilder.setLayoutRenderer(renderingContent);
              layoutBuilder.setFirstItems(SlotList.copyOf(immersiveRenderer.firstItems));
              layoutBuilder.setSecondaryItems(SlotList.copyOf(immersiveRenderer.secondaryItems));
              layout = layoutBuilder.build();
              break;
            }
            // Any ordinal not listed above throws code 139, with the enum constant name in the
            // message.
            default:
              throw new SlotException(
                  "Unrecognized slot type when extracting layout from AdSlotRenderer: "
                      + layoutSlotType.name(),
                  139);
          }
          // One empty immutable list is passed for three constructor arguments. The entry trigger
          // is wrapped in an always-present Optional, and the layout built above is stored as
          // present.
          SlotList emptyTriggers;
          builder.add(
              new AdSlot(
                  slotId, SlotLocation.create(slotType, slotPosition),
                  1,
                  emptyTriggers = ImmutableList.of(),
                  emptyTriggers, emptyTriggers, Ids.next(),
                  payload, Optional.of(layout),
                  true,
                  Optional.of(entryTrigger),
                  expirationTriggers));
        } catch (SlotException e) {
          // Logged with category 3, the exception's code and a null slot, because no AdSlot exists
          // for this entry yet. Only SlotException is caught, so any other exception leaves the
          // method.
          this.eventLogger.logError(
              3,
              e.code,
              opportunityContext.externalContext,
              null);
          AdFeatureFlags.logWarning(
              null,
              "Failed to create slot from AdSlotRenderer: ".concat(String.valueOf(e.getMessage())));
        }
      }
    }
    // Builds the list from the slots collected so far.
    return builder.build();
  }

  /**
   * Entries that fail in createSlots never reach scheduling; only the slots built successfully are
   * scheduled.
   */
  public final void createAndScheduleSlots(
      SlotList adSlots, AdOpportunityContextModel opportunityContext) {
    // Creation fully completes before any scheduling starts.
    scheduleSlots(createSlots(adSlots, opportunityContext), opportunityContext);
  }

  /**
   * Runs the scheduling stages for each enabled slot and does not return a result. Each stage has
   * its own catch; a failure logs with a distinct category, continues with the next slot and skips
   * the remaining stages for this one.
   */
  public final void scheduleSlots(
      SlotList slots, AdOpportunityContextModel opportunityContext) {
    ImmutableList.Builder slotsBuilder = ImmutableList.builderWithExpectedSize(4);
    // Copies the given slots, in order, into the list that is iterated below.
    slotsBuilder.addAll(slots);
    List emptySlots = ImmutableList.of();
    int emptySize = ((ImmutableList) emptySlots).size();
    for (int i = 0; i < emptySize; i++) {
      AdSlot adSlot = (AdSlot) emptySlots.get(i);
      if (adSlot.enabled) {
        slotsBuilder.add(adSlot);
      }
    }
    SlotList allSlots = slotsBuilder.build();
    // An empty input does nothing, not even a request event.
    if (!allSlots.isEmpty()) {
      AdLogger adLogger = this.registry;
      int slotCount = ((ImmutableList) allSlots).size();
      for (int i = 0; i < slotCount; i++) {
        AdSlot adSlot = (AdSlot) allSlots.get(i);
        // A disabled slot gets no events and no store changes; the else branch only reads the
        // feature flags.
        if (adSlot.enabled) {
          ExternalContext externalContext = opportunityContext.externalContext;
          AdsClientEventLogger slotEventLogger = adLogger.eventLogger;
          // The schedule-requested event is logged before any validation, so every enabled slot
          // emits it even if a later check rejects it.
          slotEventLogger.logEvent(
              AdsClientEventType.ADS_CLIENT_EVENT_TYPE_SCHEDULE_SLOT_REQUESTED,
              adSlot,
              null,
              null,
              null,
              null,
              null,
              null,
              externalContext,
              null,
              null,
              false);
          SlotsStore slotsStore;
          Optional entryTrigger;
          SlotList expirationTriggers;
          Optional layoutOptional;
          // This block validates the slot and registers its triggers, and registers the slot only
          // at the very end. Failures here are logged with category 3 and skip the slot without
          // releaseSlot/removeSlot, because it has not been added as pending yet.
          try {
            slotsStore = adLogger.store;
            if (adSlot == null) {
              throw new SlotException("Slot was null", 5);
            }
            // TextUtils.isEmpty treats both null and a zero-length id as empty, giving code 139.
            if (TextUtils.isEmpty(adSlot.slotId)) {
              throw new SlotException("Slot ID was empty", 139);
            }
            entryTrigger = adSlot.entryTriggers;
            if (entryTrigger.isEmpty()) {
              throw new SlotException("Slot entry trigger was empty", 8);
            }
            // The entry trigger is registered before the V1 check, so a slot rejected with code
            // 141 on the next lines has already had its entry trigger registered.
            slotsStore.registerTrigger((FieldMessage) entryTrigger.get());
            if (!adSlot.v1EntryTriggers.isEmpty()) {
              throw new SlotException("V1 trigger as slot entry trigger is not supported for V2 slot", 141);
            }
            expirationTriggers = adSlot.expirationTriggers;
            // At least one expiration trigger is required (code 10); all of them are registered
            // before the V1 expiration check runs.
            if (expirationTriggers.isEmpty()) {
              throw new SlotException("Slot expiration trigger was empty", 10);
            }
            Iterator iterator = expirationTriggers.iterator();
            while (iterator.hasNext()) {
              slotsStore.registerTrigger((FieldMessage) iterator.next());
            }
            if (!adSlot.v1ExpirationTriggers.isEmpty()) {
              throw new SlotException("V1 triggers as slot expiration triggers are not supported for V2 slot", 141);
            }
            // Kept in a local so the later stages can call get() on it; this check ensures it is
            // present.
            layoutOptional = adSlot.layout;
            if (layoutOptional.isEmpty()) {
              throw new SlotException("V2 slot has no fulfilled layout.", 139);
            }
            // Runs only after every check above has passed.
            slotsStore.registerSlot(adSlot, externalContext);
          } catch (SlotException e) {
            adLogger.eventLogger.logError(3, e.code, externalContext, adSlot);
            AdFeatureFlags featureFlags = adLogger.featureFlags;
            e.toString();
            continue;
          }
          // From this point on, each failure path calls releaseSlot and removeSlot with true to
          // undo the pending state.
          slotsStore.addPendingSlot(adSlot);
          try {
            // The state created for the registered slot holds the adapter and layout set by the
            // later stages; if none is found the slot fails with code 15.
            SlotState slotState = slotsStore.getSlotState(adSlot);
            if (slotState == null) {
              throw new SlotException("Can't find the slot state.", 15);
            }
            RenderingAdapterRegistrar registrar = slotsStore.registrar;
            AdOpportunity layout = (AdOpportunity) layoutOptional.get();
            SlotType slotType = adSlot.getSlotType();
            RenderingAdapter renderingAdapter;
            // Chooses the rendering adapter by slot-type ordinal, mostly building it from the
            // registrar's providers. Ordinals 10, 20 and 30 never yield an adapter here: every
            // path through them ends in a SlotException, code 55 once their own checks pass, so
            // such slots are logged, released and removed.
            switch (slotType.ordinal()) {
              case 10:
                throw new SlotException("ReelAdsExternalApi is not present.", 55);
              // Two overlay layout types use InPlayerAdLayoutRenderingAdapter. The organic media
              // player overlay type needs both overlay APIs and uses OrganicOverlayController, and
              // any other layout type fails with code 59.
              case 12: {
                LayoutType layoutType = layout.layoutType;
                if (layoutType != LayoutType.LAYOUT_TYPE_IN_PLAYER_ORGANIC_OVERLAY_AD
                    && layoutType != LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY) {
                  if (layoutType != LayoutType.LAYOUT_TYPE_ORGANIC_MEDIA_PLAYER_AD_OVERLAY) {
                    throw new SlotException("Rendering adapter not found for IN_PLAYER slot with layout type: " + layoutType.description, 59);
                  }
                  // The no-op filter and no-op callback instances stand for an absent API here, so
                  // matching either one fails with code 23.
                  if (registrar.noopFilter.equals(NoopTimestampFilter.INSTANCE)) {
                    throw new SlotException("OrganicTimestampsOverlayApi is not present.", 23);
                  }
                  if (registrar.noopCallback.equals(NoopElementFilter.INSTANCE)) {
                    throw new SlotException("AdElementsOverlayApi is not present.", 23);
                  }
                  AdLogger slotManager = (AdLogger) registrar.adLoggerProvider.get();
                  AdFeatureFlags logger = registrar.logger;
                  renderingAdapter = new OrganicOverlayController(adSlot, layout, slotManager, logger);
                } else {
                  AdLogger slotManager = (AdLogger) registrar.adLoggerProvider.get();
                  NoopElementFilter noopCallback = registrar.noopCallback;
                  AdFeatureFlags logger = registrar.logger;
                  InteractionLogger interactionLogger = registrar.interactionLogger;
                  renderingAdapter = new InPlayerAdLayoutRenderingAdapter(adSlot, layout, slotManager, logger, interactionLogger);
                }
                break;
              }
              // The engagement tracker provider returns an Optional, and an empty one passes null
              // into the adapter.
              case 18: {
                AdLogger slotManager = (AdLogger) registrar.adLoggerProvider.get();
                ElementsManager elementsManager = (ElementsManager) registrar.elementsManagerProvider.get();
                EngagementTracker engagementTracker = (EngagementTracker) ((Optional) registrar.engagementTrackerProvider.get()).orElse(null);
                SurfaceHelper surfaceHelper = registrar.surfaceHelper;
                AdFeatureFlags logger = registrar.logger;
                InteractionLogger interactionLogger = registrar.interactionLogger;
                AdsClientEventLogger adsEventLogger = registrar.adsEventLogger;
                VisibilityTracker visibilityTracker = registrar.visibilityTracker;
                renderingAdapter = new BelowPlayerImmersiveRenderingAdapter(adSlot, layout, slotManager, elementsManager, engagementTracker, surfaceHelper, logger, interactionLogger, registrar, adsEventLogger, visibilityTracker);
                break;
              }
              // A missing opportunity type becomes OPPORTUNITY_TYPE_UNSPECIFIED, and the
              // experiment flag is read once and passed to the handler as a plain boolean.
              case 19: {
                AdLogger slotManager = (AdLogger) registrar.adLoggerProvider.get();
                ContentRendererV2 contentRenderer = (ContentRendererV2) registrar.contentRendererProvider.get();
                ExactDrmLicenseChecker licenseChecker = (ExactDrmLicenseChecker) registrar.licenseCheckerProvider.get();
                CustomManifestHandler customManifestHandler = (CustomManifestHandler) registrar.customManifestHandlerProvider.get();
                Executor executor = registrar.executor;
                ExactDrmSessionManager sessionManager = (ExactDrmSessionManager) registrar.sessionManagerProvider.get();
                OpportunityType opportunityType = (OpportunityType) opportunityContext.opportunityType.orElse(OpportunityType.OPPORTUNITY_TYPE_UNSPECIFIED);
                ExperimentRegistry experimentRegistry = registrar.experimentRegistry;
                boolean flagEnabled = experimentRegistry.isFlagEnabled(3, 45863713L);
                renderingAdapter = new AdBreakLayoutHandler(adSlot, layout, slotManager, contentRenderer, licenseChecker, customManifestHandler, executor, sessionManager, opportunityType, flagEnabled);
                break;
              }
              case 20: {
                LayoutType layoutType = layout.layoutType;
                // Ordinal 20 accepts only the discovery playback tracker layout; any other layout
                // type fails with code 59, and a missing reel page identifier fails with code 144.
                if (layoutType != LayoutType.LAYOUT_TYPE_DISCOVERY_PLAYBACK_TRACKER) {
                  throw new SlotException("Rendering adapter not found for PLAYBACK_TRACKING slot with layout type: " + layoutType.description, 59);
                }
                if (opportunityContext.reelPageIdentifier.isEmpty()) {
                  throw new SlotException("Reel page identifier is not present in AdOpportunityContextModel.", 144);
                }
                throw new SlotException("ReelAdsExternalApi is not present.", 55);
              }
              // The section-list API provider is queried once to check for null (code 23) and
              // again to get the instance passed to the adapter.
              case 21: {
                DependencyProvider sectionListMutationApiProvider = registrar.sectionListMutationApiProvider;
                if (sectionListMutationApiProvider.get() == null) {
                  throw new SlotException("SectionListMutationApi is not present.", 23);
                }
                PlaybackCache2 playbackCache = (PlaybackCache2) registrar.playbackCacheProvider.get();
                AdLogger slotManager = (AdLogger) registrar.adLoggerProvider.get();
                SectionListMutationApi sectionListMutationApi = (SectionListMutationApi) sectionListMutationApiProvider.get();
                AdFeatureFlags logger = registrar.logger;
                // True only when the opportunity type is present and equals the browse ad break
                // value and the flag is enabled; with no opportunity type, && short-circuits and
                // the flag is never read.
                boolean browseAdBreakEnabled =
                    opportunityContext.opportunityType.equals(Optional.of(OpportunityType.OPPORTUNITY_TYPE_BROWSE_AD_BREAK_SERVICE_RESPONSE_RECEIVED))
                        && registrar.experimentRegistry.isFlagEnabled(3, 45863713L);
                renderingAdapter = new InFeedDynamicSectionListRenderingAdapter(adSlot, layout, slotManager, sectionListMutationApi, browseAdBreakEnabled);
                break;
              }
              case 30:
                if (opportunityContext.reelPageIdentifier.isEmpty()) {
                  throw new SlotException("Reel page identifier is not present in AdOpportunityContextModel.", 144);
                }
                throw new SlotException("ReelAdsExternalApiV2 is not present.", 55);
              // When adsState is not NONE, a missing content CPN or cue source fails at once with
              // code 152; when it is NONE only a warning is logged. Either way, the null check
              // below still requires a playback, so a missing one fails with code 152 in both
              // cases.
              case 27: {
                PlaybackCache2 playbackCache = (PlaybackCache2) registrar.playbackCacheProvider.get();
                SharedStateHolder sharedStateHolder = (SharedStateHolder) registrar.sharedStateHolderProvider.get();
                OverlayMode adsState = registrar.adsState;
                if (adsState != OverlayMode.NONE) {
                  String contentCpn = (String) opportunityContext.contentCpn.orElse(null);
                  if (contentCpn == null || playbackCache.getCueSource(contentCpn) == null) {
                    throw new SlotException("ContentVideoPlayback is not present during OrganicTransitionOverlayLayout validation.", 152);
                  }
                } else {
                  AdFeatureFlags logger = registrar.logger;
                  AdFeatureFlags.logWarning(null, "AdTransitionOverlayApi is not present during OrganicTransitionOverlayLayout validation.");
                }
                String cueCpn = (String) opportunityContext.contentCpn.orElse(null);
                // The playback is looked up again from the CPN, and a missing CPN gives null
                // without calling getCueSource.
                ContentVideoPlayback contentVideoPlayback = cueCpn == null ? null : playbackCache.getCueSource(cueCpn);
                if (contentVideoPlayback == null) {
                  throw new SlotException("ContentVideoPlayback is null", 152);
                }
                AdLogger slotManager = (AdLogger) registrar.adLoggerProvider.get();
                CustomManifestHandler customManifestHandler = (CustomManifestHandler) registrar.customManifestHandlerProvider.get();
                VisibilityTracker visibilityTracker = registrar.visibilityTracker;
                AdFeatureFlags logger = registrar.logger;
                Clock5 clock = registrar.clock;
                MainThreadHelper mainThreadHelper = registrar.mainThreadHelper;
                int baseValue = Defaults.BASE_VALUE;
                Duration duration = Duration.ZERO;
                ServiceHelper serviceHelper = (ServiceHelper) registrar.serviceHelperProvider.get();
                InteractionLogger interactionLogger = registrar.interactionLogger;
                renderingAdapter = new TransitionCueScheduler(
                        adSlot, layout, slotManager,
                        customManifestHandler,
                        contentVideoPlayback,
                        serviceHelper,
                        playbackCache,
                        sharedStateHolder,
                        mainThreadHelper,
                        interactionLogger
                );
                break;
              }
              // Any other ordinal fails with code 59, and the message names both the slot type and
              // the layout type.
              default:
                throw new SlotException("Rendering adapter not found for slot type: " + adSlot.getSlotType().name() + ", layout type: " + layout.layoutType.description, 59);
            }
            // The adapter is stored before the exit triggers are attached, so the later
            // onSlotScheduled stage can find it in the slot state.
            slotState.adapter = renderingAdapter;
            // The entry trigger is attached as exit group 8 and the expiration triggers as group
            // 6; attaching may throw TimelineException, which this catch also handles.
            slotsStore.attachExitTriggers(slotState, SlotList.of(entryTrigger.get()), 8, opportunityContext);
            slotsStore.attachExitTriggers(slotState, expirationTriggers, 6, opportunityContext);
          } catch (SlotException | TimelineException e) {
            // Logged as category 4; releaseSlot and removeSlot with true undo the pending slot
            // before the loop continues.
            adLogger.eventLogger.logError(4, ((HasErrorCode) e).getErrorCode(), externalContext, adSlot);
            AdFeatureFlags featureFlags = adLogger.featureFlags;
            e.toString();
            adLogger.releaseSlot(adSlot, true);
            adLogger.removeSlot(adSlot, true);
            continue;
          }
          // The slot counts as scheduled and its listeners are told so before the layout is
          // validated, so a listener may see onSlotScheduled for a slot that a layout check later
          // removes.
          slotEventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_SLOT_SCHEDULED, adSlot, null, null, null, null, null, null, externalContext, null, null, false);
          slotsStore.markSlotScheduled(adSlot);
          for (AdSlotListener slotListener : (Set<AdSlotListener>) adLogger.slotListeners) {
            slotListener.onSlotScheduled(adSlot);
          }
          // The get() is safe because the validation block rejects a slot whose layout is empty.
          AdOpportunity layout = (AdOpportunity) layoutOptional.get();
          slotEventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_SCHEDULE_LAYOUT_REQUESTED, adSlot, layout, null, null, null, null, null, externalContext, null, null, false);
          // Layout checks run in order: non-empty id (140), at least one exit trigger (30), an
          // adapter for every exit trigger type (11), no V1 exit triggers (141), server rendering
          // content (140), then a slot state (15) that reports it is scheduled (137).
          try {
            if (TextUtils.isEmpty(layout.layoutId)) {
              throw new ErrorCodeException2("Layout ID was empty", 140);
            }
            if (layout.getExitTriggers().isEmpty()) {
              throw new ErrorCodeException2("Layout has no exit triggers.", 30);
            }
            // For example, with two exit triggers where only the second has an unregistered type,
            // the first passes and the second throws code 11, naming its type.
            Iterator iterator = layout.getExitTriggers().listIterator(0);
            while (iterator.hasNext()) {
              FieldMessage trigger = (FieldMessage) iterator.next();
              TriggerAdapterRegistry triggerRegistry = slotsStore.triggerRegistry;
              // A trigger number with no enum constant is checked, and reported, as
              // TRIGGER_TYPE_UNSPECIFIED.
              TriggerType triggerType = TriggerType.forNumber(trigger.triggerType);
              if (triggerType == null) {
                triggerType = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
              }
              if (!triggerRegistry.hasAdapter(triggerType)) {
                TriggerType unregisteredType = TriggerType.forNumber(trigger.triggerType);
                if (unregisteredType == null) {
                  unregisteredType = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
                }
                throw new ErrorCodeException2("No trigger adapter registered for layout with trigger of type: " + unregisteredType.name(), 11);
              }
            }
            if (!layout.getV1ExitTriggers().isEmpty()) {
              throw new ErrorCodeException2("V1 triggers as layout exit triggers are not supported for V2 slot", 141);
            }
            if (!layout.renderingContent.hasContent()) {
              throw new ErrorCodeException2("V2 Layout has no server rendering content.", 140);
            }
            SlotState slotState = slotsStore.getSlotState(adSlot);
            if (slotState == null) {
              throw new SlotException("Can't find the slot state.", 15);
            }
            // The isScheduled check relies on markSlotScheduled having been called earlier in this
            // same iteration.
            if (!slotState.isScheduled()) {
              throw new SlotException("The slot has not been scheduled before.", 137);
            }
            // Records layout status 2 and the layout on the slot state; the next stage reads the
            // layout back from the state rather than from the local.
            slotState.layoutStatus = 2;
            slotState.layout = layout;
          } catch (SlotException | ErrorCodeException2 e) {
            // Logged as category 14 together with the layout, then the slot is released and
            // removed.
            adLogger.eventLogger.logErrorWithAd(14, ((HasErrorCode) e).getErrorCode(), externalContext, adSlot, layout);
            AdFeatureFlags featureFlags = adLogger.featureFlags;
            e.toString();
            adLogger.releaseSlot(adSlot, true);
            adLogger.removeSlot(adSlot, true);
            continue;
          }
          try {
            SlotState slotState = slotsStore.getSlotState(adSlot);
            if (slotState == null) {
              throw new SlotException("Can't find the slot state.", 15);
            }
            AdOpportunity scheduledLayout = slotState.layout;
            // Attaches each layout item list under its own group number: first 1, secondary 2,
            // extra 3, third 5. These match the lists filled per slot type in createSlots.
            slotsStore.attachLayoutTriggers(slotState, scheduledLayout.firstItems, 1, opportunityContext);
            slotsStore.attachLayoutTriggers(slotState, scheduledLayout.secondaryItems, 2, opportunityContext);
            slotsStore.attachLayoutTriggers(slotState, scheduledLayout.extraItems, 3, opportunityContext);
            slotsStore.attachLayoutTriggers(slotState, scheduledLayout.thirdItems, 5, opportunityContext);
          } catch (SlotException | TimelineException e) {
            // Logged as category 9; a TimelineException from attaching is handled the same way as
            // a missing state.
            adLogger.eventLogger.logErrorWithAd(9, ((HasErrorCode) e).getErrorCode(), externalContext, adSlot, layout);
            AdFeatureFlags featureFlags = adLogger.featureFlags;
            e.toString();
            adLogger.releaseSlot(adSlot, true);
            adLogger.removeSlot(adSlot, true);
            continue;
          }
          // adLogger.eventLogger is the same object as the local slotEventLogger used for the slot
          // events above.
          adLogger.eventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_LAYOUT_SCHEDULED, adSlot, layout, null, null, null, null, null, externalContext, null, null, false);
          // Layout listeners are notified only after the layout triggers are attached.
          for (AdLayoutListener layoutListener : (Set<AdLayoutListener>) adLogger.layoutListeners) {
            layoutListener.onLayoutScheduled(layout);
          }
          try {
            // Reads through adLogger.store, the same store as slotsStore, to fetch the adapter
            // saved in the adapter stage.
            SlotState slotState = adLogger.store.getSlotState(adSlot);
            if (slotState == null) {
              throw new SlotException("Can't find the slot state.", 15);
            }
            RenderingAdapter renderingAdapter = slotState.adapter;
            // A null adapter fails with code 147 instead of throwing NullPointerException on the
            // call below.
            if (renderingAdapter == null) {
              throw new SlotException("Can't find the registered rendering adapter.", 147);
            }
            // The adapter is started last, after every registration, trigger attachment and
            // listener notification for this slot.
            renderingAdapter.onSlotScheduled();
          } catch (SlotException e) {
            // Logged as category 16, then the slot is released and removed like the other failures
            // after it became pending.
            adLogger.eventLogger.logErrorWithAd(16, ((HasErrorCode) e).getErrorCode(), externalContext, adSlot, layout);
            AdFeatureFlags featureFlags = adLogger.featureFlags;
            e.toString();
            adLogger.releaseSlot(adSlot, true);
            adLogger.removeSlot(adSlot, true);
            continue;
          }
          // On success the slot is released with false, while every failure path after
          // addPendingSlot passes true and also removes the slot.
          adLogger.releaseSlot(adSlot, false);
        } else {
          // Disabled slots skip every stage and emit no events.
          AdFeatureFlags featureFlags = adLogger.featureFlags;
        }
      }
    }
  }
}

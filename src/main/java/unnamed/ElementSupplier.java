/*
 * Packs one of several deferred computations into a single Supplier: the constructor stores three
 * untyped values and a case index, and get() casts them according to that index and runs the
 * matching branch. Case 0 creates a controller from a factory, cases 1 and 3 build ad slots with
 * their trigger lists, and case 2 maps cue point selections to ad break requests. Cases 4 and 5
 * delegate to AdSlotCoordinator.createSlotsFromAdRenderers, while 6, 7 and any other index call
 * finishFuture. Nothing runs until get() is called, and each call computes its result again.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

/** A supplier whose result is chosen by the case index it was created with. */
public final class ElementSupplier implements Supplier {
    /**
     * Picks the branch of get() and with it the type each of the three fields must hold; a
     * mismatch fails with ClassCastException only when get() runs.
     */
    private final int caseIndex;
    public final Object input;
    public final Object provider;
    public final Object context;

    @Override
    public Object get() {
        // Cases appear out of numeric order, but each one returns, so none falls through into the
        // next.
        switch (caseIndex) {
            case 0:
                // Used by ControllerFactoryRegistry.createTree with the factory, the possibly
                // replaced context and the ElementsSizeNode.
                return ((AdFeatureFlags) provider).createController((CommandListener2) context, (ElementsSizeNode) input);
            case 1:
                // Stays empty unless every check below passes and is returned either way.
                List slots = new ArrayList<>();
                AdOpportunity layout = (AdOpportunity) context;
                if (layout.isLayoutOfType(LayoutType.LAYOUT_TYPE_MEDIA, MediaStateInput.class)) {
                    MediaLayoutState newMediaState = (MediaLayoutState) layout.getLayoutInput(MediaStateInput.class);
                    // An OverrideMediaStateInput, when present, takes precedence over the layout's
                    // MediaStateInput.
                    if (layout.hasLayoutInput(OverrideMediaStateInput.class)) {
                        newMediaState = (MediaLayoutState) layout.getLayoutInput(OverrideMediaStateInput.class);
                    }
                    MediaLayoutTracker tracker = (MediaLayoutTracker) input;
                    LayoutInfoLoader layoutListener = tracker.layoutListener;
                    CachedEntityStore visibility = tracker.visibility;
                    // The layout info load starts for every media layout, before the lockscreen
                    // checks, and its future becomes one of the slot inputs.
                    ListenableFuture layoutInfoFuture = layoutListener.load(newMediaState);
                    VideoFlags config = CommonUtils.getConfigOrDefault(visibility);
                    SlotType lockScreenSlotType = SlotType.SLOT_TYPE_LOCKSCREEN;
                    // A lockscreen slot is built only when the config flag is set, tracker.clock
                    // contains the lockscreen type, the provider is a player-bytes slot carrying
                    // ContentVideoIdInput and CommentSourceInput, and the layout is of media type.
                    if (config.lockscreenSlotsEnabled && tracker.clock.contains(lockScreenSlotType)) {
                        AdSlot playerBytesSlot = (AdSlot) provider;
                        if (playerBytesSlot.isSlotOfType(SlotType.SLOT_TYPE_PLAYER_BYTES, ContentVideoIdInput.class, CommentSourceInput.class)
                                && layout.isLayoutOfType(LayoutType.LAYOUT_TYPE_MEDIA)) {
                            // Special media-state kinds use findSlot, all others getSlot, on the
                            // same logger provider's result.
                            AdProgressListener adSlotId = MediaLayoutState.isSpecialKind(newMediaState.getKind())
                                    ? ((ProgressListenerFactory) tracker.loggerProvider.get()).findSlot(playerBytesSlot, layout)
                                    : ((ProgressListenerFactory) tracker.loggerProvider.get()).getSlot(playerBytesSlot, layout);
                            AdSlotCoordinator coordinator = (AdSlotCoordinator) tracker.ratingProvider.get();
                            String layoutId = layout.layoutId;
                            String playerbytesSlotId = (String) playerBytesSlot.getSlotInput(ContentVideoIdInput.class);
                            PlayerResponse slotAdapter = (PlayerResponse) playerBytesSlot.getSlotInput(CommentSourceInput.class);
                            AdBreakPosition triggers = (AdBreakPosition) playerBytesSlot.getSlotInput(BreakPositionInput.class);
                            AdIdGenerator slotService = (AdIdGenerator) coordinator.slotSource;
                            AdCountMetadata metadata = AdCountMetadata.EMPTY;
                            // This session id becomes the new slot's id and the id that the
                            // slot-entered and slot-exited triggers watch.
                            String lockScreenSlotId = slotService.getCurrentSessionId();
                            // The fixed-size Arrays.asList view is copied into an ArrayList before
                            // SlotMetadata.fromList receives it.
                            List slotInputs = new ArrayList<>(Arrays.asList(new SlotInput[] {
                                    new LayoutIdInput(layoutId),
                                    new ProgressListenerInput(adSlotId),
                                    new CommentSourceInput(slotAdapter),
                                    new AdCountInput(metadata),
                                    new MediaStateInput(newMediaState),
                                    new BreakPositionInput(triggers),
                                    new LayoutInfoFutureInput(layoutInfoFuture)}));
                            // Each trigger takes its key from generateKeyFor with its own type;
                            // this one watches the layout's id, and the new-playback trigger
                            // watches the player-bytes slot's content video id.
                            LayoutIdEnteredTrigger baseTrigerBuilder =
                                    new LayoutIdEnteredTrigger(
                                            slotService.generateKeyFor(TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED),
                                            TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED,
                                            false,
                                            layoutId);
                            SlotIdEnteredTrigger baseTrigerBuilder1 =
                                    new SlotIdEnteredTrigger(
                                            slotService.generateKeyFor(TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED),
                                            TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED,
                                            false,
                                            lockScreenSlotId);
                            NewPlaybackAfterContentTrigger baseTrigerBuilder2 =
                                    new NewPlaybackAfterContentTrigger(
                                            slotService.generateKeyFor(
                                                    TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID),
                                            TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID,
                                            false,
                                            playerbytesSlotId,
                                            false);
                            SlotIdExitedTrigger baseTrigerBuilder3 =
                                    new SlotIdExitedTrigger(
                                            slotService.generateKeyFor(TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED),
                                            TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED,
                                            false,
                                            lockScreenSlotId);
                            // The three trigger lists are passed in order: the layout-entered
                            // trigger, the slot-entered trigger, then the new-playback and
                            // slot-exited pair.
                            slots.add(
                                    AdSlot.create(
                                            lockScreenSlotId,
                                            lockScreenSlotType,
                                            ImmutableList.of(baseTrigerBuilder),
                                            ImmutableList.of(baseTrigerBuilder1),
                                            ImmutableList.of(baseTrigerBuilder2, baseTrigerBuilder3),
                                            SlotMetadata.fromList(slotInputs)));
                        }
                    }
                }
                ((MediaLayoutTracker) input).lastLayoutId = layout.layoutId;
                // lastLayoutId was set just above on every path through case 1, so it changes even
                // when this list is empty.
                return slots;
            case 3:
                // Builds the single below-player immersive slot for the given content video.
                AdIdGenerator belowPlayerService =
                        (AdIdGenerator) ((AdSlotCoordinator) ((WatchNextListenerAdapter) input).adsProvider.get()).slotSource;
                SlotType belowPlayerSlotType = SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE;
                // Serves both as the slot's id and as the id watched by the scheduled and exited
                // triggers.
                String belowPlayerSlotId = belowPlayerService.getCurrentSessionId();
                String contentVideoId = (String) provider;
                SlotInput[] belowPlayerInputs = new SlotInput[5];
                belowPlayerInputs[0] = new ContentVideoIdInput(contentVideoId);
                QueueParams response = ((WatchNextResult) context).response;
                GeneratedMessageLite.ExtendableMessage renderer = response.renderer;
                // A null renderer falls back to ExtensionContainer's default instance, and an
                // unset renderer extension to the extension's default value.
                if (renderer == null) {
                    renderer = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension rendererExtension = ExtensionAccess.checkIsLite(SlotRendererExtension.renderer);
                ExtensionAccess.verifyExtensionContainingType(renderer, rendererExtension);
                Object storedRenderer = ExtensionAccess.getField(renderer, rendererExtension);
                SlotRenderer slotRenderer = (SlotRenderer) (storedRenderer == null
                        ? rendererExtension.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(rendererExtension, storedRenderer));
                belowPlayerInputs[1] = new SlotRendererInput(slotRenderer);
                SlotConfig slotConfig = response.slotConfig;
                // A null slotConfig is replaced by SlotConfig.DEFAULT_INSTANCE.
                belowPlayerInputs[2] = new SlotConfigInput(slotConfig == null ? SlotConfig.DEFAULT_INSTANCE : slotConfig);
                // Fixed inputs: an empty id map at index 3 and TRUE at index 4 of the five-element
                // array.
                belowPlayerInputs[3] = new IdSetInput(ImmutableMap.of());
                belowPlayerInputs[4] = new BooleanInput(Boolean.TRUE);
                SlotMetadata belowPlayerSlotInputs = SlotMetadata.of(belowPlayerInputs);
                BeforeContentStartedTrigger beforeContentTrigger =
                        new BeforeContentStartedTrigger(
                                belowPlayerService.generateKeyFor(TriggerType.TRIGGER_TYPE_BEFORE_CONTENT_VIDEO_ID_STARTED),
                                TriggerType.TRIGGER_TYPE_BEFORE_CONTENT_VIDEO_ID_STARTED,
                                false,
                                contentVideoId);
                SlotIdScheduledTrigger scheduledTrigger =
                        new SlotIdScheduledTrigger(
                                belowPlayerService.generateKeyFor(TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED),
                                TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED,
                                false,
                                belowPlayerSlotId);
                NewPlaybackAfterContentTrigger newPlaybackTrigger =
                        new NewPlaybackAfterContentTrigger(
                                belowPlayerService.generateKeyFor(
                                        TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID),
                                TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID,
                                false,
                                contentVideoId,
                                false);
                SlotIdExitedTrigger exitedTrigger =
                        new SlotIdExitedTrigger(
                                belowPlayerService.generateKeyFor(TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED),
                                TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED,
                                false,
                                belowPlayerSlotId);
                // Returns exactly one slot, unlike case 1, which may return none.
                return ImmutableList.of(
                        AdSlot.create(
                                belowPlayerSlotId,
                                belowPlayerSlotType,
                                ImmutableList.of(beforeContentTrigger),
                                ImmutableList.of(scheduledTrigger),
                                ImmutableList.of(newPlaybackTrigger, exitedTrigger),
                                belowPlayerSlotInputs));
            case 5:
                RendererSlotPlanner planner = (RendererSlotPlanner) input;
                AdSlotCoordinator plannerCoordinator = (AdSlotCoordinator) (planner.coordinatorProvider.obtain());
                WatchStateStore plannerWatchState = (WatchStateStore) planner.watchStateProvider.obtain();
                // Passes the watch-state store, the renderer list held in context and the string
                // held in provider.
                return AdSlotCoordinator.createSlotsFromAdRenderers(plannerWatchState, (List) context, (String) provider);
            case 4:
                WatchNextListenerAdapter adapter2 = (WatchNextListenerAdapter) input;
                AdSlotCoordinator coordinator2 =
                        (AdSlotCoordinator) (adapter2.adsProvider.get());
                WatchStateStore endscreenInteraction2 = (WatchStateStore) adapter2.playerProvider.get();
                ImmutableList.builderWithExpectedSize(4);
                WatchNextResult response2 = (WatchNextResult) context;
                List adRenderers = response2.getAdRenderers();
                // Same delegation as case 5, but the renderer list comes from the WatchNextResult
                // and the store from the adapter's playerProvider.
                return AdSlotCoordinator.createSlotsFromAdRenderers(endscreenInteraction2, adRenderers, (String) provider);
            case 2:
                CuePointListener listener =
                        (CuePointListener) input;
                CueSource cueManager = listener.clock;
                PlayerResponse playerIdSupplier = listener.playerState;
                String contentCpn = listener.contentCpn;
                GeneratedMessageLite.Builder builder = PlaybackRequestParams.DEFAULT_INSTANCE.newBuilderForType();
                SelectionResult result = (SelectionResult) context;
                // Each SessionState, in list order, is set as an extension on a fresh
                // ExtensionContainer that is then passed to builder.bi.
                for (int i = 0; i < result.adSlotRenderers.size(); i++) {
                    SessionState sessionState = (SessionState) result.adSlotRenderers.get(i);
                    GeneratedMessageLite.ExtendableBuilder builder2 = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
                    builder2.setExtension(SessionStateExtensions.sessionState, sessionState);
                    builder.bi((ExtensionContainer) builder2.build());
                }
                // Passthrough bytes are copied only when the data exists and bit 1 of its
                // bitField0 is set; bit 128 of flags is set together with the bytes.
                if (result.passthroughData != null && (result.passthroughData.bitField0 & 1) != 0) {
                    BuilderAccess.copyOnWrite(builder);
                    PlaybackRequestParams messageLite = (PlaybackRequestParams) BuilderAccess.instance(builder);
                    ByteString byteString = result.passthroughData.data;
                    // getClass() throws NullPointerException on a null ByteString before anything
                    // is stored.
                    byteString.getClass();
                    messageLite.flags |= 128;
                    messageLite.extra = byteString;
                }
                MediaTrackInfo nowPlayingState =
                        (MediaTrackInfo) provider;
                PlaybackRequestParams request = (PlaybackRequestParams) builder.build();
                // One parcel built from the shared request goes to the single mapper, with 0L as
                // its second argument.
                AdPlaybackParcel playbackParcel = new AdPlaybackParcel(request, 0L);
                // Renderers pass through SlotEntryFilter(4), and each remaining one is mapped by
                // one AdBreakRequestMapper and collected in stream order into an ImmutableList.
                return (List) result.adSlotRenderers.stream()
                        .filter(new SlotEntryFilter(4))
                        .map(
                                new AdBreakRequestMapper(
                                        listener,
                                        contentCpn,
                                        playerIdSupplier,
                                        cueManager,
                                        playbackParcel,
                                        nowPlayingState))
                        .collect(ImmutableList.toImmutableList());
            case 6:
                AdsSlotIngestor ingestor = (AdsSlotIngestor) context;
                ListenableFuture future = (ListenableFuture) provider;
                // Cases 6, 7 and any unknown index make the same call: context must be an
                // AdsSlotIngestor and provider a ListenableFuture.
                return ((PlayerRequestRouter) input).finishFuture(ingestor, future);
            case 7:
            default:
                AdsSlotIngestor ingestor2 = (AdsSlotIngestor) context;
                ListenableFuture future2 = (ListenableFuture) provider;
                return ((PlayerRequestRouter) input).finishFuture(ingestor2, future2);
        }


    }

    /**
     * Parameter types match the casts in case 1.
     */
    public ElementSupplier(MediaLayoutTracker input, AdSlot provider, AdOpportunity context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = input;
        this.provider = provider;
        this.context = context;
    }

    /**
     * Takes its arguments in the order input, context, provider, which differs from both typed
     * constructors; a swapped call still compiles and fails only when get() casts.
     */
    public ElementSupplier(Object input, Object context, Object provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = input;
        this.context = context;
        this.provider = provider;
    }

    /**
     * Parameter types match the casts in case 0; ControllerFactoryRegistry passes caseIndex 0.
     */
    public ElementSupplier(AdFeatureFlags provider, CommandListener2 context, ElementsSizeNode input, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
        this.context = context;
        this.input = input;
    }
}

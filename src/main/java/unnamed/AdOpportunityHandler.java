/*
 * Turns player responses into ad slots and tells a slot scheduler when ad opportunities come up
 * during playback. findByKey and the stage-2 playback callback record the current content token
 * and schedule a player-response-received opportunity with a supplier. Once the same token reaches
 * stage 8, a content-playing opportunity is scheduled at most once. createSlotsForResponse builds
 * the slot list for one response: either a tracking slot with an optional below-player slot, or a
 * player-bytes slot taken from a renderer or a pre-roll break, followed by optional extra slots.
 * It also consumes any pending session. The token, the fired flag and the player mode are state
 * shared between these paths.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.collect.ImmutableList;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AdOpportunityHandler implements PlaybackListener3, OptionalLookup, SlotReadyListener {
    private final Provider layoutBootstrapperProvider;
    public final Provider serviceHelperProvider;
    public final Provider slotCoordinatorProvider;
    public final Provider contextProvider;
    private final Provider schedulerProvider;
    private final Provider tagHolderProvider;
    private final Provider adBreakListenerProvider;
    public final AdFeatureFlags featureFlags;
    public final Provider slotListProvider;
    private final Provider playerConfigProvider;
    private final Provider playbackSettingsProvider;
    public final Provider extraProvider;
    /**
     * Only ever cleared in this class. createSlotsForResponse reads a session placed here once and
     * then clears it, so it applies to a single response. The field is volatile, so a write made
     * on another thread is seen.
     */
    public volatile PlaybackSession3 pendingSession;
    public final CachedEntityStore entityStore;
    private final Provider eventLoggerProvider;
    private final Provider adPlaybackSchedulerProvider;
    /**
     * Pairs the content token with the break list last chosen by createSlotsForResponse. It is
     * replaced on each call that passes that method's eligibility check.
     */
    public AbstractMap.SimpleEntry pendingEntry;
    public PlaybackStage state;
    /**
     * Token of the response whose response-received opportunity was last scheduled. It starts
     * empty and becomes null after a stage-0 reset. A stage-2 callback carrying the same token is
     * ignored, and only this token can fire the content-playing opportunity.
     */
    private String currentToken;
    /**
     * Last new mode from onLayoutChanged, null until that first call. It decides whether a
     * below-player slot may be built and is passed on to the slots created here.
     */
    private PlayerMode playerMode;
    /**
     * True once stage 8 has been handled for currentToken. It is cleared whenever the token is set
     * or reset.
     */
    private boolean opportunityFired;

    public AdOpportunityHandler(
            Provider layoutBootstrapperProvider,
            Provider schedulerProvider,
            Provider slotListProvider,
            Provider serviceHelperProvider,
            Provider slotCoordinatorProvider,
            Provider contextProvider,
            Provider playerConfigProvider,
            Provider tagHolderProvider,
            Provider adBreakListenerProvider,
            Provider playbackSettingsProvider,
            AdFeatureFlags featureFlags,
            CachedEntityStore entityStore,
            Provider extraProvider,
            Provider eventLoggerProvider,
            Provider adPlaybackSchedulerProvider) {
        this.slotListProvider = slotListProvider;
        this.schedulerProvider = schedulerProvider;
        this.layoutBootstrapperProvider = layoutBootstrapperProvider;
        this.serviceHelperProvider = serviceHelperProvider;
        this.slotCoordinatorProvider = slotCoordinatorProvider;
        this.contextProvider = contextProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.tagHolderProvider = tagHolderProvider;
        this.adBreakListenerProvider = adBreakListenerProvider;
        this.playbackSettingsProvider = playbackSettingsProvider;
        this.featureFlags = featureFlags;
        this.pendingSession = null;
        this.pendingEntry = null;
        this.state = PlaybackStage.NEW;
        this.currentToken = "";
        this.opportunityFired = false;
        this.entityStore = entityStore;
        this.extraProvider = extraProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.adPlaybackSchedulerProvider = adPlaybackSchedulerProvider;
    }

    /**
     * Scans the break's items in order and returns the metadata of the first item with bit 2 set
     * in its flags. If that item has no metadata, the default instance is returned instead.
     * Returns null when no item has the bit, and only then does createSlotsForResponse build its
     * own pre-roll slot.
     */
    public static AdBreakMetadata findFirstMetadata(AdBreak adBreak) {
        for (AdSlotData breakItem : (List<AdSlotData>) adBreak.source.getItems()) {
            if ((breakItem.flags & 2) != 0) {
                return breakItem.metadata != null ? breakItem.metadata : AdBreakMetadata.DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    /**
     * Walks placement by placement through each placement's slot data, looking for the first entry
     * with bit 32 set. It returns that entry's tracking params, or the default instance when they
     * are unset. Null means no entry has the bit, so createSlotsForResponse skips its tracking
     * path.
     */
    private static TrackingParams findPlaybackTrackingParams(PlayerResponse response) {
        for (AdPlacement adSlot : (List<AdPlacement>) response.getAdPlacements()) {
            for (AdSlotData adSlotData : (Iterable<AdSlotData>) adSlot.slotDataList) {
                if ((adSlotData.flags & 32) != 0) {
                    return adSlotData.trackingParams != null ? adSlotData.trackingParams : TrackingParams.DEFAULT_INSTANCE;
                }
            }
        }
        return null;
    }

    /**
     * Completes the future held in a slot's completer entry with null. This is how the completer
     * handed to createSlotsForResponse for a pre-roll slot gets resolved. A null slot, or a slot
     * without that entry, is ignored.
     */
    @Override
    public final void onReady(AdSlot slot) {
        int marker = AdEligibility.MARKER;
        if (slot != null && slot.hasEntry(CompleterEntry.class)) {
            FutureCompleter handle = (FutureCompleter) slot.getEntry(CompleterEntry.class);
            if (handle != null) handle.set(null);
        }
    }

    /**
     * Only the new mode is kept; the old mode and both codes are dropped.
     */
    @Override
    public final void onLayoutChanged(PlayerMode newMode, PlayerMode oldMode, int firstCode, int secondCode) {
        this.playerMode = newMode;
    }

    @Override
    public final void onSessionReset() {
        throw null;
    }

    /**
     * Decides whether and how a player-response-received opportunity is scheduled, and returns the
     * future a caller can wait on. The response must be playable and have either eligible
     * player-bytes ads or, with async scheduling enabled, async ads. Otherwise nothing is
     * scheduled, currentToken is left as it was and, when the result's supplier is null, an empty
     * Optional is returned.
     */
    @Override
    public final Optional findByKey(PlayerResponse response, CueSource cueSource, String token) {
        AdConfigHolder configHolder = (AdConfigHolder) this.playbackSettingsProvider.get();
        AdsClientEventLogger eventLogger = (AdsClientEventLogger) this.eventLoggerProvider.get();
        PlaybackScheduler scheduler = (PlaybackScheduler) this.adPlaybackSchedulerProvider.get();
        SlotRequestCallback callback = new SlotRequestCallback(this, response, cueSource, token);

        int marker = AdEligibility.MARKER;
        CachedEntityStore entityStore = this.entityStore;
        boolean isFeatureEnabled = AdFeatureFlags.isAsyncScheduleEnabled(entityStore);
        boolean areAdsEnabled = AdEligibility.isEligible(entityStore, response);
        int videoAdFlags = (areAdsEnabled && AdEligibility.hasPlayerBytesAds(response)) ? 1 : 0;
        int metadataFlags = (isFeatureEnabled && AdEligibility.hasAsyncAds(response)) ? 1 : 0;

        SupplierResult supplierResult;
        if (response.isUnplayable() || (metadataFlags == 0 && videoAdFlags == 0)) {
            supplierResult = SupplierResult.EMPTY;
        } else {
            AdRequestConfig config = response.getAdRequestConfig();
            // Stored whenever the response passes the check above, whichever supplier is chosen
            // below.
            if (config != null) configHolder.setConfig(config);

            // Example of reaching this branch: async enabled and async ads present, but no
            // player-bytes ads. That gives metadataFlags 1 and videoAdFlags 0, which passes the
            // check above and lands here with a deferred supplier and no future.
            if (!AdEligibility.hasPlayerBytesAds(response) || AdEligibility.isSuppressed(response)) {
                Optional empty = Optional.empty();
                DeferredSupplier coordinatorCtor = new DeferredSupplier(callback, 2);
                supplierResult = new SupplierResult(empty, coordinatorCtor);
            } else {
                // Async path: the returned future comes from a resolver that shares metadataRef
                // with the schedule supplier. Any exception it fails with is replaced by the
                // fallback function's value, run by the direct executor on whichever thread fails
                // the future.
                if (metadataFlags != 0) {
                    AtomicReference metadataRef = new AtomicReference();
                    ListenableFuture future = Futures.catching(CallbackToFutureAdapter.getFuture(new FutureResolver(metadataRef, 0)), Exception.class, RunnableWrapper.wrap(new FallbackFunction(10)), MoreExecutors.directExecutor());
                    ScheduleSupplier layoutSupplier = new ScheduleSupplier(callback, metadataRef, entityStore, eventLogger, token, response, 0);
                    Optional scheduleResult = Optional.of(future);
                    supplierResult = new SupplierResult(scheduleResult, layoutSupplier);
                } else {
                    // Player-bytes path: the slot future and the scheduled flag go only to the
                    // supplier, so the caller gets an empty Optional and cannot wait on this
                    // schedule.
                    AtomicReference slotResultRef = new AtomicReference();
                    ListenableFuture slotFuture = CallbackToFutureAdapter.getFuture(new FutureResolver(slotResultRef, 2));
                    AtomicBoolean scheduledFlag = new AtomicBoolean(false);
                    SlotListSupplier scheduledSupplier = new SlotListSupplier(callback, slotResultRef, scheduledFlag, scheduler, cueSource, token, slotFuture, 0);
                    Optional startTime = Optional.empty();
                    supplierResult = new SupplierResult(startTime, scheduledSupplier);
                }
            }
        }

        Supplier supplier = supplierResult.supplier;
        Optional result;
        // The token is recorded and the fired flag cleared before scheduling. A later stage-8
        // callback with this token can then fire the content-playing opportunity.
        if (supplier != null) {
            this.currentToken = token;
            this.opportunityFired = false;
            ((AdSlotScheduler) this.schedulerProvider.get())
                    .schedule(OpportunityType.OPPORTUNITY_TYPE_PLAYER_RESPONSE_RECEIVED,
                            ReportInfo.create(token, response), supplier);
            result = supplierResult.future;
        } else {
            result = Optional.empty();
        }
        return result;
    }

    @Override
    public final void onStateChanged(String id, int value) {
    }

    @Override
    public final void onVideoSizeChanged(MetadataEvent metadata) {
    }

    @Override
    public final void onErrorReported(PlayerError playbackState) {
    }

    @Override
    public final void onCpnChanged(CpnHolder adEvent) {
    }

    @Override
    public final void onVideoRefChanged(SessionUpdateEvent sessionUpdate) {
    }

    @Override
    public final void onVideoIdChanged(String token) {
    }

    @Override
    public final void onTrackChanged(StreamStartedEvent streamStarted) {
    }

    @Override
    public final void onCaptionChanged(StreamEndedEvent streamEnded) {
    }

    /**
     * Records every stage but acts only on ordinals 0, 2 and 8; any other stage just updates
     * state.
     */
    @Override
    public final void onPlaybackStarted(PlaybackStage newState, PlayerResponse response, CueSource cueSource, String cpn, String secondaryId) {
        this.state = newState;
        // Stage 0 resets the token, stage 2 handles a new response, stage 8 reports content playback
        int ordinal = newState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                // Example: token "a" with cpn "a" matches. A null or empty token never matches, so
                // nothing fires before a response has been scheduled.
                if (ordinal == 8 && !TextUtils.isEmpty(this.currentToken) && TextUtils.equals(cpn, this.currentToken)) {
                    // The flag limits the cue listeners and the content-playing opportunity to
                    // once per token. Repeated stage-8 callbacks only set the flag to true again.
                    if (!this.opportunityFired) {
                        CueRangeManager cueRangeManager = cueSource.getCueRangeManager();
                        if (cueRangeManager != null) {
                            Provider tagHolderProvider = this.tagHolderProvider;
                            // The provider is asked twice, so the enter and exit listeners each
                            // get whatever object it returns on that call.
                            cueRangeManager.addEnterListener((TagHolder3) tagHolderProvider.get());
                            cueRangeManager.addExitListener((TagHolder3) tagHolderProvider.get());
                        }

                        ((AdSlotScheduler) this.schedulerProvider.get()).schedule(
                                OpportunityType.OPPORTUNITY_TYPE_CONTENT_VIDEO_PLAYING,
                                ReportInfo.create(cpn, response),
                                new ContentPlayingSupplier(this, response, cueSource, cpn)
                        );
                    }

                    this.opportunityFired = true;
                }
            } else if (!TextUtils.isEmpty(cpn) && !TextUtils.equals(this.currentToken, cpn)
                    && response != null && cueSource != null) {
                // A new non-empty token with both response and cue source present. When async
                // scheduling covers this response, nothing happens here. Otherwise eligible
                // player-bytes responses go through findByKey, and every other response gets a
                // response-received opportunity scheduled directly.
                CachedEntityStore entityStore = this.entityStore;
                if (!AdFeatureFlags.isAsyncScheduleEnabled(entityStore) || !AdEligibility.hasAsyncAds(response)) {
                    if (AdEligibility.isEligible(entityStore, response) && AdEligibility.hasPlayerBytesAds(response)) {
                        this.findByKey(response, cueSource, cpn);
                    } else {
                        // Same token bookkeeping as findByKey, so a later stage-8 check matches
                        // this cpn.
                        this.currentToken = cpn;
                        this.opportunityFired = false;
                        AdRequestConfig config = response.getAdRequestConfig();
                        if (config != null) {
                            ((AdConfigHolder) this.playbackSettingsProvider.get()).setConfig(config);
                        }

                        ((AdSlotScheduler) this.schedulerProvider.get())
                                .schedule(OpportunityType.OPPORTUNITY_TYPE_PLAYER_RESPONSE_RECEIVED,
                                        ReportInfo.create(cpn, response),
                                        new ResponseSupplier(this, response, cueSource, cpn, 2));
                    }
                }
            }
        } else {
            // Null rather than empty; isEmpty treats both alike, so stage-8 checks fail until a
            // new token is set.
            this.currentToken = null;
            this.opportunityFired = false;
        }
    }

    @Override
    public final void onTimeUpdate(String id, long currentTime, long duration, long bufferedTime, boolean isLive) {
    }

    @Override
    public final void onContainerLoaded(WatchNextResult watchNextResult, String id, PlayerResponse response) {
    }

    @Override
    public final void onSessionEvent(int code, String message) {
    }

    @Override
    public final void onStageEntered(String cpn, long startTime, int reason) {
    }

    /**
     * Builds the slots for one response in a fixed order and returns them in a mutable list, which
     * may be empty. If the response carries tracking params, the result is the tracking slot plus,
     * when allowed, a below-player slot. Otherwise it consumes the pending session, may add one
     * player-bytes slot and then any extra slots. The completer is attached only to a pre-roll
     * slot built here and is resolved later through onReady.
     */
    final List createSlotsForResponse(PlayerResponse dataTarget, CueSource cueSource, String contentToken, FutureCompleter getAdScheduleContextFuture2) {
        List requestedAdBreaks = dataTarget.getAdPlacements();
        PlayerAdsData layoutEntryIterator = dataTarget.getAdsData();
        SlotType slotType = SlotType.SLOT_TYPE_PLAYER_BYTES;
        ImmutableList slotDataList = OffsetUtils.filterBySlotType(layoutEntryIterator, ImmutableList.of(slotType));

        // Ad intent is posted when a placement matches the predicate or the ads data holds
        // player-bytes entries. This happens independently of which slots are built below.
        if (!requestedAdBreaks.isEmpty() && requestedAdBreaks.stream().flatMap(new SlotMapper(2)).anyMatch(new SlotPredicate(6))
                || !slotDataList.isEmpty()) {
            AdBreakListener adBreakListener = (AdBreakListener) this.adBreakListenerProvider.get();
            adBreakListener.dispatcher.post(new AdIntentEvent());
            if (adBreakListener.actionLogger.isPresent()) {
                ActionLoggerInstance actionLogger = (ActionLoggerInstance) adBreakListener.actionLogger.get();
                // A fresh builder from the default instance is mutated in place after copyOnWrite,
                // then built into the config sent to the action logger. The flag bit is set
                // together with adIntent.
                GeneratedMessageLite.Builder configBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(configBuilder);
                ClientConfig2 config = (ClientConfig2) BuilderAccess.instance(configBuilder);
                config.flags |= 0x80000;
                config.adIntent = true;
                actionLogger.logConfig((ClientConfig2) configBuilder.build());
                ((ActionLoggerInstance) adBreakListener.actionLogger.get()).mark("ad_i");
            }
        }

        List eventPayloads = new ArrayList();
        // Tracking branch: it never reads the pending session, builds no player-bytes slot and
        // skips the extra slots.
        if (findPlaybackTrackingParams(dataTarget) != null) {
            if (findPlaybackTrackingParams(dataTarget) != null) {
                TrackingParams trackingParams = findPlaybackTrackingParams(dataTarget);
                Provider coordinatorProvider = this.slotCoordinatorProvider;
                AdIdGenerator idGenerator = (AdIdGenerator) ((AdSlotCoordinator) coordinatorProvider.get()).idGenerator;
                String trackingSlotId = idGenerator.generateSlotId();
                TriggerType beforeContent = TriggerType.TRIGGER_TYPE_BEFORE_CONTENT_VIDEO_ID_STARTED;
                ImmutableList enterTriggers = ImmutableList.of(new BeforeContentTrigger(idGenerator.generateKeyFor(beforeContent), beforeContent, false, contentToken));
                TriggerType slotEntered = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
                ImmutableList enteredTriggers = ImmutableList.of(new SlotEnteredTrigger(idGenerator.generateKeyFor(slotEntered), slotEntered, false, trackingSlotId));
                TriggerType slotExited = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
                String exitTriggerId = idGenerator.generateKeyFor(slotExited);
                // The tracking slot enters before the content with this token starts and exits
                // when its own slot id exits. Its metadata carries the token, the response and the
                // tracking params.
                eventPayloads.add(AdSlot.create(trackingSlotId, SlotType.SLOT_TYPE_PLAYBACK_TRACKING, enterTriggers, enteredTriggers,
                        ImmutableList.of(new SlotExitedTrigger(exitTriggerId, slotExited, false, trackingSlotId)),
                        SlotMetadata.of(new TokenEntry(contentToken), new ResponseEntry(dataTarget), new ExtraEntry(trackingParams))));

                // Not built in inline feed mode; a null mode counts as not inline.
                if (this.playerMode != PlayerMode.INLINE_IN_FEED) {
                    PlayerAdsData adsData = dataTarget.getAdsData();
                    // Bit 0x1000000 marks a below-player renderer in the ads data
                    if ((adsData.flags & 0x1000000) != 0) {
                        AdSlotCoordinator slotCoordinator = (AdSlotCoordinator) coordinatorProvider.get();
                        BelowPlayerRenderer renderer = adsData.belowPlayerRenderer;
                        BelowPlayerRenderer metadata = renderer == null ? BelowPlayerRenderer.DEFAULT_INSTANCE : renderer;
                        AdIdGenerator belowIdGenerator = (AdIdGenerator) slotCoordinator.idGenerator;
                        String belowSlotId = belowIdGenerator.generateSlotId();
                        ImmutableList belowEnterTriggers = ImmutableList.of(new BeforeContentTrigger(belowIdGenerator.generateKeyFor(beforeContent), beforeContent, false, contentToken));
                        ImmutableList belowEnteredTriggers = ImmutableList.of(new SlotEnteredTrigger(belowIdGenerator.generateKeyFor(slotEntered), slotEntered, false, belowSlotId));
                        TriggerType newPlayback = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
                        // Unlike the tracking slot, this one also lists a
                        // new-playback-after-this-token trigger among its exits.
                        NewPlaybackTrigger newPlaybackTrigger = new NewPlaybackTrigger(belowIdGenerator.generateKeyFor(newPlayback), newPlayback, false, contentToken, false);
                        String belowExitTriggerId = belowIdGenerator.generateKeyFor(slotExited);
                        eventPayloads.add(AdSlot.create(belowSlotId, SlotType.SLOT_TYPE_BELOW_PLAYER, belowEnterTriggers, belowEnteredTriggers,
                                ImmutableList.of(newPlaybackTrigger, new SlotExitedTrigger(belowExitTriggerId, slotExited, false, belowSlotId)),
                                SlotMetadata.of(new ResponseEntry(dataTarget), new BelowPlayerEntry(metadata))));
                        // Returns two slots here, tracking then below-player. Without the bit, the
                        // method falls through and returns the tracking slot alone.
                        return eventPayloads;
                    }
                }
            }
        } else {
            // The pending session is taken and cleared on every call that reaches this branch,
            // whether or not it gets used.
            PlaybackSession3 preloadedSession = this.pendingSession;
            Object layoutOpportunity = null;
            this.pendingSession = null;

            // A preloaded session is dropped when the player config is active and not pending.
            // Slots are then built from the response itself.
            if (preloadedSession != null && preloadedSession.preloaded) {
                Provider playerConfigProvider = this.playerConfigProvider;
                if (((PlaybackModeState) playerConfigProvider.get()).isActive()
                        && !((PlaybackModeState) playerConfigProvider.get()).isPending()) {
                    preloadedSession = null;
                }
            }

            // Proceeds only for a playable, unsuppressed response that has ad placements or
            // player-bytes entries. Otherwise no player-bytes slot is built, though extra slots
            // may still be added below.
            if (!(!dataTarget.isUnplayable() && dataTarget.getAdPlacements().isEmpty()
                    && OffsetUtils.filterBySlotType(dataTarget.getAdsData(), ImmutableList.of(slotType)).isEmpty()
                    || AdEligibility.isSuppressed(dataTarget) || dataTarget.isUnplayable())) {
                List slotsList;
                Object slotMetadata;
                boolean isPreloadedSession = preloadedSession != null;

                // The break list and renderers come from the surviving session if there is one;
                // otherwise the response is parsed and its ads data filtered.
                if (isPreloadedSession) {
                    slotsList = (List) preloadedSession.adBreaks;
                    slotMetadata = preloadedSession.slotRenderers;
                } else {
                    slotsList = (List) ((AdBreakParser) this.slotListProvider.get()).parse(dataTarget);
                    slotMetadata = OffsetUtils.filterBySlotType(dataTarget.getAdsData(), ImmutableList.of(slotType));
                }
                this.pendingEntry = new AbstractMap.SimpleEntry(contentToken, slotsList);

                ImmutableList entry = ImmutableList.of(slotType);
                // A player-bytes renderer takes precedence. In that case the break list only feeds
                // pendingEntry.
                Optional metadata = OffsetUtils.findFirstBySlotType((ImmutableList) slotMetadata, entry);

                if (metadata.isPresent()) {
                    AdSlotCoordinator slotCoordinator = (AdSlotCoordinator) this.slotCoordinatorProvider.get();
                    Object renderer = metadata.get();
                    // layoutOpportunity is still null at this point, so without a session the
                    // opportunity is empty.
                    Optional opportunity = Optional.ofNullable(isPreloadedSession ? preloadedSession.opportunity : layoutOpportunity);
                    Optional noRequest = Optional.empty();
                    Optional noPosition = Optional.empty();
                    Optional mode = Optional.ofNullable(this.playerMode);
                    eventPayloads.add(slotCoordinator.createSlot((SlotRenderer) renderer, contentToken, dataTarget, cueSource, opportunity,
                            noRequest, noPosition, mode, getAdScheduleContextFuture2));
                } else if (!slotsList.isEmpty()) {
                    // Fallback slot, built only when the first break is a pre-roll whose items
                    // carry no bit-2 metadata. A non-pre-roll first break, or one with that
                    // metadata, yields no slot here.
                    boolean isPreloadedType = ((AdBreak) slotsList.get(0)).getPosition() == AdBreakPosition.PRE_ROLL;
                    if (isPreloadedType && findFirstMetadata((AdBreak) slotsList.get(0)) == null) {
                        AdSlotCoordinator itags = (AdSlotCoordinator) this.slotCoordinatorProvider.get();
                        // A session keeps its own slot id; otherwise a fresh id comes from the
                        // service helper's generator.
                        Object itagId = isPreloadedSession ? preloadedSession.slotId : ((AdIdGenerator) this.serviceHelperProvider.get()).generateSlotId();
                        AdBreak adBreak = (AdBreak) slotsList.get(0);
                        int itagIndex = ((AdBreak) slotsList.get(0)).getAds().size();
                        if (isPreloadedSession) {
                            layoutOpportunity = preloadedSession.opportunity;
                        }

                        Optional emptyContext = Optional.empty();
                        List entries = AdSlotCoordinator.baseEntries(contentToken, cueSource, dataTarget, adBreak.getPosition());
                        entries.add(new AdBreakEntry(adBreak));
                        if (layoutOpportunity != null) {
                            entries.add(new OpportunityEntry((AdOpportunity) layoutOpportunity));
                        }
                        // Example: a break with three ads adds the flag entry, while a single ad
                        // does not.
                        if (itagIndex > 1) {
                            entries.add(new ExtraEntry(Boolean.TRUE));
                        }
                        // Lets onReady complete this future once the slot is ready.
                        if (getAdScheduleContextFuture2 != null) {
                            entries.add(new CompleterEntry(getAdScheduleContextFuture2));
                        }
                        emptyContext.isPresent();

                        AdIdGenerator idGenerator = (AdIdGenerator) itags.idGenerator;
                        TriggerType slotScheduled = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
                        String scheduledTriggerId = idGenerator.generateKeyFor(slotScheduled);
                        String slotId = (String) itagId;
                        SlotScheduledTrigger scheduledTrigger = new SlotScheduledTrigger(scheduledTriggerId, slotScheduled, false, slotId);
                        // Sized for the three fixed exit triggers plus the optional destroy
                        // trigger.
                        ImmutableList.Builder exitTriggers = ImmutableList.builderWithExpectedSize(4);
                        TriggerType cancellation = TriggerType.TRIGGER_TYPE_ON_SLOT_CANCELLATION_REQUESTED;
                        exitTriggers.add(new CancellationTrigger(idGenerator.generateKeyFor(cancellation), cancellation, false, slotId));
                        TriggerType slotExited = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
                        exitTriggers.add(new SlotExitedTrigger(idGenerator.generateKeyFor(slotExited), slotExited, false, slotId));
                        TriggerType newPlayback = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
                        exitTriggers.add(new NewPlaybackTrigger(idGenerator.generateKeyFor(newPlayback), newPlayback, false, contentToken, true));
                        ImmutableList scheduledTriggers = ImmutableList.of(scheduledTrigger);
                        // The enter and entered lists each hold a slot-scheduled trigger on this
                        // slot id, with separately generated keys.
                        ImmutableList repeatedScheduledTriggers = ImmutableList.of(new SlotScheduledTrigger(idGenerator.generateKeyFor(slotScheduled), slotScheduled, false, slotId));
                        Object coordinatorStore = itags.entityStore;
                        boolean autoplay = dataTarget.isAutoplayOn();
                        boolean prefetch = dataTarget.isPrefetch();
                        ImmutableList exitTriggerList;
                        // The destroy trigger is added only when the flag check passes for this
                        // response's autoplay and prefetch state.
                        if (AdFeatureFlags.isDestroyTriggerEnabled((CachedEntityStore) coordinatorStore, autoplay, prefetch, true, false, false, false)) {
                            TriggerType destroyed = TriggerType.TRIGGER_TYPE_ON_PLAYBACK_DESTROYED;
                            exitTriggers.add(new PlaybackDestroyedTrigger(idGenerator.generateKeyFor(destroyed), destroyed, false, contentToken));
                            exitTriggerList = exitTriggers.build();
                        } else {
                            exitTriggerList = exitTriggers.build();
                        }

                        eventPayloads.add(AdSlot.createWithLayouts(slotId, slotType, scheduledTriggers, repeatedScheduledTriggers, exitTriggerList,
                                SlotMetadata.fromList(entries), AdSlotCoordinator.layoutsFor(adBreak)));
                    }
                }
            }

            // Runs whether or not a player-bytes slot was built. Each matching slot entry becomes
            // its own slot, with no opportunity or completer.
            if (AdFeatureFlags.isExtraSlotsEnabled(this.entityStore)) {
                PlayerAdsData adsData = dataTarget.getAdsData();
                ImmutableList slotTypes = ImmutableList.of(slotType);
                List eventList = (ImmutableList) adsData.slotEntries.stream()
                        .map(new SlotMapper(7))
                        .filter(new TypeFilter(slotTypes, 6))
                        .filter(new SlotPredicate(9))
                        .collect(ImmutableList.toImmutableList());
                AdSlotCoordinator itags = (AdSlotCoordinator) this.slotCoordinatorProvider.get();
                int eventCount = eventList.size();
                int i = 0;

                while (i < eventCount) {
                    eventPayloads.add(itags.createSlot((SlotRenderer) eventList.get(i),
                            contentToken,
                            dataTarget,
                            cueSource,
                            Optional.empty(),
                            Optional.empty(),
                            Optional.empty(),
                            Optional.ofNullable(this.playerMode),
                            null));
                    ++i;
                }
            }
        }
        return eventPayloads;
    }

    /**
     * Adds this handler to the layout bootstrapper's listener list.
     */
    public final void register() {
        ((AdLayoutBootstrapper) this.layoutBootstrapperProvider.get()).listeners.add(this);
    }
}

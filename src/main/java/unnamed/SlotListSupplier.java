/*
 * Supplies a list of ad slots in one of two modes chosen by variant, with untyped fields whose
 * roles depend on the constructor used. A nonzero variant builds a below-player slot, plus a
 * below-player immersive slot when the watch-next response has timeline data or items, each with
 * its own filters and triggers. Variant 0 delegates slot creation to a SlotCreator and, on the
 * first call only, checks for a pre-roll player-bytes slot. Without one it completes the deferral
 * completer; with one it prepares the scheduler and, if the deferral future is still pending,
 * marks the interstitial timeline as waiting and requests a video interrupt. get() casts each
 * field according to variant, so the variant passed must match the constructor.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SlotListSupplier implements Supplier {

    @Override
    public final Object get() {
        List slots;
        // Casts the fields to the types set by the first constructor.
        if (this.variant != 0) {
            // Builds the below-player slot and, when configured, the immersive below-player slot.
            slots = new ArrayList<>();
            QueueParams params = ((WatchNextResult) this.request).response;
            AdConfig storedConfig = params.config;
            AdConfig config = storedConfig == null ? AdConfig.DEFAULT_INSTANCE : storedConfig;
            String contentVideoId = this.cpn;
            // The same model holder feeds the AdSlotFilter of both slots.
            PlaybackModelHolder modelHolder = new PlaybackModelHolder((AbstractPlaybackModel) this.source);
            Object slotContext = ((CompanionWatchNextCallback) this.host).companionOpportunity.context;
            // Each slot obtains its source from a fresh Provider get, and takes its slot id from
            // that source's current session id.
            Object belowPlayerSource = ((AdSlotCoordinator) ((Provider) slotContext).get()).slotSource;
            SlotType belowPlayer = SlotType.SLOT_TYPE_BELOW_PLAYER;
            AdIdGenerator belowPlayerHelper = (AdIdGenerator) belowPlayerSource;
            String belowPlayerSlotId = belowPlayerHelper.getCurrentSessionId();
            // The below-player slot's filters include the ad config; the immersive slot's filters
            // do not.
            SlotFilter[] belowPlayerFilters = new SlotFilter[5];
            belowPlayerFilters[0] = new AdSlotFilter(modelHolder);
            String flagValue = (String) this.flag;
            belowPlayerFilters[1] = new CpnFilter(flagValue);
            belowPlayerFilters[2] = new CommentSourceFilter((PlayerResponse) this.future);
            String keyValue = (String) this.callbackRef;
            belowPlayerFilters[3] = new KeyFilter(keyValue);
            belowPlayerFilters[4] = new ConfigFilter(config);
            FilterChain belowPlayerChain = FilterChain.of(belowPlayerFilters);
            TriggerType layoutExited = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON;
            // The layout-exit trigger is keyed on the callbackRef string passed to the first
            // constructor.
            Matcher layoutExitTriggers = Matcher.of(
                    LayoutExitedTrigger.create(belowPlayerHelper.generateKeyFor(layoutExited), keyValue, 0));
            TriggerType slotEntered = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
            String slotEnteredKey = belowPlayerHelper.generateKeyFor(slotEntered);
            Matcher enterTriggers = Matcher.of(new EnterTrigger(slotEnteredKey, slotEntered, false, belowPlayerSlotId));
            TriggerType newPlayback = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
            String newPlaybackKey = belowPlayerHelper.generateKeyFor(newPlayback);
            NewPlaybackTrigger newPlaybackTrigger =
                    new NewPlaybackTrigger(newPlaybackKey, newPlayback, false, contentVideoId, false);
            TriggerType slotExited = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
            String slotExitedKey = belowPlayerHelper.generateKeyFor(slotExited);
            // The exit matcher groups a trigger on new playback after contentVideoId with a
            // trigger on this slot's own id being exited.
            slots.add(AdSlot.create(belowPlayerSlotId, belowPlayer, layoutExitTriggers, enterTriggers,
                    Matcher.ofAll(newPlaybackTrigger, new ExitTrigger(slotExitedKey, slotExited, false, belowPlayerSlotId)),
                    belowPlayerChain));

            Object immersiveSource = ((AdSlotCoordinator) ((Provider) slotContext).get()).slotSource;
            SlotType belowPlayerImmersive = SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE;
            AdIdGenerator immersiveHelper = (AdIdGenerator) immersiveSource;
            String immersiveSlotId = immersiveHelper.getCurrentSessionId();
            // The immersive filters get one more condition below: the timeline data, or else the
            // item list.
            ImmutableList.Builder immersiveFilters = ImmutableList.builderWithExpectedSize(4);
            immersiveFilters.add(new CpnFilter(flagValue));
            immersiveFilters.add(new AdSlotFilter(modelHolder));
            immersiveFilters.add(new CommentSourceFilter((PlayerResponse) this.future));
            immersiveFilters.add(new KeyFilter(keyValue));
            GeneratedMessageLite.ExtendableMessage extendedConfig = params.extendedConfig;
            if (extendedConfig == null) {
                extendedConfig = DefaultMessage.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension timelineExtension = ExtensionAccess.checkIsLite(TimelineDataExtension.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(extendedConfig, timelineExtension);
            // Timeline data takes precedence; items are used only when the extension is absent.
            if (ExtensionAccess.hasField(extendedConfig, timelineExtension)) {
                GeneratedMessageLite.ExtendableMessage timelineConfig = params.extendedConfig;
                if (timelineConfig == null) {
                    timelineConfig = DefaultMessage.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension timelineExtension2 = ExtensionAccess.checkIsLite(TimelineDataExtension.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(timelineConfig, timelineExtension2);
                Object value = ExtensionAccess.getField(timelineConfig, timelineExtension2);
                TimelineData timelineData = (TimelineData) (value == null
                        ? timelineExtension2.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(timelineExtension2, value));
                immersiveFilters.add(new TimelineCondition(timelineData));
            } else {
                if (params.items.size() <= 0) {
                    // Without timeline data or items there is no immersive slot.
                    return slots;
                }
                ItemList items = params.items;
                immersiveFilters.add(new ItemCondition(items));
            }
            Matcher immersiveLayoutExitTriggers = Matcher.of(
                    LayoutExitedTrigger.create(immersiveHelper.generateKeyFor(layoutExited), keyValue, 0));
            String immersiveEnteredKey = immersiveHelper.generateKeyFor(slotEntered);
            Matcher immersiveEnterTriggers =
                    Matcher.of(new EnterTrigger(immersiveEnteredKey, slotEntered, false, immersiveSlotId));
            String immersiveNewPlaybackKey = immersiveHelper.generateKeyFor(newPlayback);
            NewPlaybackTrigger immersiveNewPlaybackTrigger =
                    new NewPlaybackTrigger(immersiveNewPlaybackKey, newPlayback, false, contentVideoId, false);
            String immersiveExitedKey = immersiveHelper.generateKeyFor(slotExited);
            AdSlot immersiveSlot = AdSlot.create(immersiveSlotId, belowPlayerImmersive, immersiveLayoutExitTriggers,
                    immersiveEnterTriggers,
                    Matcher.ofAll(immersiveNewPlaybackTrigger,
                            new ExitTrigger(immersiveExitedKey, slotExited, false, immersiveSlotId)),
                    FilterChain.copyOf(immersiveFilters.build()));
            // Added only when AdSlot.create returns a slot, so the list holds one or two entries.
            if (immersiveSlot != null) {
                slots.add(immersiveSlot);
            }
            return slots;
        } else {
            // Reading the field makes sure AdSchedulingHelper is initialized.
            int baseValue = AdSchedulingHelper.BASE_VALUE;
            // The completer is read here for creation and read again below before it is completed.
            AtomicReference handleRef = (AtomicReference) this.callbackRef;
            CallbackToFutureAdapter.Completer handle = (CallbackToFutureAdapter.Completer) handleRef.get();
            slots = ((SlotCreator) this.source).create(handle);
            // compareAndSet lets only one call per AtomicBoolean, across threads, run the pre-roll
            // check and deferral setup. Later calls return the created slots unchanged.
            boolean firstCall = ((AtomicBoolean) this.flag).compareAndSet(false, true);
            String fallbackCpn = this.cpn;
            if (firstCall) {
                boolean hasPreroll = false;
                Iterator iterator = slots.iterator();
                while (iterator.hasNext()) {
                    AdSlot slot = (AdSlot) iterator.next();
                    // A pre-roll slot is a non-null player-bytes slot whose BreakPositionKey
                    // component equals PRE_ROLL.
                    if (slot != null
                            && slot.getSlotType() == SlotType.SLOT_TYPE_PLAYER_BYTES
                            && slot.hasComponent(BreakPositionKey.class)
                            && slot.get(BreakPositionKey.class) == AdBreakPosition.PRE_ROLL) {
                        hasPreroll = true;
                        break;
                    }
                }
                // With no pre-roll there is nothing to defer, so the completer is resolved with
                // null. A null completer is tolerated.
                if (!hasPreroll) {
                    CallbackToFutureAdapter.Completer currentHandle = (CallbackToFutureAdapter.Completer) handleRef.get();
                    if (currentHandle != null) {
                        currentHandle.set(null);
                    }
                    return slots;
                }
                Object deferral = this.future;
                AdPlaybackScheduler scheduler = (AdPlaybackScheduler) this.host;
                // The scheduler is prepared even if the deferral future has already finished.
                scheduler.prepare();
                // All timeline and interrupt setup is skipped when the deferral future has already
                // finished.
                if (!((ListenableFuture) deferral).isDone()) {
                    CisaShimGaplessFlow flow = scheduler.cueManager;
                    // The fallback CPN applies only when CISA is active and the experiment flag is
                    // on; the flag defaults to false.
                    boolean useFallbackCpn = AdFeatureFlags.isCisaActive((CachedEntityStore) flow.flowConfig)
                            && ((ExperimentFlags) flow.experimentFlags).getBooleanFlagSafe(5, 45878423L, false);
                    Object cue = this.request;
                    // The CPN comes from the cue name, then from the playback cache's current key,
                    // and is replaced by the constructor's cpn when useFallbackCpn is set.
                    String cpn = ((CueSource) cue).getName();
                    if (cpn == null) {
                        cpn = ((PlaybackCache2) ((Provider) flow.scheduleProvider).get()).getCurrentKey();
                    }
                    if (useFallbackCpn) {
                        cpn = fallbackCpn;
                    }
                    InterstitialState state = flow.getOrCreateTimeline(cpn);
                    // loaded and canceled are changed under the queuedInterstitials lock, which
                    // other users of that list can share.
                    synchronized (state.queuedInterstitials) {
                        state.loaded = false;
                        state.canceled = true;
                    }
                    if (useFallbackCpn) {
                        state.ready = false;
                    }
                    // The timeline keeps the deferral future. A FlowRunnable for this CPN is added
                    // as a listener on it, even when the interrupt request fails.
                    state.listenableFuture = (ListenableFuture) deferral;
                    try {
                        ((VideoInterruptHolder) flow.playerProvider.get()).acquireInterrupt((CueSource) cue,
                                new InterruptCallback(flow, cpn, (CueSource) cue, 0));
                    } catch (EnterLayoutException e) {
                        // A failed interrupt request ends the pending state for this CPN and only
                        // logs a warning; get() still returns the slots.
                        flow.endPendingState(cpn);
                        Object logger = flow.logger;
                        AdFeatureFlags.logWarning(null,
                                "CisaShimLegacyGaplessFlow: Failed to request video interrupt for playback deferral: "
                                .concat(e.toString()));
                    }
                    ((ListenableFuture) deferral).addListener(
                            RunnableWrappers.wrap(new FlowRunnable(flow, cpn, 19, null)), (Executor) flow.executor);
                }
            }
        }
        // Reached by variant 0 after the first call, or once the deferral setup is done.
        return slots;
    }

    /**
     * Used for the nonzero-variant, below-player path. flag and callbackRef carry strings used as
     * the CPN filter and the trigger key.
     */
    public SlotListSupplier(CompanionWatchNextCallback host, WatchNextResult request, String cpn,
            PlayerResponse future, String flag, String callbackRef, PayloadModel source, int variant) {
        this.variant = variant;
        this.host = host;
        this.request = request;
        this.cpn = cpn;
        this.future = future;
        this.flag = flag;
        this.callbackRef = callbackRef;
        this.source = source;
    }

    /**
     * Used for variant 0. The AtomicReference holds the deferral completer and the AtomicBoolean
     * guards the one-time setup.
     */
    public SlotListSupplier(SlotCreator slotCreator, AtomicReference atomicReference, AtomicBoolean atomicBoolean,
            AdPlaybackScheduler adPlaybackScheduler, CueSource fluidRequest, String cpn,
            ListenableFuture listenableFuture, int variant) {
        this.variant = variant;
        this.source = slotCreator;
        this.callbackRef = atomicReference;
        this.flag = atomicBoolean;
        this.host = adPlaybackScheduler;
        this.request = fluidRequest;
        this.cpn = cpn;
        this.future = listenableFuture;
    }

    private final int variant;
    /**
     * Holds a CompanionWatchNextCallback or an AdPlaybackScheduler, depending on the constructor.
     */
    public final Object host;
    public final Object request;
    public final String cpn;
    /**
     * Holds the PlayerResponse for filtering in the nonzero mode, or the deferral future in
     * variant 0.
     */
    public final Object future;
    public final Object flag;
    public final Object callbackRef;
    public final Object source;

}

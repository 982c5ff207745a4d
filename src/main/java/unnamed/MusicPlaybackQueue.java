/*
 * Keeps the music playback queue in two item groups: group 0 holds the items that play, and group
 * 1 is a second list that canTransition fills and the continuation logic counts. loadQueue reads a
 * watch-next response. It records the chips, seed, artist page and shuffle endpoints, then passes
 * the queue renderer through parseQueueRenderers and applyParsedQueue, which splice the new items
 * around the playing one. updateContinuations stores next, radio and previous endpoints, shares
 * them with ContinuationRequester, and maybePrefetch asks it to load more. Shuffle runs either as
 * a server request or as a local random reorder whose prior order is kept in localQueueBackup for
 * unshuffle. While a local reorder runs, the shuffleFlag processor reads true.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import java.util.Optional;
import java.util.stream.Stream;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

/**
 * Plays three roles at once: queue storage through the base class, transition planner, and shuffle
 * listener, whose start, end and update callbacks drive the shuffle code below.
 */
public final class MusicPlaybackQueue extends AbstractPlaybackQueue implements QueueTransitionPlanner, LoadablePlaybackQueue, ShuffleListener {
    /**
     * Shared logger for the warnings and severe messages raised when the playing item mismatches,
     * when the chip behavior is unknown, and when shuffle requests find no item or endpoint.
     */
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue");

    /**
     * Starts FALSE. loadQueue pushes the renderer's enabled value into it and clear2 resets it to
     * FALSE; isLoading and getPlaybackStatus read from it.
     */
    public final BehaviorProcessor loadingFlag;
    /**
     * Starts FALSE. clearState pushes FALSE, and maybePrefetch does too when enough items remain
     * or a reorder is running.
     */
    public final BehaviorProcessor needsMoreItems;
    public final QueueLoggingTracker queueStateCache;
    public final QueueEventListener listener;
    public final EventLogger eventLogger;
    public final Clock3 playerState;
    public final PlaybackQueueManager2 playbackController;
    /**
     * Lazily yields the MusicRadioController that receives the album seed in applyPlaybackContext
     * and has it cleared in clear2.
     */
    public final Lazy playerCallbacksHolder;
    public final PublishProcessor statusBus;
    public final EventBus trackWatcher;
    public final ExperimentFlags experimentFlags;
    public final QueueEventHost queueEventHost;
    public final ContinuationRequester queueCallbacks;
    public final WatchNextClient requestSender;
    public final StartPageController navigator;
    private final IpcClient clock;
    private final ValueHolder7 valueHolder;
    public final Lazy requestFlagK;
    private final SecureRandom random;
    private final SwitcherHelper mutator;
    /**
     * Lazily yields a Boolean BehaviorProcessor set TRUE only for the span of a local shuffle or
     * unshuffle reorder. isTransitionInProgress reads it so insertItems and maybePrefetch hold
     * back during that span.
     */
    private final Lazy shuffleFlag;
    public final Lazy listFlagI;
    public final Lazy contextHolder;
    /**
     * Lazily yields a DevicePickerSession; when its mode equals 1, getChips and
     * getContinuationPage return empty.
     */
    private final Lazy sessionFlagHolder;
    /**
     * Lazily yields the ShuffleModeController that loadQueue switches to SHUFFLE_ALL when the
     * display options ask for it.
     */
    private final Lazy chipStateHolder;
    /**
     * Continuation endpoints keyed by ContinuationType. After updateContinuations the same map
     * instance also sits in queueCallbacks.endpoints, so edits here are seen by the requester
     * until clearState hands it a fresh map.
     */
    public final Map continuationEndpoints;
    /**
     * Set true by canTransition when it places items into group 1; cleared by clearState.
     */
    public boolean continuationPending;
    /**
     * Optional persistence hook; when non-null it is cast to PersistentMusicQueueController by
     * persistQueue and clear2, and loadQueue feeds it the request tracking bytes.
     */
    public ByteCallback controller;
    /**
     * One-shot switch read by insertFiltered: the next batch passing through it is filtered, then
     * the flag drops back to false.
     */
    public boolean filterNextBatch;
    /**
     * Filled by loadQueue only when the display options carry a shuffle command that holds a watch
     * endpoint; shuffleItems prefers the server path while it is present.
     */
    public Optional serverShuffleEndpoint = Optional.empty();
    /**
     * Filled the same way from the unshuffle command; onShuffleUpdate uses it to ask the server to
     * restore order.
     */
    public Optional serverUnshuffleEndpoint = Optional.empty();
    /**
     * First album found in the last applied playback context; cleared by clear2 only when its flag
     * is on.
     */
    public Optional seedEndpoint = Optional.empty();
    public Optional chipsOptional = Optional.empty();
    /**
     * First artist from the last playback context, returned by getContinuationPage outside the
     * mode checked by isMusicRadio.
     */
    private Optional pendingPage = Optional.empty();
    public ChipSelectionController chipState;
    public AutomixMode automixMode;
    public Optional localChips;
    public Optional localChipsSnapshot;
    public ChipSelectionController localChipState;
    /**
     * Null except after a local shuffle. It then holds the pre-shuffle order of group 0 plus any
     * items inserted into group 0 afterwards, and onShuffleUpdate uses it to rebuild the original
     * order.
     */
    private List localQueueBackup;
    /**
     * Last shuffle kind requested: SERVER, LOCAL or UNDEFINED after a reset; getShuffleType reads
     * it.
     */
    private final BehaviorProcessor shuffleType;

    public MusicPlaybackQueue(ContinuationRequester queueCallbacks, WatchNextClient requestSender, IpcClient clock, QueueLoggingTracker queueStateCache, EventBus trackWatcher, ValueHolder7 valueHolder, EntityProvider entityProvider, Scheduler scheduler, Lazy shuffleFlag, Lazy contextHolder, Lazy listFlagI, Clock3 playerState, QueueEventHost queueEventHost, SecureRandom random, StartPageController navigator, Lazy sessionFlagHolder,
                               Lazy requestFlagK, PlaybackQueueManager2 playbackController, Lazy chipStateHolder, EventLogger eventLogger, ExperimentFlags experimentFlags, PlayerConfig playerFlags, Lazy playerCallbacksHolder, PublishProcessor statusBus) {
        // The base class receives the player config; everything below wires collaborators and
        // reactive defaults.
        super(playerFlags);
        this.chipState = new ChipSelectionController();
        this.automixMode = AutomixMode.AUTOMIX_MODE_UNKNOWN;
        this.localChips = Optional.empty();
        this.localChipsSnapshot = Optional.empty();
        this.localChipState = new ChipSelectionController();
        this.queueCallbacks = queueCallbacks;
        this.requestSender = requestSender;
        this.clock = clock;
        this.continuationEndpoints = new HashMap<>();
        this.queueStateCache = queueStateCache;
        this.trackWatcher = trackWatcher;
        this.valueHolder = valueHolder;
        this.shuffleFlag = shuffleFlag;
        this.listFlagI = listFlagI;
        this.contextHolder = contextHolder;
        this.playerState = playerState;
        this.queueEventHost = queueEventHost;
        this.random = random;
        this.navigator = navigator;
        this.sessionFlagHolder = sessionFlagHolder;
        this.requestFlagK = requestFlagK;
        this.playbackController = playbackController;
        this.chipStateHolder = chipStateHolder;
        this.eventLogger = eventLogger;
        this.experimentFlags = experimentFlags;
        this.playerCallbacksHolder = playerCallbacksHolder;
        this.statusBus = statusBus;
        // Subscribes to the entity provider's section items on the given scheduler; each emission
        // goes to a SwitcherEventHandler bound to this queue.
        UiHelpers3.observeSectionItems(entityProvider).P(scheduler).af(new SwitcherEventHandler(this, 19));
        this.listener = new QueueEventListener(this);
        // One QueueEventListener observes both index and queue changes; clear2 detaches it from
        // index events while clearing and attaches it again afterwards.
        this.addIndexListener(this.listener);
        this.addQueueListener(this.listener);
        // The SwitcherHelper is registered as a player listener so it hears player events for this
        // queue.
        this.mutator = new SwitcherHelper(this);
        this.playerListeners.add(this.mutator);
        // Gives the continuation requester a back-reference, so continuation loads it performs can
        // reach this queue.
        queueCallbacks.queue = this;
        // Both flags begin FALSE so subscribers see a value at once; shuffleType begins UNDEFINED
        // for the same reason.
        this.needsMoreItems = BehaviorProcessor.createDefault(Boolean.FALSE);
        this.loadingFlag = BehaviorProcessor.createDefault(Boolean.FALSE);
        this.shuffleType = BehaviorProcessor.createDefault(ShuffleType.SHUFFLE_TYPE_UNDEFINED);
    }

    // Returns a copy of the endpoint whose watch endpoint points at the given video and playlist.
    private static CommandProto updateWatchEndpoint(String videoId, String playlistId, CommandProto endpoint) {
        GeneratedMessageLite.GeneratedExtension commandExtension = ExtensionAccess.checkIsLite(WatchEndpointExtensions.payloadExtension);
        ExtensionAccess.verifyExtensionContainingType(endpoint, commandExtension);
        // Throws IllegalArgumentException when the command has no watch endpoint extension; both
        // callers test hasField first, so this only fires on misuse.
        Preconditions.checkArgument(ExtensionAccess.hasField(endpoint, commandExtension));
        GeneratedMessageLite.GeneratedExtension commandExtension_ = ExtensionAccess.checkIsLite(WatchEndpointExtensions.payloadExtension);
        ExtensionAccess.verifyExtensionContainingType(endpoint, commandExtension_);
        Object value = ExtensionAccess.getField(endpoint, commandExtension_);
        // An unset extension falls back to the default WatchEndpointProto, so the builder always
        // has a message to patch.
        GeneratedMessageLite.Builder builder = ((WatchEndpointProto) (value == null ? commandExtension_.getDefaultValue() : ExtensionAccess.fromFieldSetType(commandExtension_, value))).toBuilder();
        // copyOnWrite must run before each direct write to the builder's instance, so the edits
        // land on a private copy and not on the message read from the endpoint.
        BuilderAccess.copyOnWrite(builder);
        WatchEndpointProto withVideoId = (WatchEndpointProto) BuilderAccess.instance(builder);
        // getClass() throws NullPointerException on a null id, so null never reaches the proto
        // field.
        videoId.getClass();
        // Bit 1 marks videoId as present; bit 8 below does the same for playlistId, so both fields
        // serialize.
        withVideoId.bitField0 |= 1;
        withVideoId.videoId = videoId;
        BuilderAccess.copyOnWrite(builder);
        WatchEndpointProto withPlaylistId = (WatchEndpointProto) BuilderAccess.instance(builder);
        playlistId.getClass();
        withPlaylistId.bitField0 |= 8;
        withPlaylistId.playlistId = playlistId;
        WatchEndpointProto patchedWatchNextEndpoint = (WatchEndpointProto) builder.build();
        // Rebuilds the outer command with the patched watch endpoint in place of the old extension
        // value; the endpoint passed in stays unchanged, as lite messages are rebuilt through
        // builders.
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) endpoint.toBuilder();
        commandBuilder.e(WatchEndpointExtensions.payloadExtension, patchedWatchNextEndpoint);
        return (CommandProto) commandBuilder.build();
    }

    /**
     * Forgets both server endpoints and reports UNDEFINED, so no shuffle or unshuffle request can
     * use endpoints from an earlier queue.
     */
    private final void resetShuffleState() {
        this.serverUnshuffleEndpoint = Optional.empty();
        this.serverShuffleEndpoint = Optional.empty();
        this.shuffleType.onNext(ShuffleType.SHUFFLE_TYPE_UNDEFINED);
    }

    private final boolean isMusicRadio() {
        return ((DevicePickerSession) this.sessionFlagHolder.get()).mode == 1;
    }

    /**
     * Reads false when the processor has not emitted yet, since getValue then returns null.
     */
    private final boolean isTransitionInProgress() {
        return Boolean.TRUE.equals(((BehaviorProcessor) this.shuffleFlag.get()).getValue());
    }

    /**
     * Rebuilds continuation endpoints from a response. A non-null reason with the server-queue
     * flag on removes just that type and keeps the others; in every other case all state is
     * cleared. Each entry is tested for bits 1, 2 and 4 in turn. A set bit whose type does not
     * match the reason falls through to the next bit test. For example, with reason NEXT_RADIO an
     * entry with bits 1|2 skips the NEXT branch and stores its radio continuation. A null reason
     * accepts every type.
     */
    public final void updateContinuations(Icon3 response, ContinuationType reason) {
        if (reason != null && this.isServerQueueEnabled()) {
            this.continuationEndpoints.remove(reason);
        } else {
            this.clearState();
        }
        for (ContinuationEntry entry : (Iterable<ContinuationEntry>) response.options) {
            int flags = entry.bitField0;
            if ((flags & 1) != 0) {
                ContinuationType next = ContinuationType.NEXT;
                if (reason == next || reason == null) {
                    ShortsLayoutConfig nextData = entry.shortsLayoutConfig;
                    if (nextData == null) {
                        nextData = ShortsLayoutConfig.DEFAULT_INSTANCE;
                    }
                    // toContinuation may return null, in which case nothing is stored and any
                    // earlier endpoint of that type stays removed.
                    Continuation2 continuation = CommandRunner.toContinuation(nextData);
                    if (continuation != null) {
                        this.continuationEndpoints.put(next, continuation);
                    }
                    continue;
                }
            }
            if ((flags & 2) != 0) {
                ContinuationType nextRadio = ContinuationType.NEXT_RADIO;
                if (reason == nextRadio || reason == null) {
                    ShortsTitleMessage radioData = entry.shortsTitleMessage;
                    if (radioData == null) {
                        radioData = ShortsTitleMessage.DEFAULT_INSTANCE;
                    }
                    Continuation2 continuation = CommandRunner.toContinuation(radioData);
                    if (continuation != null) {
                        this.continuationEndpoints.put(nextRadio, continuation);
                    }
                    continue;
                }
            }
            if ((flags & 4) != 0) {
                ContinuationType previous = ContinuationType.PREVIOUS;
                // A previous-continuation entry is skipped unless the reason is PREVIOUS or null.
                if (reason != previous && reason != null) {
                    continue;
                }
                PreviousContinuationData previousData = entry.previousContinuation;
                if (previousData == null) {
                    previousData = PreviousContinuationData.DEFAULT_INSTANCE;
                }
                Continuation2 continuation = CommandRunner.toContinuation(previousData);
                if (continuation != null) {
                    this.continuationEndpoints.put(previous, continuation);
                }
            }
        }
        ContinuationRequester callbacks = this.queueCallbacks;
        // Hands the very same map to the requester and schedules it for persistence, so both
        // always see one set of endpoints.
        this.persistQueue(callbacks.endpoints = this.continuationEndpoints);
        // Without the server-queue flag, a previous continuation is fetched at once instead of
        // waiting for the user to scroll back.
        if (!this.isServerQueueEnabled() && callbacks.hasEndpoint(ContinuationType.PREVIOUS)) {
            callbacks.loadContinuation(ContinuationType.PREVIOUS, null);
        }
    }

    /**
     * Saves the endpoints through the persistent controller, if one is attached. Any earlier
     * scheduled job is cancelled first, so only the latest map is written. Under low memory the
     * update is skipped with a warning and the cancelled job is not replaced.
     */
    public final void persistQueue(Map endpoints) {
        ByteCallback controller = this.controller;
        if (controller != null) {
            PersistentMusicQueueController persistentController = (PersistentMusicQueueController) controller;
            persistentController.cancelScheduledRestore();
            if (AudioDeviceUtils.isLowMemory(persistentController.context)) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) PersistentMusicQueueController.LOG.atWarning().with(LogTags.TAG, "PersistentQueueCtlrImpl"))
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/PersistentMusicPlaybackQueueControllerImpl",
                        "performContinuationUpdate", 732, "PersistentMusicPlaybackQueueControllerImpl.java"))
                        .log("Skipping continuation update, low on memory");
            } else {
                // The submitted future is kept in scheduledRestore, so the next call to
                // persistQueue can cancel it.
                persistentController.scheduledRestore = persistentController.scheduler.submit(agdk.i(new DeferredActionRunnable(controller, endpoints, 3)));
            }
        }
    }

    /**
     * Pulls the chips, artist page and album seed out of the response's sections. The header's
     * video-type test is what applyChips receives as its isPodcast argument.
     */
    public final void applyPlaybackContext(WatchNextResult queuePlaybackContainer) {
        List sections = MusicRendererUtils.getSectionList(queuePlaybackContainer.response);
        CommandProto streamingContainerHeader = queuePlaybackContainer.header;
        boolean isMusicVideoType = streamingContainerHeader != null && MusicVideoUtils.isVideoType(streamingContainerHeader);
        this.applyChips(MusicVideoUtils.findFirstPlaylistId(sections), isMusicVideoType);
        Optional firstArtist = MusicVideoUtils.findFirstArtist(sections);
        // When the flag is off the artist page is always replaced, even with empty; when it is on,
        // an empty result keeps the earlier page.
        if (!this.experimentFlags.getBooleanFlagSafe(138, 45878508L, false) || firstArtist.isPresent()) {
            this.pendingPage = firstArtist;
        }
        Optional firstAlbum = MusicVideoUtils.findFirstAlbum(sections);
        // seedEndpoint is only overwritten when an album exists, so a response without one keeps
        // the previous seed.
        if (firstAlbum.isPresent()) {
            ContentSettingsProto seed = (ContentSettingsProto) firstAlbum.get();
            this.seedEndpoint = Optional.of(seed);
            ExperimentFlags musicRadioFeatureFlagHelper = this.experimentFlags;
            // The radio controller receives the seed only when both flags are on.
            if (musicRadioFeatureFlagHelper.getBooleanFlagSafe(65, 45728267L, false)
                    && musicRadioFeatureFlagHelper.getBooleanFlagSafe(138, 45878508L, false)) {
                ((MusicRadioController) this.playerCallbacksHolder.get()).setSeed(seed);
            }
        }
    }

    /**
     * Replaces the chip cloud. The pending selection is flushed before the new chips are set, so
     * it cannot carry over. An empty Optional empties chipsOptional but leaves the chip list
     * inside chipState as it was.
     */
    public final void applyChips(Optional chips, boolean isPodcast) {
        this.chipsOptional = chips;
        this.chipState.flushPendingSelection();
        if (chips.isPresent()) {
            ChipCloudProto chipCloud = (ChipCloudProto) chips.get();
            // Chips are filtered and mapped through helper functions into an ImmutableList before
            // the controller sees them.
            ImmutableList collectedChips = (ImmutableList) chipCloud.chips.stream().filter(new PredicateDispatch(10)).map(new ClassIdFunction(4)).collect(ImmutableList.toImmutableList());
            this.chipState.setChips(collectedChips);
            ChipCloudSelectionBehavior chipSelectionBehavior = ChipCloudSelectionBehavior.forNumber(chipCloud.selectionBehavior);
            if (chipSelectionBehavior == null) {
                chipSelectionBehavior = ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN;
            }
            // The selection behavior changes only under the chip-selection flag; an unknown or
            // unmapped number gets the default chosen by getDefaultSelectionBehavior.
            if (this.isChipSelectionEnabled()) {
                this.chipState.selectionBehavior = chipSelectionBehavior == ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN
                        ? this.getDefaultSelectionBehavior(isPodcast) : chipSelectionBehavior;
            }
        }
    }

    /**
     * Looks through every entry of the given section and returns true at the first entry that has
     * a sub-item matching the MultiPredicate built over the group's items. An empty section
     * returns false.
     */
    public final boolean containsItem(int section, MusicQueueItem supersetGroup) {
        for (MusicQueueItem musicItem : (List<MusicQueueItem>) QueueUtils.getSectionItems(this, section)) {
            Stream subsetItemStream = musicItem.getItems().stream();
            List supersetItems = supersetGroup.getItems();
            if (subsetItemStream.anyMatch(new MultiPredicate(supersetItems, 2))) {
                return true;
            }
        }
        return false;
    }

    public final boolean isServerQueueEnabled() {
        return this.experimentFlags.getBooleanFlagSafe(112, 45822245L, false);
    }

    public final boolean isChipSelectionEnabled() {
        return this.experimentFlags.getBooleanFlagSafe(60, 45725508L, false);
    }

    public final boolean isLoading() {
        return Boolean.TRUE.equals(this.loadingFlag.getValue());
    }

    @Override
    public final boolean supportsBatchMove() {
        // Batch moves are never offered by this queue.
        return false;
    }

    /**
     * Starts a fresh queue load for an endpoint carrying music data; any other endpoint gets an
     * already-completed future and changes nothing. Continuation state and server shuffle
     * endpoints are cleared before the request, so stale ones cannot outlive the old queue.
     * loadSource 3 also announces REQUESTED on the status bus.
     */
    public final ListenableFuture fetchQueueItems(CommandProto endpoint, int loadSource) {
        ListenableFuture future;
        if (MusicVideoUtils.hasMusicData(endpoint)) {
            if (loadSource == 3) {
                this.statusBus.onNext(new StateHolder5(QueueParamsHolder.REQUESTED));
            }
            this.clearState();
            this.resetShuffleState();
            QueueFetchCallback callback = new QueueFetchCallback(this, loadSource);
            WatchNextClient requestSender = this.requestSender;
            PlaybackStartDescriptorBuilder builder = new PlaybackStartDescriptorBuilder();
            builder.descriptorProto = endpoint;
            builder.setTrackingParams((ByteString) this.playerState.getClickTrackingParams().orElse(null));
            future = requestSender.sendRequestFuture(builder.build(), null);
            // The callback runs on whatever thread completes the future, since it uses
            // directExecutor.
            Futures.addCallback(future, callback, MoreExecutors.directExecutor());
        } else {
            future = Futures.immediateVoidFuture();
        }
        return future;
    }

    /**
     * Turns the renderer's entries into queue items. Each entry is handled by its first set bit
     * among 1 (a direct video renderer), 0x40 (a renderer wrapped in an extension) and 8 (automix
     * data). Only playable renderers become items, and selectedIndex is the item position of the
     * last visible one. For example, entries [hidden playable, unplayable, visible playable] give
     * two items and selectedIndex 1. With no visible item, selectedIndex stays -1.
     */
    public final ErrorDetails2 parseQueueRenderers(Icon3 response) {
        List queueItems = new ArrayList<>();
        Optional automixEndpoint = Optional.empty();
        int itemCount = 0;
        int selectedIndex = -1;
        for (QueueItemEntry part : (Iterable<QueueItemEntry>) response.items) {
            int flags = part.bitField0;
            if ((flags & 1) != 0) {
                PanelVideoRenderer renderer = part.header;
                if (renderer == null) {
                    renderer = PanelVideoRenderer.DEFAULT_INSTANCE;
                }
                boolean visible = renderer.visible;
                if (MusicVideoUtils.isPlayable(renderer)) {
                    // itemCount grows only for added items, so selectedIndex counts positions in
                    // queueItems, not in the response.
                    int index = itemCount++;
                    queueItems.add(this.valueHolder.newJobRequest(renderer));
                    if (visible) {
                        selectedIndex = index;
                    }
                }
                continue;
            }
            if ((flags & 0x40) != 0) {
                PanelWrapperRenderer footer = part.footer;
                if (footer == null) {
                    footer = PanelWrapperRenderer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.ExtendableMessage metadata = footer.metadata;
                if (metadata == null) {
                    metadata = RendererHolder.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension rendererExtension = ExtensionAccess.checkIsLite(PanelVideoRendererExtension.viewConfigExtension);
                ExtensionAccess.verifyExtensionContainingType(metadata, rendererExtension);
                PanelVideoRenderer renderer;
                // A footer without the renderer extension yields a null renderer and adds no item.
                if (ExtensionAccess.hasField(metadata, rendererExtension)) {
                    GeneratedMessageLite.ExtendableMessage metadata2 = footer.metadata;
                    if (metadata2 == null) {
                        metadata2 = RendererHolder.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension rendererExtension2 = ExtensionAccess.checkIsLite(PanelVideoRendererExtension.viewConfigExtension);
                    ExtensionAccess.verifyExtensionContainingType(metadata2, rendererExtension2);
                    Object value = ExtensionAccess.getField(metadata2, rendererExtension2);
                    renderer = (PanelVideoRenderer) (value == null ? rendererExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(rendererExtension2, value));
                } else {
                    renderer = null;
                }
                if (renderer != null) {
                    boolean visible = renderer.visible;
                    if (MusicVideoUtils.isPlayable(renderer)) {
                        int index = itemCount++;
                        queueItems.add(this.valueHolder.newTaskRequest(footer, this.clock));
                        if (visible) {
                            selectedIndex = index;
                        }
                    }
                }
                continue;
            }
            // Automix entries add no items. They set this.automixMode as a side effect, and each
            // one overwrites automixEndpoint, so the last automix entry decides the result.
            if ((flags & 8) != 0) {
                NestedRecord body = part.body;
                if (body == null) {
                    body = NestedRecord.DEFAULT_INSTANCE;
                }
                Optional automixContent = Optional.of(body);
                AutomixPreview preview = body.preview;
                if (preview == null) {
                    preview = AutomixPreview.DEFAULT_INSTANCE;
                }
                // Without bit 1 on the preview, the entry counts as having no automix content at
                // all.
                if ((preview.bitField0 & 1) == 0) {
                    automixContent = Optional.empty();
                }
                if (automixContent.isPresent()) {
                    AutomixPreview preview2 = ((NestedRecord) automixContent.get()).preview;
                    if (preview2 == null) {
                        preview2 = AutomixPreview.DEFAULT_INSTANCE;
                    }
                    Slot2 content = preview2.content;
                    if (content == null) {
                        content = Slot2.DEFAULT_INSTANCE;
                    }
                    automixContent = Optional.ofNullable(content);
                }
                // The endpoint is dropped when the content lacks bit 8; otherwise it is the
                // content's details, or the default command when details are unset.
                if (automixContent.isPresent() && (((Slot2) automixContent.get()).bitField0 & 8) == 0) {
                    automixEndpoint = Optional.empty();
                } else {
                    automixEndpoint = automixContent;
                }
                if (automixEndpoint.isPresent()) {
                    CommandProto details = ((Slot2) automixEndpoint.get()).details;
                    if (details == null) {
                        details = CommandProto.DEFAULT_INSTANCE;
                    }
                    automixEndpoint = Optional.ofNullable(details);
                }
                if (automixContent.isPresent()) {
                    AutomixMode lAutomixMode = AutomixMode.forNumber(((Slot2) automixContent.get()).automixMode);
                    if (lAutomixMode == null) {
                        lAutomixMode = AutomixMode.AUTOMIX_MODE_UNKNOWN;
                    }
                    automixContent = Optional.ofNullable(lAutomixMode);
                }
                // Content without a known mode number, or no content at all, leaves the mode
                // UNKNOWN.
                this.automixMode = (AutomixMode) automixContent.orElse(AutomixMode.AUTOMIX_MODE_UNKNOWN);
            }
        }
        return new ErrorDetails2(queueItems, automixEndpoint, selectedIndex);
    }

    /**
     * Merges parsed items into group 0. An empty list leaves the items alone but still runs the
     * endpoint and continuation steps. A selectedIndex of -1 becomes 0. When something is playing,
     * the new list is spliced around the playing item so playback is not interrupted; otherwise
     * the whole group is swapped for the new list.
     */
    public final void applyParsedQueue(Icon3 response, ErrorDetails2 parsedRenderers, QueueTransition reason) {
        List items = (List) parsedRenderers.queueItems;
        if (!items.isEmpty()) {
            int newIndex;
            if (items.isEmpty()) {
                newIndex = -1;
            } else {
                newIndex = Math.max(0, parsedRenderers.selectedIndex);
            }
            int currentIndex = this.getCurrentIndex();
            if (this.getSize(0) > 0 && currentIndex != -1) {
                // Keep the currently playing item and replace the items around it.
                if (currentIndex > 0) {
                    // Dropping everything before the playing item puts it at position 0, so the
                    // new items before the selected one can go in front of it.
                    this.removeItems(0, 0, currentIndex);
                }
                if (newIndex > 0) {
                    this.insertItems(0, 0, items.subList(0, newIndex));
                }
                // Re-read because the insertion above moved the playing item to a new position.
                int cur = this.getCurrentIndex();
                if (this.experimentFlags.getBooleanFlagSafe(68, 45732409L, false)) {
                    MusicQueueItem lPlaylistVideoRenderer = (MusicQueueItem) this.getItem(0, cur);
                    MusicQueueItem bif = (MusicQueueItem) items.get(newIndex);
                    // When the ids differ, the new selected item is inserted just ahead of the
                    // playing item and cur advances, so the trimming below starts after the old
                    // playing item.
                    if (!lPlaylistVideoRenderer.getVideoId().equals(bif.getVideoId())) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                                .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue",
                                "maybeUpdateCurrentPlaybackItem", 975, "MusicPlaybackQueue.java"))
                                .log("Current playback item does not match the new playback item. Current: %s, New: %s. Performing local rectification.",
                                lPlaylistVideoRenderer.getVideoId(), bif.getVideoId());
                        this.insertItems(0, cur, ImmutableList.of((MusicQueueItem) items.get(newIndex)));
                        cur++;
                    } else if (lPlaylistVideoRenderer instanceof RendererQueueItem) {
                        RendererQueueItem bih = (RendererQueueItem) lPlaylistVideoRenderer;
                        if (bif instanceof RendererQueueItem) {
                            RendererQueueItem bih2 = (RendererQueueItem) bif;
                            PlaybackStartDescriptor csc = bif.getStartDescriptor();
                            if (csc != null) {
                                csc.getVideoId();
                                csc.getPlaylistId();
                            }
                            bih.setRenderer(bih2.renderer);
                        } else {
                            this.insertItems(0, cur, ImmutableList.of((MusicQueueItem) items.get(newIndex)));
                            cur++;
                        }
                    } else if (lPlaylistVideoRenderer instanceof ResponseQueueItem) {
                        ResponseQueueItem vid = (ResponseQueueItem) lPlaylistVideoRenderer;
                        if (bif instanceof ResponseQueueItem) {
                            ResponseQueueItem vid2 = (ResponseQueueItem) bif;
                            PlaybackStartDescriptor csc = bif.getStartDescriptor();
                            if (csc != null) {
                                csc.getVideoId();
                                csc.getPlaylistId();
                            }
                            vid.setResponse(vid2.response);
                        } else {
                            this.insertItems(0, cur, ImmutableList.of((MusicQueueItem) items.get(newIndex)));
                            cur++;
                        }
                    } else {
                        this.insertItems(0, cur, ImmutableList.of((MusicQueueItem) items.get(newIndex)));
                        cur++;
                    }
                } else {
                    // Without the flag, the playing item is only refreshed when it is an inactive
                    // RendererQueueItem and the new item is also a RendererQueueItem.
                    PlaybackQueueItem lItem = this.getItem(0, cur);
                    if (lItem instanceof RendererQueueItem) {
                        RendererQueueItem bih3 = (RendererQueueItem) lItem;
                        if (!bih3.active) {
                            PlaybackQueueItem bif = (PlaybackQueueItem) items.get(newIndex);
                            if (bif instanceof RendererQueueItem) {
                                bih3.setRenderer(((RendererQueueItem) bif).renderer);
                            }
                        }
                    }
                }
                int queueSize = this.getSize(0);
                // cur now points just past the playing item; everything after it is replaced by
                // the new items after the selected one. For example, queue [A,B,C] playing B, new
                // [X,Y,Z] selected Y with matching ids gives [X,B,Z].
                cur++;
                int remaining = queueSize - cur;
                if (remaining > 0) {
                    this.removeItems(0, cur, remaining);
                }
                if (newIndex < items.size() - 1) {
                    newIndex++;
                    this.insertItems(0, cur, items.subList(newIndex, items.size()));
                }
            } else {
                // Nothing is playing: the new items are appended after the existing ones, then the
                // old ones are removed from the front, and the index is set to the selected item
                // with the given reason.
                int existingSize = this.getSize(0);
                this.insertItems(0, existingSize, (Collection) items);
                this.removeItems(0, 0, existingSize);
                this.setCurrentIndexWithReason(newIndex, reason);
            }
        }
        Optional optionalEndpoint = (Optional) parsedRenderers.endpoint;
        // An automix endpoint triggers a follow-up request and skips the continuation refresh;
        // otherwise all continuation types are rebuilt with a null reason.
        if (optionalEndpoint.isPresent()) {
            this.requestPlaybackEndpoint((CommandProto) optionalEndpoint.get(), false);
        } else {
            this.updateContinuations(response, null);
        }
        this.playbackController.setSyncPending(false);
        // May start a continuation load when few items remain after the current one.
        this.refreshPosition();
    }

    /**
     * Replaces everything after the playing item with radio items. This only happens when an item
     * is playing, the queue is non-empty and the response has items. For example, size 5 and
     * current 1 gives insertPosition 2, so 3 items are removed first. Only the NEXT_RADIO
     * continuation is refreshed. The pending chip selection is flushed in every case.
     */
    public final void appendRadioItems(Icon3 response, ErrorDetails2 parsedRenderers) {
        if (this.getCurrentIndex() >= 0 && this.getSize(0) > 0 && response.items.size() > 0) {
            int insertPosition = this.getCurrentIndex() + 1;
            this.removeItems(0, insertPosition, this.getSize(0) - insertPosition);
            this.insertFiltered(0, insertPosition, (List) parsedRenderers.queueItems);
            this.updateContinuations(response, ContinuationType.NEXT_RADIO);
        }
        this.chipState.flushPendingSelection();
    }

    /**
     * Sends a watch-next request for an automix or other endpoint carrying music data, adding
     * click tracking and any playback override from the event host; other endpoints get an
     * already-completed future.
     */
    public final ListenableFuture requestPlaybackEndpoint(CommandProto endpoint, boolean isPromoted) {
        ListenableFuture response;
        if (MusicVideoUtils.hasMusicData(endpoint)) {
            PlaybackStartDescriptorBuilder builder = new PlaybackStartDescriptorBuilder();
            builder.descriptorProto = endpoint;
            builder.setTrackingParams((ByteString) this.playerState.getClickTrackingParams().orElse(null));
            Optional playbackOverride = this.queueEventHost.getPlaybackOverride();
            if (playbackOverride.isPresent()) {
                builder.setPlaybackOverride((PlaybackOverrideProto) playbackOverride.get());
            }
            // isPromoted is passed on to the listener that handles the response.
            AutomixExpanderListener callback = new AutomixExpanderListener(this, isPromoted);
            response = this.requestSender.sendRequestFuture(builder.build(), null);
            Futures.addCallback(response, callback, MoreExecutors.directExecutor());
        } else {
            response = Futures.immediateVoidFuture();
        }
        return response;
    }

    @Override
    public final QueueTransition createTransition(PlaybackLocation current, PlaybackQueue oldQueue, QueueTransitionType transitionType) {
        // Only a default transition toward a remote location gets a RemoteTransition; every other
        // combination returns null.
        return transitionType == QueueTransitionType.DEFAULT && current == PlaybackLocation.REMOTE ? new RemoteTransition(null) : null;
    }

    @Override
    public final ShuffleType getShuffleType() {
        ShuffleType shuffleType = (ShuffleType) this.shuffleType.getValue();
        // Falls back to UNDEFINED when the processor holds no value.
        return shuffleType == null ? ShuffleType.SHUFFLE_TYPE_UNDEFINED : shuffleType;
    }

    /**
     * Chooses a chip selection behavior when the server's is unknown. With the flag on, podcasts
     * get SINGLE_SELECT_ALWAYS_SELECTED and music gets SINGLE_SELECT; with it off, both get
     * SINGLE_SELECT_ALWAYS_SELECTED. Each call logs a warning.
     */
    public final ChipCloudSelectionBehavior getDefaultSelectionBehavior(boolean isPodcast) {
        if (this.experimentFlags.getBooleanFlagSafe(107, 45808651L, false)) {
            if (isPodcast) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue",
                        "getDefaultSelectionBehavior", 2080, "MusicPlaybackQueue.java"))
                        .log("Chip selection behavior is UNKNOWN and is podcast, setting to SINGLE_SELECT_ALWAYS_SELECTED");
                return ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_SINGLE_SELECT_ALWAYS_SELECTED;
            } else {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue",
                        "getDefaultSelectionBehavior", 2086, "MusicPlaybackQueue.java"))
                        .log("Chip selection behavior is UNKNOWN and is music, setting to SINGLE_SELECT");
                return ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_SINGLE_SELECT;
            }
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                    .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue",
                    "getDefaultSelectionBehavior", 2091, "MusicPlaybackQueue.java"))
                    .log("Chip selection behavior is UNKNOWN, setting to SINGLE_SELECT_ALWAYS_SELECTED");
            return ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_SINGLE_SELECT_ALWAYS_SELECTED;
        }
    }

    /**
     * Derived from loadingFlag, so it reflects the enabled value pushed by loadQueue and the FALSE
     * pushed by clear2.
     */
    public final Flowable getPlaybackStatus() {
        return this.loadingFlag.Q().q();
    }

    public final Optional getLocalChips() {
        // Combines the local chip cloud with its selection state through
        // MusicVideoUtils.appendTracks.
        return MusicVideoUtils.appendTracks(this.localChips, this.localChipState);
    }

    public final Optional getCurrentItem() {
        if (this.isEmpty2()) {
            return Optional.empty();
        }
        // An index of -1 is clamped to 0, so a non-empty queue with no current index returns its
        // first item.
        return Optional.of((MusicQueueItem) this.getItem(0, Math.max(0, this.getCurrentIndex())));
    }

    @Override
    public final void insertItems(int groupId, int position, Collection items) {
        if (items != null && groupId == 0) {
            if (this.localQueueBackup != null && !this.isTransitionInProgress()) {
                this.localQueueBackup.addAll(items);
            }
            groupId = 0;
        }
        super.insertItems(groupId, position, items);
    }

    @Override
    public final synchronized void onShuffleStart() {
        this.localQueueBackup = null;
        this.resetShuffleState();
    }

    @Override
    public final synchronized void onShuffleEnd() {
        this.shuffleItems(false);
    }

    @Override
    public final void handleRequest(WatchNextResult request, boolean append, QueueTransition reason) {
        if (append) {
            this.clear2();
            this.loadQueue(request, reason);
        } else {
            this.onShuffleStart();
            this.clearState();
            this.removeItems(1, 0, this.getSize(1));
            this.loadQueue(request, null);
        }
    }

    @Override
    public final void onShuffleUpdate() {
        synchronized (this) {
            // Restores order after a shuffle. It asks the server when no sync is pending and an
            // unshuffle endpoint exists; otherwise it rebuilds the order locally from
            // localQueueBackup.
            if (!this.playbackController.isSyncPending() && this.serverUnshuffleEndpoint.isPresent()) {
                CommandProto unShuffleEndpoint = (CommandProto) this.serverUnshuffleEndpoint.get();
                Optional current = this.getCurrentItem();
                if (current.isEmpty()) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere())
                            .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue",
                            "requestServerUnshuffle", 1274, "MusicPlaybackQueue.java"))
                            .log("Requested server unshuffle but the queue was empty.");
                    return;
                }
                // The endpoint is rewritten to point at the playing video and playlist, so the
                // server builds its unshuffled queue around what is already playing.
                String videoId = ((MusicQueueItem) current.get()).getVideoId();
                String playlistId = ((MusicQueueItem) current.get()).getPlaylistId();
                GeneratedMessageLite.GeneratedExtension watchEndpoint = ExtensionAccess.checkIsLite(WatchEndpointExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(unShuffleEndpoint, watchEndpoint);
                if (ExtensionAccess.hasField(unShuffleEndpoint, watchEndpoint)) {
                    CommandProto unshuffleEndpoint = updateWatchEndpoint(videoId, playlistId, unShuffleEndpoint);
                    AccountsState initialIdentitySelection = new AccountsState(null, null);
                    // Marks the request as a music unshuffle through client-driven watch-next
                    // parameters; the listener receives the playing item to use when the response
                    // arrives.
                    initialIdentitySelection.setWatchNextType(WatchNextType.WATCH_NEXT_TYPE_MUSIC_UNSHUFFLE);
                    ClientDrivenWatchNextParameters watchNextParameters = initialIdentitySelection.toBuilder();
                    UnshuffleUpdateListener updateListener = new UnshuffleUpdateListener(this, current);
                    WatchNextClient requestFuture = this.requestSender;
                    PlaybackStartDescriptorBuilder playlistBuilder = new PlaybackStartDescriptorBuilder();
                    playlistBuilder.descriptorProto = unshuffleEndpoint;
                    playlistBuilder.setTrackingParams((ByteString) this.playerState.getClickTrackingParams().orElse(null));
                    playlistBuilder.listener = watchNextParameters;
                    Futures.addCallback(requestFuture.sendRequestFuture(playlistBuilder.build(), null), updateListener, MoreExecutors.directExecutor());
                    return;
                }
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere())
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue",
                        "requestServerUnshuffle", 1301, "MusicPlaybackQueue.java"))
                        .log("Requested server unshuffle but was missing expected WatchEndpoint.");
            } else {
                List backup = this.localQueueBackup;
                if (backup != null) {
                    // The backup is cleared before restoring, so the inserts below are not
                    // appended back into it. If the current index is out of range or the item is
                    // absent, the backup is simply dropped.
                    this.localQueueBackup = null;
                    int currentIndex = this.getCurrentIndex();
                    if (currentIndex >= 0 && currentIndex < this.getSize(0)) {
                        MusicQueueItem currentItem = (MusicQueueItem) this.getItem(0, currentIndex);
                        if (backup.contains(currentItem)) {
                            int posInBackup = 0;
                            while (true) {
                                if (posInBackup >= backup.size()) {
                                    posInBackup = -1;
                                    break;
                                }
                                if (currentItem.equals(backup.get(posInBackup))) {
                                    break;
                                }
                                posInBackup++;
                            }
                            // Restores the saved order around the playing item. For example,
                            // backup [A,B,C,D] with shuffled queue [C,A,D,B] playing C gives
                            // posInBackup 2. All but C are removed, D goes in after it and A,B in
                            // front, giving [A,B,C,D] without moving C's object.
                            if (posInBackup != -1) {
                                // Restore the original order around the current item.
                                Lazy transitionFlag = this.shuffleFlag;
                                ((BehaviorProcessor) transitionFlag.get()).onNext(Boolean.TRUE);
                                this.removeItems(0, 0, currentIndex);
                                this.removeItems(0, 1, this.getSize(0) - 1);
                                this.insertItems(0, 1, backup.subList(posInBackup + 1, backup.size()));
                                this.insertItems(0, 0, backup.subList(0, posInBackup));
                                ((BehaviorProcessor) transitionFlag.get()).onNext(Boolean.FALSE);
                                // Runs after the flag returns FALSE, so the prefetch check is not
                                // held back.
                                this.refreshPosition();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean canTransition(List primaryItems, List backupItems, int startIndex, QueueTransition reason) {
        boolean z;
        synchronized (this) {
            this.clear2();
            boolean primaryEmpty = primaryItems.isEmpty();
            z = false;
            if (!primaryEmpty) {
                this.insertItems(0, 0, primaryItems);
                if (backupItems != null && !backupItems.isEmpty()) {
                    super.insertItems(1, 0, backupItems);
                    this.continuationPending = true;
                }
                this.setCurrentIndexWithReason(startIndex, reason);
                z = true;
            }
        }
        return z;
    }

    public final Optional getChips() {
        // Hidden while the session mode tested by isMusicRadio is active; otherwise it combines
        // the chip cloud with its selection state.
        return this.isMusicRadio() ? Optional.empty() : MusicVideoUtils.appendTracks(this.chipsOptional, this.chipState);
    }

    @Override
    public final void finishTransition() {
    }

    public final Optional getContinuationPage() {
        // Same mode check as getChips, applied to the artist page.
        return this.isMusicRadio() ? Optional.empty() : this.pendingPage;
    }

    @Override
    public final synchronized void clear2() {
        QueueEventListener listener = this.listener;
        this.removeIndexListener(listener);
        ByteCallback controller = this.controller;
        if (controller != null) {
            ((PersistentMusicQueueController) controller).pause();
        }
        this.loadingFlag.onNext(Boolean.FALSE);
        this.clearState();
        ExperimentFlags access = this.experimentFlags;
        // The seed is cleared only under its flag; a second flag decides whether the radio
        // controller is told, and a third picks which channel it is published on.
        if (access.getBooleanFlagSafe(23, 45656334L, false)) {
            this.seedEndpoint = Optional.empty();
            if (access.getBooleanFlagSafe(65, 45728267L, false)) {
                MusicRadioController musicRadioController = (MusicRadioController) this.playerCallbacksHolder.get();
                if (musicRadioController.experimentFlags.getBooleanFlagSafe(138, 45878508L, false)) {
                    musicRadioController.publishSeed(Optional.empty());
                } else {
                    musicRadioController.seedSubject.onNext(Optional.empty());
                }
            }
        }
        this.chipsOptional = Optional.empty();
        this.pendingPage = Optional.empty();
        // Fresh controllers replace the chip states, so no selection survives into the next queue.
        this.chipState = new ChipSelectionController();
        this.localChips = Optional.empty();
        this.localChipsSnapshot = Optional.empty();
        this.localChipState = new ChipSelectionController();
        ((BehaviorProcessor) this.playerState.responseSubject).onNext(Optional.empty());
        this.queueEventHost.reset();
        // Discards the local shuffle backup and server endpoints before the base class empties the
        // groups.
        this.onShuffleStart();
        super.clear2();
        this.addIndexListener(listener);
    }

    /**
     * Inserts a batch, filtering it once through a MultiPredicate bound to this queue when
     * filterNextBatch is set, then clears the flag so later batches pass unfiltered.
     */
    public final void insertFiltered(int i, int i1, List list) {
        if (this.filterNextBatch) {
            this.insertItems(i, i1, (ImmutableList) list.stream().filter(new MultiPredicate(this, 0)).collect(ImmutableList.toImmutableList()));
            this.filterNextBatch = false;
        } else {
            this.insertItems(i, i1, list);
        }
    }

    public final void refreshPosition() {
        // Runs the prefetch check against the current index.
        this.maybePrefetch(this.getCurrentIndex());
    }

    // Requests the next continuation when fewer than 10 items remain after the position.
    public final void maybePrefetch(int position) {
        // Counts both groups. For example, sizes 12 and 0 at position 5 leave 7, which is below
        // 10, so a load starts. NEXT is preferred and NEXT_RADIO is used only if no NEXT endpoint
        // exists; at most one load starts per call. A position of -1 counts one extra item.
        if (this.getSize(0) + this.getSize(1) - position < 10 && !this.isTransitionInProgress()) {
            ContinuationRequester callbacks = this.queueCallbacks;
            ContinuationType main = ContinuationType.NEXT;
            if (callbacks.hasEndpoint(main)) {
                callbacks.loadContinuation(main, null);
            } else {
                ContinuationType radio = ContinuationType.NEXT_RADIO;
                if (callbacks.hasEndpoint(radio)) {
                    callbacks.loadContinuation(radio, null);
                }
            }
        } else {
            this.needsMoreItems.onNext(Boolean.FALSE);
        }
    }

    /**
     * Applies a watch-next result. A null result, or one with no queue renderer, changes nothing.
     * Otherwise it publishes the response context and resets the logging tracker to this request's
     * tracking params. It then reads chips and display options, and last of all parses and splices
     * the items, so that shuffle endpoints and chip state are already set when the queue changes.
     */
    public final void loadQueue(WatchNextResult queueResponse, QueueTransition reason) {
        if (queueResponse != null) {
            WatchNextResponse renderer = queueResponse.response;
            Icon3 queueRenderer = MusicRendererUtils.findRenderer(renderer);
            if (queueRenderer != null) {
                ((BehaviorProcessor) this.contextHolder.get()).onNext(new QueueResponseContext(renderer, null));
                QueueLoggingTracker tracker = this.queueStateCache;
                tracker.pendingPayload = queueResponse.getRequestTrackingParams();
                // The tracker's queue is emptied before adding, so it holds only this request's
                // params.
                tracker.payloadQueue.clear();
                tracker.payloadQueue.add(queueResponse.getRequestTrackingParams());
                ByteCallback controller = this.controller;
                if (controller != null) {
                    controller.onBytes(queueResponse.getRequestTrackingParams());
                }
                this.applyPlaybackContext(queueResponse);
                Optional mode = Optional.of(queueRenderer);
                // Display options are read only when the renderer's case field d equals 34;
                // otherwise mode stays empty and the server shuffle endpoints keep their earlier
                // values.
                if (queueRenderer.d != 34) {
                    mode = Optional.empty();
                }
                if (mode.isPresent()) {
                    Icon3 panel = (Icon3) mode.get();
                    mode = Optional.ofNullable(panel.d == 34 ? (RendererHolder) panel.e : RendererHolder.DEFAULT_INSTANCE);
                }
                if (mode.isPresent()) {
                    GeneratedMessageLite.ExtendableMessage holder = (GeneratedMessageLite.ExtendableMessage) mode.get();
                    GeneratedMessageLite.GeneratedExtension atd = ExtensionAccess.checkIsLite(ExtensionDeclarations.displayExtension);
                    ExtensionAccess.verifyExtensionContainingType(holder, atd);
                    if (!ExtensionAccess.hasField(holder, atd)) {
                        mode = Optional.empty();
                    }
                }
                if (mode.isPresent()) {
                    GeneratedMessageLite.ExtendableMessage holder = (GeneratedMessageLite.ExtendableMessage) mode.get();
                    GeneratedMessageLite.GeneratedExtension atd = ExtensionAccess.checkIsLite(ExtensionDeclarations.displayExtension);
                    ExtensionAccess.verifyExtensionContainingType(holder, atd);
                    Object value = ExtensionAccess.getField(holder, atd);
                    mode = Optional.ofNullable((DisplayOptions2) (value == null ? atd.getDefaultValue() : ExtensionAccess.fromFieldSetType(atd, value)));
                }
                if (mode.isPresent()) {
                    DisplayOptions2 displayOptions = (DisplayOptions2) mode.get();
                    Optional shuffleEndpoint = Optional.of(displayOptions);
                    // The shuffle command counts only with bit 0x200 set and a watch endpoint
                    // extension, because shuffleItems must rewrite that endpoint.
                    if ((displayOptions.b & 0x200) == 0) {
                        shuffleEndpoint = Optional.empty();
                    }
                    if (shuffleEndpoint.isPresent()) {
                        CommandProto shuffleCommand = ((DisplayOptions2) shuffleEndpoint.get()).shuffleCommand;
                        shuffleEndpoint = Optional.ofNullable(shuffleCommand == null ? CommandProto.DEFAULT_INSTANCE : shuffleCommand);
                    }
                    if (shuffleEndpoint.isPresent()) {
                        GeneratedMessageLite.ExtendableMessage endpoint4 = (CommandProto) shuffleEndpoint.get();
                        GeneratedMessageLite.GeneratedExtension controllerExtension = ExtensionAccess.checkIsLite(WatchEndpointExtensions.payloadExtension);
                        ExtensionAccess.verifyExtensionContainingType(endpoint4, controllerExtension);
                        if (!ExtensionAccess.hasField(endpoint4, controllerExtension)) {
                            shuffleEndpoint = Optional.empty();
                        }
                    }
                    this.serverShuffleEndpoint = shuffleEndpoint;
                    Optional unshuffleEndpoint = Optional.of(displayOptions);
                    // The unshuffle command is checked the same way using bit 0x8000.
                    if ((displayOptions.b & 0x8000) == 0) {
                        unshuffleEndpoint = Optional.empty();
                    }
                    if (unshuffleEndpoint.isPresent()) {
                        CommandProto unshuffleCommand = ((DisplayOptions2) unshuffleEndpoint.get()).unshuffleCommand;
                        unshuffleEndpoint = Optional.ofNullable(unshuffleCommand == null ? CommandProto.DEFAULT_INSTANCE : unshuffleCommand);
                    }
                    if (unshuffleEndpoint.isPresent()) {
                        GeneratedMessageLite.ExtendableMessage endpoint5 = (CommandProto) unshuffleEndpoint.get();
                        GeneratedMessageLite.GeneratedExtension controllerNotifierExtension = ExtensionAccess.checkIsLite(WatchEndpointExtensions.payloadExtension);
                        ExtensionAccess.verifyExtensionContainingType(endpoint5, controllerNotifierExtension);
                        if (!ExtensionAccess.hasField(endpoint5, controllerNotifierExtension)) {
                            unshuffleEndpoint = Optional.empty();
                        }
                    }
                    this.serverUnshuffleEndpoint = unshuffleEndpoint;
                    ShuffleModeController shuffleController = (ShuffleModeController) this.chipStateHolder.get();
                    // Only a true shuffleAll changes the mode; false leaves the controller's
                    // current mode.
                    if (((DisplayOptions2) mode.get()).shuffleAll) {
                        ((BehaviorProcessor) shuffleController.modeSubject).onNext(ShuffleMode.SHUFFLE_ALL);
                    }
                }
                queueResponse.getOptionalTitle();
                this.playerState.setResponse(queueResponse);
                // Pushes the renderer's enabled value, which getPlaybackStatus exposes.
                this.loadingFlag.onNext(queueRenderer.enabled);
                this.isLoading();
                this.applyParsedQueue(queueRenderer, this.parseQueueRenderers(queueRenderer), reason);
            }
        }
    }

    /**
     * Forgets all continuation state. The requester gets a new empty map and no current endpoint,
     * so it stops sharing continuationEndpoints until the next updateContinuations.
     */
    final void clearState() {
        this.continuationPending = false;
        this.continuationEndpoints.clear();
        this.needsMoreItems.onNext(Boolean.FALSE);
        HashMap map = new HashMap<>();
        ContinuationRequester callbacks = this.queueCallbacks;
        callbacks.endpoints = map;
        callbacks.currentEndpoint = null;
    }

    /**
     * Reloads like handleRequest with false, but keeps any local shuffle backup and server
     * endpoints until loadQueue or later calls replace them.
     */
    public final void resetAndLoad(WatchNextResult request) {
        this.clearState();
        this.removeItems(1, 0, this.getSize(1));
        this.loadQueue(request, null);
    }

    /**
     * Shuffles the queue. Unless forceLocal is set or a sync is pending, a present server endpoint
     * sends a rewritten watch request. Otherwise the items are reordered locally while the playing
     * item is kept in front, and the prior order is saved so onShuffleUpdate can undo it.
     */
    public final void shuffleItems(boolean forceLocal) {
        synchronized (this) {
            if (!forceLocal && !this.playbackController.isSyncPending() && this.serverShuffleEndpoint.isPresent()) {
                // SERVER is reported before the empty-queue check, so a failed request still
                // leaves the type at SERVER.
                this.shuffleType.onNext(ShuffleType.SHUFFLE_TYPE_SERVER);
                CommandProto endpoint = (CommandProto) this.serverShuffleEndpoint.get();
                Optional current = this.getCurrentItem();
                if (current.isEmpty()) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere())
                            .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue",
                            "requestServerShuffle", 1239, "MusicPlaybackQueue.java"))
                            .log("Requested server shuffle but the queue was empty.");
                    return;
                }
                String videoId = ((MusicQueueItem) current.get()).getVideoId();
                String playlistId = ((MusicQueueItem) current.get()).getPlaylistId();
                GeneratedMessageLite.GeneratedExtension watchEndpoint = ExtensionAccess.checkIsLite(WatchEndpointExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(endpoint, watchEndpoint);
                if (ExtensionAccess.hasField(endpoint, watchEndpoint)) {
                    CommandProto updateWatch = updateWatchEndpoint(videoId, playlistId, endpoint);
                    AccountsState criteria = new AccountsState(null, null);
                    criteria.setWatchNextType(WatchNextType.WATCH_NEXT_TYPE_MUSIC_SHUFFLE);
                    ClientDrivenWatchNextParameters clientDriven = criteria.toBuilder();
                    ShuffleUpdateListener listener = new ShuffleUpdateListener(this, current);
                    WatchNextClient requestSender = this.requestSender;
                    PlaybackStartDescriptorBuilder descriptorBuilder4 = new PlaybackStartDescriptorBuilder();
                    descriptorBuilder4.descriptorProto = updateWatch;
                    descriptorBuilder4.setTrackingParams((ByteString) this.playerState.getClickTrackingParams().orElse(null));
                    descriptorBuilder4.listener = clientDriven;
                    Futures.addCallback(requestSender.sendRequestFuture(descriptorBuilder4.build(), null), listener, MoreExecutors.directExecutor());
                    return;
                }
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere())
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue",
                        "requestServerShuffle", 1266, "MusicPlaybackQueue.java"))
                        .log("Requested server shuffle but was missing expected WatchEndpoint.");
            } else {
                this.shuffleType.onNext(ShuffleType.SHUFFLE_TYPE_LOCAL);
                // The backup is taken before any move, so it holds the original order; one is
                // saved even when size is 1 or less and nothing is reordered.
                this.copyItemsTo(this.localQueueBackup = new ArrayList<>());
                int size = this.getSize(0);
                if (size > 1) {
                    Lazy transitionFlag = this.shuffleFlag;
                    ((BehaviorProcessor) transitionFlag.get()).onNext(Boolean.TRUE);
                    int currentIndex = this.getCurrentIndex();
                    int firstShuffled;
                    if (currentIndex == -1) {
                        firstShuffled = 0;
                    } else {
                        // Keep the current item in front and shuffle the rest.
                        this.moveItem(0, currentIndex, 0, 0);
                        firstShuffled = 1;
                    }
                    List newOrder = new ArrayList<>();
                    this.copyItemsTo(newOrder);
                    int i3 = firstShuffled;
                    while (i3 < size - 1) {
                        // Each step swaps newOrder[i3] with a random item at or after i3, chosen
                        // by SecureRandom.nextInt over size - i3 choices. The remove and add pair
                        // moves the pick to i3; the second pair moves the displaced item to the
                        // pick's old slot. For example, [C,A,B,D] at i3 1 with pick 3 becomes
                        // [C,D,A,B] and then [C,D,B,A].
                        int nextItemIndex = this.random.nextInt(size - i3) + i3;
                        newOrder.add(i3, (MusicQueueItem) newOrder.remove(nextItemIndex));
                        i3++;
                        if (nextItemIndex >= i3) {
                            newOrder.add(nextItemIndex, (MusicQueueItem) newOrder.remove(i3));
                        }
                    }
                    if (firstShuffled == 1) {
                        // The playing item at index 0 stays in the queue, so its copy is dropped
                        // before the shuffled tail is reinserted at position 1.
                        newOrder.remove(0);
                    }
                    this.removeItems(0, firstShuffled, size - firstShuffled);
                    this.insertItems(0, firstShuffled, newOrder);
                    ((BehaviorProcessor) transitionFlag.get()).onNext(Boolean.FALSE);
                }
            }
        }
    }

    /**
     * Mirrors applyChips for the local chip cloud. The pending local selection is flushed, and
     * then the filtered chips and selection behavior are set when chips are present.
     */
    public final void applyLocalChips(Optional chips, boolean isPodcast) {
        this.localChips = chips;
        this.localChipState.flushPendingSelection();
        if (chips.isPresent()) {
            ChipCloudProto chipCloud = (ChipCloudProto) chips.get();
            ImmutableList collectedChips = (ImmutableList) chipCloud.chips.stream().filter(new PredicateDispatch(10)).map(new ClassIdFunction(4)).collect(ImmutableList.toImmutableList());
            this.localChipState.setChips(collectedChips);
            ChipCloudSelectionBehavior behavior = ChipCloudSelectionBehavior.forNumber(chipCloud.selectionBehavior);
            if (behavior == null) {
                behavior = ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN;
            }
            if (this.isChipSelectionEnabled()) {
                this.localChipState.selectionBehavior = behavior == ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN
                        ? this.getDefaultSelectionBehavior(isPodcast) : behavior;
            }
        }
    }
}

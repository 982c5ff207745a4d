/*
 * Restores a saved playback queue into the player and reports progress to subscribers of
 * `restoreSubject`. `restoreInternal` checks eligibility, refuses to start a second restore while
 * one is pending, and then takes one of two paths. The serial path loads only the local snapshot.
 * The parallel path joins that load with a server queue fetch, optionally time-limited.
 * `restoreLocalQueue` rebuilds queue contents and session state from a loaded snapshot, then
 * `completeRestoration` emits the end event and calls `reset`. The future and callback fields are
 * the shared state. `isRestoreInProgress` reads them, and `reset` clears them.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Flowable;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.Futures;

public final class QueueRestorationController {
    /**
     * Every log call in this class tags its message with "QueueRestorationCtlr" and logs at
     * warning level.
     */
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController");
    public final Lazy playerSupplier;
    private final Flowable eventObservable;
    private final PlayerSubscriptions2 connectivity;
    private final Lazy serverQueueFetcher;
    private final DevicePickerSession playbackState;
    public final Lazy playbackQueueManager;
    private final Lazy queueSessionSupplier;
    public final Lazy serverQueueClient;
    public final Lazy serviceSupplier;
    public final Executor callbackExecutor;
    public final Executor backgroundExecutor;
    private final ScheduledExecutorService timeoutExecutor;
    public final Lazy queueStateSupplier;
    public final EventLogger preferenceStore;
    public final Provider queueSinkSupplier;
    public final QueueResumptionEligibilityMonitor eligibilityMonitor;
    private final Lazy commandRouterSupplier;
    public final ExperimentFlags experimentFlags;
    private final ExperimentFlags secondaryExperimentFlags;
    private final Lazy nowPlayingUpdaterSupplier;
    public final Lazy scopeSupplier;
    /**
     * Hot processor: an event reaches only the subscribers attached when it is emitted, and
     * `onNext` runs them on the emitting thread. Callers see it only through
     * `observeRestoredQueue`.
     */
    public final PublishProcessor restoreSubject;
    /**
     * Non-null from the start of a serial restore until `reset`; `isRestoreInProgress` also checks
     * `isDone`, so a finished future left here does not block a new restore.
     */
    public ListenableFuture serialFetchFuture;
    /**
     * Kept so that a repeated restore request made during a serial restore can overwrite the start
     * mode this callback will use.
     */
    private LocalQueueRestorationCallback serialRestoreCallback;
    /**
     * Joined future of the server and local fetches for a parallel restore; cleared by `reset`.
     */
    public ListenableFuture parallelRestoreFuture;
    /**
     * Kept for the same start-mode override as `serialRestoreCallback`; `restoreInternal` updates
     * it only when no serial callback is set.
     */
    private ParallelQueueRestorationCallable parallelRestoreCallback;
    /**
     * Read by `isRestoreInProgress` and cleared by `reset` together with the other futures.
     */
    public ListenableFuture persistedFetchFuture;
    public WarmStartResumeQueueCallback restoreState;
    /**
     * Set by `handleDismissWatchEvent`. `reset` leaves it untouched, so once set, every later
     * eligible restore emits an empty queue instead of loading one.
     */
    public final AtomicBoolean dismissed = new AtomicBoolean(false);

    public QueueRestorationController(Lazy playerSupplier,
            Flowable eventObservable,
            PlayerSubscriptions2 connectivity,
            Lazy serverQueueFetcher,
            DevicePickerSession playbackState,
            Lazy playbackQueueManager,
            Lazy queueSessionSupplier,
            Lazy serverQueueClient,
            Lazy scopeSupplier,
            Lazy serviceSupplier,
            Executor callbackExecutor,
            Executor backgroundExecutor,
            ScheduledExecutorService timeoutExecutor,
            Lazy queueStateSupplier,
            EventLogger preferenceStore,
            Provider queueSinkSupplier,
            QueueResumptionEligibilityMonitor eligibilityMonitor,
            Lazy commandRouterSupplier,
            Lazy eventBusSupplier,
            Lazy nowPlayingUpdaterSupplier,
            ExperimentFlags experimentFlags,
            ExperimentFlags secondaryExperimentFlags) {
        this.playerSupplier = playerSupplier;
        this.eventObservable = eventObservable;
        this.connectivity = connectivity;
        this.serverQueueFetcher = serverQueueFetcher;
        this.playbackState = playbackState;
        this.playbackQueueManager = playbackQueueManager;
        this.queueSessionSupplier = queueSessionSupplier;
        this.serverQueueClient = serverQueueClient;
        this.serviceSupplier = serviceSupplier;
        this.callbackExecutor = callbackExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.timeoutExecutor = timeoutExecutor;
        this.queueStateSupplier = queueStateSupplier;
        this.preferenceStore = preferenceStore;
        this.queueSinkSupplier = queueSinkSupplier;
        this.eligibilityMonitor = eligibilityMonitor;
        this.commandRouterSupplier = commandRouterSupplier;
        this.experimentFlags = experimentFlags;
        this.secondaryExperimentFlags = secondaryExperimentFlags;
        this.nowPlayingUpdaterSupplier = nowPlayingUpdaterSupplier;
        this.scopeSupplier = scopeSupplier;
        this.restoreSubject = PublishProcessor.create();
        // The Disposable returned by `subscribe` is discarded, so nothing in this class ever
        // cancels the subscription to the filtered event stream.
        eventObservable.compose(
                        new EventMatcher(1))
                .filter(new FilterPredicate3(17))
                .subscribe(new QueueEventConsumer(this, 7),
                        new SwitchCallback(15));
        ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"))
                .withInjectedLogSite(
                        "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                        "<init>", 189, "QueueRestorationController.java"))
                .log("Registering controller for EventBus");
        ((EventDispatcher) eventBusSupplier.get())
                .register(this);
    }

    /**
     * Reads the first track of the response's section list. Returns -1 when there is no track or
     * bit 4 of its bitField is clear. Otherwise it returns the restore-data timestamp value; a
     * null restore message or timestamp is replaced by its default instance, so a set bit with
     * null restore data still yields a value rather than -1.
     */
    public static final long extractSavedTimestamp(WatchNextResult watchNextResult) {
        Optional optionalTrack =
                MusicVideoUtils.findFirstTrack(
                        MusicRendererUtils.getSectionList(
                                watchNextResult.response));
        long timestamp;
        if (optionalTrack.isPresent()
                && (((TrackRenderer) optionalTrack.get()).bitField & 4) != 0) {
            TrackRestoreData restoreData = ((TrackRenderer) optionalTrack.get()).restoreData;
            TimestampProto savedTimestamp =
                    (restoreData == null ? TrackRestoreData.DEFAULT_INSTANCE : restoreData).timestamp;
            timestamp = (savedTimestamp == null ? TimestampProto.DEFAULT_INSTANCE : savedTimestamp).value;
        } else {
            timestamp = -1L;
        }
        return timestamp;
    }

    /**
     * Returns the header's playback payload `ratio` as a long when bit 0x100 of the payload is
     * set. It returns 0 for a null header, a missing extension or a clear bit, so callers cannot
     * tell "absent" from a real 0.
     */
    public static final long extractPlaybackPosition(WatchNextResult watchNextResult) {
        CommandProto header = watchNextResult.header;
        if (header != null) {
            GeneratedMessageLite.GeneratedExtension extension =
                    ExtensionAccess.checkIsLite(
                            PlaybackExtensions.payloadExtension);
            // The extension must be checked against the header's message type before `hasField`
            // and `getField` may be used; the same check is repeated for the second lookup.
            ExtensionAccess.verifyExtensionContainingType(header, extension);
            if (ExtensionAccess.hasField(header, extension)) {
                GeneratedMessageLite.GeneratedExtension extension2 =
                        ExtensionAccess.checkIsLite(
                                PlaybackExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(header, extension2);
                Object obj =
                        ExtensionAccess.getField(header, extension2);
                PlaybackPayload playback =
                        (PlaybackPayload)
                                (obj == null
                                        ? extension2.getDefaultValue()
                                        : ExtensionAccess.fromFieldSetType(extension2, obj));
                if ((playback.bitField0_ & 0x100) != 0) {
                    return (long) playback.ratio;
                }
            }
        }
        return 0L;
    }

    /**
     * A null result or a response without a queue renderer counts as empty, so only a renderer
     * with zero items and one with items differ.
     */
    public static final boolean isQueueEmpty(WatchNextResult watchNextResult) {
        if (watchNextResult != null) {
            QueueRenderer renderer =
                    MusicRendererUtils.findRenderer(watchNextResult.response);
            if (renderer != null) {
                return renderer.items.isEmpty();
            }
        }
        return true;
    }

    public final Flowable observeRestoredQueue() {
        // `hide()` hides the processor's identity, so callers can subscribe but cannot cast back
        // and emit events.
        return this.restoreSubject.hide();
    }

    public final Flowable observeQueueState() {
        // `switchMap` cancels the inner stream of the previous pending-queue value each time a new
        // one arrives, so only the latest value's mapping stays live.
        return ((QueueLoggingTracker) queueStateSupplier.get()).pendingQueue.switchMap(new CaseValueMapper(this, 14));
    }

    /**
     * Drops all tracking of in-flight work so that `isRestoreInProgress` returns false and the
     * next `restoreInternal` starts fresh. The futures themselves are not cancelled.
     */
    public final void reset() {
        this.serialFetchFuture = null;
        this.serialRestoreCallback = null;
        this.parallelRestoreFuture = null;
        this.parallelRestoreCallback = null;
        this.persistedFetchFuture = null;
        this.restoreState = null;
    }

    /**
     * Dispatches the first track's `onRestoredCommand` through the command router. It does nothing
     * when there is no track, bit 2 of the restore data is clear, or no router is present; the
     * last case produces no log.
     */
    public final void handleOnQueueRestoredCommand(WatchNextResult watchNextResult) {
        Optional optionalTrack = MusicVideoUtils.findFirstTrack(MusicRendererUtils.getSectionList(watchNextResult.response));
        if (optionalTrack.isPresent()) {
            TrackRestoreData restoreData = ((TrackRenderer) optionalTrack.get()).restoreData;
            // A null restore data is replaced by the default instance here, so it counts the same
            // as a clear bit 2.
            if (((restoreData == null ? TrackRestoreData.DEFAULT_INSTANCE : restoreData).bitField & 2) != 0) {
                TrackRestoreData restoreData2 = ((TrackRenderer) optionalTrack.get()).restoreData;
                CommandProto restoredCommand =
                        (restoreData2 == null ? TrackRestoreData.DEFAULT_INSTANCE : restoreData2).onRestoredCommand;
                // A null stored command becomes the default instance, so the router is never given
                // null from this path.
                CommandProto command = restoredCommand == null ? CommandProto.DEFAULT_INSTANCE : restoredCommand;

                Optional optionalRouter = ((SelectionState) commandRouterSupplier.get()).getCommandRouter();
                SwitchingConsumer6 consumer = new SwitchingConsumer6(command, 17);

                if (true == optionalRouter.isPresent()) {
                    Object obj = optionalRouter.get();
                    Object target = consumer.target;
                    CommandRouter2 router = (CommandRouter2) obj;
                    ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"))
                            .withInjectedLogSite(
                                    "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                                    "handleOnQueueRestoredCommand", 650, "QueueRestorationController.java"))
                            .log("Command and router are present, handling onQueueRestoredCommand.");
                    router.dispatch((CommandProto) target);
                }
            }
        }
    }

    /**
     * The second parameter is true when the restore was skipped because the player was not
     * eligible. In that case neither the RESTORE_LOCAL flag event nor the tracking reset happens.
     */
    public final void completeRestoration(LocalQueueSnapshot localQueueSnapshot, boolean z) {
        if (localQueueSnapshot != null) {
            localQueueSnapshot.queueItems.isEmpty();
        }
        // Below, the flow event code is chosen as follows: 17 when skipped, 16 for a null
        // snapshot, 15 for an empty one, and 13 otherwise. For example, a snapshot of 3 items with
        // a false flag logs 13.
        if (!z) {
            this.preferenceStore.logFlagEvent("RESTORE_LOCAL", localQueueSnapshot == null);
            // Nothing was restored, so the tracker is reset. A non-empty snapshot keeps its
            // tracking.
            if (localQueueSnapshot == null || localQueueSnapshot.queueItems.isEmpty()) {
                ((QueueLoggingTracker) this.queueStateSupplier.get()).resetTracking();
            }
        }
        ((QueueLoggingTracker) this.queueStateSupplier.get()).logFlowEvent(
                z ? 17 : localQueueSnapshot == null ? 16 : localQueueSnapshot.queueItems.isEmpty() ? 15 : 13, 2);
        PublishProcessor builder = this.restoreSubject;
        // Both branches emit the same "not started, not ineligible" flags; only the snapshot
        // differs, which tells subscribers the restore has ended and what it produced.
        if (localQueueSnapshot != null) {
            builder.onNext(new QueueRestorationEvent(false, false, localQueueSnapshot, null, false));
        } else {
            builder.onNext(new QueueRestorationEvent(false, false, null, null, false));
        }
        // Runs after emission, so subscribers reacting synchronously still see the old futures
        // set. The next `restoreInternal` is no longer treated as a duplicate.
        reset();
    }

    public final void restoreLocalQueue(LocalQueueSnapshot localQueueSnapshot,
            PlaybackStartMode2 startMode,
            boolean autoPlay) {
        // Restores only a non-null, non-empty snapshot while the player is still eligible. The
        // fallbacks below differ: null gives `(null, false)`, empty gives `(snapshot, false)`, and
        // an ineligible player gives `(null, true)`. For example, 5 items with an active session
        // end as `(null, true)`, flow code 17.
        if (localQueueSnapshot != null && !localQueueSnapshot.queueItems.isEmpty() && isEligibleForRestore(false)) {
            // Compared with `startMode` below to pick `StartPositionResolver` for a paused start
            // and `PlayingStartPosition` for any other mode.
            final PlaybackStartMode2 pausedMode = PlaybackStartMode2.START_PAUSED;
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"))
                    .withInjectedLogSite(
                            "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                            "restoreLocalQueue", 501, "QueueRestorationController.java"))
                    .log("Restoration successful. Replacing queue contents. %s",
                            localQueueSnapshot.queueItems.isEmpty()
                                    ? "MusicPlaybackQueueState {\nQueue size: EMPTY "
                                            + String.format("queueSavedTimestamp: %d ",
                                                    Long.valueOf(localQueueSnapshot.queueSavedTimestamp))
                                    : "MusicPlaybackQueueState {\n"
                                            + String.format("Queue size: %d ",
                                                    Integer.valueOf(localQueueSnapshot.queueItems.size()))
                                            + String.format("Autonav size: %d ",
                                                    Integer.valueOf(localQueueSnapshot.autonavItems.size()))
                                            + String.format("Playback position: %d ",
                                                    Integer.valueOf(localQueueSnapshot.playbackPosition))
                                            + String.format("Timestamp: %d ",
                                                    Long.valueOf(localQueueSnapshot.playbackTimestampMs))
                                            + String.format("queueSavedTimestamp: %d ",
                                                    Long.valueOf(localQueueSnapshot.queueSavedTimestamp))
                                            + String.format("hasNextContinuation: %b ",
                                                    Boolean.valueOf(
                                                            (localQueueSnapshot.nextContinuation != null && (localQueueSnapshot.nextContinuation.bitField & 1) != 0)))
                                            + String.format("hasNextRadioContinuation: %b ",
                                                    Boolean.valueOf(
                                                            (localQueueSnapshot.nextRadioContinuation != null && (localQueueSnapshot.nextRadioContinuation.bitField & 1) != 0)))
                                            + String.format("playbackContentMode: %d",
                                                    Integer.valueOf(localQueueSnapshot.contentModeSource.isEmpty() ? -1 : ((RecordSource) localQueueSnapshot.contentModeSource.get()).contentMode))
                                            + "\n}");
            // Hydrations are fed in order: the single continuation, then each listed continuation
            // with `QueueParams`, then each secondary one with `SecondaryQueueParams`.
            QueueHydrationController queueHydrationController =
                    (QueueHydrationController) this.queueSinkSupplier.get();
            if (localQueueSnapshot.hydrationContinuation != null) {
                SerializedMessage hydrationContinuation =
                        localQueueSnapshot.hydrationContinuation;
                queueHydrationController.clock.hydrate(hydrationContinuation.toBytes(),
                        QueueParams.DEFAULT_INSTANCE);
            }
            List hydrations = localQueueSnapshot.hydrationContinuations;
            // The size is read from the `RegularList` field, so these lists must be `RegularList`
            // instances or the cast throws.
            int hydrationCount = ((RegularList) hydrations).size;
            for (int i = 0; i < hydrationCount; i++) {
                SerializedMessage continuationItem = (SerializedMessage) hydrations.get(i);
                queueHydrationController.clock.hydrate(continuationItem.toBytes(),
                        QueueParams.DEFAULT_INSTANCE);
            }
            List secondaryHydrations = localQueueSnapshot.secondaryHydrations;
            int secondaryCount = ((RegularList) secondaryHydrations).size;
            for (int i = 0; i < secondaryCount; i++) {
                SerializedMessage continuationItem2 = (SerializedMessage) secondaryHydrations.get(i);
                queueHydrationController.clock.hydrate(continuationItem2.toBytes(),
                        SecondaryQueueParams.DEFAULT_INSTANCE);
            }
            // The flag decides whether queue start is logged before or after the queue is rebuilt
            if (this.experimentFlags.getBooleanFlagSafe(15, 45640979L, false)) {
                ((QueueLoggingTracker) this.queueStateSupplier.get()).logQueueStarted(localQueueSnapshot);
            }
            // Built only under the secondary flag and when a current item exists. The playback
            // time is truncated to whole seconds, so 90500 ms becomes 90.
            Optional optionalSession = localQueueSnapshot.currentItem();
            if (this.secondaryExperimentFlags.getBooleanFlagSafe(186, 45721426L, false) && optionalSession.isPresent()) {
                RestoredQueueState queueState = new RestoredQueueState(((PlaybackSession2) localQueueSnapshot.currentItem().get()).getVideoId(), Duration.ofMillis(localQueueSnapshot.playbackTimestampMs).toSeconds(), localQueueSnapshot.queueSavedTimestamp);
                RestoredQueueLoggerHolder restoredQueueLogger =
                        (RestoredQueueLoggerHolder) this.nowPlayingUpdaterSupplier.get();
                CharSequence videoId =
                        queueState.videoId;
                // Skips an empty video id and a state equal to the one already stored. Each new
                // distinct state adds another event-stream subscription whose Disposable is
                // discarded, so repeated distinct restores accumulate subscriptions.
                if (videoId.length() != 0 && !Intrinsics.areEqual(restoredQueueLogger.queueState, queueState)) {
                    restoredQueueLogger.queueState = queueState;
                    ((Flowable) ((PlayerEventHub) restoredQueueLogger.dataStore.get()).getEventStream().observe())
                            .map(new CaseValueMapper(new KotlinCaseFunction(1), 16))
                            .compose(new PlaybackEventTransformer())
                            .map(new CaseValueMapper(VideoIdGetter.INSTANCE, 17))
                            .filter(new SwitchingPredicate(new MediaLambda(videoId, 14), 12))
                            .distinctUntilChanged()
                            .subscribe(new QueueEventHandler(new MediaLambda(restoredQueueLogger, 15), 10),
                                    new QueueEventHandler(RethrowErrorsAction4.INSTANCE, 11));
                }
            }

            ((QueueContentManager) this.playbackQueueManager.get()).replaceQueueContents(localQueueSnapshot.queueItems,
                    localQueueSnapshot.autonavItems,
                    localQueueSnapshot.playbackPosition,
                    startMode != pausedMode
                            ? new PlayingStartPosition(localQueueSnapshot.playbackTimestampMs)
                            : new StartPositionResolver(localQueueSnapshot.playbackTimestampMs));
            // Session state is copied only after `replaceQueueContents` has placed the items, the
            // autonav items and the start position.
            MusicPlaybackQueue queueSession =
                    (MusicPlaybackQueue) this.queueSessionSupplier.get();
            queueSession.continuationPending = localQueueSnapshot.continuationPending;
            // Pushes the saved loading state to the processor's current subscribers.
            queueSession.loadingFlag.onNext(localQueueSnapshot.loadingState);
            queueSession.seedEndpoint = localQueueSnapshot.seedEndpoint;
            queueSession.chipsOptional = localQueueSnapshot.chips;
            queueSession.localChips = localQueueSnapshot.localChips;
            queueSession.serverShuffleEndpoint = localQueueSnapshot.serverShuffleEndpoint;
            queueSession.serverUnshuffleEndpoint = localQueueSnapshot.serverUnshuffleEndpoint;
            ((BehaviorProcessor) queueSession.playerState.queueSubject).onNext(localQueueSnapshot.queueOptions);
            InteractionTracker interactionTracker = queueSession.queueEventHost;
            // A closed tracker is left alone. Otherwise the write happens under its lock, which
            // guards `lastInteraction` from concurrent access.
            if (!interactionTracker.closed.get()) {
                interactionTracker.lock.lock();
                try {
                    interactionTracker.lastInteraction = localQueueSnapshot.lastInteractionTime;
                } finally {
                    interactionTracker.lock.unlock();
                }
            }
            queueSession.playbackController.setMode(localQueueSnapshot.playbackSettings.mode);
            // Pending payloads are applied only when a controller exists; otherwise they are not
            // applied anywhere.
            if (queueSession.controller != null) {
                List payloads = localQueueSnapshot.pendingPayloads;
                int payloadCount = ((RegularList) payloads).size;
                for (int i = 0; i < payloadCount; i++) {
                    byte[] menuData = (byte[]) payloads.get(i);
                    queueSession.controller.addPayload(menuData);
                }
            }
            // Each saved continuation is converted separately. A null conversion result means no
            // entry is put for that direction, so only valid endpoints reach the map persisted
            // below.
            if (localQueueSnapshot.nextContinuation != null) {
                ContinuationRequest continuationEndpoint = ErrorCodes.toContinuation(localQueueSnapshot.nextContinuation);
                if (continuationEndpoint != null) {
                    queueSession.continuationEndpoints.put(ContinuationDirection.NEXT, continuationEndpoint);
                }
            }
            if (localQueueSnapshot.nextRadioContinuation != null) {
                ContinuationRequest continuationEndpoint2 = ErrorCodes.toContinuation(localQueueSnapshot.nextRadioContinuation);
                if (continuationEndpoint2 != null) {
                    queueSession.continuationEndpoints.put(ContinuationDirection.NEXT_RADIO, continuationEndpoint2);
                }
            }
            if (localQueueSnapshot.previousContinuation != null) {
                ContinuationRequest continuationEndpoint3 = ErrorCodes.toContinuation(localQueueSnapshot.previousContinuation);
                if (continuationEndpoint3 != null) {
                    queueSession.continuationEndpoints.put(ContinuationDirection.PREVIOUS, continuationEndpoint3);
                }
            }
            // The assignment's value is the endpoint map itself, so the callbacks and the
            // persisted queue share the same map instance.
            queueSession.persistQueue(queueSession.queueCallbacks.endpoints = queueSession.continuationEndpoints);
            // With a pending continuation and no autonav items, prefetching starts at the index
            // just past the last queue item. For 12 items, `maybePrefetch(12)` is called;
            // otherwise the position is only refreshed.
            if (localQueueSnapshot.continuationPending && localQueueSnapshot.autonavItems.isEmpty()) {
                queueSession.maybePrefetch(localQueueSnapshot.queueItems.size());
            } else {
                queueSession.refreshPosition();
            }
            // The optional chain runs from current item to media item to descriptor to
            // `isVideoType`. A missing link at any step leaves the chain empty, and `orElse` then
            // treats the item as not a video when applying both chip sets.
            if (queueSession.isChipSelectionEnabled()) {
                Optional videoType = localQueueSnapshot.currentItem();
                if (true == videoType.isPresent()) {
                    videoType = Optional.ofNullable(((PlaybackItem) videoType.get()).getMediaItem());
                }
                if (true == videoType.isPresent()) {
                    videoType = Optional.ofNullable(((MediaItem) videoType.get()).descriptorProto);
                }
                if (true == videoType.isPresent()) {
                    videoType = Optional.ofNullable(Boolean.valueOf(MusicVideoUtils.isVideoType((CommandProto) videoType.get())));
                }

                boolean isVideo = ((Boolean) videoType.orElse(Boolean.FALSE)).booleanValue();
                queueSession.applyChips(queueSession.chipsOptional, isVideo);
                queueSession.applyLocalChips(queueSession.localChips, isVideo);
            }
            ((QueueHydrationController) this.queueSinkSupplier.get()).queueSink.pendingHydration = localQueueSnapshot.hydrationContinuation;
            // This is the opposite branch of the earlier check, so `logQueueStarted` runs once,
            // either before or after the rebuild, as long as the flag reads the same both times.
            if (!this.experimentFlags.getBooleanFlagSafe(15, 45640979L, false)) {
                ((QueueLoggingTracker) this.queueStateSupplier.get()).logQueueStarted(localQueueSnapshot);
            }
            ((PlaybackService) this.playerSupplier.get()).enableInitialization();
            // Emits the end event and clears the futures before the server callbacks below are
            // attached, so a later restore request is not blocked by them.
            completeRestoration(localQueueSnapshot, false);
            // The server queue is fetched here only when `autoPlay` is false. Both callbacks run
            // on `callbackExecutor`.
            if (!autoPlay) {
                Futures.addCallback(((RequestHelper) this.serverQueueClient.get()).fetchQueue(this.backgroundExecutor),
                        new ResultCallback8(this, 10),
                        this.callbackExecutor);
            }
            // The pending future from the fetcher gets a callback whether or not the server fetch
            // above ran.
            Futures.addCallback(((PlaybackRestorer) this.serverQueueFetcher.get()).getPendingFuture(),
                    new ResultCallback8(this, 9),
                    this.callbackExecutor);
        } else if (localQueueSnapshot == null) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"))
                    .withInjectedLogSite(
                            "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                            "restoreLocalQueue", 485, "QueueRestorationController.java"))
                    .log("Succeeded in fetching persisted queue but state was null");
            // A null snapshot counts as not skipped, so `completeRestoration` logs RESTORE_LOCAL
            // and resets tracking.
            completeRestoration(null, false);
        } else if (localQueueSnapshot.queueItems.isEmpty()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"))
                    .withInjectedLogSite(
                            "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                            "restoreLocalQueue", 488, "QueueRestorationController.java"))
                    .log("Succeeded in fetching persisted queue but queue was empty");
            // The empty snapshot is passed on so subscribers still receive it; flow code 15.
            completeRestoration(localQueueSnapshot, false);
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"))
                    .withInjectedLogSite(
                            "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                            "restoreLocalQueue", 493, "QueueRestorationController.java"))
                    .log("Succeeded in fetching persisted queue but shouldRestoreQueue() is false");
            // The player became ineligible after loading, so the snapshot is dropped and the true
            // flag marks the restore as skipped.
            completeRestoration(null, true);
        }
    }

    /**
     * Each future counts only while it is non-null and not done. A cancelled or failed future is
     * done too, so it stops blocking new restores even before `reset`.
     */
    public final boolean isRestoreInProgress() {
        return (this.serialFetchFuture != null && !this.serialFetchFuture.isDone())
                || (this.parallelRestoreFuture != null && !this.parallelRestoreFuture.isDone())
                || (this.persistedFetchFuture != null && !this.persistedFetchFuture.isDone());
    }

    public final boolean restorePaused() {
        // Serial restore with a paused start.
        return restoreInternal(PlaybackStartMode2.START_PAUSED, false);
    }

    @EventSubscriber
    void handleDismissWatchEvent(DismissWatchEvent event) {
        // Only sets the flag; a restore already running is not stopped.
        dismissed.set(true);
    }

    /**
     * Returns false only when ineligible, after emitting an event with the ineligible flag. When a
     * restore is already pending it updates that restore's start mode and returns true without a
     * new event. Otherwise it emits a start event and returns true.
     */
    public final boolean restoreInternal(PlaybackStartMode2 startMode,
            boolean shouldBatch) {
        ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"))
                .withInjectedLogSite(
                        "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                        "restoreInternal", 288, "QueueRestorationController.java"))
                .log("restore(%s)", startMode);
        if (!isEligibleForRestore(false)) {
            ((PlaybackService) playerSupplier.get()).isSessionActive();
            this.restoreSubject.onNext(new QueueRestorationEvent(false, true, null, null, false));
            return false;
        } else if (isRestoreInProgress()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"))
                    .withInjectedLogSite(
                            "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                            "restoreInternal", 297, "QueueRestorationController.java"))
                    .log("Queue is already being restored.");
            // Let the pending restoration pick up the latest requested start mode
            if (this.serialRestoreCallback != null) {
                // Only one callback is updated. The serial callback wins when both are set,
                // because it is checked first.
                this.serialRestoreCallback.startMode = startMode;
            } else if (this.parallelRestoreCallback != null) {
                this.parallelRestoreCallback.startMode = startMode;
            }
            return true;
        } else {
            // The start event is emitted before any path is chosen, so in the dismissed case
            // subscribers see a start followed at once by an empty result.
            this.restoreSubject.onNext(new QueueRestorationEvent(true, false, null, null, false));
            ((QueueLoggingTracker) this.queueStateSupplier.get()).refreshSessionToken();
            if (this.dismissed.get()) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"))
                        .withInjectedLogSite(
                                "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                                "restoreInternal", 312, "QueueRestorationController.java"))
                        .log("Queue is dismissed, skipping restoration and emitting empty queue.");
                // The dismissed path sets no futures, so `isRestoreInProgress` stays false and a
                // later call will emit this pair again.
                this.restoreSubject.onNext(new QueueRestorationEvent(false, false, null, null, false));
                ((QueueLoggingTracker) this.queueStateSupplier.get()).resetTracking();
                ((QueueLoggingTracker) this.queueStateSupplier.get()).logFlowEvent(2, 2);
            } else if (shouldBatch) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"))
                        .withInjectedLogSite(
                                "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                                "restoreQueuesInParallel", 359, "QueueRestorationController.java"))
                        .log("Restoring both queues in parallel.");
                // The timeout comes from a flag whose default is 0, and 0 means no timeout. With
                // 3000, the server fetch fails through `withTimeout` after 3000 ms, scheduled on
                // `timeoutExecutor`.
                Duration duration = Duration.ofMillis(experimentFlags.getLongFlag(3, 45736842L, 0L));
                ListenableFuture serverFuture;
                if (duration.isZero()) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"))
                            .withInjectedLogSite(
                                    "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                                    "fetchServerQueueWithoutTimeout", 354, "QueueRestorationController.java"))
                            .log("parallel restoration: fetching server queue without timeout");
                    serverFuture = ((RequestHelper) this.serverQueueClient.get()).fetchQueue(this.backgroundExecutor);
                } else {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"))
                            .withInjectedLogSite(
                                    "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                                    "fetchServerQueueWithTimeout", 343, "QueueRestorationController.java"))
                            .log("parallel restoration: fetching server queue with timeout %s milliseconds",
                                    duration.toMillis());
                    serverFuture = FutureTimeouts.withTimeout(
                            ((RequestHelper) this.serverQueueClient.get()).fetchQueue(this.backgroundExecutor),
                            duration.toMillis(),
                            TimeUnit.MILLISECONDS,
                            this.timeoutExecutor);
                }
                // The local snapshot load starts at the same time as the server fetch rather than
                // after it.
                ListenableFuture localFuture = ((PlaybackRestorer) this.serverQueueFetcher.get()).fetchAdPlan(startMode);
                // Stored before the futures are joined, so a concurrent repeated request can
                // already redirect its start mode.
                ParallelQueueRestorationCallable parallelCallback = this.parallelRestoreCallback =
                        new ParallelQueueRestorationCallable(this, startMode, serverFuture, localFuture);
                ListenableFuture[] futures = {serverFuture, localFuture};
                // Joins the server and local futures and hands both to the stored callback on
                // `callbackExecutor`; the joined future becomes what `isRestoreInProgress` tracks.
                ListenableFuture combinedFuture =
                        new FutureJoiner(new AdapterFactory(false, ImmutableList.copyOf(futures)), null).call(this.parallelRestoreCallback, this.callbackExecutor);
                this.parallelRestoreFuture = combinedFuture;
                // The failure path wraps the same callback. Its listener runs on the direct
                // executor, meaning on whichever thread completes the joined future.
                HandledCallback failureHandler =
                        new HandledCallback(CallbackHandlers.DEFAULT, null, new FailureCallback(parallelCallback, 1));
                combinedFuture.addListener(
                        new FutureCallbackRunner(combinedFuture,
                                new TracedFutureCallback(ClockFactory.create(false), failureHandler, 0)),
                        MoreExecutors.directExecutor());
                ((QueueLoggingTracker) this.queueStateSupplier.get()).logFlowEvent(3, 2);
                ((QueueLoggingTracker) this.queueStateSupplier.get()).logFlowEvent(8, 2);
            } else {
                // The serial path loads only the local snapshot; the stored callback handles it on
                // `callbackExecutor`.
                this.serialFetchFuture = ((PlaybackRestorer) this.serverQueueFetcher.get()).fetchAdPlan(startMode);
                LocalQueueRestorationCallback serialCallback = this.serialRestoreCallback =
                        new LocalQueueRestorationCallback(this, startMode);
                ListenableFuture serialFuture = this.serialFetchFuture;
                serialFuture.addListener(
                        new FutureCallbackRunner(serialFuture,
                                new TracedFutureCallback(ClockFactory.create(false), serialCallback, 0)),
                        this.callbackExecutor);
                ((QueueLoggingTracker) this.queueStateSupplier.get()).logFlowEvent(3, 2);
            }
            return true;
        }
    }

    /**
     * With a true argument, eligibility requires the video not to be ready; with false, no active
     * session. Both cases also require that no video is active on the player subscriptions and
     * that no device-picker session exists. Every call in this class passes false.
     */
    public final boolean isEligibleForRestore(boolean areSuggestionsAvailable) {
        return (areSuggestionsAvailable ? !((PlaybackService) playerSupplier.get()).isVideoReady() : !((PlaybackService) playerSupplier.get()).isSessionActive())
                && !connectivity.hasActiveVideo()
                && playbackState.session == null;
    }
}

/*
 * Drives paged loading of a reel sequence through four RequestState objects (prev, next, refresh
 * and soft refresh), which track whether a load is in flight, its reclaim priority and the
 * continuation text for the next load of that kind. startRequest builds a request through
 * RequestSender, or takes a cached future, and attaches result handlers. Responses enter through
 * onResponseReceived or processResponse, which move work to the main executor and run
 * applyResponse; errors enter through handleAsyncSequenceError, which ends in failPendingRequests.
 * applyResponse inserts or appends reels in ReelPageController, stores new continuation texts and
 * wakes listeners registered through addListener. RequestState fields, the listener list and the
 * in-flight future are changed under lock, while callbacks and UI work run after it is released.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public final class ReelSequenceController {
    public final AutoOfflineController experiments;
    private final FlagBufferStore flagsProvider;
    public final Clock5 clock;
    /**
     * Callbacks added by addListener while a load is in flight; applyResponse drains them with
     * onStop, failPendingRequests with onStart, and a preempting startRequest clears them without
     * calling either.
     */
    private final List pendingListeners;
    public final Executor mainExecutor;
    private final CommandRouter2 itemCollector;
    public final Executor backgroundExecutor;
    public final ReelStreamingRequester prefetchStore;
    /**
     * Set after a single-item NEXT response when the deferred path is enabled; resumeIfPending
     * consumes it, and reloadNext and CRITICAL failures clear it.
     */
    private final AtomicBoolean watchPending;
    public final Provider debugLoggerProvider;
    private final ClientErrorListener errorReporter;
    private final LayersInteractionLoggerProvider sessionProvider;
    private final ElementLogger2 errorMapper;
    private final ImageHolder loggingFactory;
    private final SequenceMetrics playerState;
    private final RequestSender requestFactory;
    /**
     * Cleared when a NEXT load is preempted and after each CRITICAL failure.
     */
    public final AtomicBoolean reloadScheduled;
    /**
     * One of the conditions resumeIfPending requires before it reloads.
     */
    public final AtomicBoolean flushPending;
    public final ReelPageController sequenceHost;
    /**
     * Guards the RequestState fields, pendingListeners and inFlightFuture; callbacks, logging and
     * UI calls in this class are made after leaving it.
     */
    public final Object lock;
    /**
     * flag marks a request in flight, text holds the continuation for the next load of that kind,
     * and type holds the highest reclaim priority requested since the last reset.
     */
    public RequestState nextRequest;
    /**
     * Gates resumeIfPending, and CRITICAL error reporting when gating applies.
     */
    public boolean sequenceActive;
    /**
     * Set by applyResponse to true when the next state is left without continuation text.
     */
    public boolean refreshNeeded;
    public RequestState softRefreshRequest;
    /**
     * Continuation from the latest response, or empty when that response was null; reloadNext
     * sends it together with the stored next text.
     */
    public Optional continuationToken;
    public RequestState prevRequest;
    public RequestState refreshRequest;
    /**
     * One-shot guard for requestNextSequence; this class sets it but never resets it.
     */
    public boolean nextRequested;
    /**
     * Kept only when sequencing is enabled so that a preempting load can cancel it; cleared when a
     * result or error arrives for a state that is still in flight.
     */
    private ListenableFuture inFlightFuture;

    /**
     * Each load state starts idle at SHEDDABLE priority with its own load type; the remaining
     * arguments are stored as collaborators.
     */
    public ReelSequenceController(
            RequestSender requestSender,
            Provider debugLoggerProvider,
            Clock5 clock,
            Executor mainExecutor,
            Executor backgroundExecutor,
            AutoOfflineController experiments,
            ClientErrorListener errorReporter,
            ElementLogger2 errorMapper,
            LayersInteractionLoggerProvider sessionProvider,
            FlagBufferStore flagsProvider,
            ReelStreamingRequester prefetchStore,
            CommandRouter2 itemCollector,
            ImageHolder loggingFactory,
            SequenceMetrics playerState,
            ReelPageController reelPager) {
        new AtomicLong(0L);
        this.lock = new Object();
        this.prevRequest = new RequestState(ReclaimPriority.SHEDDABLE, LoadType.PREV);
        this.nextRequest = new RequestState(ReclaimPriority.SHEDDABLE, LoadType.NEXT);
        this.refreshRequest = new RequestState(ReclaimPriority.SHEDDABLE, LoadType.REFRESH);
        this.softRefreshRequest = new RequestState(ReclaimPriority.SHEDDABLE, LoadType.SOFT_REFRESH);
        this.continuationToken = Optional.empty();
        this.pendingListeners = new ArrayList<>();
        this.reloadScheduled = new AtomicBoolean(false);
        this.flushPending = new AtomicBoolean(false);
        this.watchPending = new AtomicBoolean(false);
        this.requestFactory = requestSender;
        this.sequenceHost = reelPager;
        this.debugLoggerProvider = debugLoggerProvider;
        this.experiments = experiments;
        this.clock = clock;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.errorReporter = errorReporter;
        this.errorMapper = errorMapper;
        this.sessionProvider = sessionProvider;
        this.flagsProvider = flagsProvider;
        this.prefetchStore = prefetchStore;
        this.itemCollector = itemCollector;
        this.loggingFactory = loggingFactory;
        this.playerState = playerState;
    }

    /**
     * Writes one session record with the given status and a target built from the second argument;
     * logRefreshEvent and soft-refresh preemption both go through here.
     */
    private void logSequenceEvent(int status, int target) {
        SessionController sessionController = this.loggingFactory.wrap();
        sessionController.setStatus(status);
        sessionController.setTargetInfo(ImageHolder.buildRotation(target));
        sessionController.commitRecord();
    }

    /**
     * With sequencing enabled, an error for a state whose flag is already cleared, such as one
     * preempted by startRequest, is dropped so that it cannot fail a newer load's listeners.
     * Otherwise the flag is cleared and the error is logged. A failed REFRESH load is logged as
     * refresh status 5 unless the error is a CancellationException. failPendingRequests then runs
     * with both booleans passed through.
     */
    public void handleAsyncSequenceError(Throwable th, RequestState requestState, boolean z, boolean z2) {
        synchronized (this.lock) {
            if (this.experiments.isSequencingEnabled()) {
                if (!requestState.flag) {
                    return;
                }
                this.inFlightFuture = null;
            }
            requestState.flag = false;
        }
        GoogleLogger logger = LOGGER;
        SharedHelpers.logDebugWithCause(logger.atWarning(), "ReelWatchSequence Error",
                "com/google/android/libraries/youtube/reel/internal/pager/ReelSequenceController",
                "handleAsyncSequenceError", '\u03f4',
                "ReelSequenceController.java", th);
        if (requestState.loadType == LoadType.REFRESH && !(th instanceof CancellationException)) {
            logRefreshEvent(5);
        }
        failPendingRequests(th, requestState, z, z2);
    }

    /**
     * Applies the same stale-state check as handleAsyncSequenceError but leaves the flag set;
     * applyResponse resets it once the response has been applied.
     */
    public void onResponseReceived(SequenceResponse sequenceResponse, long j, RequestState requestState, boolean z) {
        synchronized (this.lock) {
            if (this.experiments.isSequencingEnabled()) {
                if (!requestState.flag) {
                    return;
                }
                this.inFlightFuture = null;
            }
        }
        processResponse(sequenceResponse, j, requestState, z);
    }

    /**
     * Must run on the main thread under the new pipeline. The order matters: reels are inserted or
     * appended first, then the finished state is reset and continuations are stored under lock,
     * then swipe state is refreshed, listeners are woken, and last a follow-up NEXT load is
     * considered.
     */
    public void applyResponse(RequestState requestState, SequenceResponse sequenceResponse, long j, boolean z) {
        if (usesNewPipeline()) {
            ThreadUtils.ensureMainThread();
        }
        // A null response counts as an empty result: the continuation is emptied and no reels
        // change, but the state is still reset below.
        if (sequenceResponse == null) {
            this.continuationToken = Optional.empty();
        } else {
            this.continuationToken = Optional.of(sequenceResponse.continuation);
        }
        LoadType loadType = requestState.loadType;
        // Soft refreshes only update the continuations when new reels were actually inserted.
        boolean updateContinuations = loadType != LoadType.SOFT_REFRESH;
        if (sequenceResponse != null) {
            // preloadDistance is copied only when bit 16 of flags is set, so otherwise the pager
            // keeps its current distance.
            if ((sequenceResponse.flags & 16) != 0) {
                this.sequenceHost.preloadDistance = sequenceResponse.preloadDistance;
            }
            if (sequenceResponse.namedRecords.size() > 0) {
                ReelPageController reelPager = this.sequenceHost;
                List namedRecords = sequenceResponse.namedRecords;
                List commands = new ArrayList<>(namedRecords.size());
                List dataOptionals = new ArrayList<>(namedRecords.size());
                // Keeps only records with bit 1 set whose command carries the ReelRenderer
                // extension; commands and dataOptionals grow together, so index i of one pairs
                // with index i of the other.
                for (NamedRecord namedRecord : (List<NamedRecord>) Preconditions.checkNotNull(namedRecords)) {
                    if ((namedRecord.flags & 1) != 0) {
                        CommandProto command = namedRecord.command;
                        if (command == null) {
                            command = CommandProto.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(ReelRenderer.extension);
                        ExtensionAccess.verifyExtensionContainingType(command, checkIsLite);
                        if (ExtensionAccess.hasField(command, checkIsLite)) {
                            CommandProto command2 = namedRecord.command;
                            if (command2 == null) {
                                command2 = CommandProto.DEFAULT_INSTANCE;
                            }
                            commands.add(command2);
                            dataOptionals.add(namedRecord.data.isEmpty() ? Optional.empty() : Optional.of(namedRecord.data));
                        }
                    }
                }
                // Captured before the prepend so the same entry can be found again afterwards: if
                // it sat at index 0 and three entries are inserted, findIndexById returns 3 and
                // the view scrolls there, which keeps the visible reel in place.
                long currentPositionTime = reelPager.getCurrentPositionTime();
                reelPager.logAdsPagesShown(commands);
                PageList pageList = reelPager.reelDataList;
                if (pageList != null) {
                    // Enforces the pairing of the two lists built above.
                    Preconditions.checkArgument(commands.size() == dataOptionals.size());
                    if (!commands.isEmpty()) {
                        BatchPayload batchPayload = pageList.buildBatchRequest(commands);
                        List displayItems = pageList.prepareDisplayItems(commands);
                        synchronized (pageList.lock) {
                            // New entries get ids below the current first entry.
                            long j2 = pageList.items.isEmpty() ? 0L : ((ReelPageEntry) pageList.items.get(0)).timestamp;
                            int size = displayItems.size();
                            long millis = pageList.dataStore.getMillis();
                            // The loop walks backwards and inserts at index 0, so response order
                            // is kept: with a head id of 100 and three items, item 2 gets 99, item
                            // 1 gets 98 and item 0 gets 97, giving 97, 98, 99, 100; an empty list
                            // starts from 0 and yields -3, -2, -1.
                            for (int i = size - 1; i >= 0; i--) {
                                CommandProto displayItem = (CommandProto) displayItems.get(i);
                                Preconditions.checkArgument(ElementsUtil2.hasRendererData(displayItem));
                                ReelItemFactory itemFactory = pageList.itemFactory;
                                j2 += -1L;
                                ReelPageEntry entry = itemFactory.createEntry(j2, j2, pageList.maybeTransform(displayItem),
                                        (ReelData) ((Optional) dataOptionals.get(i)).orElse(null), millis, pageList.pager.useSequencer);
                                pageList.items.add(0, entry);
                            }
                        }
                        // Changes are flushed only after the page list lock is released, and then
                        // one status-12 record lists the inserted endpoints with the batch
                        // payload.
                        pageList.flushChanges();
                        SessionController sessionController = pageList.eventEmitter.wrap();
                        sessionController.setStatus(12);
                        List playlistIdentifiers = ReelPlaybackUtils.extractReelEndpoints(displayItems);
                        sessionController.setSourceInfo(ImageHolder.buildLayerList(playlistIdentifiers, batchPayload));
                        sessionController.commitRecord();
                    }
                    int findIndexById = reelPager.reelDataList.findIndexById(currentPositionTime);
                    if (findIndexById != -1) {
                        reelPager.adapterPosition = findIndexById;
                        reelPager.recyclerView.scrollToPosition(findIndexById);
                        PrefetchController prefetchController = reelPager.reelFeedController;
                        if (prefetchController != null) {
                            ReelPageController reelPager2 = prefetchController.pager;
                            // A prefetch task is queued only while pendingScrollX is non-negative.
                            if (reelPager2.pendingScrollX.get() >= 0) {
                                reelPager2.executor
                                        .execute(RunnableWrapper.wrap(
                                                new PrefetchTask(prefetchController, 11)));
                            }
                        }
                    }
                }
            }
            // A soft refresh replaces what follows the entry tagged with requestState.label. Each
            // outcome commits one status-3 record whose target gives the result: 4 for no items; 3
            // when the tagged entry is missing or its preview id differs; 6 when the page list,
            // current item or index is missing, or replacement is not allowed; 2 when reels were
            // added.
            if (loadType == LoadType.SOFT_REFRESH) {
                ReelPageController reelPager3 = this.sequenceHost;
                List list = sequenceResponse.items;
                String str5 = requestState.label;
                RequestOptions requestOptions = sequenceResponse.requestOptions;
                if (requestOptions == null) {
                    requestOptions = RequestOptions.DEFAULT_INSTANCE;
                }
                SessionController sessionController2 = reelPager3.sessionHolder.wrap();
                sessionController2.setStatus(3);
                if (list.isEmpty()) {
                    sessionController2.setTargetInfo(ImageHolder.buildRotation(4));
                    sessionController2.commitRecord();
                    updateContinuations = false;
                } else {
                    PageList pageList2 = reelPager3.reelDataList;
                    ReelPageEntry findByTag = pageList2 != null ?
                            pageList2.findByTag(reelPager3.adapterPosition, str5) : null;
                    if (findByTag != null
                            && findByTag.getPreviewConfig().id.equals(str5)) {
                        PageList pageList3 = reelPager3.reelDataList;
                        Optional currentItemOptional = reelPager3.getCurrentItemOptional();
                        if (pageList3 != null && !currentItemOptional.isEmpty()) {
                            long j3 = ((ReelPageEntry) currentItemOptional.get()).timestamp;
                            int findIndexById2 = pageList3.findIndexById(findByTag.timestamp);
                            if (findIndexById2 != -1) {
                                ReelPageEntry item = pageList3.getItem(findIndexById2 + 1);
                                // Replacement is allowed only when the entry after the tagged one
                                // is absent or not yet loaded, and the tagged entry's id is not
                                // below the current entry's id.
                                if ((item == null || !item.hasLoaded)
                                        && findByTag.timestamp >= j3) {
                                    PageChangeType pageChangeType = PageChangeType.FEED_MUTATING;
                                    reelPager3.notifyPageStateChanged(pageChangeType);
                                    long j4 = findByTag.timestamp;
                                    PageList pageList4 = reelPager3.reelDataList;
                                    // Later entries are removed only while the reel is visible and
                                    // the player is ready; addReels below runs either way.
                                    if (reelPager3.isReelVisible() && reelPager3.isPlayerReady() && pageList4 != null) {
                                        reelPager3.notifyPageStateChanged(pageChangeType);
                                        Set removed;
                                        synchronized (pageList4.lock) {
                                            // Removes everything from just after the tagged entry
                                            // to the end of the list.
                                            removed = pageList4.removeRange(pageList4.findIndexById(j4) + 1, pageList4.items.size(), 3);
                                        }
                                        AutoOfflineController playerConfig = reelPager3.playerConfig;
                                        // When this flag and batching are both on, the identifiers
                                        // of the removed entries are sent to filterSink as one
                                        // set.
                                        if (((ExperimentFlags) playerConfig.playbackSettings)
                                                .getBooleanFlagSafe(78, 45863144L, false)
                                                && playerConfig.isBatchAllowed() && !removed.isEmpty()) {
                                            ImmutableSet.Builder fragmentFiltersBuilder = new ImmutableSet.Builder();
                                            for (ReelPageEntry reelPageEntry : (Set<ReelPageEntry>) removed) {
                                                fragmentFiltersBuilder.add(ElementsUtil2.getIdentifierString(reelPageEntry.pageConfig));
                                            }
                                            reelPager3.filterSink.accept(fragmentFiltersBuilder.build());
                                        }
                                    }
                                    reelPager3.addReels(list, requestOptions, 3, false);
                                    sessionController2.setTargetInfo(ImageHolder.buildRotation(2));
                                    sessionController2.commitRecord();
                                    updateContinuations = !sequenceResponse.items.isEmpty();
                                } else {
                                    sessionController2.setTargetInfo(ImageHolder.buildRotation(6));
                                    sessionController2.commitRecord();
                                    updateContinuations = false;
                                }
                            } else {
                                sessionController2.setTargetInfo(ImageHolder.buildRotation(6));
                                sessionController2.commitRecord();
                                updateContinuations = false;
                            }
                        } else {
                            sessionController2.setTargetInfo(ImageHolder.buildRotation(6));
                            sessionController2.commitRecord();
                            updateContinuations = false;
                        }
                    } else {
                        sessionController2.setTargetInfo(ImageHolder.buildRotation(3));
                        sessionController2.commitRecord();
                        updateContinuations = false;
                    }
                }
            } else if (sequenceResponse.items.size() > 0) {
                ReelPageController reelPager4 = this.sequenceHost;
                List list2 = sequenceResponse.items;
                RequestOptions requestOptions2 = sequenceResponse.requestOptions;
                reelPager4.addReels(list2, requestOptions2 == null ? RequestOptions.DEFAULT_INSTANCE : requestOptions2, 9, z);
            }
            // The overlay shows j as the request timing; for example j = 1530 with 4 items on a
            // NEXT load and statusCode 3 gives "1.53s (+4, NEXT)", and any other statusCode
            // appends ", END".
            Optional optional = (Optional) this.debugLoggerProvider.get();
            if (optional.isPresent()) {
                ((DebugOverlay) optional.get()).errorRow.setTiming(j);
                if (this.experiments.isFeatureN()) {
                    DebugOverlay debugOverlay2 = (DebugOverlay) optional.get();
                    String formatText = String.format(Locale.US, "%.2fs (+%d, %s%s)",
                            Float.valueOf(j / 1000.0f),
                            Integer.valueOf(sequenceResponse.items.size()),
                            requestState.loadType.name(),
                            sequenceResponse.statusCode == 3 ? "" : ", END");
                    debugOverlay2.errorRow.appendText(formatText);
                }
            }
        }
        // REFRESH outcomes are logged as 2 when items arrived, and as 4 when the response was null
        // or had no items.
        if (requestState.loadType == LoadType.REFRESH) {
            logRefreshEvent((sequenceResponse != null && sequenceResponse.items.size() > 0) ? 2 : 4);
        }
        String prevText = null;
        String nextText = null;
        String refreshText = null;
        String softRefreshText = null;
        // Each continuation text is read only when its case field holds the expected number;
        // otherwise it stays null and that state keeps its previous text. The next text is read
        // only under statusCode 3, the same value the overlay treats as not ended.
        if (sequenceResponse != null) {
            prevText = sequenceResponse.prevCase == 5 ? (String) sequenceResponse.prevText : null;
            nextText = sequenceResponse.statusCode == 3 ? (String) sequenceResponse.detailMessage : null;
            refreshText = sequenceResponse.stateCase == 11 ? (String) sequenceResponse.stateText : null;
            softRefreshText = sequenceResponse.triggerCase == 13 ? (String) sequenceResponse.triggerText : null;
        }
        boolean wasEnabled;
        // The finished state is reset to idle and SHEDDABLE in the same locked step that stores
        // the new texts, so no other locked reader sees the state idle without its new
        // continuation texts.
        synchronized (this.lock) {
            wasEnabled = requestState.enabled;
            requestState.enabled = false;
            requestState.flag = false;
            requestState.text = null;
            requestState.label = "";
            requestState.type = ReclaimPriority.SHEDDABLE;
            if (updateContinuations) {
                // Empty or null texts never overwrite a stored continuation.
                if (!Strings.isNullOrEmpty(prevText)) {
                    this.prevRequest.text = prevText;
                }
                if (!Strings.isNullOrEmpty(nextText)) {
                    this.nextRequest.text = nextText;
                }
                if (!Strings.isNullOrEmpty(refreshText)) {
                    this.refreshRequest.text = refreshText;
                }
                if (!Strings.isNullOrEmpty(softRefreshText)) {
                    this.softRefreshRequest.text = softRefreshText;
                }
            }
            this.refreshNeeded = !this.nextRequest.hasText();
        }
        this.sequenceHost.refreshSwipeState();
        List arrayList;
        // Listeners are copied and cleared under the lock and then called outside it; a listener
        // added during these calls goes into the fresh list for the next load.
        synchronized (this.lock) {
            arrayList = new ArrayList(this.pendingListeners);
            this.pendingListeners.clear();
        }
        int size2 = arrayList.size();
        for (int i5 = 0; i5 < size2; i5++) {
            ((Callback2) arrayList.get(i5)).onStop();
        }
        // A single-item NEXT response on a state whose enabled field was true before the reset may
        // trigger a follow-up. With bit 2 set: if bit 8 is also set, watchPending records whether
        // next text exists and resumeIfPending decides; otherwise the next load starts at once
        // when text exists.
        if (wasEnabled && sequenceResponse != null
                && sequenceResponse.items.size() == 1
                && requestState.loadType == LoadType.NEXT) {
            FlagBufferStore flags = this.flagsProvider;
            if (flags.isSet(1074025686, 2)) {
                if (flags.isSet(1074025686, 8)) {
                    this.watchPending.set(isNextIdle());
                    resumeIfPending();
                } else if (isNextIdle()) {
                    reloadNext(ReclaimPriority.SHEDDABLE);
                }
            }
        }
    }

    /**
     * Runs at most once per controller; an empty label returns before the guard is set, so a later
     * call with a label still proceeds. A forced call sends the label as playbackParams at
     * CRITICAL priority, an unforced one as sequenceKey at SHEDDABLE, and in both cases the label
     * also becomes the next state's text.
     */
    public void requestNextSequence(String label, ReelData data, boolean isForced) {
        if (this.nextRequested) {
            return;
        }
        if (Strings.isNullOrEmpty(label)) {
            return;
        }
        this.nextRequested = true;
        synchronized (this.lock) {
            this.nextRequest.text = label;
        }
        ReclaimPriority priority = isForced ? ReclaimPriority.CRITICAL : ReclaimPriority.SHEDDABLE;
        startRequest(
                this.nextRequest, null,
                isForced ? label : null, true != isForced ? label : null,
                data.isEmpty() ? Optional.empty() : Optional.of(data),
                priority, isForced, true);
    }

    /**
     * Requires both flag bits, watchPending, flushPending and sequenceActive; watchPending is
     * cleared before the reload, so one pending signal yields at most one reload.
     */
    public void resumeIfPending() {
        if (this.flagsProvider.isSet(1074025686, 2) && this.flagsProvider.isSet(1074025686, 8) && this.watchPending.get() && this.flushPending.get() && this.sequenceActive) {
            this.watchPending.set(false);
            if (isNextIdle()) {
                reloadNext(ReclaimPriority.SHEDDABLE);
            }
        }
    }

    /**
     * Reads the state's priority under the lock and resets it to SHEDDABLE, then wakes waiting
     * listeners with onStart. Only a state that held CRITICAL priority goes on to the ClientError
     * path and to clearing reloadScheduled and watchPending.
     */
    public void failPendingRequests(Throwable th, RequestState requestState, boolean z, boolean forceSequenceFailover) {
        ArrayList arrayList;
        ReclaimPriority priority;
        synchronized (this.lock) {
            arrayList = new ArrayList(this.pendingListeners);
            this.pendingListeners.clear();
            priority = requestState.type;
            requestState.type = ReclaimPriority.SHEDDABLE;
        }
        AutoOfflineController experiments = this.experiments;
        // The debug overlay is updated on the main thread: directly when already there, otherwise
        // through mainExecutor.
        if (experiments.isFeatureN()) {
            Optional debugOptional = (Optional) this.debugLoggerProvider.get();
            if (debugOptional.isPresent()) {
                String priorityName = priority.name();
                if (SharedHelpers.isOnMainThread()) {
                    ((DebugOverlay) debugOptional.get()).showRequestFailure(priorityName);
                } else {
                    this.mainExecutor.execute(RunnableWrapper.wrap(
                            new TaskRunnable3(debugOptional, priorityName, 0)));
                }
            }
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++)
            ((Callback2) arrayList.get(i)).onStart();

        if (priority == ReclaimPriority.CRITICAL) {
            ExperimentFlags af = (ExperimentFlags) experiments.appContext;
            boolean experimentEnabled = af.getBooleanFlagSafe(92, 45824048L, false);
            // When gated, the error is only reported while the sequence is active.
            boolean requireActive;
            if (experimentEnabled) {
                requireActive = true;
            } else if (z) {
                requireActive = af.getBooleanFlagSafe(91, 45824047L, false);
            } else {
                // failoverMode 1 follows forceSequenceFailover, 2 always gates, and any other
                // value, including the default 0, does not gate; for example, mode 1 with
                // forceSequenceFailover false reports even when the sequence is inactive.
                int failoverMode = (int) af.getLongFlag(5, 45834280L, 0L);
                requireActive = failoverMode == 1 ? forceSequenceFailover : failoverMode == 2;
            }
            if (!requireActive || this.sequenceActive) {
                // The error is built through lite builders: the instance is fetched again after
                // each copyOnWrite so that each write lands on the builder's current message, and
                // each field that is set also sets its presence bit.
                GeneratedMessageLite.Builder metaBuilder = ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.newBuilderForType();

                BuilderAccess.copyOnWrite(metaBuilder);
                ClientErrorOuterClass$ErrorMetaData metaData = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(metaBuilder);
                metaData.errorCode = 22;
                metaData.bitField0 = 1 | metaData.bitField0;

                BuilderAccess.copyOnWrite(metaBuilder);
                metaData = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(metaBuilder);
                metaData.errorSource = 117;
                metaData.bitField0 = 16 | metaData.bitField0;

                GeneratedMessageLite.Builder errB = SequenceErrorMeta.DEFAULT_INSTANCE.newBuilderForType();

                // z marks the error with kind 30.
                if (z) {
                    BuilderAccess.copyOnWrite(errB);
                    SequenceErrorMeta s = (SequenceErrorMeta) BuilderAccess.instance(errB);
                    s.errorKind = 30;
                    s.bits |= 2;
                }

                SourceType er = this.playerState.getSourceType();
                int i;
                // Maps the source type ordinal to a code: 0 to 0, 1 to 2, 2 to 3 and 3 to 4, and
                // any other ordinal throws. Code 0 leaves sourceType unset; other codes are stored
                // minus one, so ordinal 2 is written as 2.
                switch (er.ordinal()) {
                    case 0:
                        i = 0;
                        break;
                    case 1:
                        i = 2;
                        break;
                    case 2:
                        i = 3;
                        break;
                    case 3:
                        i = 4;
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
                if (i != 0) {
                    BuilderAccess.copyOnWrite(errB);
                    SequenceErrorMeta j1 = (SequenceErrorMeta) BuilderAccess.instance(errB);
                    int j2 = i - 1;
                    j1.sourceType = j2;
                    j1.bits |= 4;
                }

                // The pending, retry and active counts from playerState go into the state
                // metadata, which is nested in SequenceErrorMeta, which in turn is nested in the
                // error metadata.
                GeneratedMessageLite.Builder stB = SequenceStateMeta.DEFAULT_INSTANCE.newBuilderForType();
                int bb = this.playerState.getPendingCount();

                BuilderAccess.copyOnWrite(stB);
                SequenceStateMeta ss = (SequenceStateMeta) BuilderAccess.instance(stB);
                ss.bits |= 128;
                ss.pendingCount = bb;

                bb = this.playerState.getRetryCount();

                BuilderAccess.copyOnWrite(stB);
                ss = (SequenceStateMeta) BuilderAccess.instance(stB);
                ss.bits |= 512;
                ss.retryCount = bb;

                bb = this.playerState.getActiveCount();

                BuilderAccess.copyOnWrite(stB);
                ss = (SequenceStateMeta) BuilderAccess.instance(stB);
                ss.bits |= 1024;
                ss.activeCount = bb;

                if (i != 0) {
                    BuilderAccess.copyOnWrite(stB);
                    ss = (SequenceStateMeta) BuilderAccess.instance(stB);
                    ss.sourceType = i - 1;
                    ss.bits |= 256;
                }

                SequenceStateMeta stt = (SequenceStateMeta) stB.build();

                BuilderAccess.copyOnWrite(errB);
                SequenceErrorMeta ii = (SequenceErrorMeta) BuilderAccess.instance(errB);
                stt.getClass();
                ii.sequenceStats = stt;
                ii.bits |= 1;

                SequenceErrorMeta ieo = (SequenceErrorMeta) errB.build();

                BuilderAccess.copyOnWrite(metaBuilder);
                metaData = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(metaBuilder);
                ieo.getClass();
                metaData.sequenceInfo = ieo;
                metaData.bitField0 |= 16384;

                // The session id is attached only when this provider flag is on.
                ExperimentFlags aw = (ExperimentFlags) experiments.offlineStore;
                if (aw.getBooleanFlagFromProvider(3, 45428720L)) {
                    String sid = this.sessionProvider.getLayersInteractionLogger().getSessionId();
                    BuilderAccess.copyOnWrite(metaBuilder);
                    metaData = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(metaBuilder);
                    sid.getClass();
                    metaData.bitField0 = 32 | metaData.bitField0;
                    metaData.sessionId = sid;
                }

                // The log message text comes from errorMapper's display error for th.
                ErrorDetails2 ee = this.errorMapper.toDisplayError(th);
                GeneratedMessageLite.Builder msgb = ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE.newBuilderForType();
                Object mt = ee.message;

                BuilderAccess.copyOnWrite(msgb);
                ClientErrorOuterClass$LogMessage msg = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(msgb);
                msg.bitField0 |= 1;
                msg.message = (String) mt;

                msg = (ClientErrorOuterClass$LogMessage) msgb.build();

                ClientErrorBuilder mB = (ClientErrorBuilder)
                        ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.newBuilderForType();

                metaData = (ClientErrorOuterClass$ErrorMetaData) metaBuilder.build();

                BuilderAccess.copyOnWrite(mB);
                ClientErrorOuterClass$ClientError err = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(mB);
                metaData.getClass();
                err.errorMetaData = metaData;
                err.bitField0 |= 1;

                BuilderAccess.copyOnWrite(mB);
                err = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(mB);
                msg.getClass();

                err.logMessage = msg;
                err.bitField0 |= 4;

                err = (ClientErrorOuterClass$ClientError) mB.build();
                this.errorReporter.onClientError(err);
            }
            // Runs for each CRITICAL failure, whether or not an error was reported.
            clearReloadScheduled();
            this.watchPending.set(false);
        }
    }

    /**
     * Logged commands are dispatched first, on the calling thread. The response is applied inline
     * only under the new pipeline when already on the main thread, where j is treated as a start
     * time and turned into elapsed millis; otherwise a DeferredAction carrying j unchanged is
     * posted to mainExecutor.
     */
    public void processResponse(SequenceResponse sequenceResponse, long j, RequestState requestState, boolean z) {
        if (sequenceResponse != null) {
            for (CommandProto command : (Iterable<CommandProto>) sequenceResponse.loggedCommands) {
                this.itemCollector.dispatch(command);
            }
        }
        if (usesNewPipeline() && SharedHelpers.isOnMainThread()) {
            applyResponse(requestState, sequenceResponse, this.clock.getMillis() - j, z);
        } else {
            this.mainExecutor.execute(RunnableWrapper.wrap(
                    new DeferredAction(this, requestState, sequenceResponse, j, z, 0)));
        }
    }

    /**
     * Reloads next with its stored text as sequenceKey and the latest continuation; nothing is
     * sent when no text is stored, but watchPending is cleared either way.
     */
    public void reloadNext(ReclaimPriority priority) {
        this.watchPending.set(false);
        String text;
        synchronized (this.lock) {
            text = this.nextRequest.text;
        }
        if (!Strings.isNullOrEmpty(text)) {
            startRequest(
                    this.nextRequest, null,
                    null, text,
                    this.continuationToken, priority, false, false);
        }
    }

    /**
     * Registers the callback only while some load is in flight and returns whether it did; when
     * all loads are idle, nothing is stored and the result is false.
     */
    public boolean addListener(Callback2 callback2) {
        boolean z = false;
        synchronized (this.lock) {
            if (this.nextRequest.flag || this.prevRequest.flag || this.refreshRequest.flag || this.softRefreshRequest.flag) {
                this.pendingListeners.add(callback2);
                z = true;
            }
        }
        return z;
    }

    /**
     * Returns true when the next state holds continuation text.
     */
    public boolean isNextIdle() {
        boolean hasText;
        synchronized (this.lock) {
            hasText = this.nextRequest.hasText();
        }
        return hasText;
    }

    /**
     * Either of two flags selects the new pipeline, which decides the thread check in
     * applyResponse, how processResponse dispatches and how startRequest attaches its result
     * handlers.
     */
    public boolean usesNewPipeline() {
        if (this.flagsProvider.getBoolean(1073830478)) {
            return true;
        }
        return this.flagsProvider.isSet(1074025686, 2);
    }

    public void startRequest(
            RequestState requestState,
            String requestId,
            String playbackParams,
            String sequenceKey,
            Optional continuation,
            ReclaimPriority reclaimPriority,
            boolean isSoftRefresh,
            boolean isPartial) {
        boolean alreadyInFlight = false;
        boolean shouldCancel = false;
        synchronized (this.lock) {
            // Priority only rises here: a CRITICAL call on a SHEDDABLE state raises it, while a
            // later SHEDDABLE call keeps CRITICAL until applyResponse or failPendingRequests
            // resets it.
            if (reclaimPriority.priority > requestState.type.priority) {
                requestState.type = reclaimPriority;
            }
            // Without sequencing, any in-flight load blocks the new one. With sequencing, the
            // state picked by the filter is compared by load-type priority, and equal or lower
            // priority is rejected.
            if (!this.experiments.isSequencingEnabled()) {
                if (this.prevRequest.flag || this.nextRequest.flag || this.refreshRequest.flag || this.softRefreshRequest.flag) {
                    alreadyInFlight = true;
                }
            } else {
                RequestState currentInFlight;
                synchronized (this.lock) {
                    currentInFlight = (RequestState)
                            Stream.of(this.refreshRequest, this.nextRequest, this.prevRequest, this.softRefreshRequest)
                                    .filter(new PredicateFactory(6))
                                    .findFirst().orElse(null);
                }
                if (currentInFlight == null) {
                    alreadyInFlight = false;
                } else if (requestState.loadType.priority > currentInFlight.loadType.priority) {
                    // A higher-priority load preempts the one in flight.
                    currentInFlight.flag = false;
                    // Preempting NEXT also clears reloadScheduled; preempting a soft refresh is
                    // logged after the lock is released, and waiting listeners are dropped without
                    // being called.
                    if (currentInFlight.equals(this.nextRequest)) {
                        this.reloadScheduled.set(false);
                    }
                    shouldCancel = currentInFlight.loadType == LoadType.SOFT_REFRESH;
                    this.pendingListeners.clear();
                    if (this.inFlightFuture != null) {
                        this.inFlightFuture.cancel(false);
                        this.inFlightFuture = null;
                    }
                    alreadyInFlight = false;
                } else {
                    alreadyInFlight = true;
                }
            }
            if (!alreadyInFlight) {
                requestState.flag = true;
            }
        }
        // A rejected request leaves each state as it was, logs refresh status 9 for REFRESH, and
        // reports an IllegalStateException instead of throwing.
        if (alreadyInFlight) {
            if (requestState.loadType == LoadType.REFRESH) {
                logRefreshEvent(9);
            }
            FailureReporting.reportFailure(new IllegalStateException("Request is already in flight"));
            return;
        }
        if (shouldCancel) {
            logSequenceEvent(3, 8);
        }
        Clock5 clock = this.clock;
        long startTime = clock.getMillis();
        if (this.experiments.isFeatureN()) {
            Optional debugLogger = (Optional) this.debugLoggerProvider.get();
            if (debugLogger.isPresent()) {
                ((DebugOverlay) debugLogger.get()).errorRow.setText(String.format(Locale.US,
                        "IN-FLIGHT [%s/%s]",
                        requestState.loadType.name(),
                        requestState.type.name()));
            }
        }
        // A non-empty requestId is recorded with the dispatcher under the current session id
        // before the request is built.
        ReelPageController pager = this.sequenceHost;
        RequestSender sender = this.requestFactory;
        Executor executor = this.mainExecutor;
        boolean missingParams = Strings.isNullOrEmpty(requestId);
        PlayerTransition playbackType = pager.getPlayerTransition();
        if (!missingParams) {
            sender.dispatcher.record(sender.config.getSessionId(), requestId, playbackType);
        }
        RequestSpec spec = sender.buildRequest(playbackParams, sequenceKey, continuation, playbackType);
        FlagBufferStore flags = sender.featureFlags;
        // The cached path is tried only when either size flag is positive, and a hit also clears
        // the whole cache when another flag is set.
        boolean hasCache = flags.getInt(1073894514) > 0 ||
                flags.getInt(1073829819) > 0;
        // A prefetched response may be used once before falling back to a fresh request.
        ListenableFuture future = null;
        if (hasCache && sender.enabled.compareAndSet(true, false)) {
            String key = spec.getCacheKey();
            synchronized (sender.lock) {
                future = sender.getCachedFuture(key);
                if (future != null) {
                    sender.logger.logEvent("r_sqch");
                    if (flags.getBoolean(1073830486)) {
                        sender.clearCache();
                    }
                }
            }
        }
        // A miss, or a cache slot already used, falls back to sending a new request on
        // mainExecutor.
        if (future == null) {
            future = sender.sendRequest(spec, executor);
        }

        // Stored only when sequencing is enabled, matching the checks in onResponseReceived and
        // handleAsyncSequenceError.
        if (this.experiments.isSequencingEnabled()) {
            synchronized (this.lock) {
                this.inFlightFuture = future;
            }
        }

        // Under the new pipeline, ApplyRecorder runs on the future's result on mainExecutor, and
        // FallbackHandler catches any Throwable from the chain; otherwise FailureHandler and
        // ErrorCallback are attached through addCallback. The handlers receive startTime, the
        // state and the booleans.
        if (usesNewPipeline()) {
            AsyncResultFunction applyResponse = RunnableWrapper.wrap(new ApplyRecorder(this, startTime, requestState, isSoftRefresh));
            Executor mainExecutor = this.mainExecutor;
            ListenableFuture chained = FutureChains.chainAsync(future, applyResponse, mainExecutor);
            FutureFallbacks.catching(chained, Throwable.class,
                    RunnableWrapper.wrap(new FallbackHandler(this, requestState, isSoftRefresh, isPartial, 0)),
                    mainExecutor);
        } else {
            FutureCallbacks.addCallback(future, this.mainExecutor,
                    new FailureHandler(this, requestState, isSoftRefresh, isPartial), new ErrorCallback(this, startTime, requestState, isSoftRefresh), null);
        }
    }

    public void clearReloadScheduled() {
        this.reloadScheduled.set(false);
    }

    /**
     * Logged only when flag 116 is on, as status 7 with the given value as target; this class
     * passes 2, 4, 5 and 9.
     */
    public void logRefreshEvent(int refreshStatus) {
        if (((ExperimentFlags) this.experiments.appContext).getBooleanFlagSafe(116, 45864008L, false)) {
            logSequenceEvent(7, refreshStatus);
        }
    }

    /**
     * Used by handleAsyncSequenceError for its warning log.
     */
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName(
            "com/google/android/libraries/youtube/reel/internal/pager/ReelSequenceController");
}

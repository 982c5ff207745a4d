/*
 * Runs a vertically paged feed of reels. It keeps the adapter-backed list of entries, tracks which
 * entry is current, and tells the playback sequencer, the preload controller, the ads session and
 * the latency loggers which page is attached. attachPlayer is the central path: it resolves the
 * entry at adapterPosition, closes out the previous page session, enters the new one, then passes
 * the transition to updateSequencerIndex either directly or through the UI executor. Insertions go
 * through addReels into insertReels, and removals through removeReels and onReelsRemoved, which
 * shift the stored positions. adapterPosition, currentReelId, currentPage and pendingTransition
 * are shared across these methods, and detachPlayer returns them to their initial sentinel values.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.subjects.BehaviorSubject;
import javax.inject.Provider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.youtube.reel.internal.pager.ReelLinearLayoutManager;
import com.google.android.libraries.youtube.reel.internal.pager.ReelRecyclerView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;

public final class ReelPageController {
    /**
     * Used for the severe-level messages written when the sequencer cannot be initialised or
     * updated; each message is also sent to errorLogger.
     */
    private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/reel/internal/pager/ReelPageController");
    public RecyclerTouchHandler touchHandler;
    public ReelPlayerViewHost playerViewHost;
    public TextDisplay textDisplay;
    public boolean eduTasksEnabled;
    /**
     * Read by attachPlayer's debug overlay: while true, the attached reel is shown as waiting even
     * if it already has a player response or was preloaded.
     */
    public boolean awaitingPlayerResponse;
    public PagerHost pagerHost;
    /**
     * Null until a list is bound. Almost every method checks it and falls back to an empty
     * Optional, -1, Long.MIN_VALUE, null or false instead of throwing.
     */
    public ReelPageAdapter reelDataList;
    public ReelDataObserver dataObserver;
    public PullToRefreshController pullToRefreshController;
    public ReelFeedListener feedListener;
    public ReelRecyclerView recyclerView;
    public ReelLinearLayoutManager layoutManager;
    /**
     * Starts at -1. onReelsRemoved shifts this and trackedLayoutPosition down by the number of
     * removed reels through PositionShift.
     */
    public final AtomicInteger trackedAdapterPosition = new AtomicInteger(-1);
    public final AtomicInteger trackedLayoutPosition = new AtomicInteger(-1);
    public final List pageItems = new ArrayList<>();
    public final Set pageKeys = new HashSet<>();
    /**
     * attachPlayer notifies these listeners when a video page settles after a change with
     * transition source 0. It iterates a copy, so removePageListener may be called from inside the
     * callback.
     */
    public final Set pageListeners = new HashSet<>();
    /**
     * Allows the one-pixel scroll nudge in addReels to happen once. It is cleared the first time
     * the flag gate passes, even if the recycler is not attached.
     */
    public boolean firstScrollPending = true;
    /**
     * Session for the attached page; empty before the first attach and after detachPlayer.
     * attachPlayer moves the old value into previousPage before replacing it.
     */
    public Optional currentPage = Optional.empty();
    public Optional previousPage = Optional.empty();
    /**
     * handleUnplayableReel removes a reel only while this is 0, so the list is never shortened
     * during a scroll.
     */
    public int scrollState = 0;
    public boolean pageChanged = false;
    /**
     * -1 means no swipe is being timed. attachPlayer uses the value for latency logging and then
     * resets it to -1, so each swipe is logged at most once.
     */
    public long swipeStartTime = -1L;
    /**
     * Time at which the last changed page was attached. logNavigationTimings marks it as r_nav and
     * resets it to -1.
     */
    private long navigationTimestamp = -1L;
    public long videoTransitionTime = -1L;
    public long videoSkipTime = -1L;
    /**
     * Holds the Long.compare result of the last attach (-1, 0 or 1). A non-zero value lets
     * logNavigationTimings run once, after which it is reset to 0.
     */
    private int lastPositionDelta = 0;
    /**
     * Long.MIN_VALUE means no reel is current. getCurrentReel looks the entry up by this id, while
     * getCurrentReelId reads the list at adapterPosition, so the two can differ between updates.
     */
    public long currentReelId = Long.MIN_VALUE;
    /**
     * Highest reel id reached since the first attach. Together with backtrackReelId it measures
     * how far the user swiped back, in reel-id units.
     */
    private long furthestReelId = Long.MIN_VALUE;
    /**
     * Lowest id reached while swiping back below furthestReelId. logBacktrackDepth resets it to
     * Long.MIN_VALUE after recording.
     */
    private long backtrackReelId = Long.MIN_VALUE;
    /**
     * Set when the user moves to a lower id than the previous one while below furthestReelId. The
     * next forward move then records a SWIPE_FORWARD depth, and detachPlayer records EXIT.
     */
    private boolean swipedBack = false;
    /**
     * Updated only when the attached reel id changes, so re-attaching the same reel keeps the last
     * direction.
     */
    public boolean movingForward = true;
    /**
     * Position in the adapter of the page the sequencer should play; -1 means none. detachPlayer
     * resets it to -1, and onReelsRemoved clamps it at 0 when shifting.
     */
    public int adapterPosition = -1;
    /**
     * -1 means unset. onReelsRemoved shifts it the same way as adapterPosition.
     */
    public int pendingPosition = -1;
    /**
     * Frame-timing token started when a non-video page attaches and stopped when a video page is
     * reached after a change. 0 means no timing is running, which also stops a second one from
     * starting.
     */
    private int pendingTimingToken = 0;
    /**
     * Token for the timing that covers a delayed sequencer update. Starting a new one first stops
     * the previous token, so at most one is outstanding.
     */
    public int timingToken = 0;
    /**
     * Describes how the next page change was triggered. Its source is read as 1 for swipe, 2 or 3
     * for autoplay-style moves, 4 for a separate exit reason and 0 otherwise. attachPlayer
     * consumes it and replaces it with a fresh (0, false) value.
     */
    public PageTransition pendingTransition = new PageTransition(0, false);
    /**
     * Holds the consumed transition when it was marked retained or the previous reel had looped;
     * otherwise it is cleared on each page exit.
     */
    public Optional retainedTransition = Optional.empty();
    public boolean isSwiping = false;
    /**
     * Number of positions from either end of the list within which attachPlayer triggers
     * preloading. It is set from a flag in the constructor.
     */
    public long preloadDistance = 0L;
    /**
     * Passed to the page view's onAttached and then cleared, so only the first attach after
     * construction receives true.
     */
    private boolean isFirstBind = true;
    public final AtomicBoolean isDestroyed = new AtomicBoolean(false);
    public boolean isReleased = false;
    public boolean pagerVisible = true;
    /**
     * Stream of attaching, attached, detached, inserted and dismissed events, emitted in the order
     * this controller processes pages.
     */
    public final PublishSubject pageEvents = PublishSubject.create();
    public final ScrollListenerBase scrollListener = new ReelScrollListener(this);
    public final PagerLifecycleHook lifecycleHook = new PagerLifecycleHook(this);
    /**
     * While true and config.disableAutoAdvanceOnSwipe() holds, a swipe rewrites the current
     * sequence item so it neither auto-advances nor loops. It also silences the jump warning in
     * updateAdapterPosition.
     */
    public boolean suppressAutoAdvance = false;
    /**
     * Both flags are fixed to true in the constructor, so the sequencer-only branches in
     * attachPlayer, insertReels and detachPlayer are the ones that run.
     */
    public final boolean useSequencer;
    public final boolean trackingEnabled;
    private final PlaybackTokenTracker tokenTracker;
    public final ReelConfig config;
    public final ReelEnvironment environment;
    private final PlaybackController playbackController;
    public final PrefetchScheduler prefetchScheduler;
    private final PlaybackSequencer sequencer;
    public final FrameTimingController frameTiming;
    public final ReelPlaybackTracker playbackTracker;
    private final EduController eduController;
    public final ReelPageBinder pageBinder;
    public final PreloadControllerFactory preloadControllerFactory;
    public final ComponentHolder componentHolder;
    private final RecreationTracker recreationTracker;
    public final AdsPageSession adsClient;
    private final PendingReelLog pendingReelLog;
    private final ComponentHolder pageComponentHolder;
    public final ReelErrorLogger errorLogger;
    public final ReelEventFactory eventFactory;
    private final ReelEventFactory insertHandlers;
    public final ReelPreloadController preloadController;
    /**
     * Runs deferred sequencer updates, unplayable-reel removals and delayed updates. Completion
     * listeners for scheduled tasks also run on it.
     */
    public final ListeningScheduledExecutorService uiExecutor;
    private final Executor backgroundExecutor;
    /**
     * Wraps uiExecutor so tasks submitted here run one at a time, in submission order, on top of
     * the UI executor.
     */
    public final Executor serialExecutor;
    public final ExperimentChecker experiments;
    public final InteractionLogging interactionLogging;
    public final ReelClock clock;
    public final AppState appState;
    public final FlagReader flags;
    public final FlagReader refreshFlags;
    public final PlayerEventRouter eventRouter;
    public final ReelPrefetchTracker prefetchTracker;
    public final ReelNavigationTimer navigationTimer;
    private final FirstReelPrewarmer firstReelPrewarmer;
    /**
     * Holds the scheduled delayed sequencer updates. Each removes itself on completion, and
     * detachPlayer clears the rest.
     */
    public final CompositeDisposable scheduledTasks;
    /**
     * Each relay starts with an empty Optional, so a subscriber always gets a value at once.
     * attachPlayer and detachPlayer push the new state into them.
     */
    public final BehaviorSubject currentOverlayRelay;
    public final BehaviorSubject overlayControllerRelay;
    public final BehaviorSubject pageViewRelay;
    private final BehaviorSubject currentPageRelay;
    public final SessionScope sessionScope;
    private final TransitionSource transitionSource;
    public final FeedMetrics feedMetrics;
    public final ReelMetrics metrics;
    public final Provider playbackCounterProvider;

    /**
     * Stores the injected collaborators and builds owned helpers: the token tracker, the preload
     * controller, the navigation timer and the serial executor. It then reads the preload distance
     * and registers lifecycle tasks. The preload controller and navigation timer receive this
     * controller before construction finishes, and prefetchTracker gets a back-reference to it.
     */
    public ReelPageController(ReelConfig config, ReelEnvironment environment, PlaybackController playbackController,
            PrefetchScheduler prefetchScheduler, PlaybackSequencer sequencer, FrameTimingController frameTiming,
            ReelPageBinder pageBinder, ReelPlaybackTracker playbackTracker, EduController eduController,
            PreloadControllerFactory preloadControllerFactory, ComponentHolder componentHolder,
            PreloadControllerFactory preloadDependencies, RecreationTracker recreationTracker, AdsPageSession adsClient,
            PendingReelLog pendingReelLog, ComponentHolder pageComponentHolder, ReelErrorLogger errorLogger,
            InteractionLogging interactionLogging, ListeningScheduledExecutorService uiExecutor, Executor backgroundExecutor,
            ExperimentChecker experiments, ReelClock clock, AppState appState, ViewLifecycle viewLifecycle,
            FlagReader flags, FlagReader refreshFlags, PlayerEventRouter eventRouter, SessionScope sessionScope,
            ReelEventFactory attachEventFactory, ReelPrefetchTracker prefetchTracker, FeedMetrics feedMetrics,
            TransitionSource transitionSource, ReelEventFactory eventFactory, ReelMetrics metrics,
            Provider playbackCounterProvider, FirstReelPrewarmer firstReelPrewarmer) {
        useSequencer = true;
        trackingEnabled = true;
        // The token tracker shares frameTiming with this controller, so tokens it starts and stops
        // use the same timing controller as attachPlayer.
        tokenTracker = new PlaybackTokenTracker(frameTiming);
        this.config = config;
        this.environment = environment;
        this.playbackController = playbackController;
        this.prefetchScheduler = prefetchScheduler;
        this.sequencer = sequencer;
        this.frameTiming = frameTiming;
        this.playbackTracker = playbackTracker;
        this.eduController = eduController;
        this.pageBinder = pageBinder;
        this.preloadControllerFactory = preloadControllerFactory;
        this.componentHolder = componentHolder;
        this.recreationTracker = recreationTracker;
        this.adsClient = adsClient;
        this.pendingReelLog = pendingReelLog;
        this.pageComponentHolder = pageComponentHolder;
        this.errorLogger = errorLogger;
        this.eventFactory = eventFactory;
        insertHandlers = new ReelEventFactory(null, null, null);
        Object preloadDefaults = ReelPreloadController.DEFAULTS;
        preloadDependencies.bindingsProvider.get();
        ReelTransport transport = (ReelTransport) preloadDependencies.transportProvider.get();
        Provider sessionProvider = preloadDependencies.sessionProvider;
        ReelClock preloadClock = (ReelClock) preloadDependencies.clockProvider.get();
        Executor executor = (Executor) preloadDependencies.executorProvider.get();
        Executor callbackExecutor = (Executor) preloadDependencies.callbackExecutorProvider.get();
        preloadDependencies.flagsProvider.get();
        ReelConfig preloadConfig = (ReelConfig) preloadDependencies.configProvider.get();
        ClientErrorListener errorReporter = (ClientErrorListener) preloadDependencies.errorReporterProvider.get();
        ErrorHandler errorHandler = (ErrorHandler) preloadDependencies.errorHandlerProvider.get();
        InteractionLogging preloadLogging = (InteractionLogging) preloadDependencies.interactionLoggingProvider.get();
        ExperimentChecker preloadExperiments = (ExperimentChecker) preloadDependencies.experimentsProvider.get();
        ReelStreamingRequester streamingRequester =
                (ReelStreamingRequester) preloadDependencies.streamingRequesterProvider.get();
        CommandRouter commandRouter = (CommandRouter) preloadDependencies.commandRouterProvider.get();
        preloadDependencies.lifecycleProvider.get();
        ReelEventFactory preloadEventFactory = (ReelEventFactory) preloadDependencies.eventFactoryProvider.get();
        PlaybackRequester playbackRequester = (PlaybackRequester) preloadDependencies.playbackRequesterProvider.get();
        // The preload controller is built from values drawn from the preload providers and is
        // given this controller as its last argument, so it can call back into it.
        this.preloadController = new ReelPreloadController(transport, sessionProvider, preloadClock, executor,
                callbackExecutor, preloadConfig, errorReporter, errorHandler, preloadLogging, preloadExperiments,
                streamingRequester, commandRouter, preloadEventFactory, playbackRequester, this);
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
        // One sequential executor is shared by the whole controller; tasks posted to it never run
        // concurrently with each other.
        serialExecutor = MoreExecutors.newSequentialExecutor(uiExecutor);
        this.experiments = experiments;
        this.interactionLogging = interactionLogging;
        this.clock = clock;
        this.appState = appState;
        this.flags = flags;
        this.refreshFlags = refreshFlags;
        this.eventRouter = eventRouter;
        this.prefetchTracker = prefetchTracker;
        navigationTimer = new ReelNavigationTimer(this, config, clock, uiExecutor, prefetchTracker);
        this.firstReelPrewarmer = firstReelPrewarmer;
        // Back-reference read by the prefetch tracker; detachPlayer sets it to null again.
        prefetchTracker.controller = this;
        scheduledTasks = new CompositeDisposable();
        Optional emptyOverlay = Optional.empty();
        // All four relays start empty, so observers see "no page" until the first attach.
        currentOverlayRelay = BehaviorSubject.createDefault(emptyOverlay);
        Optional emptyOverlayController = Optional.empty();
        overlayControllerRelay = BehaviorSubject.createDefault(emptyOverlayController);
        Optional emptyPageView = Optional.empty();
        pageViewRelay = BehaviorSubject.createDefault(emptyPageView);
        Optional emptyPage = Optional.empty();
        currentPageRelay = BehaviorSubject.createDefault(emptyPage);
        currentPageRelay.L(new PageRelayObserver(this, 1));
        this.sessionScope = sessionScope;
        // Reads a long flag with default 3 and narrows it to int. For example, a flag value of 5
        // gives a distance of 5.
        int configuredDistance = (int) ((FlagReader) config.primaryFlags).getLong(4, 45685669L, 3L);
        // Zero or negative values fall back to 2; for example, a flag value of 0 or -1 gives a
        // distance of 2.
        preloadDistance = configuredDistance <= 0 ? 2 : configuredDistance;
        this.transitionSource = transitionSource;
        this.feedMetrics = feedMetrics;
        this.metrics = metrics;
        this.playbackCounterProvider = playbackCounterProvider;
        // The start task is always registered. The attach task, which carries attachEventFactory,
        // is added only when config.attachTasksEnabled() is true.
        viewLifecycle.addStartTask(new StartTask(this, 20));
        if (config.attachTasksEnabled()) {
            viewLifecycle.addAttachTask(new AttachTask(this, attachEventFactory, 5));
        }
    }

    // Maps the transition source and direction to the logged navigation event id.
    private static int getNavigationEventId(int source, boolean forward, boolean sequenced) {
        // Source 1 gives 37416 forward and 37417 backward. Sources 2 and 3 give 58160 in both
        // directions. Any other source gives 296496 or 296497 when sequenced, otherwise 56921 or
        // 56922, again forward first.
        return source != 1 ? source != 2 && source != 3 ? sequenced ? !forward ? 296497 : 296496 : !forward ? 56922 : 56921 : 58160 : !forward ? 37417 : 37416;
    }

    /**
     * Every prefetch policy built in this class takes its target from here: a prefetch depth of 2
     * or more selects the next two videos, anything lower selects only the next one.
     */
    private final PrefetchTarget getPrefetchTarget() {
        return config.prefetchDepth() >= 2 ? PrefetchTarget.NEXT_TWO_VIDEOS : PrefetchTarget.NEXT_VIDEO;
    }

    /**
     * Records the backtrack depth under the given reason, then resets swipedBack and
     * backtrackReelId. For example, with furthest 12 and backtrack 9 it records 3. Nothing is
     * recorded when either id is unset or the difference is not positive, and furthestReelId is
     * left unchanged.
     */
    private final void logBacktrackDepth(String reason) {
        if (config.logBacktrackDepth()) {
            long furthest = this.furthestReelId;
            if (furthest != Long.MIN_VALUE) {
                long backtrack = this.backtrackReelId;
                if (backtrack != Long.MIN_VALUE) {
                    long depth = furthest - backtrack;
                    if (depth > 0L) {
                        ((DistributionMetric) metrics.backtrackDepth.get()).record(depth, reason);
                    }
                }
            }
            // Resetting here, whether or not a value was recorded, means the next backward swipe
            // starts a new measurement.
            swipedBack = false;
            this.backtrackReelId = Long.MIN_VALUE;
        }
    }

    /**
     * Picks the current or previous session and follows session, reel, page view and playback
     * controls. It stops playback only when every link is present; any missing link makes the call
     * do nothing.
     */
    public final void releasePlayerControls(boolean current) {
        Optional page;
        if (current) {
            page = currentPage;
        } else {
            page = previousPage;
        }
        // An empty session Optional makes the call a no-op.
        if (page.isPresent()) {
            Object reel = ((AdsPageSession) page.get()).reel;
            if (reel != null) {
                ReelPageView pageView = ((ReelEntry) reel).pageView;
                if (pageView != null) {
                    Optional controls = pageView.getPlaybackControls();
                    if (controls.isPresent()) {
                        ((PlaybackControls) controls.get()).stop();
                    }
                }
            }
        }
    }

    /**
     * Selects the entry at a raw adapter index and loads the sequencer with a sequence anchored on
     * its id. Out-of-range or negative positions, or a null list, return without changing
     * anything.
     */
    public final void selectInitialPageByIndex(int position, PlaybackDescriptor descriptor) {
        ReelPageAdapter dataList = this.reelDataList;
        // The upper bound is the list's raw size, so position must be in 0 to size-1.
        if (dataList != null && position >= 0 && position < dataList.getRawSize()) {
            // currentReelId and adapterPosition are set before the sequence is built, so they stay
            // updated even when the sequencer cannot be initialised below.
            long reelId = currentReelId = dataList.getIdAt(position);
            adapterPosition = position;
            recyclerView.ab(position);
            // An empty sequence is logged under error code 18 and leaves the sequencer as it was.
            ImmutableList sequence = dataList.buildSequence(reelId, descriptor);
            if (sequence.isEmpty()) {
                String message = "ReelPageController cannot initialize Sequencer due to empty sequence list. ReelDataList size="
                        + dataList.getRawSize();
                errorLogger.logError(18, message);
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atSevere())
                        .withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/pager/ReelPageController",
                        "selectInitialPage", 4170, "ReelPageController.java")).log("%s", message);
            } else {
                // The sequence is indexed by adapter position, so the position must also fall
                // inside the sequence. For example, position 4 with a sequence of size 3 is logged
                // as an invalid index.
                int index = adapterPosition;
                if (index >= 0 && index < sequence.size()) {
                    PrefetchTarget target = getPrefetchTarget();
                    PrefetchPolicyBuilder policyBuilder = PrefetchPolicy.builder();
                    policyBuilder.target = target;
                    PrefetchPolicy policy = policyBuilder.build();
                    SequenceNavigationBuilder navigationBuilder = SequenceNavigation.builder();
                    navigationBuilder.setIndex(index);
                    // A NONE transition loads the starting item without counting as a navigation.
                    navigationBuilder.transition = TransitionType.NONE;
                    SequenceNavigation navigation = navigationBuilder.build();
                    sequencer.setSequence(sequence, policy, navigation);
                } else {
                    String message = "ReelPageController cannot initialize Sequencer due to invalid index. Index=" + index
                            + ", sequence size=" + sequence.size();
                    errorLogger.logError(18, message);
                    ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atSevere())
                            .withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/pager/ReelPageController",
                            "selectInitialPage", 4184, "ReelPageController.java")).log("%s", message);
                }
            }
        }
    }

    /**
     * Selects the initial page by reel id. In index-based mode it resolves the id to a position
     * and delegates, so an unknown id is rejected by the range check there. Otherwise it performs
     * the same sequence setup itself. A Long.MIN_VALUE id or a null list does nothing in either
     * mode.
     */
    public final void selectInitialPage(long reelId, PlaybackDescriptor descriptor) {
        // In the index-based path, currentReelId comes from the list at the resolved position
        // rather than from the argument.
        if (config.indexBasedInitialSelection()) {
            if (reelId != Long.MIN_VALUE) {
                ReelPageAdapter dataList = this.reelDataList;
                if (dataList != null) {
                    selectInitialPageByIndex(dataList.findIndexById(reelId), descriptor);
                    return;
                }
            }
        } else if (reelId != Long.MIN_VALUE) {
            ReelPageAdapter dataList = this.reelDataList;
            if (dataList != null) {
                int position = dataList.findIndexById(reelId);
                // Set before the position check, so an id not found in the list still becomes
                // currentReelId while adapterPosition and the sequencer stay unchanged.
                currentReelId = reelId;
                if (position >= 0) {
                    adapterPosition = position;
                    recyclerView.ab(position);
                    ReelPageAdapter currentList = this.reelDataList;
                    ImmutableList sequence;
                    if (currentList == null) {
                        sequence = ImmutableList.of();
                    } else {
                        sequence = currentList.buildSequence(reelId, descriptor);
                    }
                    if (sequence.isEmpty()) {
                        ReelPageAdapter sizeList = this.reelDataList;
                        // A list that went null in the meantime reports size 0 in the message.
                        int size = sizeList == null ? 0 : sizeList.getRawSize();
                        ReelErrorLogger errorLogger = this.errorLogger;
                        String message = Helpers.appendInt(size,
                                "ReelPageController cannot initialize Sequencer due to empty sequence list. ReelDataList size=");
                        errorLogger.logError(18, message);
                        ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atSevere())
                                .withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/pager/ReelPageController",
                                "selectInitialPage", 4239, "ReelPageController.java")).log("%s", message);
                    } else {
                        int index = adapterPosition;
                        if (index >= 0 && index < sequence.size()) {
                            PrefetchTarget target = getPrefetchTarget();
                            PrefetchPolicyBuilder policyBuilder = PrefetchPolicy.builder();
                            policyBuilder.target = target;
                            PrefetchPolicy policy = policyBuilder.build();
                            SequenceNavigationBuilder navigationBuilder = SequenceNavigation.builder();
                            navigationBuilder.setIndex(index);
                            navigationBuilder.transition = TransitionType.NONE;
                            SequenceNavigation navigation = navigationBuilder.build();
                            sequencer.setSequence(sequence, policy, navigation);
                        } else {
                            String message = "ReelPageController cannot initialize Sequencer due to invalid index. Index="
                                    + index + ", sequence size=" + sequence.size();
                            this.errorLogger.logError(18, message);
                            ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atSevere())
                                    .withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/pager/ReelPageController",
                                    "selectInitialPage", 4253, "ReelPageController.java")).log("%s", message);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the new target position. When the flag is on, auto-advance is not suppressed and the
     * new position is not 0 or 1, it first warns about jumps of more than one page. For example,
     * moving from 4 to 7 logs a warning under code 9, while moving from 4 to 5 does not.
     */
    public final void updateAdapterPosition(int position) {
        if (((FlagReader) config.secondaryFlags).getBoolean(215, 45792817L, false) && !suppressAutoAdvance
                && position != 0 && position != 1) {
            int previous = adapterPosition;
            // An unset value (-1) on either side never triggers the warning.
            if (previous != -1 && position != -1 && Math.abs(position - previous) > 1) {
                errorLogger.logWarning(9, "desiredAdapterPosition jumped by more than 1. Previous position: "
                        + adapterPosition + ", New position: " + position);
            }
        }
        // The assignment happens whether or not a warning was logged; the check is advisory only.
        adapterPosition = position;
    }

    /**
     * Moves both the player host view and its container horizontally, so overlays in the container
     * stay aligned with the player. It does nothing when no host is bound.
     */
    public final void setHorizontalScroll(int offset) {
        ReelPlayerViewHost host = playerViewHost;
        if (host != null) {
            ((View) host).setScrollX(offset);
            ViewGroup container = playerViewHost.getContainerView();
            if (container != null) {
                container.setScrollX(offset);
            }
        }
    }

    /**
     * Vertical version of setHorizontalScroll; attachPlayer calls both with 0 to reset the offset
     * unless it is an early attach.
     */
    public final void setVerticalScroll(int offset) {
        ReelPlayerViewHost host = playerViewHost;
        if (host != null) {
            ((View) host).setScrollY(offset);
            ViewGroup container = playerViewHost.getContainerView();
            if (container != null) {
                container.setScrollY(offset);
            }
        }
    }

    /**
     * When the flag is on, makes the swipe-to-refresh layout's enabled state match the
     * controller's isRefreshAllowed().
     */
    public final void refreshSwipeState() {
        if (refreshFlags.getBoolean(19, 45411909L, false)) {
            PullToRefreshController controller = this.pullToRefreshController;
            if (controller != null) {
                SwipeRefreshLayout swipeLayout = controller.swipeLayout;
                // The layout is touched only when the states differ, so repeated calls are cheap
                // and do not log again.
                if (swipeLayout.isEnabled() != controller.isRefreshAllowed()) {
                    swipeLayout.setEnabled(controller.isRefreshAllowed());
                    // Visibility is logged only on a change to enabled, not when refresh becomes
                    // disallowed.
                    if (controller.isRefreshAllowed()) {
                        InteractionLogging logging = controller.interactionLogging;
                        VisualElement element = controller.visualElement;
                        logging.getLogger().logVisible(element);
                    }
                }
            }
        }
    }

    /**
     * Looks for an overlay on the current reel by following reel, page view, overlay controller
     * and overlay. A null renderer skips everything.
     */
    public final void bindOverlay(ReelRenderer renderer) {
        if (renderer != null) {
            // Each step maps through Optional.ofNullable, so a null at any link leaves the chain
            // empty.
            Optional overlay = getCurrentReel();
            if (overlay.isPresent()) {
                overlay = Optional.ofNullable(((ReelEntry) overlay.get()).pageView);
            }
            if (overlay.isPresent()) {
                overlay = Optional.ofNullable(((ReelPageView) overlay.get()).getOverlayController());
            }
            if (overlay.isPresent()) {
                overlay = Optional.ofNullable(((OverlayController) overlay.get()).getOverlay());
            }
            if (overlay.isPresent()) {
                ReelOverlay currentOverlay = (ReelOverlay) overlay.get();
            } else {
                Optional pending = getCurrentReel();
                if (pending.isPresent()) {
                    pending = Optional.ofNullable(((ReelEntry) pending.get()).pageView);
                }
                // Non-video pages drop out here, so only video pages are considered for a pending
                // overlay view model.
                if (pending.isPresent() && !((ReelPageView) pending.get()).isVideoPage()) {
                    pending = Optional.empty();
                }
                if (pending.isPresent()) {
                    ReelPageView pageView = (ReelPageView) pending.get();
                    pending = Optional.ofNullable(null);
                }
                if (pending.isPresent()) {
                    OverlayViewModel viewModel = ((PendingOverlay) pending.get()).getViewModel();
                    if (viewModel != null) {
                        playerViewHost.setOverlayViewModel(viewModel);
                    }
                }
            }
        }
    }

    /**
     * Decides when the sequencer hears about a page change. With the flag on and deferred set (the
     * early-attach case), a SequencerUpdateTask carrying the same transition and delta is posted
     * to uiExecutor. Otherwise updateSequencerIndex runs in the caller's frame.
     */
    protected final void dispatchPageUpdate(PageTransition transition, int delta, boolean deferred) {
        // deferred is the earlyAttach argument from attachPlayer, so ordinary attaches always
        // update synchronously.
        if (((FlagReader) config.secondaryFlags).getBoolean(187, 45763446L, false) && deferred) {
            this.uiExecutor.execute(Tracing.wrap(new SequencerUpdateTask(this, transition, delta, 1)));
        } else {
            updateSequencerIndex(transition, delta);
        }
    }

    /**
     * Moves the sequencer to adapterPosition using a transition type and logging event id derived
     * from the transition source and the sign of delta. It rebuilds the sequence when its length
     * no longer matches the adapter. A negative adapterPosition is only logged under error code
     * 17.
     */
    public final void updateSequencerIndex(PageTransition transition, int delta) {
        int position = adapterPosition;
        if (position >= 0) {
            int source = transition.source;
            ReelConfig config = this.config;
            boolean disableOnSwipe = config.disableAutoAdvanceOnSwipe();
            int none = 0;
            // A swipe (source 1) while auto-advance is suppressed rewrites the current item so it
            // neither auto-advances nor loops. The sequence is reloaded with a NONE transition and
            // event type 15 is sent.
            if (disableOnSwipe && suppressAutoAdvance && source == 1) {
                PlaybackSequencer sequencer = this.sequencer;
                if (sequencer != null && position < sequencer.items.size()) {
                    ImmutableList items = sequencer.items;
                    // The sequencer's list is immutable, so it is copied before the current item
                    // is replaced.
                    List list = new ArrayList<>(items);
                    SequenceItem item = (SequenceItem) list.get(position);
                    if (item instanceof VideoSequenceItem) {
                        VideoSequenceItem videoItem = (VideoSequenceItem) item;
                        PlaybackDescriptorBuilder descriptorBuilder = videoItem.descriptor.toBuilder();
                        descriptorBuilder.autoAdvance = false;
                        descriptorBuilder.loop = false;
                        PlaybackDescriptor descriptor = descriptorBuilder.build();
                        VideoSequenceItemBuilder itemBuilder = VideoSequenceItem.toBuilder(videoItem);
                        itemBuilder.setDescriptor(descriptor);
                        list.set(position, itemBuilder.build());
                        SequenceNavigationBuilder navigationBuilder = SequenceNavigation.builder();
                        navigationBuilder.setIndex(position);
                        navigationBuilder.transition = TransitionType.NONE;
                        SequenceNavigation navigation = navigationBuilder.build();
                        PrefetchPolicyBuilder policyBuilder = PrefetchPolicy.builder();
                        policyBuilder.target = getPrefetchTarget();
                        // Reloads the whole sequence with the rewritten item at the same index.
                        sequencer.setSequence(list, policyBuilder.build(), navigation);
                        AdsPageSession event = eventFactory.newEvent();
                        event.setEventType(15);
                        event.send();
                    }
                }
                source = 1;
            }
            // Sources 2 and 3 count as autoplay; any other source counts as a user jump.
            int autoplay;
            if (source != 2) {
                if (source != 3) {
                    autoplay = 0;
                } else {
                    source = 3;
                    autoplay = 1;
                }
            } else {
                autoplay = 1;
            }
            // For example, source 2 gives AUTOPLAY and source 1 gives JUMP before directional
            // handling is applied.
            TransitionType defaultType = autoplay != 0 ? TransitionType.AUTOPLAY : TransitionType.JUMP;
            boolean forward;
            // A delta of 0 is treated as backward.
            if (delta > 0) {
                forward = true;
            } else {
                forward = false;
            }
            // Set only when the move is autoplay and config.keepAutoplayTransition() holds; it
            // stops the directional rewrite below.
            int keepAutoplay = autoplay != 0 && config.keepAutoplayTransition() ? 1 : none;
            // With directional transitions on, the type becomes NEXT or PREV by direction unless
            // the autoplay type is kept. For example, source 2, delta 1 and keepAutoplay off gives
            // NEXT; with keepAutoplay on it stays AUTOPLAY.
            TransitionType type = config.directionalTransitions() && keepAutoplay == 0
                    ? forward ? TransitionType.NEXT : TransitionType.PREV : defaultType;
            // The event id is passed to NavigationLoggingObserver, which is attached to the
            // navigation for logging.
            int eventId = getNavigationEventId(source, forward, useSequencer);
            Object payload = transition.payload;
            InteractionLogging interactionLogging = this.interactionLogging;
            ReelPrefetchTracker prefetchTracker = this.prefetchTracker;
            NavigationLoggingObserver observer = new NavigationLoggingObserver(interactionLogging, eventId,
                    prefetchTracker, config);
            SequenceNavigationBuilder navigationBuilder = SequenceNavigation.builder();
            navigationBuilder.transition = type;
            navigationBuilder.setIndex(position);
            navigationBuilder.observer = observer;
            SequenceNavigation navigation = navigationBuilder.build();
            ReelPageAdapter dataList = this.reelDataList;
            if (dataList != null) {
                ReelPlaybackTracker tracker = this.playbackTracker;
                tracker.mark("r_sgs");
                SequenceIndex index = navigation.index;
                PlaybackSequencer sequencer = this.sequencer;
                // If the sequencer still holds one item per adapter entry, a plain navigate is
                // enough, provided the index is in range. Otherwise the sequence is rebuilt from
                // the whole list and loaded together with the navigation.
                if (sequencer.items.size() == dataList.getRawSize()) {
                    if (index.position < sequencer.items.size()) {
                        sequencer.navigate(navigation);
                    }
                } else {
                    // Long.MIN_VALUE and a null descriptor ask for a sequence with no particular
                    // anchor reel.
                    ImmutableList sequence = dataList.buildSequence(Long.MIN_VALUE, null);
                    if (index.position < sequence.size()) {
                        PrefetchTarget target = getPrefetchTarget();
                        PrefetchPolicyBuilder policyBuilder = PrefetchPolicy.builder();
                        policyBuilder.target = target;
                        sequencer.setSequence(sequence, policyBuilder.build(), navigation);
                    }
                }
                tracker.mark("r_sge");
            }
            // After navigating, a video page whose reel the token tracker does not accept is
            // reported to the playback controller as untracked.
            ReelEntry current = (ReelEntry) getCurrentReel().orElse(null);
            if (current != null) {
                ReelPageView pageView = current.pageView;
                // The short-circuit means track is called only for the current video page.
                if (pageView != null && pageView.isVideoPage() && !tokenTracker.track(current)) {
                    playbackController.onUntrackedPage();
                }
            }
        } else {
            // adapterPosition is negative here, so the message shows the bad position beside the
            // sequencer's current size.
            String message = "ReelPageController cannot update sequence index due to invalid value. Index=" + position
                    + ", sequence size=" + this.sequencer.items.size();
            errorLogger.logError(17, message);
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atSevere())
                    .withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/pager/ReelPageController",
                    "updateSequencerIndexImpl", 3693, "ReelPageController.java")).log("%s", message);
        }
    }

    /**
     * Rebuilds every video item with autoAdvance and loop set to the same value and leaves other
     * items untouched. It then reloads the sequence at adapterPosition. If adapterPosition is
     * outside the rebuilt list, the rebuilt list is dropped and no event is sent.
     */
    public final void setLoopBehavior(boolean enabled) {
        PlaybackSequencer sequencer = this.sequencer;
        if (sequencer != null) {
            List items = sequencer.items;
            List list = new ArrayList<>();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                SequenceItem item = (SequenceItem) items.get(i);
                if (item instanceof VideoSequenceItem) {
                    VideoSequenceItem videoItem = (VideoSequenceItem) item;
                    PlaybackDescriptor descriptor = videoItem.descriptor;
                    boolean autoAdvance;
                    // When enabling, only renderers whose loop behavior is AUTO_ADVANCE get true.
                    // A missing renderer or any other behavior gets false.
                    if (enabled) {
                        ReelRenderer renderer = ReelEndpoints.getReelRenderer(descriptor);
                        if (renderer != null) {
                            ReelLoopBehavior behavior = ReelLoopBehavior.forNumber(renderer.loopBehavior);
                            // Unrecognised numbers map to UNKNOWN, which counts as not
                            // auto-advancing.
                            if (behavior == null) {
                                behavior = ReelLoopBehavior.REEL_LOOP_BEHAVIOR_UNKNOWN;
                            }
                            if (behavior == ReelLoopBehavior.REEL_LOOP_BEHAVIOR_AUTO_ADVANCE) {
                                autoAdvance = enabled;
                            } else {
                                autoAdvance = false;
                            }
                        } else {
                            autoAdvance = false;
                        }
                    } else {
                        // Disabling always writes false to both fields.
                        autoAdvance = enabled;
                    }
                    PlaybackDescriptorBuilder descriptorBuilder = descriptor.toBuilder();
                    descriptorBuilder.autoAdvance = autoAdvance;
                    // loop is tied to autoAdvance, so an item either does both or neither.
                    descriptorBuilder.loop = autoAdvance;
                    PlaybackDescriptor updated = descriptorBuilder.build();
                    VideoSequenceItemBuilder itemBuilder = VideoSequenceItem.toBuilder(videoItem);
                    itemBuilder.setDescriptor(updated);
                    list.add(itemBuilder.build());
                } else {
                    // Non-video items are kept as they are, so indices in the rebuilt list match
                    // the original sequence.
                    list.add(item);
                }
            }
            int position = adapterPosition;
            // Event type 15 is sent only when the sequence was actually reloaded.
            if (position >= 0 && position < list.size()) {
                SequenceNavigationBuilder navigationBuilder = SequenceNavigation.builder();
                navigationBuilder.setIndex(position);
                navigationBuilder.transition = TransitionType.NONE;
                SequenceNavigation navigation = navigationBuilder.build();
                PrefetchPolicyBuilder policyBuilder = PrefetchPolicy.builder();
                policyBuilder.target = getPrefetchTarget();
                sequencer.setSequence(list, policyBuilder.build(), navigation);
                AdsPageSession event = eventFactory.newEvent();
                event.setEventType(15);
                event.send();
            }
        }
    }

    /**
     * Delegates to the preload controller; attachPlayer uses it to decide whether to preload the
     * next page near the tail.
     */
    public final boolean canPreloadNext() {
        return preloadController.canPreloadNext();
    }

    /**
     * Reads the previous-request state under the preload controller's lock, so the answer is
     * consistent with concurrent updates made under the same lock.
     */
    public final boolean isPreviousPreloadPending() {
        ReelPreloadController preloadController = this.preloadController;
        boolean pending;
        synchronized (preloadController.lock) {
            pending = preloadController.previousRequest.isPending();
        }
        return pending;
    }

    /**
     * True only when the experiment is enabled and a bound list has no entries. A null list counts
     * as not empty, so attachPlayer still warns about a missing reel.
     */
    public final boolean isEmptyFeed() {
        int defaultValue = ExperimentIds.DEFAULT_VALUE;
        if (experiments.isEnabled(1074025686, 4)) {
            ReelPageAdapter dataList = this.reelDataList;
            if (dataList != null && dataList.getRawSize() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null list counts as being at both the first and the last page.
     */
    public final boolean isAtFirstPage() {
        ReelPageAdapter dataList = this.reelDataList;
        return dataList == null || dataList.getFirstIndex() == adapterPosition;
    }

    /**
     * Compares the list's last index to adapterPosition; an unset position of -1 matches only if
     * the list also reports -1.
     */
    public final boolean isAtLastPage() {
        ReelPageAdapter dataList = this.reelDataList;
        return dataList == null || dataList.getLastIndex() == adapterPosition;
    }

    /**
     * Same locking as isPreviousPreloadPending, but for the next-page request.
     */
    public final boolean isNextPreloadPending() {
        ReelPreloadController preloadController = this.preloadController;
        boolean pending;
        synchronized (preloadController.lock) {
            pending = preloadController.nextRequest.pending;
        }
        return pending;
    }

    /**
     * A null list is reported as not indexable, which sends callers to the forEachReel path.
     */
    public final boolean isDataIndexable() {
        ReelPageAdapter dataList = this.reelDataList;
        return dataList == null ? false : dataList.indexable;
    }

    /**
     * Removes the reel with the given id after an unplayable player response, and returns true
     * only if it removed it synchronously.
     */
    public final boolean handleUnplayableReel(PlayerResponseProto response, long reelId) {
        Optional reel = findReelById(reelId);
        boolean empty = reel.isEmpty();
        boolean removed = false;
        if (!empty) {
            ReelEntry entry = (ReelEntry) reel.get();
            PlayabilityStatusProto statusProto = response.playabilityStatus;
            // A missing status message or an unrecognised status number is treated as OK, so only
            // an explicit UNPLAYABLE status triggers removal.
            PlayabilityStatus status = PlayabilityStatus.forNumber(
                    (statusProto == null ? PlayabilityStatusProto.DEFAULT_INSTANCE : statusProto).status);
            // Removal also requires the renderer to opt in, the reel never to have been entered
            // (attachPlayer sets entered), and the recycler to be idle.
            if ((status == null ? PlayabilityStatus.OK : status) == PlayabilityStatus.UNPLAYABLE
                    && entry.getRenderer().removeWhenUnplayable && !entry.entered && scrollState == 0) {
                // When recyclerView.au() is true, the same removal is posted as an
                // UnplayableReelTask to uiExecutor and false is returned for now.
                if (recyclerView.au()) {
                    this.uiExecutor.execute(new UnplayableReelTask(this, response, reelId, 20));
                } else {
                    // The current id is captured before the list changes so the current page can
                    // be found again afterwards.
                    long currentId = getCurrentReelId();
                    ReelPageAdapter dataList = this.reelDataList;
                    if (dataList != null) {
                        // Marks the current session as FEED_MUTATING before the list is shortened.
                        markFeedChange(FeedChangeType.FEED_MUTATING);
                        dataList.removeItemById(reelId, 10);
                        // adapterPosition is re-derived from the saved id. For example, if the
                        // current reel was at 5 and an earlier one is removed, the lookup gives 4.
                        // If the current reel is gone, the old position is kept.
                        int position = dataList.findIndexById(currentId);
                        if (position != -1) {
                            adapterPosition = position;
                        }
                        removed = true;
                    }
                }
            }
        }
        return removed;
    }

    /**
     * True only for ad endpoints when both the flag and config.deferAdPageEnter() are on. In that
     * case attachPlayer skips onPageEnter and leaves the enter to be sent later.
     */
    public final boolean shouldDeferPageEnter(CommandProto endpoint) {
        ReelConfig config = this.config;
        return ((FlagReader) config.secondaryFlags).getBoolean(271, 45838482L, false) && config.deferAdPageEnter()
                && ReelEndpoints.isAdEndpoint(endpoint);
    }

    /**
     * Marks the feed as mutating and removes a range from the list. It returns null rather than an
     * empty set when no list is bound, so callers must check.
     */
    public final Set removeReels(int start, int count, int reason) {
        ReelPageAdapter dataList = this.reelDataList;
        Set removed;
        if (dataList != null) {
            markFeedChange(FeedChangeType.FEED_MUTATING);
            removed = dataList.removeRange(start, count, reason);
        } else {
            removed = null;
        }
        return removed;
    }

    /**
     * Appends endpoints to the bound list and notifies the adapter of the inserted range. It then
     * logs an insert event and tells the navigation timer, the ad-slot counter and the feed
     * listener. A null list makes the whole call a no-op.
     */
    public final void insertReels(List endpoints, List payloads, int eventType) {
        ReelPageAdapter dataList = this.reelDataList;
        if (dataList != null) {
            endpoints.size();
            InsertRequest request = dataList.buildBatchRequest(endpoints);
            int i = 0;
            // When payloads are given they must match the endpoints one to one, or Preconditions
            // throws IllegalStateException.
            if (payloads != null) {
                Preconditions.checkState(endpoints.size() == payloads.size());
            }
            // An empty endpoint list skips the mutation, but the event, ReelsInsertedEvent, timer,
            // ad-slot count and listener calls still run.
            if (!endpoints.isEmpty()) {
                List prepared = dataList.prepareDisplayItems(endpoints);
                int previousSize;
                // All entries are appended inside the list lock, so readers never see a partial
                // batch.
                synchronized (dataList.lock) {
                    previousSize = dataList.items.size();
                    long lastId;
                    // -1 stands for "no previous entry"; each append returns the id the next one
                    // should follow.
                    if (previousSize == 0) {
                        lastId = -1L;
                    } else {
                        lastId = ((ReelEntry) dataList.items.get(previousSize - 1)).id;
                    }
                    long now = dataList.clock.currentTimeMillis();
                    for (int j = 0; j < prepared.size(); j++) {
                        CommandProto endpoint = (CommandProto) prepared.get(j);
                        Preconditions.checkState(ReelEndpoints.isReelEndpoint(endpoint));
                        // Multi-reel endpoints are appended as pairs only when the sequencer is in
                        // use; otherwise every endpoint becomes a single item.
                        if (ReelEndpoints.isMultiReelEndpoint(endpoint) && dataList.controller.useSequencer) {
                            lastId = dataList.appendPair(endpoint, payloads, j, now, lastId);
                        } else {
                            lastId = dataList.appendItem(endpoint, payloads, j, now, lastId);
                        }
                    }
                }
                // Notification happens after the lock is released and starts at the old size,
                // which covers exactly the newly appended entries.
                dataList.notifyItemRangeInserted(previousSize, prepared.size());
                ReelConfig listConfig = dataList.config;
                // With the flag on, and either positions are not shifted on removal or a previous
                // preload is pending, entries far behind the current page have their placeholder
                // items cleared.
                if (((FlagReader) listConfig.baseFlags).getBoolean(142, 45888242L, false)
                        && (!listConfig.shiftPositionsOnRemove() || dataList.controller.isPreviousPreloadPending())) {
                    int position = dataList.controller.adapterPosition;
                    List preloaded = new ArrayList<>();
                    synchronized (dataList.lock) {
                        // Only entries more than ten positions behind are visited. For example, at
                        // position 25 with 40 entries, indices 0 to 14 are scanned; at position 8
                        // the limit is negative and nothing runs.
                        int limit = Math.min(position - 10, dataList.items.size());
                        for (int j = 0; j < limit; j++) {
                            ReelEntry entry = (ReelEntry) dataList.items.get(j);
                            if (entry != null) {
                                ReelPageAdapter.collectPlaceholderItems(entry, preloaded);
                                for (ReelEntry child : (List<ReelEntry>) entry.children) {
                                    ReelPageAdapter.collectPlaceholderItems(child, preloaded);
                                }
                            }
                        }
                    }
                    int preloadedCount = preloaded.size();
                    for (; i < preloadedCount; i++) {
                        ReelPageAdapter.clearFlags((ReelEntry) preloaded.get(i), true, true);
                    }
                }
                // Called only when something was actually appended.
                dataList.onReelsAppended();
            }
            // The event payload combines the endpoint list with the batch request built from the
            // endpoints before insertion.
            AdsPageSession event = dataList.eventFactory.newEvent();
            event.setEventType(eventType);
            event.setPayload(ReelEventFactory.combine(ReelLogging.toEndpointList(endpoints), request));
            event.send();
            // The event carries an immutable copy, so later changes to the caller's list do not
            // reach subscribers.
            pageEvents.onNext(new ReelsInsertedEvent(ImmutableList.copyOf(endpoints)));
            ReelNavigationTimer timer = this.navigationTimer;
            if (timer != null) {
                timer.onReelsInserted();
            }
            reportAdSlots(endpoints);
            ReelFeedListener listener = this.feedListener;
            if (listener != null) {
                listener.onReelsInserted();
            }
        }
    }

    /**
     * Turns raw feed items into normalized reel endpoints with their payloads, and runs optional
     * steps around the insert: first-reel prewarm, endpoint prefetch, a one-time scroll nudge, and
     * the ads notification before or after the insert.
     */
    public final void addReels(List items, ReelInsertOrigin origin, int eventType, boolean appended) {
        ReelConfig config = this.config;
        FlagReader primaryFlags = (FlagReader) config.primaryFlags;
        if (primaryFlags.getBoolean(73, 45839081L, false)) {
            Object handlers = insertHandlers.insertHandlers;
            if (!((Collection) handlers).isEmpty()) {
                ReelPageAdapter dataList = this.reelDataList;
                if (dataList != null) {
                    int lastIndex = dataList.getLastIndex();
                    if (lastIndex != -1) {
                        dataList.getItem(lastIndex);
                    }
                }
                items.getClass();
                Iterator iterator = ((List) handlers).iterator();
                if (iterator.hasNext()) {
                    ((ReelInsertHandler) iterator.next()).onInsert();
                    throw null;
                }
            }
        }
        // Endpoints and payloads are appended together, so index i of one always matches index i
        // of the other, as insertReels requires.
        List endpoints = new ArrayList<>(items.size());
        List payloads = new ArrayList<>(items.size());
        for (ReelItem item : (List<ReelItem>) items) {
            // Items without presence bit 1 or without a reel endpoint are dropped.
            if ((item.presenceBits & 1) != 0) {
                CommandProto endpoint = item.endpoint;
                // A null endpoint is replaced by the default instance before the reel check.
                if (endpoint == null) {
                    endpoint = CommandProto.DEFAULT_INSTANCE;
                }
                if (ReelEndpoints.isReelEndpoint(endpoint)) {
                    CommandProto itemEndpoint = item.endpoint;
                    if (itemEndpoint == null) {
                        itemEndpoint = CommandProto.DEFAULT_INSTANCE;
                    }
                    // Only normalized endpoints reach the list.
                    endpoints.add(ReelEndpoints.normalize(itemEndpoint));
                    // The payload is stored as an empty Optional or as the payload itself,
                    // depending on item.payload.E().
                    payloads.add(item.payload.E() ? Optional.empty() : Optional.of(item.payload));
                }
            }
        }
        // Exactly one of this call and the one after insertion runs, because both test the same
        // config value.
        if (config.notifyAdsBeforeInsert()) {
            adsClient.onReelsAdded(endpoints, origin);
        }
        // Only appended batches can prewarm. If the first endpoint is not prewarmable, or the
        // batch is empty, any pending prewarm state is cleared instead.
        if (appended && config.prewarmFirstReel()) {
            if (!endpoints.isEmpty() && ReelEndpoints.isPrewarmable((CommandProto) endpoints.get(0))) {
                CommandProto first = (CommandProto) endpoints.get(0);
                ReelClock clock = this.clock;
                FirstReelPrewarmer prewarmer = this.firstReelPrewarmer;
                long now = clock.currentTimeMillis();
                // The prewarm runs on the background executor, stamped with the current time.
                ListenableFuture future = Futures.submit(new PrewarmCallable(this, first, now, 0), backgroundExecutor);
                // The callback is attached with a direct executor, so it runs on whichever thread
                // completes the future.
                PrewarmTask task = (PrewarmTask) prewarmer.pendingTask.get();
                if (task != null) {
                    Futures.addCallback(future, new PrewarmCallback(task), MoreExecutors.directExecutor());
                }
            } else {
                // Also reached for an empty batch, since the isEmpty check comes first.
                this.firstReelPrewarmer.clear();
            }
        }
        // Insertion happens after prewarming has been scheduled but before the prefetch and the
        // scroll nudge.
        insertReels(endpoints, payloads, eventType);
        // The appended endpoints are handed to the prefetch tracker on the background executor
        // when the flag is on.
        if (appended && primaryFlags.getBoolean(69, 45818271L, false)) {
            ReelPrefetchTracker tracker = prefetchTracker;
            if (tracker != null) {
                backgroundExecutor.execute(Tracing.wrap(new PrefetchEndpointsTask(endpoints, tracker, 20, null)));
            }
        }
        // The nudge runs when flag 74 is on, it has not run before, and either the batch was not
        // appended or flag 94 is off.
        if ((!appended || !((FlagReader) config.baseFlags).getBoolean(94, 45824708L, false))
                && ((FlagReader) config.secondaryFlags).getBoolean(74, 45639560L, false) && firstScrollPending) {
            // Cleared before the attached check, so a detached recycler uses up the one chance.
            firstScrollPending = false;
            RecyclerView recycler = this.recyclerView;
            if (recycler != null && recycler.isAttachedToWindow()) {
                // Scrolling down one pixel and back up leaves the offset unchanged while still
                // producing scroll callbacks.
                recycler.scrollBy(0, 1);
                this.recyclerView.scrollBy(0, -1);
            }
        }
        // Ads are told after insertion when config.notifyAdsBeforeInsert() is false.
        if (!config.notifyAdsBeforeInsert()) {
            adsClient.onReelsAdded(endpoints, origin);
        }
    }

    /**
     * Returns -1 when no list is bound.
     */
    public final int indexOf(long reelId) {
        ReelPageAdapter dataList = this.reelDataList;
        return dataList != null ? dataList.findIndexById(reelId) : -1;
    }

    /**
     * Finds the entry nearest to adapterPosition that matches the endpoint. Returns Long.MIN_VALUE
     * for non-reel endpoints, a null list or no match.
     */
    public final long getReelId(CommandProto endpoint) {
        boolean isReel = ReelEndpoints.isReelEndpoint(endpoint);
        long reelId = Long.MIN_VALUE;
        if (isReel) {
            ReelPageAdapter dataList = this.reelDataList;
            if (dataList != null) {
                int position = adapterPosition;
                if (endpoint != null && ReelEndpoints.isReelEndpoint(endpoint)) {
                    ReelEntry entry = dataList.findNearestMatch(endpoint, position);
                    if (entry != null) {
                        // With nested reels and the sequencer in use, the entry's stable id is
                        // returned; otherwise its plain id.
                        reelId = dataList.config.nestedReelsEnabled() && dataList.controller.useSequencer
                                ? entry.stableId : entry.id;
                    }
                }
            }
        }
        return reelId;
    }

    /**
     * Reads the id at adapterPosition from the list, not the currentReelId field; Long.MIN_VALUE
     * when either is unset.
     */
    public final long getCurrentReelId() {
        int position = adapterPosition;
        if (position != -1) {
            ReelPageAdapter dataList = this.reelDataList;
            if (dataList != null) {
                return dataList.getIdAt(position);
            }
        }
        return Long.MIN_VALUE;
    }

    /**
     * Returns Long.MIN_VALUE when no list is bound.
     */
    public final long getReelIdAt(int position) {
        ReelPageAdapter dataList = this.reelDataList;
        return dataList != null ? dataList.getIdAt(position) : Long.MIN_VALUE;
    }

    /**
     * Collects endpoints for the prefetcher plus the keys of past entries to drop. With trimming,
     * entries more than pastReelsToKeep behind adapterPosition count as past.
     */
    public final PrefetchCandidates buildPrefetchCandidates() {
        List endpoints = new ArrayList<>();
        Set pastKeys = new HashSet<>();
        if (this.reelDataList != null) {
            ReelConfig config = this.config;
            boolean trimPast = config.trimPastReels();
            int i = 0;
            int start;
            // For example, position 10 with 3 to keep gives start 7: keys of indices 0 to 6 become
            // past keys. An unset position clamps to 0.
            if (trimPast) {
                start = Math.max(0, adapterPosition - config.pastReelsToKeep());
            } else {
                start = 0;
            }
            // Null slots are skipped and add no key.
            for (; i < start; i++) {
                ReelEntry entry = this.reelDataList.getItem(i);
                if (entry != null) {
                    pastKeys.add(entry.getKey());
                }
            }
            boolean indexable = isDataIndexable();
            ReelPageAdapter dataList = this.reelDataList;
            // Only the indexable path starts at the trimmed start. The forEachReel path visits the
            // whole list through EndpointCollector.
            if (indexable) {
                int size = dataList.getRawSize();
                for (; start < size; start++) {
                    ReelEntry entry = this.reelDataList.getItem(start);
                    if (entry != null) {
                        endpoints.add(resolveReelEndpoint(entry));
                    }
                }
            } else {
                // EndpointCollector receives this controller and the output list.
                dataList.forEachReel(new EndpointCollector(this, endpoints, 5));
            }
        }
        // The past keys are copied into an immutable set, so later changes here do not affect the
        // result.
        return new PrefetchCandidates(endpoints, ImmutableSet.copyOf(pastKeys));
    }

    /**
     * Null when no list is bound; otherwise searches from adapterPosition for the nearest match.
     */
    public final ReelEntry findReel(CommandProto endpoint) {
        ReelPageAdapter dataList = this.reelDataList;
        return dataList == null ? null : dataList.findNearestMatch(endpoint, adapterPosition);
    }

    /**
     * Looks an entry up first by the renderer's reel id and, if that is empty and config allows,
     * by its video id. Returns null when both are empty, when the fallback is disabled, or when no
     * list is bound.
     */
    public final ReelEntry findReelByEndpoint(CommandProto endpoint, ReelPageAdapter dataList) {
        if (dataList != null) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelRenderer.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
            Object value = ExtensionAccess.getField(endpoint, extension);
            String reelId = ((ReelRenderer) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).reelId;
            // The key lookup starts at adapterPosition and uses a ReelKeyMatcher.
            if (!reelId.isEmpty()) {
                return dataList.findByKey(adapterPosition, reelId, new ReelKeyMatcher(8));
            }
            // The video-id fallback is used only when config.lookupByVideoId() is true.
            if (config.lookupByVideoId()) {
                GeneratedMessageLite.GeneratedExtension videoExtension = ExtensionAccess.checkIsLite(ReelRenderer.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(endpoint, videoExtension);
                Object videoValue = ExtensionAccess.getField(endpoint, videoExtension);
                String videoId = ((ReelRenderer) (videoValue == null ? videoExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(videoExtension, videoValue))).videoId;
                if (!videoId.isEmpty()) {
                    return dataList.findByTag(adapterPosition, videoId);
                }
            }
        }
        return null;
    }

    /**
     * Returns the entry's endpoint, or a copy with the renderer's content cleared when stripping
     * is enabled and the content case is 44. Entries without the renderer extension, or with
     * another case, are returned unchanged.
     */
    public final CommandProto resolveReelEndpoint(ReelEntry entry) {
        CommandProto endpoint = entry.endpoint;
        if (config.stripAdSlotContent() && endpoint != null) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelRenderer.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
            if (ExtensionAccess.hasField(endpoint, extension)) {
                GeneratedMessageLite.GeneratedExtension rendererExtension = ExtensionAccess.checkIsLite(ReelRenderer.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(endpoint, rendererExtension);
                Object value = ExtensionAccess.getField(endpoint, rendererExtension);
                // The check is made on the stored message before any builder is created, so the
                // common case allocates nothing.
                if (((ReelRenderer) (value == null ? rendererExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(rendererExtension, value))).contentCase == 44) {
                    GeneratedMessageLite.ExtendableBuilder endpointBuilder = (GeneratedMessageLite.ExtendableBuilder) endpoint.toBuilder();
                    GeneratedMessageLite.GeneratedExtension rendererKey = ReelRenderer.EXTENSION;
                    GeneratedMessageLite.GeneratedExtension builderExtension = ExtensionAccess.checkIsLite(rendererKey);
                    ExtensionAccess.verifyExtensionContainingType(endpoint, builderExtension);
                    Object rendererValue = ExtensionAccess.getField(endpoint, builderExtension);
                    GeneratedMessageLite.ExtendableBuilder rendererBuilder = (GeneratedMessageLite.ExtendableBuilder) ((ReelRenderer) (rendererValue == null ? builderExtension.getDefaultValue()
                            : ExtensionAccess.fromFieldSetType(builderExtension, rendererValue))).toBuilder();
                    BuilderAccess.copyOnWrite(rendererBuilder);
                    ReelRenderer renderer = (ReelRenderer) BuilderAccess.instance(rendererBuilder);
                    // Checked again on the builder's copy before the oneof is cleared.
                    if (renderer.contentCase == 44) {
                        renderer.contentCase = 0;
                        renderer.content = null;
                    }
                    endpointBuilder.e(rendererKey, (ReelRenderer) rendererBuilder.build());
                    // The copy is built from a builder, so the entry keeps its original endpoint.
                    endpoint = (CommandProto) endpointBuilder.build();
                }
            }
        }
        return endpoint;
    }

    /**
     * Null when no transition source was injected; attachPlayer handles this case the same way.
     */
    public final ReelTransition getTransition() {
        TransitionSource source = this.transitionSource;
        return source != null ? source.getTransition() : null;
    }

    /**
     * With nested reels enabled, returns the nested reel of the current entry when it has one, or
     * empty if that nested reel is null. In every other case it returns the current entry itself.
     */
    public final Optional getCurrentLeafReel() {
        Optional reel = getCurrentReel();
        return config.nestedReelsEnabled() && !reel.isEmpty() && ((Boolean) (!reel.isPresent() ? reel
                : Optional.ofNullable(Boolean.valueOf(((ReelEntry) reel.get()).hasNestedReel()))).orElse(Boolean.FALSE))
                .booleanValue() && reel.isPresent() ? Optional.ofNullable(((ReelEntry) reel.get()).getNestedReel())
                : reel;
    }

    /**
     * Resolves the current entry from currentReelId rather than adapterPosition, so it follows the
     * attached reel even if positions have shifted.
     */
    public final Optional getCurrentReel() {
        ReelPageAdapter dataList = this.reelDataList;
        Optional reel;
        if (dataList == null) {
            reel = Optional.empty();
        } else {
            // The position is looked up fresh on each call; it is not cached.
            int position = dataList.findIndexById(currentReelId);
            reel = Optional.ofNullable(this.reelDataList.getItem(position));
        }
        return reel;
    }

    /**
     * Looks the entry up by item id; empty when no list is bound or nothing matches.
     */
    public final Optional findReelById(long reelId) {
        Optional result = Optional.ofNullable(reelDataList);
        LongLookup lookup = new LongLookup(reelId, 2);
        if (result.isPresent()) {
            Object dataList = result.get();
            long id = lookup.value;
            result = Optional.ofNullable(((ReelPageAdapter) dataList).getByItemId(id));
        }
        return result;
    }

    /**
     * Position-based counterpart of findReelById.
     */
    public final Optional findReelAt(int position) {
        Optional result = Optional.ofNullable(reelDataList);
        IntLookup lookup = new IntLookup(position, 2);
        if (result.isPresent()) {
            Object dataList = result.get();
            int index = lookup.value;
            result = Optional.ofNullable(((ReelPageAdapter) dataList).getItem(index));
        }
        return result;
    }

    /**
     * Builds one Optional preload info per non-null entry, trimming past entries the same way as
     * buildPrefetchCandidates. Entries without preload info give empty Optionals, so positions
     * stay aligned with the visited entries.
     */
    public final List getPreloadInfos() {
        List infos = new ArrayList<>();
        ReelPageAdapter dataList = this.reelDataList;
        if (dataList != null) {
            if (isDataIndexable()) {
                ReelConfig config = this.config;
                boolean trimPast = config.trimPastReels();
                int i = 0;
                // For example, position 10 with 3 to keep starts at index 7.
                if (trimPast) {
                    i = Math.max(0, adapterPosition - config.pastReelsToKeep());
                }
                int size = this.reelDataList.getRawSize();
                for (; i < size; i++) {
                    ReelEntry entry = this.reelDataList.getItem(i);
                    if (entry != null) {
                        // A null preload info becomes an empty Optional, not a skipped entry.
                        infos.add(Optional.ofNullable(entry.preloadInfo));
                    }
                }
            } else {
                // Non-indexable lists are walked in full through PreloadInfoCollector.
                dataList.forEachReel(new PreloadInfoCollector(infos, 16));
            }
        }
        return infos;
    }

    /**
     * Makes the entry at adapterPosition the attached page. It exits the previous session, enters
     * the new one, updates direction and backtrack state, and annotates the endpoint for logging.
     * It also records latency, updates the sequencer, publishes the new session to the relays, and
     * may trigger preloads near either end. earlyAttach skips stopping old controls and resetting
     * scroll offsets, and can defer the sequencer update.
     */
    public final void attachPlayer(boolean earlyAttach) {
        // Any Throwable, including checked ones raised while closing the tracing span, is rethrown
        // unchanged through sneakyThrow.
        try {
            ReelConfig config = this.config;
            // The page-change mark is made either here or after the entry checks, never both,
            // depending on the same config value.
            if (config.markPageChangeEarly()) {
                markFeedChange(FeedChangeType.PAGE_CHANGED);
            }
            // try-with-resources closes the span on every return below.
            try (FutureListener span = Tracing.beginSpan(98, "ttr_ReelPageController.attachPlayer")) {
                int position = adapterPosition;
                // No position means no list data yet; this is logged at info level rather than as
                // an error.
                if (position == -1) {
                    this.errorLogger.logInfo(16, "Attach Player: Adapter Position cannot be set due to missing reel data.");
                    return;
                }
                ReelPageAdapter currentList = this.reelDataList;
                ReelEntry reel;
                if (currentList != null) {
                    reel = currentList.getItem(position);
                } else {
                    reel = null;
                }
                boolean nested;
                // A nested reel replaces its parent as the attached entry, and the recycler is
                // told whether a nested reel is active.
                if (reel != null) {
                    if (reel.hasNestedReel()) {
                        reel = reel.getNestedReel();
                        nested = true;
                    } else {
                        nested = false;
                    }
                } else {
                    nested = false;
                }
                ReelRecyclerView recycler = this.recyclerView;
                // The recycler's flag is updated even when the entry turns out to be missing.
                if (recycler != null) {
                    recycler.nestedReelActive = nested;
                }
                // A missing entry is warned about only when the feed is not intentionally empty.
                if (reel == null) {
                    if (!isEmptyFeed()) {
                        this.errorLogger.logWarning(7, Helpers.appendInt(position,
                                "Attach Player: Adapter Position does not hold any reel data, position: "));
                    }
                    return;
                }
                // An entry without a bound page view, or a list that was unbound, ends the attach
                // without changing any state.
                ReelPageView pageView = reel.pageView;
                if (pageView == null) {
                    return;
                }
                ReelPageAdapter dataList = this.reelDataList;
                if (dataList == null) {
                    return;
                }
                if (!config.markPageChangeEarly()) {
                    markFeedChange(FeedChangeType.PAGE_CHANGED);
                }
                // Bindings are resolved from the page component between prepareBindings and
                // finishBindings.
                ComponentHolder holder = this.pageComponentHolder;
                CommandProto enterEndpoint = reel.endpoint;
                Object component = holder.component;
                ActivityComponentImpl activityComponent = ((PageComponent) component).activityComponent;
                ReelPageController pageController = (ReelPageController) activityComponent.reelPageControllerProvider.get();
                FragmentComponentImpl fragmentComponent = ((PageComponent) component).fragmentComponent;
                fragmentComponent.prepareBindings();
                AppComponentImpl appComponent = ((PageComponent) component).appComponent;
                ReelCallbacks reelCallbacks = (ReelCallbacks) appComponent.reelCallbacksProvider.get();
                SequenceItemSource itemSource = (SequenceItemSource) activityComponent.sequenceItemSourceProvider.get();
                ReelConfig componentConfig = (ReelConfig) appComponent.configProvider.get();
                ScheduledExecutorService service = (ScheduledExecutorService) appComponent.scheduledExecutorProvider.get();
                Executor executor = (Executor) appComponent.executorProvider.get();
                fragmentComponent.finishBindings();
                // A new enter state is created for every attach. It becomes part of the new
                // session even when the ads enter is deferred.
                PageEnterState enterState = new PageEnterState(enterEndpoint);
                long previousId = currentReelId;
                // Long.compare of the new id against the previous one: 1 forward, -1 backward, 0
                // same reel. For example, 7 to 9 gives 1.
                int compare = Long.compare(currentReelId = dataList.getIdAt(position), previousId);
                boolean sequenced = this.useSequencer;
                if (sequenced) {
                    // Backtrack tracking. For example, with furthest 10, moving to 8 then 6 sets
                    // backtrack to 6; moving on to 7 records a SWIPE_FORWARD depth of 4.
                    if (config.logBacktrackDepth()) {
                        long furthest = this.furthestReelId;
                        if (furthest == Long.MIN_VALUE) {
                            furthest = currentReelId;
                            this.furthestReelId = furthest;
                        }
                        long reelId = currentReelId;
                        // Reaching or passing the furthest id ends any backtrack and raises the
                        // high mark.
                        if (reelId >= furthest) {
                            if (swipedBack) {
                                logBacktrackDepth("SWIPE_FORWARD");
                            }
                            this.furthestReelId = currentReelId;
                        } else if (compare < 0) {
                            swipedBack = true;
                            long backtrack = this.backtrackReelId;
                            if (backtrack == Long.MIN_VALUE || reelId < backtrack) {
                                this.backtrackReelId = reelId;
                            }
                        } else if (compare > 0 && swipedBack) {
                            logBacktrackDepth("SWIPE_FORWARD");
                        }
                    }
                }
                // The delta is kept for logNavigationTimings and movingForward is updated only on
                // an actual change.
                lastPositionDelta = compare;
                if (compare != 0) {
                    boolean forward = compare > 0;
                    movingForward = forward;
                }
                // Re-attaching the reel that is already current does nothing further; only a first
                // attach of the same id proceeds.
                if (compare == 0) {
                    if (currentPage.isPresent()) {
                        return;
                    }
                    compare = 0;
                }
                // The playback controller hears about the leave, and the text display is cleared
                // before any exit bookkeeping.
                playbackController.onPageLeaving();
                TextDisplay display = textDisplay;
                if (display != null) {
                    display.show(TextContent.of(""));
                }
                // The previous session is closed only when it holds a different reel.
                if (!currentPage.isEmpty()) {
                    Object session = currentPage.get();
                    Object previousReel = ((AdsPageSession) session).reel;
                    if (previousReel != null && previousReel != reel) {
                        ReelPageView previousView = ((ReelEntry) previousReel).pageView;
                        // Exit reason: sources 2 and 3 give 1, a reel that looped gives 3, source
                        // 4 gives 2, anything else 0. For example, a swipe away from a looped reel
                        // gives 3.
                        int source = pendingTransition.source;
                        int exitReason;
                        if (source != 2 && source != 3) {
                            if (((ReelEntry) previousReel).loopCount.get() > 0L) {
                                exitReason = 3;
                            } else if (source == 4) {
                                exitReason = 2;
                            } else {
                                exitReason = 0;
                            }
                        } else {
                            exitReason = 1;
                        }
                        // Called while currentPage still holds the outgoing session, so it logs
                        // the outgoing reel.
                        logReelVideoType();
                        Object previousState = ((AdsPageSession) session).enterState;
                        // The exit is still sent when the enter was never sent; the mismatch is
                        // only logged.
                        if (!((PageEnterState) previousState).entered) {
                            this.errorLogger.logInfo(32, "reelFeedAdsClient.onPageExit called but onPageEnter was never called.");
                        }
                        adsClient.onPageExit((AdsPageState) previousState, exitReason);
                        // A pending log for the outgoing reel is submitted with the exit reason
                        // and dropped from the active set.
                        if (config.flushPendingReelLogs()) {
                            PendingReelLog log = this.pendingReelLog;
                            if (log != null) {
                                String key = ((ReelEntry) previousReel).getKey();
                                if (((Map) log.pendingById).containsKey(key)) {
                                    log.submit(new ReelLogAction(key, exitReason, 4));
                                    ((Set) log.activeIds).remove(key);
                                }
                            }
                        }
                        // Views left in the player container by the old page are removed before
                        // the new page attaches.
                        ReelPlayerViewHost host = playerViewHost;
                        if (host != null) {
                            ViewGroup container = host.getContainerView();
                            if (container != null && container.getChildCount() > 0) {
                                container.removeAllViews();
                            }
                        }
                        // An early attach keeps the old page's playback running; a normal attach
                        // stops it.
                        if (!earlyAttach) {
                            ((ReelEntry) previousReel).isActive();
                            Optional previousPageView = Optional.ofNullable(((ReelEntry) previousReel).pageView);
                            if (previousPageView.isPresent()) {
                                Optional controls = ((ReelPageView) previousPageView.get()).getPlaybackControls();
                                if (controls.isPresent()) {
                                    ((PlaybackControls) controls.get()).stop();
                                }
                            }
                        }
                        long linkedId = ((ReelEntry) previousReel).linkedReelId;
                        if (linkedId != Long.MIN_VALUE) {
                            dataList.getByItemId(linkedId);
                        }
                        // Detaching the old view also emits a detached event and stops token
                        // tracking: the subscription is disposed if still live, the pending reel
                        // is cleared and any running timing token is stopped.
                        if (previousView != null) {
                            previousView.onDetached();
                            CommandProto previousEndpoint = ((ReelEntry) previousReel).endpoint;
                            ReelDetachedEvent detachedEvent = new ReelDetachedEvent(previousEndpoint);
                            pageEvents.onNext(detachedEvent);
                            // After this block the tracker holds no reel and a zero token, ready
                            // for the next track call.
                            PlaybackTokenTracker tracker = this.tokenTracker;
                            if (tracker.subscription.isPresent() && !((Disposable) tracker.subscription.get()).isDisposed()) {
                                DisposableHelper.dispose((AtomicReference) tracker.subscription.get());
                            }
                            tracker.pendingReel = null;
                            int token = tracker.token;
                            if (token != 0) {
                                tracker.timingController.stopTiming(token);
                                tracker.token = 0;
                            }
                        }
                    }
                    // The transition is carried over only when it was marked retained or the
                    // outgoing reel looped.
                    retainedTransition = Optional.empty();
                    if (pendingTransition.retained || ((ReelEntry) previousReel).loopCount.get() > 0L) {
                        retainedTransition = Optional.ofNullable(pendingTransition);
                    }
                }
                boolean changed;
                if (compare != 0) {
                    changed = true;
                } else {
                    changed = false;
                }
                // pageChanged is true exactly when the reel id changed.
                pageChanged = changed;
                // Frame timing is reset only when both this config and the timing controller's own
                // config ask for it.
                if (changed && config.resetTimingOnPageChange()) {
                    FrameTimingController timing = this.frameTiming;
                    if (timing.config.resetTimingOnPageChange()) {
                        timing.timer.reset();
                    }
                }
                boolean empty = currentPage.isEmpty();
                // Enter work runs on a page change or on the first attach.
                if (pageChanged || empty) {
                    ReelNavigationTimer timer = this.navigationTimer;
                    if (timer != null && config.debugOverlayEnabled()) {
                        timer.earlyAttach = earlyAttach;
                        timer.startTime = timer.clock.now();
                        // The debug overlay shows the early or idle state and the player label. It
                        // shows WAIT when a player response is awaited or the reel has neither a
                        // response nor a preload, and CACHED otherwise.
                        boolean awaiting = awaitingPlayerResponse;
                        DebugOverlay overlay = timer.getDebugOverlay();
                        if (overlay != null) {
                            String playerLabel = reel.getPlayerLabel();
                            String watchLabel = reel.getWatchLabel();
                            timer.reelLabel = playerLabel;
                            int waiting;
                            // For example, a reel already preloaded while nothing is awaited shows
                            // as CACHED.
                            if (!awaiting && (reel.playerResponse != null || reel.preloaded)) {
                                waiting = 0;
                            } else {
                                waiting = 1;
                            }
                            boolean early = timer.earlyAttach;
                            overlay.loadStartTime = -1L;
                            overlay.attachTime = -1L;
                            String state = new StringBuilder()
                                    .append(!early ? "Idle" : "Early").append("|PR:")
                                    .append(playerLabel).toString();
                            String loadText = String.format(Locale.US, "LOAD... [%s]", state);
                            overlay.loadRow.setText(loadText);
                            if (waiting != 0) {
                                String waitLabel = "GRIW:".concat(watchLabel);
                                overlay.waitRow.setText(String.format(Locale.US, "WAIT... [%s]", waitLabel));
                            } else {
                                overlay.waitRow.setText(String.format(Locale.US, "CACHED [GRIW:%s]", watchLabel));
                            }
                            overlay.refresh();
                        }
                    }
                    // Deferred ad pages skip onPageEnter and their enter state stays unentered.
                    if (!shouldDeferPageEnter(reel.endpoint)) {
                        enterState.markEntered();
                        adsClient.onPageEnter(enterState);
                    }
                    // The preload controller is told of every page enter, including deferred ones.
                    this.preloadController.onPageEntered();
                }
                boolean videoPage = pageView.isVideoPage();
                // Non-video pages start one frame timing, unless one is already pending or
                // prewarming marks the endpoint as skipping timing.
                if (!videoPage) {
                    if ((!config.prewarmFirstReel() || !ReelEndpoints.skipsTiming(reel.endpoint))
                            && this.pendingTimingToken == 0) {
                        this.pendingTimingToken = this.frameTiming.startTiming();
                    }
                } else {
                    // On a video page reached by a change with source 0, the edu tasks are queued
                    // on the ready signal and page listeners are told the page has settled.
                    if (pageChanged && pendingTransition.source == 0) {
                        if (eduTasksEnabled) {
                            EduController edu = this.eduController;
                            ReadySignal ready = edu.readySignal;
                            EduTask firstTask = new EduTask(edu, 14);
                            Executor eduExecutor = edu.executor;
                            ready.whenReady(firstTask, eduExecutor);
                            ready.whenReady(new EduTask(edu, 15), eduExecutor);
                        }
                        Set listeners = this.pageListeners;
                        // Iterating a copy lets listeners call removePageListener during the
                        // callback without a concurrent modification error.
                        Iterator iterator = new HashSet<>(listeners).iterator();
                        while (iterator.hasNext()) {
                            ((PageListener) iterator.next()).onPageSettled();
                        }
                    }
                    // Video pages try to bind their overlay.
                    bindOverlay(reel.getRenderer());
                }
                // Video pages whose renderer requires a token are tracked by the token tracker.
                if (pageView.isVideoPage() && ReelEndpoints.requiresToken(reel.getRenderer())) {
                    this.tokenTracker.track(reel);
                }
                CommandProto attachEndpoint;
                // The endpoint goes out unchanged only when the same reel is re-attached (not the
                // first attach, or both reel ids are logged). Otherwise it is annotated with the
                // screen nonce and the navigation event id.
                if ((!empty || config.logBothReelIds()) && !pageChanged) {
                    attachEndpoint = reel.endpoint;
                } else {
                    int direction;
                    if (compare > 0) {
                        direction = 1;
                    } else {
                        direction = 0;
                    }
                    // direction is 1 for forward and 0 otherwise, so the attach is recorded with
                    // bit value 2 for forward and 1 for backward or first attach.
                    int eventId = getNavigationEventId(pendingTransition.source, direction != 0, sequenced);
                    ((PlaybackCounter) playbackCounterProvider.get()).recordAttach(reel.getKey(), 1 << direction, eventId);
                    CommandProto reelEndpoint = reel.endpoint;
                    String screenNonce = interactionLogging.getLogger().getScreenNonce();
                    // The attach info's client nonce and source code are both set on the builder
                    // before it is attached as an extension to a copy of the endpoint.
                    GeneratedMessageLite.Builder infoBuilder = ReelProtos.newAttachInfoBuilder(reelEndpoint);
                    BuilderAccess.copyOnWrite(infoBuilder);
                    ReelAttachInfo info = (ReelAttachInfo) BuilderAccess.instance(infoBuilder);
                    ReelAttachInfo defaultInfo = ReelAttachInfo.DEFAULT_INSTANCE;
                    info.bitField |= 1;
                    info.clientNonce = screenNonce;
                    BuilderAccess.copyOnWrite(infoBuilder);
                    ReelAttachInfo updatedInfo = (ReelAttachInfo) BuilderAccess.instance(infoBuilder);
                    updatedInfo.bitField |= 2;
                    updatedInfo.sourceCode = eventId;
                    GeneratedMessageLite.ExtendableBuilder endpointBuilder = (GeneratedMessageLite.ExtendableBuilder) reelEndpoint.toBuilder();
                    endpointBuilder.e(ReelAttachInfoExtension.EXTENSION, (ReelAttachInfo) infoBuilder.build());
                    attachEndpoint = (CommandProto) endpointBuilder.build();
                }
                // Only the first attach after construction receives true.
                pageView.onAttached(isFirstBind);
                // A pending recreation is announced once and then cleared.
                if (config.emitRecreatedEvent()) {
                    RecreationTracker tracker = this.recreationTracker;
                    if (tracker.recreated) {
                        Object events = tracker.events;
                        PagerLifecycleEvent event = PagerLifecycleEvent.ON_RECREATED;
                        ((PublishSubject) events).onNext(event);
                        tracker.recreated = false;
                    }
                }
                // Cleared after onAttached so later attaches pass false.
                isFirstBind = false;
                // Marking the reel as entered stops handleUnplayableReel from removing it later.
                if (empty || pageChanged) {
                    reel.entered = true;
                    ReelAttachingEvent attachingEvent = new ReelAttachingEvent(empty, attachEndpoint, reel);
                    pageEvents.onNext(attachingEvent);
                }
                // A normal attach resets both scroll offsets; an early attach keeps them.
                if (!earlyAttach) {
                    setHorizontalScroll(0);
                    setVerticalScroll(0);
                }
                // Latency and sequencer work runs only when the reel actually changed.
                if (pageChanged) {
                    boolean videoPageForLatency = pageView.isVideoPage();
                    // Video pages always proceed. Non-video pages proceed only with
                    // latency-by-kind on, and then only for reel kind 2 or, with prefetch latency
                    // logging, a reel that has a preview.
                    latencyLogging: {
                        if (!videoPageForLatency) {
                            if (!config.latencyByReelKind()) {
                                break latencyLogging;
                            }
                            if (pageView.isVideoPage()) {
                                break latencyLogging;
                            }
                            ReelRenderer renderer = reel.getRenderer();
                            int reelKind;
                            if (renderer == null || (reelKind = Helpers.reelKindFromNumber(renderer.reelKind)) == 0
                                    || reelKind != 2) {
                                if (!config.prefetchLatencyLogging()) {
                                    break latencyLogging;
                                }
                                if (reel.getPreview() == null) {
                                    break latencyLogging;
                                }
                            }
                        }
                        // The navigation time is stored for logNavigationTimings.
                        navigationTimestamp = this.clock.now().toEpochMilli();
                        if (compare != 0) {
                            long swipeStart = swipeStartTime;
                            // Without a recorded swipe start there is nothing to measure, and
                            // swipeStartTime is left as it is.
                            if (swipeStart != -1L) {
                                int source = pendingTransition.source;
                                int navigationKind;
                                // Navigation kind: source 1 gives 1 backward and 2 forward;
                                // sources 2 and 3 give 5; others give 3 backward and 4 forward.
                                if (source == 1) {
                                    if (compare < 0) {
                                        navigationKind = 1;
                                    } else {
                                        navigationKind = 2;
                                    }
                                } else if (source != 2 && source != 3) {
                                    if (compare < 0) {
                                        navigationKind = 3;
                                    } else {
                                        navigationKind = 4;
                                    }
                                } else {
                                    navigationKind = 5;
                                }
                                ReelPlaybackTracker tracker = this.playbackTracker;
                                tracker.legacyMode = !sequenced;
                                TransitionSource source1 = this.transitionSource;
                                ReelTransition transition;
                                if (source1 != null) {
                                    transition = source1.getTransition();
                                } else {
                                    transition = null;
                                }
                                GeneratedMessageLite.ExtendableMessage reelEndpoint = reel.endpoint;
                                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelRenderer.EXTENSION);
                                ExtensionAccess.verifyExtensionContainingType(reelEndpoint, extension);
                                // Endpoints with a renderer are logged as warm reel latency. The
                                // others fall back to preview-based logging, but only for previews
                                // that pass the preview check.
                                if (ExtensionAccess.hasField(reelEndpoint, extension)) {
                                    ReelRenderer renderer = reel.getRenderer();
                                    tracker.logReelLatency(navigationKind, 3, renderer, null, swipeStart, "warm", transition);
                                    Provider configProvider = tracker.configProvider;
                                    // Selects which id finishes the measurement: both ids when
                                    // configured, the reel id for kind 2 under latency-by-kind,
                                    // the video id otherwise.
                                    int byReelId;
                                    int reelKind;
                                    if (((ReelConfig) configProvider.get()).latencyByReelKind() && renderer != null
                                            && (reelKind = Helpers.reelKindFromNumber(renderer.reelKind)) != 0
                                            && reelKind == 2) {
                                        byReelId = 1;
                                    } else {
                                        byReelId = 0;
                                    }
                                    if (((ReelConfig) configProvider.get()).logBothReelIds()) {
                                        tracker.finishWithIds(renderer.reelId, renderer.videoId);
                                    } else if (byReelId != 0) {
                                        tracker.finishWithId(renderer.reelId);
                                    } else {
                                        tracker.finishWithId(renderer.videoId);
                                    }
                                    tracker.flush();
                                } else {
                                    // Preview path: a trace is chosen, started at the phase start
                                    // and logged with a prefetch log entry.
                                    ReelPreview preview = reel.getPreview();
                                    if (preview != null && ReelEndpoints.isShortsPreview(preview)) {
                                        long phaseStart = tracker.startPhase(swipeStart, "warm");
                                        LatencyTraceStore traceStore = (LatencyTraceStore) tracker.traceStoreProvider.get();
                                        boolean prefetchLogging = ((ReelConfig) traceStore.config).prefetchLatencyLogging();
                                        // With prefetch logging off a fresh trace is created. With
                                        // trace reuse, a record found for a non-empty context id
                                        // supplies its trace; any other case creates a new trace
                                        // from the preview.
                                        LatencyTrace trace;
                                        if (!prefetchLogging) {
                                            trace = ((TraceFactory) traceStore.traceFactory).create(42);
                                        } else if (traceStore.reusesTraces()) {
                                            String contextId = preview.contextId;
                                            if (!contextId.isEmpty()) {
                                                PlaybackRecord record = ((PlaybackCounter) ((Provider) traceStore.playbackCounterProvider).get())
                                                        .find(contextId);
                                                if (record != null) {
                                                    trace = record.getTrace();
                                                } else {
                                                    trace = traceStore.newTrace(preview);
                                                }
                                            } else {
                                                trace = traceStore.newTrace(preview);
                                            }
                                        } else {
                                            trace = traceStore.newTrace(preview);
                                        }
                                        traceStore.setActiveTrace(trace);
                                        // A tracker that has already finished does not restart the
                                        // trace's clock.
                                        if (!tracker.isFinished()) {
                                            trace.markStart(phaseStart);
                                        }
                                        // The navigation kind goes into its own builder; the log
                                        // entry is filled in below.
                                        GeneratedMessageLite.Builder navigationBuilder = ReelLogging.newNavigationBuilder(navigationKind);
                                        GeneratedMessageLite.Builder entryBuilder = PrefetchLogEntry.DEFAULT_INSTANCE.newBuilderForType();
                                        // The context id is copied only when presence bit 8 says
                                        // it is set.
                                        if ((preview.presenceBits & 8) != 0) {
                                            String contextId = preview.contextId;
                                            BuilderAccess.copyOnWrite(entryBuilder);
                                            PrefetchLogEntry logEntry = (PrefetchLogEntry) BuilderAccess.instance(entryBuilder);
                                            logEntry.bitField0 |= 0x20;
                                            logEntry.contextId = contextId;
                                        }
                                        GeneratedMessageLite watchInfo = ((PrefetchLogEntry) BuilderAccess.instance(entryBuilder)).watchInfo;
                                        if (watchInfo == null) {
                                            watchInfo = WatchInfo.DEFAULT_INSTANCE;
                                        }
                                        GeneratedMessageLite.Builder watchInfoBuilder = watchInfo.toBuilder();
                                        if (ReelEndpoints.isShortsPreview(preview)) {
                                            BuilderAccess.copyOnWrite(watchInfoBuilder);
                                            WatchInfo sourceInfo = (WatchInfo) BuilderAccess.instance(watchInfoBuilder);
                                            sourceInfo.source = 12;
                                            sourceInfo.bitField0 |= 8;
                                        }
                                        // The load style comes from the transition, which may be
                                        // null.
                                        TransitionStyle style = ReelLogging.getTransitionStyle(null, transition);
                                        BuilderAccess.copyOnWrite(watchInfoBuilder);
                                        WatchInfo styledInfo = (WatchInfo) BuilderAccess.instance(watchInfoBuilder);
                                        styledInfo.loadStyle = style.value;
                                        styledInfo.bitField0 |= 0x800;
                                        BuilderAccess.copyOnWrite(entryBuilder);
                                        PrefetchLogEntry logEntry = (PrefetchLogEntry) BuilderAccess.instance(entryBuilder);
                                        WatchInfo builtInfo = (WatchInfo) watchInfoBuilder.build();
                                        logEntry.watchInfo = builtInfo;
                                        logEntry.bitField1 |= 0x20000;
                                        tracker.logPrefetchLatency(navigationKind, 3, trace, phaseStart, navigationBuilder,
                                                entryBuilder);
                                        if (((ReelConfig) tracker.configProvider.get()).logBothReelIds()) {
                                            tracker.finishWithIds(preview.contextId, null);
                                        } else {
                                            tracker.finishWithId(preview.contextId);
                                        }
                                        tracker.flush();
                                    }
                                }
                                // Reset so the same swipe is never logged twice.
                                swipeStartTime = -1L;
                            }
                        } else {
                            compare = 0;
                        }
                    }
                    boolean videoPageForTiming = pageView.isVideoPage();
                    Object baseFlags = config.baseFlags;
                    // With this flag, video pages get a timing token and a delayed sequencer
                    // update, while non-video pages update at once.
                    boolean delayedUpdate = ((FlagReader) baseFlags).getBoolean(31, 45711506L, false);
                    PageTransition transition = pendingTransition;
                    if (delayedUpdate) {
                        int token;
                        // Non-video pages use token 0, meaning no timing.
                        if (!videoPageForTiming) {
                            token = 0;
                        } else {
                            token = this.frameTiming.startTiming();
                        }
                        // Any earlier delayed-update token is stopped before the new one replaces
                        // it.
                        int previousToken = timingToken;
                        if (previousToken != 0) {
                            this.frameTiming.stopTiming(previousToken);
                            timingToken = 0;
                        }
                        if (token != 0) {
                            timingToken = token;
                        }
                        // Non-video pages dispatch at once, possibly deferred to uiExecutor on an
                        // early attach.
                        if (!videoPageForTiming) {
                            dispatchPageUpdate(transition, compare, earlyAttach);
                        } else {
                            // The delay comes from a flag and defaults to 0 ms, which still runs
                            // the update as a later scheduled task.
                            int delayMs = (int) ((FlagReader) baseFlags).getLong(0, 45711508L, 0L);
                            ListeningScheduledExecutorService scheduler = this.uiExecutor;
                            ListenableFuture future = scheduler.schedule(Tracing.wrap(new DelayedSequencerUpdate(this,
                                    transition, compare, earlyAttach, token)), delayMs, TimeUnit.MILLISECONDS);
                            // The future is wrapped as avrq and added to scheduledTasks, so
                            // detachPlayer's clear() disposes it. ScheduledTaskRemoval runs on the
                            // same executor when the future completes.
                            avrq task = new avrq(future);
                            scheduledTasks.add(task);
                            future.addListener(Tracing.wrap(new ScheduledTaskRemoval(this, task, 1)), scheduler);
                        }
                    } else {
                        dispatchPageUpdate(transition, compare, earlyAttach);
                    }
                    // Reaching a video page stops the timing started by an earlier non-video page.
                    if (pageView.isVideoPage()) {
                        int pendingToken = this.pendingTimingToken;
                        if (pendingToken != 0) {
                            this.frameTiming.stopTiming(pendingToken);
                            this.pendingTimingToken = 0;
                        }
                    }
                }
                // The transition is consumed, so the next attach starts from source 0 unless
                // something sets it again.
                pendingTransition = new PageTransition(0, false);
                // The previous session is kept for releasePlayerControls(false).
                previousPage = currentPage;
                ReelEntry pageReel = pageView.reel;
                // The session reel is taken from the page view's reel, paired with this attach's
                // enter state.
                currentPage = Optional.of(new AdsPageSession(pageReel, enterState));
                // The overlay relay is cleared on every attach; the overlay controller relay then
                // receives the new page's controller, which may be absent.
                currentOverlayRelay.onNext(Optional.ofNullable(null));
                currentPageRelay.onNext(currentPage);
                OverlayController overlayController = pageView.getOverlayController();
                overlayControllerRelay.onNext(Optional.ofNullable(overlayController));
                // The page view is published only when configured; detachPlayer follows the same
                // rule when clearing.
                if (config.publishPageView()) {
                    this.pageViewRelay.onNext(Optional.ofNullable(pageView));
                }
                // Near the head of the list, a pending previous-page preload is re-requested as
                // sheddable. For example, with distance 3, positions 0 to 3 qualify.
                if (((FlagReader) config.secondaryFlags).getBoolean(148, 45725551L, false)
                        && (position <= preloadDistance && isPreviousPreloadPending())) {
                    ReelPreloadController preloadController = this.preloadController;
                    String videoId;
                    synchronized (preloadController.lock) {
                        videoId = preloadController.previousRequest.videoId;
                    }
                    // The request is skipped when no video id was recorded.
                    if (!Strings.isNullOrEmpty(videoId)) {
                        preloadController.requestPreload(preloadController.previousRequest, null, null, videoId,
                                preloadController.requestOptions, PreloadPriority.SHEDDABLE, false, false);
                    }
                }
                // Near the tail, the next page is preloaded as sheddable. For example, with tail
                // index 20 and distance 3, positions 17 and above qualify.
                int tailIndex = dataList.getTailIndex();
                if (tailIndex != -1 && (position >= tailIndex - preloadDistance && canPreloadNext())) {
                    this.preloadController.preloadNext(PreloadPriority.SHEDDABLE);
                }
                // The attached event carries the possibly annotated endpoint and whether this was
                // the first attach.
                pageEvents.onNext(new ReelAttachedEvent(empty, attachEndpoint, reel));
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ends the whole feed session. It exits the current page with reason 4 and resets position, id
     * and session state to their sentinels. It releases every page view and empties the list, then
     * clears the relays, scheduled tasks, touch handling, prewarm, backtrack and observer state.
     */
    public final void detachPlayer() {
        Optional page = currentPage;
        PageConsumer consumer = new PageConsumer(this, 2);
        // A session whose enter was never sent still gets the exit, with an info log.
        if (page.isPresent()) {
            Object session = page.get();
            Object target = consumer.target;
            Object enterState = ((AdsPageSession) session).enterState;
            if (!((PageEnterState) enterState).entered) {
                ((ReelPageController) target).errorLogger.logInfo(32,
                        "reelFeedAdsClient.onPageExit called but onPageEnter was never called.");
            }
            ((ReelPageController) target).adsClient.onPageExit((AdsPageState) enterState, 4);
        }
        // The mutation mark is written into the current session before currentPage is cleared.
        markFeedChange(FeedChangeType.FEED_MUTATING);
        // After these resets, a later attach treats its page as the first one.
        currentPage = Optional.empty();
        previousPage = Optional.empty();
        currentReelId = Long.MIN_VALUE;
        adapterPosition = -1;
        ReelPageAdapter dataList = this.reelDataList;
        if (dataList != null) {
            // The adapter is unregistered only while its lifecycle owner is active.
            if (Lifecycles.isActive(dataList.lifecycleOwner)) {
                AdapterRegistry registry = dataList.registry;
                if (registry != null) {
                    registry.unregister(dataList);
                }
            }
            // Page views are released and the items emptied under the list lock, so inserts cannot
            // interleave.
            synchronized (dataList.lock) {
                for (ReelEntry entry : (List<ReelEntry>) dataList.items) {
                    ReelPageView pageView = entry.pageView;
                    if (pageView != null) {
                        pageView.release();
                    }
                }
                // With nested reels the list is replaced rather than cleared, leaving any holder
                // of the old list instance with its contents.
                if (dataList.config.nestedReelsEnabled()) {
                    dataList.items = new ArrayList<>();
                } else {
                    dataList.items.clear();
                }
            }
            // Observers are told of the reset after the lock is released.
            dataList.notifyReset();
        }
        currentOverlayRelay.onNext(Optional.empty());
        overlayControllerRelay.onNext(Optional.empty());
        ReelConfig config = this.config;
        if (config.publishPageView()) {
            pageViewRelay.onNext(Optional.empty());
        }
        currentPageRelay.onNext(Optional.empty());
        // Disposes every delayed sequencer update still held.
        scheduledTasks.clear();
        RecyclerTouchHandler handler = touchHandler;
        if (handler != null) {
            handler.detach();
            ((ReelRecyclerView) handler.view).setOnGenericMotionListener(null);
        }
        // Sequencer-specific teardown: unlink the prefetch tracker, cancel a pending prewarm,
        // record a backtrack that was still open as EXIT, reset the high mark and unregister the
        // data observer.
        if (useSequencer) {
            prefetchTracker.controller = null;
            // The pending prewarm task is removed atomically, so only one caller can cancel it.
            if (config.prewarmFirstReel()) {
                ahjm pendingTask = (PrewarmTask) firstReelPrewarmer.pendingTask.getAndSet(null);
                if (pendingTask != null) {
                    pendingTask.cancel(false);
                }
            }
            playbackTracker.legacyMode = false;
            // An unfinished backtrack is recorded with reason EXIT before the high mark is reset.
            if (swipedBack) {
                logBacktrackDepth("EXIT");
            }
            furthestReelId = Long.MIN_VALUE;
            ReelAdapterBase adapter = this.reelDataList;
            if (adapter != null) {
                // The observer reference is dropped after unregistering, so a second detach skips
                // it.
                ReelDataObserver observer = this.dataObserver;
                if (observer != null) {
                    adapter.unregisterObserver(observer);
                    this.dataObserver = null;
                }
            }
        }
        // The pull-to-refresh controller is unlinked and the prefetch scheduler reset last.
        pullToRefreshController = null;
        prefetchScheduler.reset();
    }

    /**
     * Does nothing without a recycler or a recycled view pool.
     */
    public final void resetRecycler() {
        RecyclerView recycler = this.recyclerView;
        if (recycler != null) {
            tce extension = recycler.getRecycledViewPool();
            if (extension != null) {
                extension.k();
            }
        }
    }

    /**
     * Stores the change type on the current session's enter state as its last change; without a
     * current page nothing is recorded. Each call overwrites the previous value.
     */
    public final void markFeedChange(FeedChangeType changeType) {
        Optional page = currentPage;
        PageConsumer consumer = new PageConsumer(changeType, 0);
        if (page.isPresent()) {
            Object session = page.get();
            Object target = consumer.target;
            Object enterState = ((AdsPageSession) session).enterState;
            // The consumer's target is the change type passed in, wrapped as present.
            Optional change = Optional.of(target);
            ((PageEnterState) enterState).lastChange = change;
        }
    }

    /**
     * Writes the timestamps saved during navigation into the playback tracker for the active
     * current reel, then clears them so they are written once per page change.
     */
    public final void logNavigationTimings() {
        Optional reel = getCurrentReel();
        // Runs only after a change with an active current reel that has a renderer.
        if (lastPositionDelta != 0 && !reel.isEmpty() && ((ReelEntry) reel.get()).isActive()
                && ((ReelEntry) reel.get()).getRenderer() != null) {
            ReelPlaybackTracker tracker = this.playbackTracker;
            if (tracker != null) {
                ReelRenderer renderer = ((ReelEntry) reel.get()).getRenderer();
                long navigationTime = this.navigationTimestamp;
                // Each mark is written only if its timestamp was set (not -1).
                if (navigationTime != -1L) {
                    tracker.markAt("r_nav", navigationTime);
                }
                long transitionTime = videoTransitionTime;
                // The transition mark is written under the tracker lock and only while that video
                // is being tracked.
                if (transitionTime != -1L) {
                    String videoId = renderer.videoId;
                    Object lock;
                    lock = tracker.lock;
                    synchronized (lock) {
                        if (tracker.isTracking(videoId)) {
                            tracker.events.record(66);
                            // A stored value of 0 means "mark now" rather than at a fixed time.
                            if (transitionTime != 0L) {
                                tracker.markAt("r_vtc", transitionTime);
                            } else {
                                tracker.mark("r_vtc");
                            }
                        }
                    }
                }
                long skipTime = videoSkipTime;
                if (skipTime != -1L) {
                    ReelPlaybackTracker skipTracker = this.playbackTracker;
                    String videoId = renderer.videoId;
                    Object lock;
                    lock = skipTracker.lock;
                    synchronized (lock) {
                        // The skip mark also requires an active trace.
                        if (skipTracker.activeTrace != null && skipTracker.isTracking(videoId)) {
                            skipTracker.markAt("r_vtsk", skipTime);
                        }
                    }
                }
                // The reset happens only inside the tracker branch, so with no tracker the values
                // stay until a later call.
                lastPositionDelta = 0;
                this.navigationTimestamp = -1L;
                videoTransitionTime = -1L;
                videoSkipTime = -1L;
            }
        }
    }

    /**
     * Looks the reel up by id; an unknown id returns without effect.
     */
    public final void bindPendingOverlay(long reelId) {
        Optional reel = findReelById(reelId);
        if (!reel.isEmpty()) {
            Optional overlay;
            if (!reel.isPresent()) {
                overlay = reel;
            } else {
                overlay = Optional.ofNullable(((ReelEntry) reel.get()).pageView);
            }
            if (overlay.isPresent()) {
                ReelPageView pageView = (ReelPageView) overlay.get();
                overlay = Optional.ofNullable(null);
            }
            PairTask task = new PairTask(this, reel, 3);
            if (overlay.isPresent()) {
                Object pending = overlay.get();
                Object first = task.first;
                Object second = task.second;
                PendingOverlay pendingOverlay = (PendingOverlay) pending;
                CommandProto endpoint = ((ReelEntry) ((Optional) second).get()).endpoint;
                ReelPageController controller = (ReelPageController) first;
                controller.playerViewHost.getContainerView();
                pendingOverlay.release();
                if (controller.shouldDeferPageEnter(endpoint) && controller.currentPage.isPresent()
                        && ((ReelEntry) ((AdsPageSession) controller.currentPage.get()).reel).endpoint.equals(endpoint)) {
                    ((PageEnterState) ((AdsPageSession) controller.currentPage.get()).enterState).markEntered();
                    controller.adsClient.onPageEnter((AdsPageState) ((AdsPageSession) controller.currentPage.get()).enterState);
                }
            }
        }
    }

    /**
     * With the flag on and an active current reel, counts the player's smart-scale mode per video
     * type. The waste rate is also recorded as a whole-number percentage unless the mode is
     * DISABLED.
     */
    public final void logReelVideoType() {
        if (((FlagReader) config.baseFlags).getBoolean(11, 45662992L, false) && !currentPage.isEmpty()) {
            ReelEntry reel = (ReelEntry) ((AdsPageSession) currentPage.get()).reel;
            if (reel.isActive()) {
                String videoType;
                // Codes 1 to 16 map to their own names; any other code, including 0, falls to the
                // default name.
                switch (ReelEndpoints.getVideoType(reel.endpoint)) {
                    case 1:
                        videoType = "REEL_VIDEO_TYPE_UNKNOWN";
                        break;
                    case 2:
                        videoType = "REEL_VIDEO_TYPE_STORY";
                        break;
                    case 3:
                        videoType = "REEL_VIDEO_TYPE_VIDEO";
                        break;
                    case 4:
                        videoType = "REEL_VIDEO_TYPE_AD";
                        break;
                    case 5:
                        videoType = "REEL_VIDEO_TYPE_LIVE";
                        break;
                    case 6:
                        videoType = "REEL_VIDEO_TYPE_VOD_VIDEO";
                        break;
                    case 7:
                        videoType = "REEL_VIDEO_TYPE_STACKED_CARDS_PROMO";
                        break;
                    case 8:
                        videoType = "REEL_VIDEO_TYPE_LIVE_PREVIEW";
                        break;
                    case 9:
                        videoType = "REEL_VIDEO_TYPE_MUSIC_SAMPLES";
                        break;
                    case 10:
                        videoType = "REEL_VIDEO_TYPE_MINI_APP_AD";
                        break;
                    case 11:
                        videoType = "REEL_VIDEO_TYPE_POST";
                        break;
                    case 12:
                        videoType = "REEL_VIDEO_TYPE_DISCO_DAILY";
                        break;
                    case 13:
                        videoType = "REEL_VIDEO_TYPE_HATS_SURVEY";
                        break;
                    case 14:
                        videoType = "REEL_VIDEO_TYPE_PODCAST_DISCO_DAILY";
                        break;
                    case 15:
                        videoType = "REEL_VIDEO_TYPE_DM_CREATED";
                        break;
                    case 16:
                        videoType = "REEL_VIDEO_TYPE_MINI_APP_PREVIEW";
                        break;
                    default:
                        videoType = "REEL_VIDEO_TYPE_MINI_APP_GRID_PREVIEW";
                        break;
                }
                // The mode and waste rate are read from the player host.
                SmartScaleState state = playerViewHost.getSmartScaleState();
                String mode = state.mode;
                double wasteRate = state.wasteRate;
                ReelMetrics metrics = this.metrics;
                ((CounterMetric) metrics.smartScaleModes.get()).increment(1L, mode, videoType);
                // The waste is truncated to an int percentage, so 0.237 is recorded as 23.
                if (!mode.equals("DISABLED")) {
                    ((DistributionMetric) metrics.smartScaleWaste.get()).record((int) (wasteRate * 100.0), videoType);
                }
            }
        }
    }

    /**
     * When enabled, counts the endpoints whose renderer content case is 44 and adds the total to
     * the ad-slot counter in one step. Null endpoints and endpoints without a renderer are
     * skipped.
     */
    public final void reportAdSlots(List endpoints) {
        if (config.countAdSlots()) {
            Iterator iterator = endpoints.iterator();
            int count = 0;
            while (iterator.hasNext()) {
                GeneratedMessageLite.ExtendableMessage endpoint = (CommandProto) iterator.next();
                if (endpoint != null) {
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelRenderer.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
                    if (ExtensionAccess.hasField(endpoint, extension)) {
                        GeneratedMessageLite.GeneratedExtension rendererExtension = ExtensionAccess.checkIsLite(ReelRenderer.EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(endpoint, rendererExtension);
                        Object value = ExtensionAccess.getField(endpoint, rendererExtension);
                        if (((ReelRenderer) (value == null ? rendererExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(rendererExtension, value))).contentCase == 44) {
                            count++;
                        }
                    }
                }
            }
            // A count of zero leaves the counter untouched.
            if (count > 0) {
                ((CounterMetric) metrics.adSlots.get()).increment(count);
            }
        }
    }

    /**
     * Publishes a dismissal on pageEvents; no list or position state changes here.
     */
    public final void notifyReelDismissed(CommandProto endpoint) {
        ReelDismissedEvent event = new ReelDismissedEvent(endpoint);
        pageEvents.onNext(event);
    }

    /**
     * Shifts stored positions down by the number of removed reels, notifies each reel, and reports
     * removed reel or ad ids to the ads session.
     */
    public final void onReelsRemoved(List reels) {
        ReelConfig config = this.config;
        boolean trackAll = config.trackRemovedReels();
        // When shifting applies, an empty list returns at once, which also skips the id report
        // below.
        if (config.shiftPositionsOnRemove() || trackAll) {
            if (reels.isEmpty()) {
                return;
            }
            int size = reels.size();
            int position = adapterPosition;
            if (position != -1) {
                // The shift clamps at 0 and leaves -1 unchanged. For example, position 6 with 2
                // removed becomes 4, and position 1 with 3 removed becomes 0.
                adapterPosition = Math.max(0, position - size);
            }
            int pending = pendingPosition;
            if (pending != -1) {
                pendingPosition = Math.max(0, pending - size);
            }
            // Layout and adapter trackers are shifted atomically by the same count through
            // PositionShift.
            trackedLayoutPosition.updateAndGet(new PositionShift(size, 1));
            trackedAdapterPosition.updateAndGet(new PositionShift(size, 0));
            for (ReelEntry reel : (List<ReelEntry>) reels) {
                reel.onRemoved();
            }
        }
        // Tracking all reels reports every reel endpoint; otherwise only ad endpoints are
        // reported.
        if (config.trackRemovedAds() || trackAll) {
            ImmutableSet.Builder idsBuilder = new ImmutableSet.Builder();
            for (ReelEntry reel : (List<ReelEntry>) reels) {
                CommandProto endpoint = reel.endpoint;
                // trackAll decides which endpoints qualify; ids are collected into a set, so
                // duplicates count once.
                if (trackAll ? ReelEndpoints.isReelEndpoint(endpoint) : ReelEndpoints.isAdEndpoint(endpoint)) {
                    idsBuilder.add(ReelEndpoints.getId(endpoint));
                }
            }
            ImmutableSet ids = idsBuilder.build();
            // The ads session is called only when at least one id qualifies.
            if (!ids.isEmpty()) {
                adsClient.onReelsRemoved(ids);
            }
        }
    }

    /**
     * Marks the preload controller as stopped before cancelling, so it is already stopped when the
     * cancel runs.
     */
    public final void stopPreloading() {
        ReelPreloadController preloadController = this.preloadController;
        if (preloadController != null) {
            // Setting stopped first means no new preload is started between these two steps by
            // code that checks this field.
            preloadController.stopped = true;
            preloadController.cancel();
        }
        ReelNavigationTimer timer = this.navigationTimer;
        if (timer != null) {
            timer.getDebugOverlay();
        }
    }

    /**
     * Safe to call from a PageListener callback, because attachPlayer notifies listeners from a
     * copy of the set.
     */
    public final void removePageListener(PageListener listener) {
        pageListeners.remove(listener);
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is, without
     * wrapping or a throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Drives prefetching of the items that follow the current position in a playback sequence, one
 * step per call to prefetchNext. update, reset and prefetch submit their work to a sequential
 * executor, so those tasks run one at a time in submission order. prefetchNext keeps each started
 * prefetch future by item key in futuresById and moves currentIndex forward as a cursor past the
 * current position. Requests go out through the player holder's dispatchRequest, and when a flag
 * is on, progress is written to the current player's event logger. notifyTransitionOverlap works
 * out the crossfade overlap into the next video and passes it to pendingTasks.
 */
package unnamed;

import javax.inject.Provider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class SabrPrefetchController implements SequencePrefetcher, Lifecycle3 {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName(
            "com/google/android/libraries/youtube/player/service/SabrPrefetchController"
    );
    public static final ImmutableList EMPTY_LIST = ImmutableList.of();
    public final PlaybackServiceFeatures config;
    private final ValueHolder7 player;
    public final PrefetchScheduler queue;
    /**
     * Receivers of transition overlap notifications, iterated by notifyTransitionOverlap.
     */
    public final List pendingTasks;
    /**
     * Guava sequential wrapper over the injected executor: tasks run one at a time in submission
     * order, though possibly on different threads.
     */
    private final Executor serialExecutor;
    public final Executor backgroundExecutor;
    private final Provider playerStateSupplier;
    public final PlaybackExperiments experiments;
    /**
     * Prefetch futures keyed by item key. A non-cancelled entry keeps prefetchNext from
     * dispatching that item again.
     */
    public final Map futuresById;
    public final Map positionsById;
    public ImmutableList items;
    public SequenceIndex currentPosition;
    /**
     * Cursor of how far beyond the current position prefetching has gone. prefetchNext targets the
     * position advanceIndex gives for currentIndex + 1.
     */
    public int currentIndex;
    /**
     * Set when prefetchNext finds nothing more to do, either because the sequence is empty or its
     * end is reached; cleared when a new prefetch is dispatched.
     */
    public boolean allPrefetched;
    public PrefetchPolicy playbackState;
    private Disposable subscription;

    public SabrPrefetchController(ValueHolder7 player,
                                  PlaybackServiceFeatures config,
                                  PrefetchScheduler queue,
                                  Executor executor,
                                  Executor backgroundExecutor,
                                  PlaybackExperiments experiments,
                                  Provider playerStateSupplier
    ) {
        this.player = player;
        this.config = config;
        this.queue = queue;
        this.pendingTasks = new ArrayList<>();
        this.serialExecutor = MoreExecutors.newSequentialExecutor(executor);
        this.backgroundExecutor = backgroundExecutor;
        this.playerStateSupplier = playerStateSupplier;
        this.futuresById = new HashMap<>();
        this.positionsById = new HashMap<>();
        this.items = EMPTY_LIST;
        this.currentPosition = new SequenceIndex(0, null);
        this.playbackState = PrefetchPolicy.DEFAULT;
        this.allPrefetched = false;
        this.experiments = experiments;
    }

    /**
     * Resolves the item only when a position is given, so a null position logs without an item.
     */
    private final void logEvent(String reason, SequenceIndex position) {
        logDebugInfo(
                reason,
                position,
                position != null ? AppSearchUtil.getItemAt(position, this.items) : null);
    }

    /**
     * Returns null when the provider yields no state or the state holds no player.
     */
    public final PlayerSession getCurrentPlayer() {
        PlayerState state = (PlayerState) this.playerStateSupplier.get();
        if (state != null) {
            Object player = state.player;
            if (player != null) {
                return ((PlayerHandle) player).getTrackGroups();
            }
        }
        return null;
    }

    @Override
    public final void reset() {
        // Queued behind any tasks already on the serial executor rather than run right away.
        executeSerially(new TaskRunnable2(this, 6));
    }

    @Override
    public final void prefetch(boolean enabled) {
        PlaybackServiceFeatures config = this.config;
        // Honoured only when both the sequencer v2 and SABR prefetch features are on; otherwise
        // nothing is queued and a severe log entry is written.
        if (config.enableSequencerV2 && config.enableSabrPrefetch) {
            executeSerially(new BooleanTask(this, enabled, 17));
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere())
                    .withInjectedLogSite("com/google/android/libraries/youtube/player/service/SabrPrefetchController", "prefetch", 
                            180, "SabrPrefetchController.java"))
                    .log("SABR Prefetching attempted when not enabled");
        }
    }

    /**
     * An unfinished future is always cancelled. A finished one is passed to cancel only when
     * isKeepScreenOn is set, and the logged reason tells the two cases apart.
     */
    public final void cancelPrefetch(ListenableFuture future, SequenceIndex position, SequenceItem item) {
        boolean done = future.isDone();
        if (!done || experiments.isKeepScreenOn()) {
            future.cancel(false);
            logDebugInfo(true != done ? "prefetch_cancelled" : "prefetch_cancelled_done", position, item);
        }
    }

    /**
     * Builds a semicolon-separated trace of the form ci=current;pi=position;vid=id;p_cpn=cached
     * id;cpn=player cpn and sends it as a net event. Nothing is sent unless the flag is on and a
     * player with an event logger exists.
     */
    public final void logDebugInfo(String reason, SequenceIndex position, SequenceItem item) {
        if (experiments.secondaryFlags.isEnabled(305, 45758722L)) {
            PlayerSession currentPlayer = getCurrentPlayer();
            if (currentPlayer != null) {
                PlaybackEventLogger tracker = (PlaybackEventLogger) currentPlayer.getEventLogger().get();
                if (tracker != null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("ci=");
                    builder.append(this.currentPosition);
                    if (position != null) {
                        builder.append(";pi=");
                        builder.append(position);
                    }
                    if (item instanceof VideoPlaybackItem) {
                        VideoPlaybackItem videoItem = (VideoPlaybackItem) item;
                        builder.append(";vid=");
                        builder.append(videoItem.getStartDescriptor().getVideoId());
                        Optional optional = videoItem.getStartDescriptor().getCachedId();
                        ProtoFieldConsumer consumer = new ProtoFieldConsumer(builder, 4);
                        // p_cpn is appended only when the descriptor carries a cached id.
                        if (true == optional.isPresent()) {
                            Object value = optional.get();
                            Object target = consumer.target;
                            String cpn = (String) value;
                            ((StringBuilder) target).append(";p_cpn=").append(cpn);
                        }
                    }
                    tracker.notifyNetEvent(reason, builder.append(";cpn=").append(currentPlayer.getCpn()).toString(), true);
                }
            }
        }
    }

    public final void notifyTransitionOverlap(String reason) {
        if (reason != null) {
            PlaybackExperiments experiments = this.experiments;
            if (experiments.shouldNotifyTransitions()) {
                SequenceIndex currentPosition = this.currentPosition;
                ImmutableList items = this.items;
                PrefetchPolicy playbackState = this.playbackState;
                SequenceItem item1;
                SequenceIndex position1;
                SequenceItem item2;
                PlaybackStartParameters params;
                long longValue;
                // Overlap of the crossfade into the next video, if both videos allow it.
                if (!items.isEmpty() && (item1 = AppSearchUtil.getItemAt(currentPosition, items)) instanceof VideoPlaybackItem && ((VideoPlaybackItem) item1).isQueueable() && (position1 = AppSearchUtil.advanceIndex(currentPosition, items, playbackState.wrappedSequence, 1)) != null && (item2 = AppSearchUtil.getItemAt(position1, items)) instanceof VideoPlaybackItem && (params = ((VideoPlaybackItem) item2).getStartParameters()) != null) {
                    Optional transitionEffect = params.transitionEffect;
                    // A crossfade effect gives its overlap in milliseconds, with negative
                    // durations clamped to 0; a missing effect gives 0.
                    longValue = (Long) (true == transitionEffect.isPresent()
                            ? Optional.ofNullable(
                                    Long.valueOf(Math.max(0L, ((CrossfadeTransition) transitionEffect.get())
                                                    .overlapDuration.toMillis())))
                            : transitionEffect)
                            .orElse(0L);
                } else {
                    // Zero when there is no current queueable video, no next slot, or the next
                    // item is not a video with start parameters.
                    longValue = 0L;
                }
                // With the direct-executor experiment the receivers run on the calling thread;
                // otherwise the dispatch is posted to the background executor.
                if (experiments.useDirectExecutor()) {
                    this.pendingTasks.forEach(new TimestampConsumer(reason, longValue, 0));
                } else {
                    this.backgroundExecutor.execute(
                            RunnableWrapper.wrap(new DispatchRunnable11(this, reason, longValue, 16))
                    );
                }
            }
        }
    }

    /**
     * Subscribes at most once, so later calls are ignored while a subscription exists. Each event
     * goes to MultiplexConsumer kind 0, which queues work on this controller's serial executor.
     */
    public final synchronized void observePlayerChanges(Flowable observable) {
        if (this.subscription == null) {
            this.subscription = observable.subscribe(new MultiplexConsumer(this, 0));
        }
    }

    /**
     * Dispatches at most one prefetch per call. Targets whose future has already finished are
     * skipped by recursing with the cursor moved forward.
     */
    public final void prefetchNext(boolean force) {
        if (this.items.isEmpty()) {
            this.allPrefetched = true;
            return;
        }
        SequenceIndex nextPosition = AppSearchUtil.advanceIndex(
                this.currentPosition,
                this.items,
                this.playbackState.wrappedSequence,
                this.currentIndex + 1);
        // Marks allPrefetched and stops when there is no further position or the cursor has
        // reached the list size.
        if (nextPosition != null && this.currentIndex < this.items.size()) {
            int index = this.currentIndex;
            PlaybackExperiments experiments = this.experiments;
            // A max prefetch count of 0 means no limit; otherwise the cursor must be below it, so
            // a limit of 3 allows cursors 0, 1 and 2.
            if (experiments.maxPrefetchCount() == 0 || index < experiments.maxPrefetchCount()) {
                // Throttle while too many earlier prefetches are still running.
                if (experiments.maxConcurrentPrefetches() != 0) {
                    // Counts unfinished futures from the slot after the current one up to the
                    // target, without wrapping. For example, with current 2, target 6 and a limit
                    // of 2, if items 3 and 4 are both still loading, the call logs
                    // prefetch_throttled and returns without moving the cursor.
                    int next = this.currentPosition.index + 1;
                    int pending = 0;
                    for (; next < nextPosition.index && next < this.items.size(); next++) {
                        ListenableFuture future = (ListenableFuture)
                                this.futuresById.get(((SequenceItem) this.items.get(next)).getKey());
                        if (future != null && !future.isDone()) {
                            pending++;
                        }
                        if (pending >= experiments.maxConcurrentPrefetches()) {
                            logEvent("prefetch_throttled", nextPosition);
                            return;
                        }
                    }
                }
                SequenceItem item = AppSearchUtil.getItemAt(nextPosition, this.items);
                Map futures;
                ListenableFuture future;
                // A non-cancelled future means this item was already dispatched. A finished one
                // moves the cursor and tries the next item right away; an unfinished one just
                // moves the cursor.
                if (item != null && (futures = this.futuresById).containsKey(item.getKey()) && (!(future = (ListenableFuture) futures.get(item.getKey())).isCancelled())) {
                    if (future.isDone()) {
                        this.currentIndex++;
                        prefetchNext(force);
                        return;
                    }
                } else {
                    if (item == null) {
                        return;
                    }
                    // The request's flag records whether the target is the slot immediately after
                    // the current one.
                    SequenceIndex immediatePosition = AppSearchUtil.advanceIndex(
                            this.currentPosition, this.items, this.playbackState.wrappedSequence, 1);
                    ValueHolder7 player = this.player;
                    PrefetchRequest request = new PrefetchRequest(nextPosition, item, Objects.equals(nextPosition, immediatePosition));
                    SequenceIndex position = this.currentPosition;
                    Optional optional = player.dispatchRequest(
                            request,
                            position,
                            AppSearchUtil.getItemAt(position, this.items),
                            force,
                            this.playbackState.prefetchCallbacks);
                    TargetedCaseConsumer consumer = new TargetedCaseConsumer(this, item, nextPosition, 7);
                    // When dispatchRequest yields no future, nothing is recorded, but the cursor
                    // still advances below.
                    if (true == optional.isPresent()) {
                        Object value = optional.get();
                        Object browseId = consumer.browseId;
                        Object payload = consumer.payload;
                        Object target = consumer.target;
                        ListenableFuture future1 = (ListenableFuture) value;
                        String key = ((SequenceItem) payload).getKey();
                        SabrPrefetchController controller = (SabrPrefetchController) browseId;
                        controller.futuresById.put(key, future1);
                        controller.logDebugInfo("prefetch_triggered", (SequenceIndex) target, (SequenceItem) payload);
                        // Only non-video items get completion callbacks here, run directly or on
                        // the background executor depending on the experiment.
                        if (!((SequenceItem) payload).getItemType().equals(VideoPlaybackItem.class)) {
                            FutureCallbacks.addCallback(
                                    future1,
                                    controller.experiments.useDirectExecutor() ? MoreExecutors.directExecutor() : controller.backgroundExecutor,
                                    new ErrorReporter4(18),
                                    new ProfileEventConsumer(browseId, 16),
                                    null);
                        }
                        controller.allPrefetched = false;
                    }
                }
                this.currentIndex++;
                return;
            }
            logEvent("prefetch_throttled", nextPosition);
        } else {
            this.allPrefetched = true;
            logEvent("prefetch_all", null);
        }
    }

    /**
     * Applies the new items, policy and position on the serial executor, so the change is ordered
     * with reset and prefetch tasks instead of taking effect at once.
     */
    @Override
    public final void update(ImmutableList newItems, PrefetchPolicy newPolicy, SequenceIndex newPosition) {
        synchronized (this) {
            executeSerially(new SwitchRunnable5(this, newItems, newPosition, newPolicy, 16));
        }
    }

    /**
     * Every task is wrapped by RunnableWrapper before it reaches the sequential executor.
     */
    public final void executeSerially(Runnable runnable) {
        this.serialExecutor.execute(RunnableWrapper.wrap(runnable));
    }
}

/*
 * Keeps prefetched videos for the items of a playback sequence and decides which of them to hand
 * to the playback service as the next videos. setItems replaces the sequence, rebuilds
 * positionsById, prunes pendingItems and schedules a load chain seeded by pendingSeed.
 * addPendingItem stores a prefetched item only when its key is in the current sequence, then
 * reschedules that chain. updateQueue collects the pending videos that directly follow the current
 * position and either queues them all or prepares only the first, remembering lastQueued to skip
 * repeats. Mutable state is guarded by the instance lock.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

public final class PrefetchScheduler {
    public final PlaybackService host;
    private final PlaybackServiceFeatures config;
    private final Executor executor;
    public final Executor callbackExecutor;
    private final axys eventDispatcher;
    public final Clock3 clock;
    public final PlaybackExperiments experiments;
    /**
     * Prefetched items keyed by SequenceItem key. Only keys present in positionsById are added,
     * and a later result for the same key overwrites the earlier one.
     */
    private final Map pendingItems;
    /**
     * Maps each top-level item key and each sub-item key to its SequenceIndex, and is rebuilt on
     * every setItems.
     */
    public final Map positionsById;
    private ImmutableList items;
    private PrefetchPolicy playbackMode;
    private SequenceIndex currentPosition;
    /**
     * The current load chain. setItems sets it to null when it cancels an unfinished chain, and
     * scheduleLoad treats null like a finished future.
     */
    private ListenableFuture pendingLoad;
    /**
     * The queue last handed to the host; updateQueue compares against it to avoid handing over the
     * same queue twice.
     */
    private ImmutableList lastQueued;
    /**
     * Future whose event seeds the next load chain. clear resets it to an immediate EMPTY event,
     * and so does setItems when the current item is not a video.
     */
    private ListenableFuture pendingSeed;
    /**
     * False until updateQueue first hands a queue over after setItems; while it is false, the
     * repeat check is skipped.
     */
    private boolean started;
    public final LockFreePausableExecutor serialExecutor;


    public PrefetchScheduler(
            PlaybackService host,
            PlaybackServiceFeatures config,
            Executor executor,
            Executor callbackExecutor,
            axys eventDispatcher,
            Clock3 clock,
            PlaybackExperiments experiments
    ) {
        this.host = host;
        this.config = config;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
        this.eventDispatcher = eventDispatcher;
        this.clock = clock;
        this.experiments = experiments;
        this.pendingItems = new HashMap();
        this.positionsById = new HashMap();
        ImmutableList emptyList = ImmutableList.of();
        this.items = emptyList;
        this.playbackMode = PrefetchPolicy.DEFAULT;
        this.currentPosition = new SequenceIndex(0, null);
        this.pendingLoad = Futures.immediateVoidFuture();
        this.lastQueued = emptyList;
        this.pendingSeed = Futures.immediateFuture(PlayerSessionEvent.EMPTY);
        this.started = false;
        this.serialExecutor = new LockFreePausableExecutor(executor);
    }


    /**
     * Starts a new chain only when none is running, so repeated calls while one is in flight fold
     * into it. The chain waits for pendingSeed, runs a LoadFunction on callbackExecutor and then a
     * dispatching step, and recovers from NoSuchElementException on executor.
     */
    private final void scheduleLoad() {
        synchronized (this) {
            ListenableFuture pending = this.pendingLoad;
            if (pending == null || pending.isDone()) {
                this.pendingLoad = AsyncFunctionHolder.from(this.pendingSeed)
                        .thenAsync(new LoadFunction(this, 9), this.callbackExecutor)
                        .then(new DispatchingFunction(this, 18), new SchedulerCallback(this, 14))
                        .onError(NoSuchElementException.class, new SwitchedAsyncFunction(9), this.executor);
            }
        }
    }

    /**
     * Drops results whose original key is no longer in the sequence, such as after setItems has
     * replaced it.
     */
    public final void addPendingItem(VideoPlaybackItem videoItem, SequenceLoadContext prefetchRequest, PlayerResponse playerResponse) {
        synchronized (this) {
            Map positions = this.positionsById;
            SequenceItem originalItem = prefetchRequest.originalItem;
            if (positions.containsKey(originalItem.getKey())) {
                this.pendingItems.put(originalItem.getKey(), new VideoPrefetchItem(videoItem, prefetchRequest, playerResponse));
                scheduleLoad();
            }
        }
    }

    /**
     * Uses the pausable serial executor when the experiment enables it, otherwise the plain
     * executor.
     */
    public final void execute(Runnable runnable) {
        if (this.experiments.useSerialQueue()) {
            this.serialExecutor.execute(runnable);
        } else {
            this.executor.execute(runnable);
        }
    }

    public final void stopSerial() {
        this.serialExecutor.resume();
    }

    /**
     * Emits a PrefetchReadyEvent only while the item is still in the sequence and the descriptor
     * is the same instance the item holds; the comparison is by reference, not by equals.
     */
    public final void onPrefetchResult(VideoPrefetchItem prefetchItem, PlaybackStartDescriptor descriptor) {
        synchronized (this) {
            SequenceItem originalItem = prefetchItem.prefetchContext.originalItem;
            SequenceIndex position = (SequenceIndex) this.positionsById.get(originalItem.getKey());
            
            if (position != null) {
                VideoPlaybackItem videoPlaybackItem = prefetchItem.videoPlaybackItem;
                PlaybackStartDescriptor model = videoPlaybackItem.getStartDescriptor();
                if (descriptor == model) {
                    this.eventDispatcher.onNext(
                            new PrefetchReadyEvent(position, videoPlaybackItem)
                    );
                }
            }
        }
    }


    /**
     * Rebuilds the candidate queue from scratch under the lock on every call.
     */
    public final void updateQueue() {
        synchronized (this) {
            SequenceItem current = AppSearchUtil.getItemAt(this.currentPosition, this.items);
            ImmutableList newQueue;
            Map pending;
            int index = 0;

            if (current != null) {

                // Collect the prefetched videos that directly follow the current one.
                if ((this.items.size() >= 2)
                        && Objects.equals(current.getItemType(), VideoPlaybackItem.class)
                        && ((VideoPlaybackItem) current).isQueueable()
                        && !(pending = this.pendingItems).isEmpty()) {
                    ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
                    // start is the slot after the current one, wrapping to 0 past the end; for
                    // example, 5 items with current index 4 gives start 0.
                    int start = (this.currentPosition.index + 1) % this.items.size();

                    boolean wrapped = this.playbackMode.wrappedSequence;
                    ImmutableList itemsList = this.items;
                    int size;
                    // In a wrapped sequence every other item is a candidate, otherwise only the
                    // items after the current index. For example, 5 items with current index 1
                    // give 4 candidates when wrapped and 5 - 1 - 1 = 3 when not.
                    if (wrapped) {
                        size = itemsList.size();
                    } else {
                        size = itemsList.size() - this.currentPosition.index;
                    }

                    size--;
                    for (int offset = 0; offset < size; offset++) {
                        int itemIndex = (start + offset) % this.items.size();
                        SequenceItem candidate = (SequenceItem) this.items.get(itemIndex);
                        String key = candidate.getKey();

                        // Stops at the first item that is not a video or has no prefetch yet, so
                        // only an unbroken run after the current item is queued. A prefetched
                        // video that is not queueable is skipped without ending the run.
                        if (!Objects.equals(candidate.getItemType(), VideoPlaybackItem.class) ||
                                !pending.containsKey(key)) {
                            break;
                        }

                        VideoPrefetchItem prefetchItem = (VideoPrefetchItem) pending.get(key);
                        if (prefetchItem != null && prefetchItem.videoPlaybackItem.isQueueable()) {
                            builder.add(prefetchItem);
                        }
                    }

                    newQueue = builder.build();
                } else {
                    newQueue = ImmutableList.of();
                }

            } else {
                newQueue = ImmutableList.of();
            }

            // An empty queue leaves lastQueued, started and the host untouched.
            boolean changed = !newQueue.isEmpty();
            if (changed) {
                boolean same;
                if (this.started) {

                    // With multi-video queuing the whole list must match. Otherwise only the first
                    // entry is compared, so changes later in the list do not trigger a requeue.
                    same = this.config.enableMultipleVideoQueuing
                            ? com.google.common.base.Objects.equal(this.lastQueued, newQueue)
                            : (!this.lastQueued.isEmpty()
                                && ((VideoPrefetchItem) this.lastQueued.get(0))
                                .isEqualTo(newQueue.get(0)));

                    if (same) {
                        return;
                    }
                } else {
                    this.started = true;
                }

                if (this.config.enableMultipleVideoQueuing) {
                    PlaybackService host = this.host;
                    // Each pending item is mapped to a QueuedVideo. A video start is logged for
                    // each one before the whole list goes to the loader bridge.
                    ImmutableList requests = (ImmutableList) newQueue
                            .stream()
                            .map(new MultiplexFunction(this, 2))
                            .collect(ImmutableList.toImmutableList());

                    int size = requests.size();
                    while (true) {
                        if (index >= size) {
                            break;
                        }

                        int i = index;
                        QueuedVideo item = (QueuedVideo) requests.get(i);
                        PlaybackStartRequest2 params = item.videoParameters;
                        host.logVideoStart(params.playbackStartDescriptor, params.playerResponse);
                        index = i + 1;
                    }

                    host.loaderBridge.queueVideos(requests);

                } else {

                    // Without multi-video queuing only the first follower is prepared, with a kind
                    // 0 PrefetchCallback that reports back to onPrefetchResult.
                    VideoPrefetchItem first = (VideoPrefetchItem) newQueue.get(0);
                    VideoPlaybackItem video = first.videoPlaybackItem;
                    SequenceLoadContext context = first.prefetchContext;
                    PlaybackService host = this.host;

                    PlaybackStartDescriptor descriptor = video.getStartDescriptor();
                    PlaybackStartParameters parameters = video.getStartParameters();
                    PlayerResponse response = first.playerResponseModel;
                    host.prepareMedia(
                            descriptor,
                            parameters,
                            response,
                            new PrefetchCallback(this, context, first, 0)
                    );
                }

                // Recorded only after the host has been told, so the next call can detect an
                // unchanged queue.
                this.lastQueued = newQueue;
            }
        }
    }


    /**
     * Drops all pending items and the last queue, and reseeds with an immediate EMPTY event; items
     * and positionsById stay as they are.
     */
    public final synchronized void clear() {
        this.pendingItems.clear();
        this.lastQueued = ImmutableList.of();
        this.pendingSeed = Futures.immediateFuture(PlayerSessionEvent.EMPTY);
    }

    final synchronized void setPendingSeed(ListenableFuture pendingSeed) {
        this.pendingSeed = pendingSeed;
    }

    /**
     * Replaces the sequence under the lock. It removes the pending entries the MatchPredicate
     * selects (kind 10 or 11, chosen by flag), resets the repeat check, cancels an unfinished load
     * and schedules a new one.
     */
    public final synchronized void setItems(ImmutableList items, PrefetchPolicy playbackMode, SequenceIndex position) {
        this.items = items;
        Map positions = this.positionsById;

        // Map each item and each of its sub-items to its position.
        positions.clear();
        for (int i = 0; i < items.size(); i++) {
            SequenceItem item = (SequenceItem) items.get(i);
            positions.put(item.getKey(), new SequenceIndex(i, null));

            List list, list1;
            list = list1 = item.getItems();
            int size = ((ImmutableList) list).size();
            int i1 = 0;
            int i2 = 0;
            // Sub-items get the parent's index plus their own zero-based offset; for example, the
            // third sub-item of item 2 maps to SequenceIndex(2, 2).
            while (i1 < size) {
                positions.put(((SequenceItem) list1.get(i1)).getKey(), new SequenceIndex(i, i2));
                i1++;
                i2++;
            }
        }

        this.playbackMode = playbackMode;
        this.currentPosition = position;


        boolean enabled = this.config.enableMultipleVideoQueuing
                && this.experiments.secondaryFlags.isEnabled(315, 45773284L);

        if (enabled) {
            this.pendingItems.entrySet().removeIf(new MatchPredicate(this, position, 10, null)
            );
        } else {
            this.pendingItems.entrySet().removeIf(new MatchPredicate(this, position, 11, null)
            );
        }

        this.started = false;
        ListenableFuture pending = this.pendingLoad;
        // The unfinished chain is cancelled without interrupting it and set to null, so the
        // scheduleLoad call below starts a fresh chain.
        if (pending != null && !pending.isDone()) {
            this.pendingLoad.cancel(false);
            this.pendingLoad = null;
        }

        SequenceItem item = AppSearchUtil.getItemAt(position, items);
        // If the current slot holds no video, the seed is reset so the new chain starts from an
        // EMPTY event rather than an earlier seed.
        if (item == null || !item.getItemType().equals(VideoPlaybackItem.class)) {
            this.pendingSeed = Futures.immediateFuture(PlayerSessionEvent.EMPTY);
        }

        this.scheduleLoad();
    }

}

/*
 * Keeps a queue of neighbouring items of a sequence and prefetches one of them through the holder,
 * while tracking the single prefetch future that is in flight. update and reset either post their
 * work to a sequential executor or run it under this object's monitor, chosen by
 * enableAsyncClientPrefetch, so the queue and fields are touched by one thread at a time.
 * applySequence fills the queue according to the policy's scope, then calls prefetchNext.
 * prefetchNext dispatches the head item, cancels an older future that no longer covers the current
 * item, and attaches callbacks to the new one.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ClientPrefetchController implements SequencePrefetcher {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/sequencerv2/ClientPrefetchController");

    /**
     * Builds and dispatches the actual prefetch request in prefetchNext, returning an empty
     * Optional when nothing is started.
     */
    private final ValueHolder7 holder;

    public final ExecutorService backgroundExecutor;

    /**
     * Sequential wrapper over backgroundExecutor: tasks posted here run one at a time in
     * submission order.
     */
    public final Executor callbackExecutor;

    public final PlaybackServiceFeatures config;

    private final ExperimentFlags experiments;

    /**
     * FIFO of PrefetchItem, not thread-safe; guarded by the sequential executor or the monitor.
     */
    private final Queue pendingItems;

    /**
     * True only while applySequence is filling the queue and dispatching; isIdle reads it.
     */
    private final AtomicBoolean running;

    /**
     * Volatile so isCurrent and isIdle see the latest future; activeItem is the item this future
     * was started for.
     */
    public volatile ListenableFuture prefetchFuture;

    public PrefetchItem activeItem;

    public SequenceList sequence;

    public SequenceIndex currentIndex;

    private PrefetchPolicy policy;

    public ClientPrefetchController(ValueHolder7 holder, ExecutorService backgroundExecutor, PlaybackServiceFeatures config, ExperimentFlags experiments) {
        this.holder = holder;
        this.backgroundExecutor = backgroundExecutor;
        this.config = config;
        this.experiments = experiments;
        this.callbackExecutor = MoreExecutors.newSequentialExecutor(backgroundExecutor);
        this.pendingItems = new ArrayDeque();
        this.running = new AtomicBoolean(false);
        this.sequence = ImmutableList.of();
        this.currentIndex = new SequenceIndex(0, null);
        this.policy = PrefetchPolicy.DEFAULT;
    }

    /**
     * Resolves the item delta steps from currentIndex, passing the policy's wrappedSequence to
     * advanceIndex; a null index or null item adds nothing. Only delta 1 is marked isNext, so the
     * +2 and -1 neighbours are not.
     */
    private final void enqueueItem(PrefetchPolicy policy, int delta) {
        SequenceIndex index = AppSearchUtil.advanceIndex(this.currentIndex, this.sequence, policy.wrappedSequence, delta);
        if (index != null) {
            SequenceItem item = AppSearchUtil.getItemAt(index, this.sequence);
            boolean isNext = delta == 1;
            if (item != null) {
                this.pendingItems.add(new PrefetchItem(index, item, isNext));
            }
        }
    }

    public final void prefetchNext() {
        // Takes only the head; a second queued item waits for a later call.
        PrefetchItem item = (PrefetchItem) this.pendingItems.poll();
        if (item == null) {
            return;
        }
        // Proceeds when the experiment is off or the item is not the one the running prefetch
        // already covers; when skipped, the polled item is dropped.
        if (!isEnabled() || !isCurrent(item.sequenceItem)) {
            Optional future = this.holder.dispatchRequest(item, this.currentIndex, AppSearchUtil.getItemAt(this.currentIndex, this.sequence), true, this.policy.prefetchCallbacks);
            // Carries this controller as primary and the item as secondary, which are read back
            // below.
            PrefetchCallbackHolder callbackHolder = new PrefetchCallbackHolder(this, item, 1);
            if (future.isPresent()) {
                Object f = future.get();
                Object primary = callbackHolder.primary;
                Object secondary = callbackHolder.secondary;
                ListenableFuture t = (ListenableFuture) f;
                ClientPrefetchController controller = (ClientPrefetchController) primary;
                ListenableFuture prior = controller.prefetchFuture;
                if (prior != null) {
                    // The same future is already tracked with its callbacks, so nothing is
                    // re-registered.
                    if (prior == t) {
                        return;
                    }
                    // Keep the running prefetch only while it still covers the current item.
                    if (controller.isEnabled()) {
                        SequenceItem currentItem = AppSearchUtil.getItemAt(controller.currentIndex, controller.sequence);
                        if (currentItem == null || !controller.isCurrent(currentItem)) {
                            // cancel(false) stops the prefetch without interrupting a running
                            // thread.
                            prior.cancel(false);
                        }
                    } else {
                        prior.cancel(false);
                    }
                }
                controller.prefetchFuture = t;
                controller.activeItem = (PrefetchItem) secondary;
                // Callbacks run on the sequential executor in async mode so they are ordered with
                // update and reset; otherwise they go straight to the background pool.
                java.util.concurrent.Executor future2 = controller.config.enableAsyncClientPrefetch ? controller.callbackExecutor : controller.backgroundExecutor;
                FutureCallbacks.addCallback(t, future2, new FailureCallback4(primary, 16), new ProfileEventConsumer(primary, 15), new PrefetchTask(4));
            }
        }
    }

    @Override
    public final void reset() {
        if (this.config.enableAsyncClientPrefetch) {
            // Async mode: the reset is queued behind any pending update instead of running now.
            this.callbackExecutor.execute(new TaskRunnable2(this, 3));
        } else {
            synchronized (this) {
                clearState();
            }
        }
    }

    /**
     * Puts every field back to its constructor value, empties the queue and cancels the in-flight
     * prefetch, so the next applySequence starts fresh.
     */
    public final void clearState() {
        this.sequence = ImmutableList.of();
        this.currentIndex = new SequenceIndex(0, null);
        this.policy = PrefetchPolicy.DEFAULT;
        this.pendingItems.clear();
        this.running.set(false);
        ListenableFuture future = this.prefetchFuture;
        if (future != null) {
            future.cancel(false);
            this.prefetchFuture = null;
        }
        this.activeItem = null;
    }

    /**
     * True only while a prefetch is still running and its item is the same instance or has an
     * equal key; Objects.equals also treats two null keys as equal.
     */
    public final boolean isCurrent(SequenceItem sequenceItem) {
        ListenableFuture future = this.prefetchFuture;
        if (future != null && !future.isDone()) {
            PrefetchItem item = this.activeItem;
            if (item != null) {
                SequenceItem active = item.sequenceItem;
                if (active == sequenceItem || Objects.equals(active.getKey(), sequenceItem.getKey())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads an experiment boolean that defaults to false.
     */
    public final boolean isEnabled() {
        return this.experiments.mainFlags.getBoolean(555, 45879566L, false);
    }

    /**
     * False when no prefetch was ever started (null future), while one is running, or while
     * applySequence is in progress.
     */
    public final boolean isIdle() {
        synchronized (this) {
            ListenableFuture future = this.prefetchFuture;
            return future != null && future.isDone() && !this.running.get();
        }
    }

    public final void applySequence(SequenceList sequence, PrefetchPolicy policy, SequenceIndex index) {
        PrefetchScope mode = policy.prefetchPolicy;
        // NONE scope or a sequence of at most one item leaves nothing to prefetch, so all state is
        // cleared.
        if (mode.equals(PrefetchScope.NONE) || sequence.size() <= 1) {
            clearState();
            return;
        }

        AtomicBoolean running = this.running;
        running.set(true);
        this.sequence = sequence;
        this.currentIndex = index;
        this.policy = policy;
        if (isEnabled()) {
            // With the experiment off, leftover items from earlier calls stay queued ahead of the
            // new ones.
            this.pendingItems.clear();
        }

        // Relies on PrefetchScope declaration order: 1 NEXT_VIDEO, 2 NEXT_AND_PREVIOUS_VIDEO, 3
        // NEXT_TWO_VIDEOS; 0 was handled above. The +1 item is always enqueued first so
        // prefetchNext dispatches it, e.g. NEXT_AND_PREVIOUS_VIDEO queues [+1 (isNext), -1].
        switch (mode.ordinal()) {
            case 1:
                enqueueItem(policy, 1);
                break;
            case 2:
                enqueueItem(policy, 1);
                enqueueItem(policy, -1);
                break;
            case 3:
                enqueueItem(policy, 1);
                enqueueItem(policy, 2);
                break;
        }

        prefetchNext();
        running.set(false);
    }

    @Override
    public final void update(SequenceList sequence, PrefetchPolicy policy, SequenceIndex index) {
        if (this.config.enableAsyncClientPrefetch) {
            this.callbackExecutor.execute(new SwitchRunnable5(this, sequence, policy, index, 15));
        } else {
            synchronized (this) {
                applySequence(sequence, policy, index);
            }
        }
    }
}

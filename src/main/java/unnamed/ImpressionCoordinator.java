package unnamed;
import io.reactivex.functions.Function;
import io.reactivex.Completable;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;

/**
 * Splits work over two TaskQueue2 queues, index 0 and 1. The Object fields hold different types
 * per constructor: the methods here cast to the first constructor's types,
 * ImpressionRequestFactory to the second's.
 */
public final class ImpressionCoordinator {
  public final Object config;

  public final Object errors;

  public final Object retryExecutor;

  public final Object released;

  public final boolean enabled;

  public final Object streams;
  public final Object combined;

  public ImpressionCoordinator(OfflineSyncCoordinator config, String str) {
    FlagBufferStore experiments;

    this.config = config;

    // Errors can be added from callbacks on other threads, which CopyOnWriteArrayList allows.
    errors = new CopyOnWriteArrayList();

    experiments = (FlagBufferStore) config.downloadStore;
    int baseValue = FeatureFlags6.baseValue;
    enabled = experiments.getBoolean(1073807904);

    Object retryExecutor = null;
    Clock5 settingsStore = null;

    // The span exists only when StartupTracer.mode is nonzero; otherwise retryExecutor and
    // settingsStore stay null and release never begins a span.
    if (StartupTracer.mode != 0) {
      settingsStore = (Clock5) config.settingsStore;
      retryExecutor = new Span2(str, settingsStore, 32);
    }

    this.retryExecutor = retryExecutor;

    this.released = new AtomicBoolean(false);

    Executor executor = config.getExecutor();

    // Queue 0 runs on the config executor, queue 1 on the executor from config.preferences.
    this.streams = new TaskQueue2[] {
        new TaskQueue2(executor, settingsStore, enabled, ((FlagBufferStore) config.downloadStore).getBoolean(1073815426)),
        new TaskQueue2((Executor) ((Provider) config.preferences).get(), settingsStore, enabled, ((FlagBufferStore) config.downloadStore).getBoolean(1073815426))};

    Function assemblyHook = HookRegistry.completionHook;
    // combined merges the idle signals of both queues.
    combined = new MergedCompletion(new CompletionSource[] {((TaskQueue2[]) streams)[0].idleSignal, ((TaskQueue2[]) streams)[1].idleSignal});
    ((Completable) combined).subscribe(new ActionRunner(2));
  }

  /**
   * Adds permits to the queue at the given position; the first release also starts the span, if there is one.
   */
  public final void release(int order, int num) {
    // Zero permits do nothing, and don't count as the first release either.
    if (num == 0) return;
    // compareAndSet makes the span begin only once, even when release runs on several threads.
    if (retryExecutor != null && !((AtomicBoolean) released).get() && ((AtomicBoolean) released).compareAndSet(false, true)) {
      Object release = retryExecutor;

      ((Span2) release).begin(null);
      ((Completable) combined)
          .subscribe(
              new TaskDispatcher3(release, 19),
              new CommentCallback(release, 13));
    }

    ((TaskQueue2[]) streams)[order].addPermits(num);
  }

  /**
   * Records the error, if any, and releases permits to both queues.
   */
  public final void onFailure(int index, int count, Throwable t) {
    if (t != null) {
      ((List) errors).add(t);
    }

    // Note the crossing: count goes to queue 0, index to queue 1.
    release(0, count);
    release(1, index);
  }

  /**
   * Releases permits to both queues once the given future has completed on the coordinator's executor.
   */
  public final void attach(Completable dispatcher, int index, int acquired) {
    OfflineSyncCoordinator config = (OfflineSyncCoordinator) this.config;

    Scheduler2 defaultScheduler = Schedulers2.defaultScheduler;
    // On error, onFailure records it and still releases acquired to queue 0 and index to queue 1.
    dispatcher
        .subscribeOn(
            Schedulers.from(new DispatchingExecutor(config.getExecutor(), 5)))
        .subscribe(
            new ReleaseAction(this, index, acquired),
            error -> onFailure(index, acquired, (Throwable) error));
  }

  public final void finishAll() {
    TaskQueue2[] streams = (TaskQueue2[]) this.streams;
    streams[0].start();
    streams[1].start();
  }

  /**
   * Enqueues the head of a completed chain; a chain that failed goes to the first queue.
   *
   * @param chain chain that has completed
   * @param t     Throwable error, if any
   */
  public final void onSegmentDone(TaskChain chain, Throwable t) {
    int myOrder = ((int[]) ((OfflineSyncCoordinator) config).executor)[chain.concurrency] == 0 ? 0 : 1;

    // A failed chain always goes to queue 0, whatever its concurrency.
    if (t != null) {
      myOrder = 0;
      ((List) errors).add(t);
    }

    ((TaskQueue2[]) streams)[myOrder].enqueue(chain.head);
  }

  /**
   * Adds the chains' sizes to their queues and enqueues every non-empty chain once its dispatcher, if any, has completed.
   */
  public final void applyUpdates(TaskChain... chains) {
    int drainable = 0;
    int network = 0;

    for (TaskChain chain : chains) {
      // A zero entry for the chain's concurrency counts toward queue 0, any other value toward
      // queue 1.
      if (((int[]) ((OfflineSyncCoordinator) config).executor)[chain.concurrency] == 0) {
        drainable += chain.size;
      } else {
        network += chain.size;
      }
    }

    ((TaskQueue2[]) streams)[0].addCount(drainable);
    ((TaskQueue2[]) streams)[1].addCount(network);

    // Counts for all chains are added before any chain is enqueued.
    for (TaskChain chain : chains) {
      // Empty chains are never enqueued.
      if (chain.size == 0) continue;

      Completable dispatcher = chain.dispatcher;

      // Without a dispatcher the chain is enqueued at once, on this thread.
      if (dispatcher == null) {
        onSegmentDone(chain, null);
      } else {
        dispatcher
            .subscribe(
                new ComponentCallbackUnregister(this, chain, 2),
                new CallbackDispatcher6(this, chain, 2, null));
      }
    }
  }

  /**
   * Makes the dispatchers of the first two chains run on the given scheduler, then applies the chains.
   *
   * @param with   the scheduler to run on
   * @param chains the chains to apply
   */
  @Deprecated
  public final void chain(Scheduler2 with, TaskChain... chains) {
    // Only the first two chains are rescheduled; fewer than two throws
    // ArrayIndexOutOfBoundsException.
    int i = 0;
    while (true) {
      if (i >= 2) break;

      TaskChain chain = chains[i];
      Completable dispatcher = chain.dispatcher;

      // A null dispatcher becomes a completed one, so the chain still passes through the
      // scheduler.
      if (dispatcher == null) {
        dispatcher = CompletedCommand.INSTANCE;
        Function assemblyHook = HookRegistry.completionHook;
      }

      chain.dispatcher = dispatcher.runOn(with);

      ++i;
    }

    applyUpdates(chains);
  }

  /**
   * Fills the fields with the types ImpressionRequestFactory casts to.
   */
  public ImpressionCoordinator(ComponentRendererFactory config, SectionPresenter streams, ElementsDescriptor combined, ElementsInteractionLoggerFactory errors, Listener3 retryExecutor, SectionListContext released, boolean enabled) {
    this.config = config;
    this.streams = streams;
    this.combined = combined;
    this.errors = errors;
    this.retryExecutor = retryExecutor;
    this.released = released;
    this.enabled = enabled;
  }
}

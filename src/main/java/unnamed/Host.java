/*
 * Coordinates delayed, tiered event logging: log builders are matched to a request handler by log
 * source, wrapped as lazy items, and either posted to the DelayedDispatcher or written straight
 * into the current storage page. Each batch that comes back through accept updates the condition
 * trackers, folds device, network and result-history state into one flag word, feeds dispatch
 * results into a sliding result window, persists queued items, loads and unloads pages and
 * schedules the next run. initialize must run before start; each guards itself with a persistState
 * bit and returns early once that bit is set, and scheduleDispatch and checkPersistState read the
 * same bits. Work done is counted into protobuf stats builders through copy-on-write updates.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.BiConsumer;

import libcore.io.Memory;
import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

/**
 * accept is the Consumer entry point and expects a Job3 batch; the other overrides are the
 * DelayedEventHandle and ClockSync surface that dispatch, enqueue and dispatchNow route items
 * through.
 */
public final class Host extends ClockSync implements Consumer, DelayedEventHandle {

  // Bits of persistState.
  private static final int PERSIST_ADDHANDLERS = 1;
  /**
   * initialize sets PERSIST_ADDHANDLERS and start sets PERSIST_STOPPED; each of those methods
   * returns at once when its own bit is already set.
   */
  private static final int PERSIST_STOPPED = 2;

  /**
   * Tag that cancelScheduledDispatch cancels; the schedule calls in accept pass the same string
   * literal, so the cancel reaches the task they created.
   */
  private static final String TAX_SYNC = "des_dispatch_all_task";

  /**
   * Supplies the Environment3 that holds the dispatcher registry, the timing table and the page
   * deque that items are persisted into.
   */
  public final Provider environmentProvider;
  /**
   * Supplies the DispatchState whose trackers, counters and stats builders every step of accept
   * reads and updates.
   */
  public final Provider stateProvider;
  /**
   * Supplies the TaskScheduler used to schedule and cancel the dispatch-all task; the delayed
   * queue is built on the same provider.
   */
  private final Provider schedulerProvider;
  /**
   * Its Flowable's changes are subscribed in initialize and fed back through a
   * MultiplexEventConsumer.
   */
  private final Provider clockProvider;
  /**
   * Supplies the StatsTracker handed to the CacheSession built in initialize.
   */
  private final Provider storeProvider;
  /**
   * Handed unchanged to the CacheSession together with the event bus.
   */
  private final ResultSource3 accountSource;
  private final EventBus eventBus;
  /**
   * currentState() == 1 gates the timing stats of accept, start and initialize; its stateChanges
   * stream is subscribed in subscribePowerState.
   */
  private final PowerStateTracker powerTracker;

  /**
   * Clock and thread checker for every time read in this class; it falls back to this host when
   * none is passed in.
   */
  public final Config2 timeSource;

  // A bitmap of the experiment flags we're configured with.
  public final long flags;

  /**
   * Bit 8 of flags: applyFlagsB uses wider masks, and applyTrackerFlags takes the urgency bit from
   * the tracker's active state rather than from the raw mask test.
   */
  private final boolean useFlagA;
  /**
   * Bit 4 of flags: the activity and connectivity grace bits also need startedAt to precede the
   * tracker's activeSince, and accept records startedAt.
   */
  private final boolean useFlagB;
  /**
   * Bit 2 of flags: selects the delayed-queue path in accept and start instead of deferredUntil
   * and nextDispatchTime, and changes how persistState masks the flag word.
   */
  public final boolean batchingEnabled;
  public final boolean compactEnabled;
  /**
   * Bit 0x400 of flags: initialize and start set their persistState bit only when their body
   * completes, dispatch uses the host's own timing table, and logEventNow keeps the tier carried
   * in the proto.
   */
  private final boolean debugMode;
  /**
   * Bit 0x400000 of flags: accept flushes the cache session on every batch, and the CacheSession
   * receives the same switch.
   */
  private final boolean verboseEnabled;

  /**
   * Handlers whose observesBatches() is true, gathered in initialize; each gets collect(batch)
   * after the sorting pass of accept.
   */
  private final List listeners;
  /**
   * Used only when batchingEnabled; start wires its config and counters, and accept feeds it
   * TaskSignals and reads its deadlines.
   */
  private final DelayedTaskQueue delayedQueue;

  /**
   * Holds the clock-change and power-state subscriptions so they can be disposed together.
   */
  public final CompositeDisposable subscriptions;
  public final DelayedDispatcher dispatcher;
  /**
   * Volatile so a stop from another thread is seen; accept returns at once and start and
   * initialize skip their work while it is true.
   */
  public volatile boolean stopped;
  /**
   * Long.MAX_VALUE until the first accept after start when useFlagB is on; while unset, the
   * startedAt < activeSince tests in accept fail.
   */
  long startedAt;
  /**
   * Built from defaults here and replaced by the parsed config in initialize, and again there when
   * tier delays are used.
   */
  public BackoffPolicy config;

  /**
   * Set from the environment in initialize; it stays null before that, and dispatch then falls
   * back to DelayTierTable.defaults in debugMode.
   */
  private DelayTierTable timingTable;
  /**
   * Created in initialize; accept reads its window and plans through it, so accept needs
   * initialize to have run first.
   */
  private RequestScheduler requestScheduler;
  public CacheSession cacheSession;

  /**
   * Long.MAX_VALUE unless initialize applies tier delays; any other value turns off the activity
   * and connectivity bits in accept and caps the retry time of a plan.
   */
  private long dispatchLimit;
  /**
   * Time of the dispatch-all task scheduled in non-batching mode; 0 means none, and Long.MAX_VALUE
   * is turned back into 0 by accept.
   */
  public long nextDispatchTime;
  /**
   * Counts items dispatchNow queued before any accept had run; initialize adds it to
   * earlyItemCount.
   */
  private int pendingCount;
  /**
   * The persistEnabled setting seen by the last accept; dispatchNow writes items directly only
   * while it is true.
   */
  private boolean lastDispatchPending;
  /**
   * Network type the dispatch-all task was last scheduled for; 0 means none, which forces the next
   * accept to reschedule.
   */
  private int lastDispatchKind;
  /**
   * Time of the last accept, 0 before the first one; dispatchNow uses it to tell startup from a
   * stale page.
   */
  private long lastDispatchTime;
  /**
   * Starts at -4 and gains PERSIST_ADDHANDLERS and PERSIST_STOPPED; volatile because start,
   * initialize and the checks may run on different threads.
   */
  public volatile int persistState;
  /**
   * Non-batching deferral deadline, set when activity goes inactive and cleared once the activity
   * bit drops or the host goes offline.
   */
  public long deferredUntil;
  /**
   * Priority chosen by the last plan in accept; it returns to the constructor's default whenever
   * nothing is pending.
   */
  public volatile int dispatchPriority;

  /**
   * Stores the collaborators, decodes the experiment bits once, and builds the dispatcher from the
   * default config; initialize later swaps config, but the dispatcher keeps the window taken here,
   * and accept resets its mode on every batch.
   */
  public Host(Provider environmentProvider, Provider stateProvider, Provider schedulerProvider,
      Provider clockProvider, Provider storeProvider, ResultSource3 accountSource, EventBus eventBus,
      PowerStateTracker powerTracker, Config2 timeSource, Clock5 clock, FlagBufferStore experimentFlags,
      Provider baseProvider, BiConsumer errorReporter, DataStoreRegistry dataStoreRegistry) {
    super(clock, baseProvider, errorReporter);
    lastDispatchKind = 0;
    this.environmentProvider = environmentProvider;
    this.stateProvider = stateProvider;
    this.schedulerProvider = schedulerProvider;
    this.clockProvider = clockProvider;
    this.storeProvider = storeProvider;
    this.accountSource = accountSource;
    this.eventBus = eventBus;
    this.powerTracker = powerTracker;
    // A null source makes this host its own clock, so every time read goes through the ClockSync
    // base.
    this.timeSource = timeSource == null ? this : timeSource;
    // The flag word is read once with a fixed key; the six booleans below each test one of its
    // bits.
    flags = experimentFlags.flagBits(1077944256);
    useFlagA = (8L & flags) != 0L;
    useFlagB = (4L & flags) != 0L;
    batchingEnabled = (2L & flags) != 0L;
    compactEnabled = (0x10L & flags) != 0L;
    debugMode = (0x400L & flags) != 0L;
    verboseEnabled = (flags & 0x400000L) != 0L;
    // Long.MAX_VALUE marks that no tier delay caps dispatch; initialize replaces it only when
    // useTierDelays is set.
    dispatchLimit = Long.MAX_VALUE;
    // -4 has bits 0 and 1 clear and every higher bit set, so neither lifecycle bit is present yet,
    // while the non-batching mask in accept still keeps every condition bit except the values 1
    // and 2.
    persistState = -4;
    startedAt = Long.MAX_VALUE;
    // Defaults serve until initialize parses the real config; the dispatcher below takes its
    // window and mode from them.
    this.config = MutableCacheConfig.defaults().build();
    listeners = new ArrayList<>();
    delayedQueue = new DelayedTaskQueue(schedulerProvider);
    subscriptions = new CompositeDisposable();
    BackoffPolicy initialConfig;
    // The scheduled executor comes from the registry's executor provider and the plain executor
    // from its executors(), so timing and delivery can run on different executors.
    dispatcher = new DelayedDispatcher(clock,
        (ScheduledExecutorService) ((VariantSelector) ((Provider) dataStoreRegistry.executorProvider).get())
            .scheduledExecutor,
        (Executor) dataStoreRegistry.executors().executor,
        (initialConfig = this.config).dispatcherWindow, initialConfig.dispatcherMode);
    // Same value accept assigns when a plan has nothing pending.
    dispatchPriority = 1073741824;
  }

  /**
   * Finds the handler whose name equals the builder's log source, scanning the registry from the
   * last entry to the first, so with duplicate names the later one wins; with no match, a source
   * starting with "event_logging" goes to the event-logging dispatcher, and any other source, null
   * included, is only counted as unknown and dropped.
   */
  private void dispatchEvent(DelayedEventTier tier, GeneratedMessageLite.Builder builder, boolean direct) {
    // In debugMode the first event can arrive before startup, so initialize is run lazily here.
    if (debugMode && (persistState & PERSIST_ADDHANDLERS) == 0) {
      initialize();
    }
    DispatcherRegistry registry = ((Environment3) this.environmentProvider.get()).dispatchers;
    String logSource = ((LogEventProto) BuilderAccess.instance(builder)).logSource;
    DelayedEventRequestHandler[] handlers = registry.dispatchers;
    // The index runs from the end; when it drops below zero the fallback below decides the
    // handler.
    int index = handlers.length - 1;
    DelayedEventRequestHandler handler;
    while (true) {
      if (index < 0) {
        handler = null;
        // A null log source matches no name and fails this prefix test, so it ends as unknown.
        if (logSource != null && logSource.startsWith("event_logging")) {
          handler = registry.eventLoggingDispatcher;
        }
        break;
      }
      handler = handlers[index];
      if (handler.name().equals(logSource)) {
        break;
      }
      index--;
    }
    if (handler == null) {
      ((DispatchState) stateProvider.get()).counters.countUnknownDispatcher();
    } else {
      // Found handlers go through the public dispatch with the same tier and direct flag.
      dispatch(tier, builder, direct, handler);
    }
  }

  /**
   * Processes one batch in a fixed order: sort items and apply tracker events, derive condition
   * bits, record dispatch results in the window, summarize the window, add tracker bits, persist
   * lazy items, plan the next dispatch, scan pages, schedule tasks and count stats. Later steps
   * read the flag word that earlier steps built, so reordering them changes which bits each one
   * sees.
   */
  @Override
  public final void accept(Object o) {
    // A non-Job3 argument fails this cast with ClassCastException.
    Job3 batch = (Job3) o;
    Config2 clock = this.timeSource;
    // The span is closed on every exit, including the early returns for stopped and for a non-42
    // ControlItem.
    try (TimeSnapshot span = clock.startSpan()) {
      if (this.stopped) {
        return;
      }
      clock.checkThread();
      // Under DebugFlags this throws when initialize has not set its bit.
      checkPersistState();
      long startNanos = clock.elapsedRealtimeNanos();
      Provider stateProvider = this.stateProvider;
      DispatchState state = (DispatchState) stateProvider.get();
      EventCounters counters = state.counters;
      Environment3 env = (Environment3) this.environmentProvider.get();
      HostSettings settings = context().settings;
      RequestScheduler requestScheduler = this.requestScheduler;
      CacheSession cacheSession = this.cacheSession;
      boolean batching = this.batchingEnabled;
      // In batching mode the word starts from the lifecycle bits: 1 after initialize, 3 after
      // start. Value 2 later gates planning and value 1 gates recordDispatch. Non-batching mode
      // starts with both and masks with persistState near the end.
      int flags = batching ? this.persistState & 3 : 3;

      long now = clock.currentTimeMillis();
      // Any nonzero drift sets 0x8000000 in the word and bumps clockDriftCount below.
      boolean drifted = clock.clockDrift(now) != 0L;
      if (drifted) {
        flags |= 0x8000000;
      }
      long epoch = clock.toEpoch(now);
      env.checkThread();
      env.refresh();
      if (!env.disabled) {
        TierPage currentPage = env.currentPage;
        currentPage.ensureHeader();
        // A header without 4 tiers, or a page whose range misses the current epoch, makes the
        // environment open a fresh page for this epoch.
        if (currentPage.tierCount != 4 || !currentPage.containsEpoch(epoch)) {
          env.openPage(epoch);
        }
      }
      if (drifted) {
        GeneratedMessageLite.Builder stats = counters.stats;
        long count = ((HostStatsProto) BuilderAccess.instance(stats)).clockDriftCount + 1L;
        BuilderAccess.copyOnWrite(stats);
        HostStatsProto proto = (HostStatsProto) BuilderAccess.instance(stats);
        proto.bitField1 |= 0x40000;
        proto.clockDriftCount = count;
        if (state.mode == 2) {
          // In state mode 2 a 61-bit field at bit 49 of the state's storage slot is also zeroed.
          state.writeBits((state.storageSlot << 3) + 49, 61, 0L);
        }
      }
      if (verboseEnabled) {
        cacheSession.flush();
      }

      // Sort the incoming items: results are collected, tracker events are applied and consumed.
      ItemChain results = new ItemChain(null, null);
      boolean persistEnabled = settings.persistEnabled;
      int itemCount = 0;
      boolean hasStartItem = false;
      // Lazy items stay in the batch for persisting, results move to the chain, tracker and
      // control items are applied and removed, and anything unrecognised stays for the listeners.
      while (batch.cursor != null) {
        itemCount++;
        QueueItem item = batch.next();
        if (item instanceof AbstractLazyItem) {
          AbstractLazyItem lazyItem = (AbstractLazyItem) item;
          // With persistence off, lazy items leave the batch and are never written.
          if (persistEnabled) {
            lazyItem.stamp(now, epoch);
          } else {
            batch.remove();
          }
        } else if (item instanceof DispatchResult) {
          // moveTo takes the result out of this batch and appends it to results.
          batch.moveTo(results);
        } else {
          if (item instanceof ActivityEvent) {
            ActivityEvent event = (ActivityEvent) item;
            state.activityTracker.onEvent(item, now);
            long eventTime = event.time;
            boolean active = event.active;
            StateTracker2[] trackers = state.allTrackers;
            // Exactly the first 13 entries of allTrackers receive the activity change.
            for (int t = 0; t < 13; t++) {
              trackers[t].applyActivity(active, eventTime);
            }
            // Batching queues a TaskSignal(2) when activity ends; non-batching instead defers,
            // e.g. now 1000 and deferDelayMillis 5000 give deferredUntil 6000.
            if (batching) {
              if (!active) {
                delayedQueue.add(new TaskSignal(2), now);
              }
            } else if (!active && (flags & 2) != 0) {
              this.deferredUntil = this.config.deferDelayMillis + now;
            }
          } else if (item instanceof ConnectivityEvent) {
            state.connectivityTracker.onEvent(item, now);
          } else if (item instanceof ChargingEvent) {
            state.chargingTracker.onEvent(item, now);
          } else if (item instanceof IdleEvent) {
            state.idleTracker.onEvent(item, now);
          } else if (item instanceof BatteryEvent) {
            state.batteryTracker.onEvent(item, now);
          } else if (item instanceof ForegroundEvent) {
            state.foregroundTracker.onEvent(item, now);
          } else if (item instanceof ControlItem) {
            // Any ControlItem code other than 42 returns from accept at once, so nothing below
            // runs for this batch.
            if (((ControlItem) item).code != 42) {
              return;
            }
            flags |= 4;
          } else if (item instanceof StartItem) {
            // Marks a batch holding the StartItem posted by initialize, so its CacheItems are
            // drained into the cache session before listeners see the batch.
            hasStartItem = true;
          } else {
            // Unrecognised items, and TaskSignals when batching is off, skip the remove below and
            // stay in the batch.
            if (!batching || !(item instanceof TaskSignal)) {
              continue;
            }
            TaskSignal signal = (TaskSignal) item;
            delayedQueue.add(signal, now);
          }
          // Every item handled in this branch leaves the batch so the later passes skip it.
          batch.remove();
        }
      }

      if (state.chargingTracker.active) {
        flags |= 8;
      }
      if (state.idleTracker.active) {
        flags |= 0x80;
      }
      // Activity bits are only derived while no tier delay is set: 0x10 when inactive, 0x20 when
      // active for less than the grace period.
      if (dispatchLimit == Long.MAX_VALUE) {
        StateTracker2 tracker = ((DispatchState) stateProvider.get()).activityTracker;
        if (tracker.active) {
          if (useFlagB) {
            // With useFlagB the grace bit also needs activity to have begun after startedAt, which
            // stays Long.MAX_VALUE until start has been seen.
            if (tracker.elapsed(now) < this.config.activityGraceMillis && this.startedAt < tracker.activeSince) {
              flags |= 0x20;
            }
          } else if (tracker.elapsed(now) < this.config.activityGraceMillis) {
            flags |= 0x20;
          }
        } else {
          flags |= 0x10;
        }
      }
      if (state.batteryTracker.active) {
        flags |= 0x100;
      }
      if (state.foregroundTracker.active) {
        flags |= 0x200;
      }
      if (state.storageTracker.active) {
        flags |= 0x40;
      }
      // The deferral only holds while 0x10 (activity inactive) is set; otherwise deferredUntil is
      // cleared, and a deadline still ahead of now sets 0x40000.
      if (!batching) {
        long deferred;
        if ((flags & 0x10) == 0) {
          deferred = 0L;
        } else {
          deferred = this.deferredUntil;
        }
        this.deferredUntil = deferred;
        if (deferred > now) {
          flags |= 0x40000;
        }
      }
      // Offline past the grace gives 0xc00 (0x400 plus 0x800), offline within it gives 0x400, and
      // online for less than the grace gives 0x1000.
      if (dispatchLimit == Long.MAX_VALUE) {
        StateTracker2 tracker = ((DispatchState) stateProvider.get()).connectivityTracker;
        long elapsed = tracker.elapsed(now);
        if (!tracker.active) {
          if (elapsed > this.config.offlineGraceMillis) {
            flags |= 0xc00;
          } else {
            flags |= 0x400;
          }
        } else {
          boolean flagB = useFlagB;
          BackoffPolicy current = this.config;
          if (flagB ? elapsed < current.connectivityGraceMillis && this.startedAt < tracker.activeSince
              : elapsed < current.connectivityGraceMillis) {
            flags |= 0x1000;
          }
        }
      }

      // Drop result buckets that fell out of the window and open a new one if needed.
      ResultWindow window = requestScheduler.window;
      BackoffPolicy windowConfig = window.config;
      // Buckets that started before now minus the retention are dropped from the head, e.g. now
      // 100000 with 60 s retention drops any bucket starting before 40000.
      long retentionStart = now - windowConfig.bucketRetentionSeconds * 1000L;
      Deque buckets;
      while (true) {
        buckets = window.buckets;
        if (buckets.isEmpty() || ((ResultBucket) buckets.getFirst()).start >= retentionStart) {
          break;
        }
        buckets.removeFirst();
      }
      // A new bucket opens when the newest one started at or before now minus the width, e.g.
      // width 10 s, now 100000, newest at 85000 ≤ 90000 gives a new bucket at 100000.
      long bucketStart = now - windowConfig.bucketWidthSeconds * 1000L;
      ResultBucket bucket;
      if (buckets.isEmpty()) {
        bucket = null;
      } else {
        bucket = (ResultBucket) buckets.getLast();
      }
      if (bucket == null || bucket.start <= bucketStart) {
        bucket = new ResultBucket(now);
        buckets.addLast(bucket);
      }
      // window.record counts into this bucket while results are replayed; it is cleared after the
      // loop.
      window.currentBucket = bucket;

      // The collected results become a batch of their own, and the chain is emptied so it keeps no
      // reference to them.
      Job3 resultBatch = new Job3((QueueItem) results.head);
      results.tail = null;
      results.head = null;
      while (resultBatch.cursor != null) {
        DispatchResult result = (DispatchResult) resultBatch.next();
        requestScheduler.checkThread();
        DispatchRequest request = result.request;
        DelayedEventRequestHandler requestHandler = request.dispatcher;
        MetricsCounters metrics = requestHandler.metrics;
        // Results for requests that are no longer active are only counted as inactive and do
        // nothing else.
        if (request.isActive()) {
          requestHandler.onResult(result, now);
          Object value = result.result;
          Throwable error;
          if (value instanceof Throwable) {
            error = (Throwable) value;
          } else {
            error = null;
          }
          ResultHandler resultHandler;
          // A non-Throwable result is a success: it records 1 in the window and completes with the
          // success callbacks.
          if (error == null) {
            resultHandler = new ResultHandler(new MetricsCallback(metrics, 17), new MetricsFailureCallback(metrics, 10));
            window.record(1);
          } else {
            GeneratedMessageLite.Builder stats = metrics.stats;
            long failures = ((DispatcherStatsProto) BuilderAccess.instance(stats)).failureCount + 1L;
            BuilderAccess.copyOnWrite(stats);
            DispatcherStatsProto proto = (DispatcherStatsProto) BuilderAccess.instance(stats);
            proto.bitField0 |= 0x100000;
            proto.failureCount = failures;
            // The two request mode bits choose which failure counter rises: 8192 the sync one,
            // 16384 the async one, anything else the other-mode one.
            int mode = request.modeFlags & 0x6000;
            if (mode != 8192) {
              if (mode != 16384) {
                long count = proto.otherModeFailureCount + 1L;
                BuilderAccess.copyOnWrite(stats);
                DispatcherStatsProto updated = (DispatcherStatsProto) BuilderAccess.instance(stats);
                updated.bitField0 |= 0x80000;
                updated.otherModeFailureCount = count;
              } else {
                long count = proto.asyncFailureCount + 1L;
                BuilderAccess.copyOnWrite(stats);
                DispatcherStatsProto updated = (DispatcherStatsProto) BuilderAccess.instance(stats);
                updated.bitField0 |= 0x20000;
                updated.asyncFailureCount = count;
              }
            } else {
              long count = proto.syncFailureCount + 1L;
              BuilderAccess.copyOnWrite(stats);
              DispatcherStatsProto updated = (DispatcherStatsProto) BuilderAccess.instance(stats);
              updated.bitField0 |= 0x40000;
              updated.syncFailureCount = count;
            }
            // Keeps 0x400 (offline) and 0x1000 (recently reconnected); either one steers the
            // handler choice below.
            int networkFlags = flags & 0x1400;
            if (error instanceof DispatchException) {
              DispatchException exception = (DispatchException) error;
              // Transient failures record 1, the same as a success, and complete with retry
              // callbacks whose arguments depend on the network bits.
              if (ErrorClassifier.isTransient(exception)) {
                window.record(1);
                if (networkFlags != 0) {
                  resultHandler = new ResultHandler(new RetryCallback(metrics, 0), new MetricsFailureCallback(metrics, 13));
                } else {
                  resultHandler = new ResultHandler(new RetryCallback(metrics, 3), new MetricsFailureCallback(metrics, 14));
                }
              } else if (exception.getCause() instanceof IllegalStateException) {
                window.record(3);
                if (networkFlags != 0) {
                  resultHandler = new ResultHandler(new MetricsCallback(metrics, 18), new MetricsFailureCallback(metrics, 7));
                } else if (request.background) {
                  resultHandler = new ResultHandler(new MetricsCallback(metrics, 19), new MetricsFailureCallback(metrics, 8));
                } else {
                  resultHandler = new ResultHandler(new MetricsCallback(metrics, 20), new MetricsFailureCallback(metrics, 9));
                }
              } else {
                // Other DispatchExceptions get no handler: under network bits with
                // deferOnNetworkFailure the request is marked deferred and records 3, otherwise it
                // records 2 and counts as offline or retried.
                if (networkFlags != 0 && requestScheduler.config.deferOnNetworkFailure) {
                  window.record(3);
                  request.deferred = true;
                  long count = ((DispatcherStatsProto) BuilderAccess.instance(stats)).deferredFailureCount + 1L;
                  BuilderAccess.copyOnWrite(stats);
                  DispatcherStatsProto updated = (DispatcherStatsProto) BuilderAccess.instance(stats);
                  updated.bitField0 |= 0x4000000;
                  updated.deferredFailureCount = count;
                } else {
                  window.record(2);
                  if (networkFlags != 0) {
                    long count = ((DispatcherStatsProto) BuilderAccess.instance(stats)).offlineFailureCount + 1L;
                    BuilderAccess.copyOnWrite(stats);
                    DispatcherStatsProto updated = (DispatcherStatsProto) BuilderAccess.instance(stats);
                    updated.bitField0 |= 0x2000000;
                    updated.offlineFailureCount = count;
                  } else {
                    long count = ((DispatcherStatsProto) BuilderAccess.instance(stats)).retriedFailureCount + 1L;
                    BuilderAccess.copyOnWrite(stats);
                    DispatcherStatsProto updated = (DispatcherStatsProto) BuilderAccess.instance(stats);
                    updated.bitField0 |= 0x1000000;
                    updated.retriedFailureCount = count;
                  }
                }
                resultHandler = null;
              }
            } else {
              // Any other Throwable records 3 and is retried unless the config drops unknown
              // failures.
              window.record(3);
              if (!requestScheduler.config.dropUnknownFailures) {
                resultHandler = new ResultHandler(new RetryCallback(metrics, 2), new MetricsFailureCallback(metrics, 12));
              } else {
                long count = ((DispatcherStatsProto) BuilderAccess.instance(stats)).droppedFailureCount + 1L;
                BuilderAccess.copyOnWrite(stats);
                DispatcherStatsProto updated = (DispatcherStatsProto) BuilderAccess.instance(stats);
                updated.bitField0 |= 0x200000;
                updated.droppedFailureCount = count;
                resultHandler = null;
              }
            }
            // A request without a handler is reported dropped and rescheduled from now, and
            // complete is skipped.
            if (resultHandler == null) {
              RequestScheduler.onDropped(request);
              request.reschedule(now);
              continue;
            }
            RequestScheduler.onRetry(request);
          }
          request.complete(resultHandler);
        } else {
          GeneratedMessageLite.Builder stats = metrics.stats;
          long count = ((DispatcherStatsProto) BuilderAccess.instance(stats)).inactiveResultCount + 1L;
          BuilderAccess.copyOnWrite(stats);
          DispatcherStatsProto proto = (DispatcherStatsProto) BuilderAccess.instance(stats);
          proto.bitField1 |= 0x800;
          proto.inactiveResultCount = count;
        }
      }
      window.currentBucket = null;

      // Summarize the success history of the result window.
      int windowFlags;
      // With fewer than two buckets there is no span to judge, so the rate is unknown (-1) and no
      // window bits are set.
      if (buckets.size() < 2) {
        window.successRate = -1;
        windowFlags = 0;
      } else {
        // The recent half starts midway between the oldest bucket and now, e.g. oldest 40000 and
        // now 100000 give 70000.
        long recentStart = now - (now - ((ResultBucket) buckets.getFirst()).start) / 2L;
        Iterator iterator = buckets.iterator();
        int failuresSinceSuccess = 0;
        long firstStart = 0L;
        long successes = 0L;
        long lastStart = 0L;
        long recentSuccesses = 0L;
        long lastSuccessStart = 0L;
        long failures = 0L;
        long recentFailures = 0L;
        while (iterator.hasNext()) {
          ResultBucket entry = (ResultBucket) iterator.next();
          if (firstStart == 0L) {
            firstStart = entry.start;
          }
          lastStart = entry.start;
          int entrySuccesses = entry.successes;
          // The streak restarts at every bucket with a success, so it ends as the failures counted
          // after the last successful bucket.
          if (entrySuccesses > 0) {
            lastSuccessStart = lastStart;
            failuresSinceSuccess = 0;
          } else {
            failuresSinceSuccess += entry.failures;
          }
          long successCount = entrySuccesses;
          successes += successCount;
          long failureCount = entry.failures;
          failures += failureCount;
          if (lastStart >= recentStart) {
            recentSuccesses += successCount;
            recentFailures += failureCount;
          }
        }
        long history = lastStart - firstStart;
        long minHistory = windowConfig.minHistorySeconds * 1000L;
        // Bit 1 means the buckets span at least minHistorySeconds.
        boolean enoughHistory = history >= minHistory;
        windowFlags = enoughHistory ? 1 : 0;
        // When some bucket had a success, bit 2 marks it as within recentSuccessSeconds of the
        // newest bucket and bit 4 as older.
        if (lastSuccessStart != 0L) {
          long sinceSuccess = lastStart - lastSuccessStart;
          long recentLimit = windowConfig.recentSuccessSeconds * 1000L;
          if (sinceSuccess <= recentLimit) {
            windowFlags |= 2;
          }
          if (sinceSuccess > recentLimit) {
            windowFlags |= 4;
          }
        }
        // Bit 8 marks any failure after the last success; bits 0x10 and 0x20 mark a streak at or
        // past the warn and alert counts.
        if (failuresSinceSuccess > 0) {
          windowFlags |= 8;
        }
        if (failuresSinceSuccess >= windowConfig.failureWarnCount) {
          windowFlags |= 0x10;
        }
        if (failuresSinceSuccess >= windowConfig.failureAlertCount) {
          windowFlags |= 0x20;
        }
        int successRate;
        if (enoughHistory) {
          long total = successes + failures;
          long minSamples = windowConfig.minSampleCount;
          // Rates are whole percentages truncated toward zero, e.g. 7 successes of 9 give 77;
          // below minSampleCount they stay -1.
          if (total >= minSamples) {
            successRate = (int) (successes * 100.0 / total);
          } else {
            successRate = -1;
          }
          long recentTotal = recentSuccesses + recentFailures;
          int recentRate;
          if (recentTotal >= minSamples) {
            recentRate = (int) (recentSuccesses * 100.0 / recentTotal);
          } else {
            recentRate = -1;
          }
          if (successRate >= 0 && recentRate >= 0) {
            // With both rates known, a recent rate no better than the overall one and an overall
            // rate at or below maxDegradedPercent sets 0x40, otherwise 0x80.
            boolean degraded = recentRate <= successRate && successRate <= windowConfig.maxDegradedPercent;
            if (degraded) {
              windowFlags |= 0x40;
            }
            if (!degraded) {
              windowFlags |= 0x80;
            }
          }
        } else {
          successRate = -1;
        }
        window.successRate = successRate;
      }

      // Window bits go in first because applyTrackerFlags feeds the bits set here into its
      // backlog, urgency and priority masks.
      int dispatchFlags = applyTrackerFlags(applyFlagsB(flags, windowFlags, now), now);
      if (batching) {
        DelayedTaskQueue queue = delayedQueue;
        // A finished code is chosen in order: activity bit 0x10 clear gives 2, urgent bit
        // 0x2000000 gives 4, a passed deadline gives 5; a passed soft deadline only sets the defer
        // bit.
        if (queue.counters != null) {
          long deadline = queue.deadline;
          if (deadline > 0L) {
            if ((dispatchFlags & 0x10) == 0) {
              queue.finish(2);
            } else if ((dispatchFlags & 0x2000000) != 0) {
              queue.finish(4);
            } else if (now >= deadline) {
              queue.finish(5);
            } else if (now >= queue.softDeadline) {
              dispatchFlags |= 0x40000;
            }
          }
        }
      } else {
        // Non-batching drops the values 1 and 2 until initialize and start have set their
        // persistState bits, so nothing is planned or recorded before then.
        dispatchFlags &= this.persistState;
      }

      // CacheItems are moved into the session before listeners run, so neither the listeners nor
      // the persist pass see them.
      if (hasStartItem) {
        batch.rewind();
        while (batch.cursor != null) {
          QueueItem item = batch.next();
          if (item instanceof CacheItem) {
            cacheSession.add((CacheItem) item);
            batch.remove();
          }
        }
      }
      batch.rewind();
      // Each listener sees the whole remaining batch from the start, so each needs the rewind
      // before it.
      for (DelayedEventRequestHandler listener : (List<DelayedEventRequestHandler>) listeners) {
        listener.collect(batch);
      }
      batch.rewind();
      // Lazy items are persisted with the final flag word; CacheItems left over from the non-start
      // case go to the session.
      while (batch.cursor != null) {
        QueueItem item = batch.next();
        if (item instanceof AbstractLazyItem) {
          persistItem(dispatchFlags, env, cacheSession, (AbstractLazyItem) item, epoch);
        } else if (item instanceof CacheItem) {
          cacheSession.add((CacheItem) item);
        }
      }

      // Planning runs only when value 2 survived the lifecycle mask; otherwise no delay is
      // requested from it.
      int dispatchBit = dispatchFlags & 2;
      long nextDelay;
      if (dispatchBit != 0) {
        DispatchPlan plan = requestScheduler.plan(dispatchFlags, now, epoch);
        long retryTime = plan.retryTime;
        // A retry time of Long.MAX_VALUE means none and is left out; any other retry time is
        // capped by dispatchLimit before joining the plan's next time and deadline in
        // Comparisons.min.
        nextDelay = Comparisons.min(retryTime != Long.MAX_VALUE
            ? Comparisons.min(Long.MAX_VALUE, retryTime, dispatchLimit)
            : Long.MAX_VALUE, plan.nextTime, plan.deadline);
        int priority;
        // Urgent requests outrank normal ones when choosing the priority; with neither, or nothing
        // pending, the default value is kept.
        if (plan.pending) {
          if (plan.urgentCount > 0) {
            priority = this.config.urgentPriority;
          } else if (plan.normalCount > 0) {
            priority = this.config.normalPriority;
          } else {
            priority = 1073741824;
          }
        } else {
          priority = 1073741824;
        }
        dispatchPriority = priority;
      } else {
        nextDelay = Long.MAX_VALUE;
      }

      // Load, unload and drop pages according to the current conditions.
      env.checkThread();
      env.refresh();
      if (!env.disabled) {
        BackoffPolicy envConfig = env.config;
        EventCounters envCounters = env.state.counters;
        // A deferred run, or one over the loaded or total page limits, always scans and counts a
        // forced scan; otherwise the scan waits for the interval, which is shorter when urgent.
        int deferBit = dispatchFlags & 0x40000;
        boolean urgent = (dispatchFlags & 0x1000000) != 0;
        boolean deferred = deferBit != 0;
        long scanInterval = urgent ? envConfig.urgentScanIntervalMillis : envConfig.scanIntervalMillis;
        boolean scan = true;
        if (!deferred && (env.loadedPages.size() <= envConfig.maxLoadedPages
            && env.pages.size() <= envConfig.maxPages)) {
          if (now - env.lastScanTime < scanInterval) {
            env.setActivePage(env.currentPage);
            scan = false;
          }
        } else {
          GeneratedMessageLite.Builder stats = envCounters.stats;
          long count = ((HostStatsProto) BuilderAccess.instance(stats)).forcedPageScanCount + 1L;
          BuilderAccess.copyOnWrite(stats);
          HostStatsProto proto = (HostStatsProto) BuilderAccess.instance(stats);
          proto.bitField0 |= 0x10000000;
          proto.forcedPageScanCount = count;
        }
        if (scan) {
          env.lastScanTime = now;
          Config2 envClock = env.clock;
          long scanStart = envClock.elapsedRealtimeNanos();
          int loadTarget;
          // Planning runs may keep maxLoadedPages loaded; otherwise only loadedPageTarget.
          if (dispatchBit == 0) {
            loadTarget = envConfig.loadedPageTarget;
          } else {
            loadTarget = envConfig.maxLoadedPages;
          }
          // Urgent runs use the urgent count unless deferred or when storage bit 0x40 is set
          // without idle bit 0x80; the min keeps it within the load target.
          int keepLoaded = Math.min(urgent && (dispatchFlags & 0xc0) != 64 && !deferred
              ? envConfig.urgentLoadedPages : loadTarget, loadTarget);
          // Storage bit 0x40 lowers the number of pages kept to reducedMaxPages.
          int pageLimit = (dispatchFlags & 0x40) == 0 ? envConfig.maxPages : envConfig.reducedMaxPages;
          List loaded = env.loadedPages;
          loaded.clear();
          Iterator iterator = env.pages.iterator();
          int pageIndex = 0;
          int loadedCount = 0;
          int loadedIndex = 0;
          int mappedCount = 0;
          // Pages are walked in deque order; pages in state 3 are removed, state 2 pages are
          // collected into loadedPages, and mappedCount counts loaded pages with a mapping plus
          // every page not in state 2.
          while (iterator.hasNext()) {
            TierPage page = (TierPage) iterator.next();
            int loadState = page.loadState;
            if (loadState == 2) {
              loadedCount++;
              mappedCount += page.mapping != null ? 1 : 0;
            } else {
              mappedCount++;
            }
            if (loadState != 3) {
              // Only the first keepLoaded kept pages are loaded; pages already in state 2 are left
              // as they are.
              if (loadedIndex < keepLoaded && loadState != 2) {
                page.load();
              }
              if (page.loadState == 2) {
                page.touch();
                if (page.memoryMapped && page.loadState != 2) {
                  throw new IllegalStateException("mmcb !loaded");
                }
                // A loaded page with no items that is not pinned is unloaded at once.
                if (page.itemCount == 0 && !page.pinned) {
                  page.unload();
                }
              }
              // Beyond the load target, idle loaded pages are released when mapped and unloaded
              // otherwise.
              if (loadedIndex >= loadTarget && page.loadState == 2 && page.isIdle()) {
                if (page.mapping != null) {
                  page.release();
                } else {
                  page.unload();
                }
              }
            }
            // Pages at or past the page limit are unloaded whatever their contents.
            if (pageIndex >= pageLimit && page.loadState != 3) {
              page.unload();
            }
            // Indexes count only pages that stay, so pageLimit and loadTarget apply to kept pages
            // in order.
            int newState = page.loadState;
            if (newState == 3) {
              iterator.remove();
            } else {
              pageIndex++;
              if (newState == 2) {
                loadedIndex++;
                loaded.add(page);
              }
            }
          }
          env.setActivePage(env.currentPage);
          long scanNanos = envClock.elapsedSince(scanStart);
          GeneratedMessageLite.Builder stats = envCounters.stats;
          long scans = ((HostStatsProto) BuilderAccess.instance(stats)).pageScanCount + 1L;
          BuilderAccess.copyOnWrite(stats);
          HostStatsProto proto = (HostStatsProto) BuilderAccess.instance(stats);
          proto.bitField0 |= 0x4000000;
          proto.pageScanCount = scans;
          long mappedTotal = proto.mappedPageTotal;
          long mapped = mappedCount;
          BuilderAccess.copyOnWrite(stats);
          HostStatsProto proto1 = (HostStatsProto) BuilderAccess.instance(stats);
          proto1.bitField1 |= 4;
          proto1.mappedPageTotal = mappedTotal + mapped;
          long loadedTotal = proto1.loadedPageTotal;
          long loadedPages = loadedCount;
          BuilderAccess.copyOnWrite(stats);
          HostStatsProto proto2 = (HostStatsProto) BuilderAccess.instance(stats);
          proto2.bitField1 |= 2;
          proto2.loadedPageTotal = loadedTotal + loadedPages;
          // The maxima only ever rise: each scan compares its counts with the stored peaks.
          if (mapped > proto2.maxMappedPages) {
            BuilderAccess.copyOnWrite(stats);
            HostStatsProto proto3 = (HostStatsProto) BuilderAccess.instance(stats);
            proto3.bitField1 |= 1;
            proto3.maxMappedPages = mapped;
          }
          if (loadedPages > ((HostStatsProto) BuilderAccess.instance(stats)).maxLoadedPages) {
            BuilderAccess.copyOnWrite(stats);
            HostStatsProto proto3 = (HostStatsProto) BuilderAccess.instance(stats);
            proto3.bitField0 |= 0x80000000;
            proto3.maxLoadedPages = loadedPages;
          }
          // Scans made while activity bit 0x10 is clear are counted, and timed, separately.
          if ((dispatchFlags & 0x10) == 0) {
            long idleScans = ((HostStatsProto) BuilderAccess.instance(stats)).idlePageScanCount + 1L;
            BuilderAccess.copyOnWrite(stats);
            HostStatsProto proto3 = (HostStatsProto) BuilderAccess.instance(stats);
            proto3.bitField0 |= 0x8000000;
            proto3.idlePageScanCount = idleScans;
            long idleNanos = proto3.idlePageScanNanos + scanNanos;
            BuilderAccess.copyOnWrite(stats);
            HostStatsProto proto4 = (HostStatsProto) BuilderAccess.instance(stats);
            proto4.bitField0 |= 0x20000000;
            proto4.idlePageScanNanos = idleNanos;
          }
        }
      }

      NetworkStatus network = env.networkStatus(this.config.networkPolicy);
      if (!batching) {
        // A deferred, non-urgent, online run caps the wait at retryDelayMillis; otherwise the
        // deferral is dropped and an offline host also cancels its scheduled task.
        if ((dispatchFlags & 0x40000) != 0) {
          if ((dispatchFlags & 0x2000000) == 0 && !network.offline) {
            nextDelay = Math.min(nextDelay, this.config.retryDelayMillis);
          } else {
            this.deferredUntil = 0L;
            if (network.offline) {
              cancelScheduledDispatch();
            }
          }
        }
      } else {
        DelayedTaskQueue queue = delayedQueue;
        EventCounters queueCounters = queue.counters;
        long waitMillis;
        if (queueCounters == null) {
          waitMillis = Long.MAX_VALUE;
        } else {
          boolean offline = network.offline;
          if (!offline) {
            int networkType = network.networkType;
            // The metered delay applies only when the offline bit is clear and the network type is
            // not 1; every other case uses the unmetered delay.
            long delaySeconds = (dispatchFlags & 0x400) == 0 && networkType != 1
                ? queue.config.meteredDelaySeconds : queue.config.unmeteredDelaySeconds;
            // A schedule is kept while it has not expired and the network type is unchanged;
            // otherwise it is counted by kind and replaced.
            if (!(queue.scheduledUntil > now && queue.scheduledNetwork == networkType)) {
              int previousNetwork = queue.scheduledNetwork;
              if (previousNetwork == 0) {
                if (networkType != 1) {
                  if (networkType == 2) {
                    GeneratedMessageLite.Builder stats = queueCounters.stats;
                    int count = ((HostStatsProto) BuilderAccess.instance(stats)).meteredScheduleCount + 1;
                    BuilderAccess.copyOnWrite(stats);
                    HostStatsProto proto = (HostStatsProto) BuilderAccess.instance(stats);
                    proto.bitField2 |= 0x200;
                    proto.meteredScheduleCount = count;
                  }
                } else {
                  GeneratedMessageLite.Builder stats = queueCounters.stats;
                  int count = ((HostStatsProto) BuilderAccess.instance(stats)).unmeteredScheduleCount + 1;
                  BuilderAccess.copyOnWrite(stats);
                  HostStatsProto proto = (HostStatsProto) BuilderAccess.instance(stats);
                  proto.bitField2 |= 0x100;
                  proto.unmeteredScheduleCount = count;
                }
              } else if (networkType != previousNetwork) {
                GeneratedMessageLite.Builder stats = queueCounters.stats;
                int count = ((HostStatsProto) BuilderAccess.instance(stats)).networkChangeScheduleCount + 1;
                BuilderAccess.copyOnWrite(stats);
                HostStatsProto proto = (HostStatsProto) BuilderAccess.instance(stats);
                proto.bitField2 |= 0x800;
                proto.networkChangeScheduleCount = count;
              } else {
                GeneratedMessageLite.Builder stats = queueCounters.stats;
                int count = ((HostStatsProto) BuilderAccess.instance(stats)).rescheduleCount + 1;
                BuilderAccess.copyOnWrite(stats);
                HostStatsProto proto = (HostStatsProto) BuilderAccess.instance(stats);
                proto.bitField2 |= 0x400;
                proto.rescheduleCount = count;
              }
              queue.scheduledUntil = now + delaySeconds * 1000L;
              queue.scheduledNetwork = networkType;
              ((TaskScheduler) queue.scheduler.get())
                  .schedule("des_dispatch_all_task", delaySeconds, 2, 1, false, null, null, false);
              // The stored expiry is pulled 10 s earlier than the real delay, so the task is
              // renewed 10 s before it would fire.
              queue.scheduledUntil += -10000L;
            }
          }
          // Without the defer bit the wait runs to the soft deadline; deferred and online waits
          // retryDelayMillis; deferred and offline finishes the queue with code 6 and waits no
          // more.
          if ((dispatchFlags & 0x40000) == 0) {
            waitMillis = queue.softDeadline - now;
          } else if (!offline) {
            waitMillis = queue.config.retryDelayMillis;
          } else {
            queue.finish(6);
            waitMillis = Long.MAX_VALUE;
          }
        }
        nextDelay = Math.min(nextDelay, waitMillis);
      }

      if (!batching && !network.offline) {
        int networkType = network.networkType;
        long scheduled = this.nextDispatchTime;
        // Long.MAX_VALUE is reset to 0 together with the kind, which forces the reschedule below.
        if (scheduled == Long.MAX_VALUE) {
          this.nextDispatchTime = 0L;
          lastDispatchKind = 0;
          scheduled = 0L;
        }
        BackoffPolicy current = this.config;
        long delaySeconds = networkType == 1 ? current.unmeteredDelaySeconds : current.meteredDelaySeconds;
        long delayMillis = 1000L * delaySeconds;
        // The task is renewed when less than an eighth of the delay remains or the network type
        // changed, e.g. delay 600 s: a task 70000 ms away is renewed, one 80000 ms away is kept.
        if (scheduled - now <= delayMillis / 8L || lastDispatchKind != networkType) {
          this.nextDispatchTime = now + delayMillis;
          lastDispatchKind = networkType;
          ((TaskScheduler) schedulerProvider.get())
              .schedule("des_dispatch_all_task", delaySeconds, 2, 1, false, null, null, false);
        }
      }
      // Value 1 survives only after initialize in both modes, so dispatches are recorded from then
      // on.
      if ((dispatchFlags & 1) != 0) {
        state.recordDispatch(dispatchFlags, now);
      }
      int priorityBit = dispatchFlags & 0x4000000;
      BackoffPolicy current = this.config;
      // Priority bit 0x4000000 switches the dispatcher to the urgent mode for this and later runs.
      int mode = priorityBit != 0 ? current.urgentDispatcherMode : current.dispatcherMode;
      DelayedDispatcher dispatcher = this.dispatcher;
      dispatcher.mode = mode;
      // Delays at or above this bound, Long.MAX_VALUE included, schedule nothing; smaller ones are
      // raised to minDispatchDelayMillis, so the int cast cannot overflow.
      if (nextDelay < 1073741824L) {
        dispatcher.schedule(Math.max((int) nextDelay, this.config.minDispatchDelayMillis), dispatcher.clock.getMillis());
      }
      GeneratedMessageLite.Builder stats = counters.stats;
      long accepts = ((HostStatsProto) BuilderAccess.instance(stats)).acceptCount + 1L;
      BuilderAccess.copyOnWrite(stats);
      HostStatsProto proto = (HostStatsProto) BuilderAccess.instance(stats);
      proto.bitField0 |= 0x400000;
      proto.acceptCount = accepts;
      long acceptedItems = proto.acceptedItemCount + itemCount;
      BuilderAccess.copyOnWrite(stats);
      HostStatsProto proto1 = (HostStatsProto) BuilderAccess.instance(stats);
      proto1.bitField0 |= 0x2000000;
      proto1.acceptedItemCount = acceptedItems;
      long elapsedNanos = clock.elapsedSince(startNanos);
      // Accept time is only added up while the power tracker reports state 1.
      if (powerTracker.currentState() == 1) {
        long timedAccepts = ((HostStatsProto) BuilderAccess.instance(stats)).timedAcceptCount + 1L;
        BuilderAccess.copyOnWrite(stats);
        HostStatsProto proto2 = (HostStatsProto) BuilderAccess.instance(stats);
        proto2.bitField0 |= 0x800000;
        proto2.timedAcceptCount = timedAccepts;
        long acceptNanos = proto2.acceptNanos + elapsedNanos;
        BuilderAccess.copyOnWrite(stats);
        HostStatsProto proto3 = (HostStatsProto) BuilderAccess.instance(stats);
        proto3.bitField0 |= 0x1000000;
        proto3.acceptNanos = acceptNanos;
      }
      // The first accept after start sets startedAt, from which the useFlagB grace checks compare
      // tracker activity.
      if (useFlagB && this.startedAt == Long.MAX_VALUE && (this.persistState & 2) != 0) {
        this.startedAt = now;
      }
      // dispatchNow reads these two fields to decide whether it may persist directly.
      lastDispatchTime = now;
      lastDispatchPending = persistEnabled;
    }
  }

  @Override
  public final long experimentFlags() {
    return flags;
  }

  @Override
  public final DelayTierTable timingTable() {
    return timingTable;
  }

  /**
   * Updates three hysteresis trackers from masked bits and mirrors their state back: 0x1000000
   * follows the backlog tracker, 0x2000000 is set when offline (0x400) or urgent, 0x4000000
   * follows the priority tracker, and 0x80000 copies 0x800. Each mask is tested against the word
   * already changed by the step before it, so backlog can drive urgency and urgency can drive
   * priority.
   */
  final int applyTrackerFlags(int flags, long now) {
    DispatchState state = (DispatchState) stateProvider.get();
    StateTracker2 backlog = state.backlogTracker;
    int backlogBits = this.config.backlogMask & flags;
    backlog.update(backlogBits != 0, now);
    int withBacklog;
    if (backlog.active) {
      withBacklog = 0x1000000 | flags;
    } else {
      withBacklog = 0xfeffffff & flags;
    }
    int offlineBit = flags & 0x400;
    int withUrgency;
    // Both branches update the urgency tracker; with useFlagA the bit follows the tracker's state,
    // otherwise the raw mask test of this run.
    if (useFlagA) {
      StateTracker2 urgency = state.urgencyTracker;
      urgency.update((this.config.urgencyMask & withBacklog) != 0, now);
      if (offlineBit != 0 || urgency.active) {
        withUrgency = withBacklog | 0x2000000;
      } else {
        withUrgency = withBacklog & 0xfdffffff;
      }
    } else {
      boolean urgent = (this.config.urgencyMask & withBacklog) != 0;
      state.urgencyTracker.update(urgent, now);
      if (offlineBit != 0 || urgent) {
        withUrgency = withBacklog | 0x2000000;
      } else {
        withUrgency = withBacklog & 0xfdffffff;
      }
    }
    StateTracker2 priority = state.priorityTracker;
    priority.update((this.config.priorityMask & withUrgency) != 0, now);
    int result;
    if (priority.active) {
      result = withUrgency | 0x4000000;
    } else {
      result = withUrgency & 0xfbffffff;
    }
    // 0x80000 mirrors offline past the grace; persistItem reads it to force priority 3.
    return (result & 0x800) != 0 ? result | 0x80000 : result & ~0x80000;
  }

  @Override
  public final void attach(Provider provider) {
    DelayedEventUtils.onAttach();
  }

  /**
   * Feeds the retry tracker with a failing flag derived from the window bits and mirrors its state
   * to 0x2000. Failing needs enough history and either a recent success without the alert bit, or
   * an older success without the warn bit (and, under useFlagA, without the alert bit). 0x4000
   * marks history with neither pattern, under useFlagA also with a warn or alert bit, and 0x8000
   * mirrors degraded 0x40.
   */
  final int applyFlagsB(int flags, int windowFlags, long now) {
    StateTracker2 retry = ((DispatchState) stateProvider.get()).retryTracker;
    int enoughHistory = windowFlags & 1;
    boolean flagA = useFlagA;
    boolean failing = false;
    boolean hasHistory = true;
    if (flagA) {
      // Without enough history nothing is failing and 0x4000 stays clear.
      if (enoughHistory == 0) {
        hasHistory = false;
      } else if ((windowFlags & 0x22) == 2 || (windowFlags & 0x34) == 4) {
        failing = true;
      }
    } else if (enoughHistory == 0) {
      hasHistory = false;
    } else if ((windowFlags & 0x22) == 2 || (windowFlags & 0x14) == 4) {
      failing = true;
    }
    retry.update(failing, now);
    int withRetry;
    if (retry.active) {
      withRetry = flags | 0x2000;
    } else {
      withRetry = flags & ~0x2000;
    }
    int result;
    if (flagA
        ? hasHistory && (windowFlags & 0x22) != 2 && (windowFlags & 0x34) != 4 && (windowFlags & 0x30) != 0
        : hasHistory && (windowFlags & 0x22) != 2 && (windowFlags & 0x14) != 4) {
      result = withRetry | 0x4000;
    } else {
      result = withRetry & ~0x4000;
    }
    return (windowFlags & 0x40) != 0 ? result | 0x8000 : result & ~0x8000;
  }

  /**
   * Only a task recorded as scheduled is cancelled; resetting the kind makes the next online
   * accept schedule a fresh one.
   */
  final void cancelScheduledDispatch() {
    if (nextDispatchTime > 0L) {
      nextDispatchTime = 0L;
      lastDispatchKind = 0;
      ((TaskScheduler) schedulerProvider.get()).cancel(TAX_SYNC);
    }
  }

  /**
   * Guards code that needs initialize: under DebugFlags it throws until PERSIST_ADDHANDLERS is
   * set.
   */
  public final void checkPersistState() {
    if (DebugFlags.enabled && (persistState & PERSIST_ADDHANDLERS) == 0) {
      throw new IllegalStateException("des !startPersist");
    }
  }

  /**
   * Counts an attempt; an item the cache session refuses is only counted as rejected. An admitted
   * item is written into the environment's current page in a loop: find or create the group for
   * its dispatcher, incognito bit and identity strings, allocate space and commit it to a tier.
   * Results of zero or more end the call; an epoch overflow with rebaseOnOverflow rebases the page
   * and retries it, and any other failure opens a new page for nowEpoch and retries there.
   */
  final void persistItem(int flags, Environment3 env, CacheSession cacheSession, AbstractLazyItem item,
      long nowEpoch) {
    this.timeSource.checkThread();
    DelayedEventRequestHandler handler = item.binding.dispatcher;
    MetricsCounters counters = handler.metrics;
    GeneratedMessageLite.Builder stats = counters.stats;
    long attempts = ((DispatcherStatsProto) BuilderAccess.instance(stats)).persistAttemptCount + 1L;
    BuilderAccess.copyOnWrite(stats);
    DispatcherStatsProto proto = (DispatcherStatsProto) BuilderAccess.instance(stats);
    proto.bitField1 |= 0x40000000;
    proto.persistAttemptCount = attempts;
    if (cacheSession.admit(item)) {
      env.checkThread();
      TierPage page = env.currentPage;
      env.setActivePage(page);
      BackoffPolicy envConfig = env.config;
      while (true) {
        page.ensureLoaded();
        page.checkWritable();
        // A null payload, an empty one, or a policy that does not persist gives result 0, which
        // ends the call without writing.
        ByteString payload = item.payload();
        int result;
        if (payload != null) {
          if (payload.isEmpty()) {
            result = 0;
          } else {
            TimingPolicy policy = item.timing.policy;
            if (!policy.persist) {
              counters.countDisabled();
              result = 0;
            } else {
              long timestamp = item.timestamp();
              // Under DebugFlags an item whose timestamp lies outside the page range is treated as
              // corruption.
              if (DebugFlags.enabled && !page.containsEpoch(timestamp)) {
                if (page.memoryMapped && page.loadState != 2) {
                  throw new IllegalStateException("mmcb !loaded");
                }
                Long pageEpoch = page.epoch;
                throw StorageErrors.corrupted(String.format(Locale.US,
                    "bad item timestamp=%d: pageEpoch=%d, nowEpoch=%d, margin=%d",
                    timestamp, pageEpoch, nowEpoch, 10800000));
              }
              String identityId = item.identityId;
              String visitorId = item.visitorId;
              Invariants.checkNotNull(identityId, "!identityId");
              Invariants.checkNotNull(visitorId, "!visitorId");
              int incognito = item.incognito ? 1 : 0;
              int group;
              // Non-incognito items with the same dispatcher and identity as the previous one
              // reuse the cached group; incognito items always search the page.
              if (page.cachedDispatcherIndex != handler.index || incognito != 0
                  || !page.cachedIdentityId.equals(identityId) || !page.cachedVisitorId.equals(visitorId)) {
                page.ensureHeader();
                int headerBase = page.headerBase;
                int headSpec = page.headSpec;
                // Group links are stored one-based with 0 as end of list, e.g. a stored 1 points
                // at groupOffset itself.
                int first = (int) page.readField(headerBase, headSpec);
                page.checkOffset(first);
                if (first == 0) {
                  group = 0;
                } else {
                  group = first + page.groupOffset - 1;
                }
                int dispatcherIndex = handler.index;
                groupLookup:
                {
                  // Look for an existing group of this dispatcher and identity.
                  while (group != 0) {
                    page.checkGroup(group);
                    // The dispatcher index sits in 8 bits at bit 39 of the group.
                    int groupDispatcher = (int) page.readBits((group << 3) + 39, 8);
                    page.checkDispatcherIndex(group, groupDispatcher);
                    if (groupDispatcher == dispatcherIndex) {
                      page.checkGroup(group);
                      // Bit 14 of the group header holds the incognito flag; only groups with the
                      // same flag match.
                      if (((int) page.readBits((page.groupHeaderOffset + group << 3) + 14, 1) != 1 ? 0 : 1)
                          == incognito) {
                        page.checkGroup(group);
                        boolean cacheValid = page.cacheValid;
                        // Strings come from the page cache when it is valid for this group and are
                        // decoded from the page otherwise.
                        if ((cacheValid && group == page.cachedGroup ? page.cachedIdentityId
                            : page.readString(page.stringOffset + group, 0, StandardCharsets.UTF_8))
                            .equals(identityId)) {
                          page.checkGroup(group);
                          if ((cacheValid && group == page.cachedGroup ? page.cachedVisitorId
                              : page.readString(page.stringOffset + group, 1, StandardCharsets.UTF_8))
                              .equals(visitorId)) {
                            // Leaving the loop with group nonzero means a matching group was
                            // found.
                            break;
                          }
                        }
                      }
                    }
                    int next = (int) page.readField(group, 2555904);
                    page.checkOffset(next);
                    if (next == 0) {
                      group = 0;
                    } else {
                      group = next + page.groupOffset - 1;
                    }
                  }
                  // No match: a new group is built holding both identity strings.
                  if (group == 0) {
                    // No group yet: create one holding the identity strings.
                    page.checkWritable();
                    long created = ((DispatcherStatsProto) BuilderAccess.instance(stats)).groupCreateCount + 1L;
                    BuilderAccess.copyOnWrite(stats);
                    DispatcherStatsProto createdProto = (DispatcherStatsProto) BuilderAccess.instance(stats);
                    createdProto.bitField2 |= 0x40;
                    createdProto.groupCreateCount = created;
                    int tailBase = page.headerBase;
                    int tailSpec = page.tailSpec;
                    // Field specs keep a bit offset in their low 16 bits and a bit width above
                    // them, so this reads the tail pointer, i.e. the last group.
                    int last = (int) page.readBits((tailBase << 3) + (char) tailSpec, tailSpec >>> 16);
                    page.checkOffset(last);
                    int lastGroup = last == 0 ? 0 : last + page.groupOffset - 1;
                    String[] strings = {identityId, visitorId};
                    Charset charset = StandardCharsets.UTF_8;
                    byte[][] bytes = new byte[2][];
                    // Five bytes of overhead: one count byte plus two 16-bit lengths, matching the
                    // layout written below.
                    int blockSize = 5;
                    int stringIndex = 0;
                    StringBlock block;
                    while (true) {
                      if (stringIndex >= 2) {
                        block = new StringBlock(bytes, blockSize);
                        break;
                      }
                      int length = (bytes[stringIndex] = strings[stringIndex].getBytes(charset)).length;
                      // Lengths are stored in 16 bits, so a string over 65535 bytes leaves no
                      // block.
                      if (length > 65535) {
                        block = null;
                        break;
                      }
                      blockSize += length;
                      stringIndex++;
                    }
                    int stringOffset = page.stringOffset;
                    int groupSize = block.size + stringOffset;
                    page.checkWritable();
                    int previousEnd = page.groupOffset;
                    page.ensureHeader();
                    int candidateOffset = (int) page.readField(page.headerBase, headSpec);
                    page.checkOffset(candidateOffset);
                    int candidate;
                    if (candidateOffset == 0) {
                      candidate = 0;
                    } else {
                      candidate = candidateOffset + page.groupOffset - 1;
                    }
                    // Find a gap large enough for the new group; -1 when the page is full.
                    int previous = 0;
                    // First fit: walk groups in order and stop at the first gap before a group
                    // that holds groupSize, e.g. previousEnd 100, next group at 180, size 60 gives
                    // a gap of 80, so the group goes there.
                    while (true) {
                      if (candidate == 0) {
                        // After the last group the tail must fit before capacity, e.g. capacity
                        // 4096, size 64, previousEnd 4040: 4032 ≤ 4040 marks the page full with
                        // -1.
                        if (page.capacity() - groupSize <= previousEnd) {
                          previous = -1;
                        }
                        break;
                      }
                      // Groups must appear in ascending offset order, or the gap arithmetic
                      // breaks.
                      Invariants.check(candidate > previous, "group > prev");
                      if (candidate - previousEnd >= groupSize) {
                        break;
                      }
                      page.checkGroup(candidate);
                      previousEnd = (int) page.readBits(page.groupHeaderOffset + candidate << 3, 14) + candidate;
                      int next = (int) page.readField(candidate, 2555904);
                      page.checkOffset(next);
                      int nextGroup = next == 0 ? 0 : next + page.groupOffset - 1;
                      previous = candidate;
                      candidate = nextGroup;
                    }
                    createGroup:
                    {
                      if (previous < 0) {
                        long full = ((DispatcherStatsProto) BuilderAccess.instance(stats)).pageFullCount + 1L;
                        BuilderAccess.copyOnWrite(stats);
                        DispatcherStatsProto fullProto = (DispatcherStatsProto) BuilderAccess.instance(stats);
                        fullProto.bitField2 |= 0x80;
                        fullProto.pageFullCount = full;
                        // A full page is grown once; if that fails the group is -1, and it throws
                        // instead when Invariants is enabled.
                        if (!page.grow()) {
                          if (Invariants.enabled) {
                            throw Invariants.failure("changeSize failed");
                          }
                          long resizeFailures = ((DispatcherStatsProto) BuilderAccess.instance(stats)).resizeFailureCount + 1L;
                          BuilderAccess.copyOnWrite(stats);
                          DispatcherStatsProto resizeProto = (DispatcherStatsProto) BuilderAccess.instance(stats);
                          resizeProto.bitField2 |= 0x200;
                          resizeProto.resizeFailureCount = resizeFailures;
                          group = -1;
                          break createGroup;
                        }
                        // After growing, the new group is appended after the last one.
                        previous = lastGroup;
                      }
                      // previous 0 places the group at groupOffset, ahead of the first group;
                      // otherwise it starts right after the previous group's stored size.
                      if (previous == 0) {
                        group = page.groupOffset;
                        previous = 0;
                      } else {
                        page.checkGroup(previous);
                        group = previous + (int) page.readBits(page.groupHeaderOffset + previous << 3, 14);
                      }
                      page.clearRange(group, page.stringOffset);
                      long indexValue = handler.index;
                      int groupBits = group << 3;
                      int dispatcherBits = groupBits + 39;
                      // Writes the dispatcher index, the 14-bit size, eventType - 1 in 31 bits
                      // from header bit 15, and bit 6 of header byte 1, which is the incognito bit
                      // read at header bit 14.
                      page.writeBits(dispatcherBits, 8, indexValue);
                      int header = page.groupHeaderOffset + group;
                      int headerBits = header << 3;
                      page.writeBits(headerBits, 14, groupSize);
                      int eventType = handler.eventType - 1;
                      page.writeBits(headerBits + 15, 31, eventType);
                      long incognitoAddress = page.address + header + 1L;
                      Memory.pokeByte(incognitoAddress,
                          (byte) (Memory.peekByte(incognitoAddress) & ~0x40 | incognito << 6));
                      int stringStart = page.stringOffset + group;
                      byte[][] blockStrings = block.strings;
                      // The string block is a count byte of 2, then two 16-bit lengths, then both
                      // strings' bytes back to back.
                      Memory.pokeByte(page.address + stringStart, (byte) 2);
                      int lengthOffset = stringStart + 1;
                      int dataOffset = stringStart + 5;
                      for (int s = 0; s < 2; s++) {
                        byte[] string = blockStrings[s];
                        int length = string.length;
                        page.writeBits(lengthOffset << 3, 16, length);
                        lengthOffset += 2;
                        long stringAddress = page.address + dataOffset;
                        for (int b = 0; b < length; b++) {
                          Memory.pokeByte(stringAddress + b, string[b]);
                        }
                        dataOffset += length;
                      }
                      // The checksum covers the fields just written and goes in 32 bits at bit 64
                      // of the group.
                      long checksum = page.checksum(group);
                      Invariants.check(group >= page.groupOffset, "groups < groupOffset");
                      page.writeBits(groupBits + 64, 32, checksum);
                      int nextGroup;
                      // A group at the head becomes the first group; otherwise it is spliced after
                      // previous; with no successor it also becomes the last group.
                      if (previous == 0) {
                        page.ensureHeader();
                        int firstOffset = (int) page.readField(page.headerBase, headSpec);
                        page.checkOffset(firstOffset);
                        if (firstOffset == 0) {
                          nextGroup = 0;
                        } else {
                          nextGroup = firstOffset + page.groupOffset - 1;
                        }
                        page.linkNext(group, nextGroup);
                        page.setFirstGroup(group);
                      } else {
                        int nextOffset = (int) page.readField(previous, 2555904);
                        page.checkOffset(nextOffset);
                        if (nextOffset == 0) {
                          nextGroup = 0;
                        } else {
                          nextGroup = nextOffset + page.groupOffset - 1;
                        }
                        page.linkNext(group, nextGroup);
                        page.linkNext(previous, group);
                      }
                      if (nextGroup == 0) {
                        page.setLastGroup(group);
                      }
                      // Reads every written field back through the normal accessors so a layout
                      // mismatch fails at write time.
                      page.checkGroup(group);
                      Invariants.check((int) page.readBits(page.groupHeaderOffset + group << 3, 14) == groupSize,
                          "size");
                      page.checkGroup(group);
                      Invariants.check(
                          (int) page.readBits((page.groupHeaderOffset + group << 3) + 15, 31) == eventType,
                          "eventType");
                      page.checkGroup(group);
                      int storedIndex = (int) page.readBits(dispatcherBits, 8);
                      page.checkDispatcherIndex(group, storedIndex);
                      Invariants.check(storedIndex == handler.index, "dispatcherIndex");
                      if (DebugFlags.enabled) {
                        int status = page.validateStrings(page.stringOffset + group, groupSize + group) - 1;
                        if (status == 1) {
                          throw StorageErrors.corrupted("String count corrupted");
                        }
                        if (status == 2) {
                          throw StorageErrors.corrupted("String !space for metadata");
                        }
                        if (status == 3) {
                          throw StorageErrors.corrupted("String lengths corrupted");
                        }
                      }
                      page.checkGroup(group);
                      boolean cacheValid = page.cacheValid;
                      Invariants.check((cacheValid && group == page.cachedGroup ? page.cachedIdentityId
                          : page.readString(page.stringOffset + group, 0, StandardCharsets.UTF_8))
                          .equals(identityId), "identityId");
                      page.checkGroup(group);
                      Invariants.check((cacheValid && group == page.cachedGroup ? page.cachedVisitorId
                          : page.readString(page.stringOffset + group, 1, StandardCharsets.UTF_8))
                          .equals(visitorId), "visitorId");
                      page.checkGroup(group);
                      Invariants.check(
                          ((int) page.readBits((page.groupHeaderOffset + group << 3) + 14, 1) != 1 ? 0 : 1)
                              == incognito, "incognito");
                      Invariants.check(page.verifyChecksum(group), "checksum");
                      // Clears scratch state left from building the group.
                      page.groupScratch = null;
                    }
                    // A failed resize leaves group at -1, which skips the cache update and counts
                    // as a group failure below.
                    if (group <= 0) {
                      group = -1;
                      break groupLookup;
                    }
                  }
                  // The cache is updated for found and created groups, so the next item with the
                  // same identity skips the search.
                  page.cachedDispatcherIndex = dispatcherIndex;
                  page.cachedIdentityId = identityId;
                  page.cachedVisitorId = visitorId;
                  page.cachedGroup = group;
                }
              } else {
                group = page.cachedGroup;
              }
              if (group <= 0) {
                long groupFailures = ((DispatcherStatsProto) BuilderAccess.instance(stats)).groupFailureCount + 1L;
                BuilderAccess.copyOnWrite(stats);
                DispatcherStatsProto failureProto = (DispatcherStatsProto) BuilderAccess.instance(stats);
                failureProto.bitField1 |= 0x80000000;
                failureProto.groupFailureCount = groupFailures;
                result = -1;
              } else {
                ItemBuffer itemBuffer = page.itemBuffer;
                // The payload is staged in the item buffer first, because the allocation size
                // needs its length.
                itemBuffer.write(payload, Integer.MAX_VALUE);
                int headerSize = page.itemHeaderSize;
                result = page.allocate(headerSize + itemBuffer.size, timestamp, headerSize, 16384);
                // Allocation codes: -1 counts as allocation failure, -2 as epoch overflow, and
                // anything else at or below zero as a write error; the buffer is reset each time.
                // A result of 0 is not negative, so it ends the call without a retry.
                if (result <= 0) {
                  itemBuffer.reset();
                  if (result == -1) {
                    long count = ((DispatcherStatsProto) BuilderAccess.instance(stats)).allocationFailureCount + 1L;
                    BuilderAccess.copyOnWrite(stats);
                    DispatcherStatsProto failureProto = (DispatcherStatsProto) BuilderAccess.instance(stats);
                    failureProto.bitField2 |= 0x10;
                    failureProto.allocationFailureCount = count;
                  } else if (result == -2) {
                    long count = ((DispatcherStatsProto) BuilderAccess.instance(stats)).epochOverflowCount + 1L;
                    BuilderAccess.copyOnWrite(stats);
                    DispatcherStatsProto failureProto = (DispatcherStatsProto) BuilderAccess.instance(stats);
                    failureProto.bitField2 |= 8;
                    failureProto.epochOverflowCount = count;
                    result = -2;
                  } else {
                    long count = ((DispatcherStatsProto) BuilderAccess.instance(stats)).writeErrorCount + 1L;
                    BuilderAccess.copyOnWrite(stats);
                    DispatcherStatsProto failureProto = (DispatcherStatsProto) BuilderAccess.instance(stats);
                    failureProto.bitField2 |= 0x20;
                    failureProto.writeErrorCount = count;
                  }
                } else {
                  page.checkGroup(group);
                  int groupDispatcher = (int) page.readBits((group << 3) + 39, 8);
                  page.checkDispatcherIndex(group, groupDispatcher);
                  int flagSpec = page.itemFlagSpec;
                  long base = page.address;
                  long itemOffset = result;
                  // Writes 1 into the item's flag field, e.g. a 2-bit field gets mask 3 and value
                  // 1, leaving its other bits alone.
                  int shift = flagSpec & 7;
                  int mask = (1 << (flagSpec >>> 16)) - 1;
                  long flagAddress = base + itemOffset + (flagSpec >> 3 & 0x1fff);
                  Memory.pokeByte(flagAddress,
                      (byte) (Memory.peekByte(flagAddress) & ~(mask << shift) | (mask & 1) << shift));
                  page.checkDispatcherIndex(0, groupDispatcher);
                  // Index 255 is not counted in the per-dispatcher totals.
                  if (groupDispatcher != 255) {
                    page.dispatcherCounts[groupDispatcher]++;
                  }
                  // Bit 6 of item byte 9 is set when the policy does not retain.
                  int retain = !policy.retain ? 1 : 0;
                  long retainAddress = page.address + itemOffset + 9L;
                  Memory.pokeByte(retainAddress, (byte) (Memory.peekByte(retainAddress) & ~0x40 | retain << 6));
                  itemBuffer.flushTo(result, page.itemHeaderSize);
                  int priority = item.priority;
                  // Bit 0x80000, set when offline past the grace, forces every item to priority 3.
                  if (priority != 3 && (flags & 0x80000) != 0) {
                    priority = 3;
                  }
                  page.checkGroup(group);
                  page.checkTier(priority);
                  // The item is appended to the tier list slot at group + tierOffset + priority ×
                  // tierStride.
                  page.commit(result, group + page.tierOffset + priority * page.tierStride, page.itemHeaderSize);
                }
              }
            }
          }
        } else {
          result = 0;
        }
        if (result >= 0) {
          return;
        }
        // Default cutoff is six hours before now (21600000 ms); it is replaced by the oldest item
        // time when the page holds items.
        long cutoff = nowEpoch + -21600000L;
        if (result == -2 && envConfig.rebaseOnOverflow) {
          // The item does not fit the page epoch: pack all item timestamps into a marker and rebase.
          LockChecks.checkHeld(page.writeLock);
          ItemBuffer epochBuffer = page.epochBuffer;
          epochBuffer.getClass();
          if (page.memoryMapped && page.loadState != 2) {
            throw new IllegalStateException("mmcb !loaded");
          }
          int bits;
          int count;
          if (page.itemCount == 0) {
            bits = 0;
            count = 0;
          } else {
            // All item timestamps across every tier are collected; the array doubles when full,
            // starting from 2000.
            long[] timestamps = new long[2000];
            IndexPair[] tiers = page.tiers();
            long min = Long.MAX_VALUE;
            long max = 0L;
            count = 0;
            for (int t = 0; t < tiers.length; t++) {
              int itemIndex = (int) page.readField(tiers[t].head, page.headSpec);
              while (itemIndex != 0) {
                int length = timestamps.length;
                if (length <= count) {
                  timestamps = Arrays.copyOf(timestamps, length << 1);
                }
                int timestampSpec = page.timestampSpec;
                int itemBits = itemIndex << 3;
                long itemTimestamp = page.readBits((char) timestampSpec + itemBits, timestampSpec >>> 16);
                min = Math.min(min, itemTimestamp);
                max = Math.max(max, itemTimestamp);
                int nextCount = count + 1;
                timestamps[count] = itemTimestamp;
                int nextSpec = page.nextItemSpec;
                long base = page.address;
                int nextBit = itemBits + (char) nextSpec;
                long next;
                // The next link is present only when its first bit is set; its remaining bits hold
                // the index.
                if (((Memory.peekByte(base + (nextBit >> 3)) & 0xff) >>> (nextBit & 7) & 1) == 0) {
                  next = 0L;
                } else {
                  next = page.readBits(nextBit + 1, (nextSpec >>> 16) - 1);
                }
                itemIndex = (int) next;
                count = nextCount;
              }
            }
            if (count > 0) {
              for (int t = 0; t < count; t++) {
                // Timestamps become offsets from the minimum so they pack into fewer bits.
                timestamps[t] -= min;
              }
              // Width is the bit length of the span, at least 1, e.g. min 1000 and max 1500 give a
              // span of 500 and 9 bits.
              bits = 64 - Long.numberOfLeadingZeros(Math.max(max - min, 1L));
              // Bytes are rounded up, e.g. 3 values of 9 bits give 27 bits, stored in 4 bytes.
              byte[] packed = new byte[bits * count + 7 >>> 3];
              int bitCount = 0;
              int byteIndex = 0;
              long accumulator = 0L;
              // Values are packed low bit first into an accumulator that spills whole bytes, so a
              // value can straddle a byte boundary.
              for (int t = 0; t < count; t++) {
                long value = timestamps[t];
                int remaining = bits;
                while (remaining > 0) {
                  int take = Math.min(remaining, 64 - bitCount);
                  accumulator |= (value & (take == 64 ? -1L : (1L << take) + -1L)) << bitCount;
                  bitCount += take;
                  value >>>= take;
                  remaining -= take;
                  while (bitCount > 7) {
                    packed[byteIndex] = (byte) (int) accumulator;
                    accumulator >>>= 8;
                    bitCount -= 8;
                    byteIndex++;
                  }
                }
              }
              if (bitCount > 0) {
                packed[byteIndex] = (byte) (int) accumulator;
              }
              epochBuffer.write(ByteString.copyFrom(packed), Integer.MAX_VALUE);
              // The marker carries the oldest absolute item time as its epoch.
              cutoff = page.epoch + min;
            } else {
              bits = 0;
            }
          }
          int bufferSize;
          if (count == 0) {
            bufferSize = 0;
            count = 0;
          } else {
            bufferSize = epochBuffer.size;
          }
          int markerHeader = page.markerHeaderSize;
          int marker = page.allocate(markerHeader + bufferSize, 0L, markerHeader, 0);
          // A failed marker allocation marks the page failed, and the item moves on to a fresh
          // page.
          if (marker < 0) {
            page.fail(PageFailure.FAILED_REPOCH);
          } else {
            int flagSpec = page.itemFlagSpec;
            long markerAddress = page.address + marker;
            int shift = flagSpec & 7;
            int mask = (1 << (flagSpec >>> 16)) - 1;
            long flagAddress = markerAddress + (flagSpec >> 3 & 0x1fff);
            Memory.pokeByte(flagAddress,
                (byte) (Memory.peekByte(flagAddress) & ~(mask << shift) | (mask & 1) << shift));
            int typeSpec = page.markerTypeSpec;
            int markerBits = marker << 3;
            page.writeBits((char) typeSpec + markerBits, typeSpec >>> 16, 0L);
            int epochSpec = page.markerEpochSpec;
            page.writeBits((char) epochSpec + markerBits, epochSpec >>> 16, cutoff);
            int countSpec = page.markerCountSpec;
            page.writeBits((char) countSpec + markerBits, countSpec >>> 16, count);
            if (count != 0) {
              int bitsSpec = page.markerBitsSpec;
              // The width is stored minus one; with any items it is at least 1, so the stored
              // value is never negative.
              bits--;
              page.writeBits(markerBits + (char) bitsSpec, bitsSpec >>> 16, bits);
              epochBuffer.flushTo(marker, page.markerHeaderSize);
            }
            page.commit(marker, 24, page.markerHeaderSize);
          }
          // After a rebase the loop retries the same page under its new epoch.
          if (marker > 0) {
            IndexPair[] tiers = page.tiers();
            tiers.getClass();
            page.rebase(marker, tiers);
            continue;
          }
        }
        // Every other failure opens a page for nowEpoch and retries the item there.
        page = env.openPage(nowEpoch);
        env.setActivePage(page);
      }
    }
    long rejected = ((DispatcherStatsProto) BuilderAccess.instance(stats)).persistRejectedCount + 1L;
    BuilderAccess.copyOnWrite(stats);
    DispatcherStatsProto rejectedProto = (DispatcherStatsProto) BuilderAccess.instance(stats);
    rejectedProto.bitField2 |= 2;
    rejectedProto.persistRejectedCount = rejected;
  }

  @Override
  public final void onDispatchFailure(ConsumerNode node, List items, Throwable error) {
    DelayedEventUtils.onFailure();
  }

  /**
   * Items are posted for their dispatch time; the dispatcher later delivers them to accept in a
   * batch.
   */
  @Override
  public final void enqueue(AbstractLazyItem item) {
    dispatcher.post(item, item.dispatchTime);
  }

  /**
   * Before any accept the item is queued and counted in pendingCount; after an accept that saw
   * persistence off it is neither queued nor stored. Otherwise it is queued when more than 60 s
   * have passed and the current page misses this epoch, so accept can open a new page first;
   * anything else is stamped and written at once, then a dispatch is scheduled.
   */
  @Override
  public final void dispatchNow(AbstractLazyItem item) {
    Config2 clock = this.timeSource;
    try (TimeSnapshot span = clock.startSpan()) {
      if (!lastDispatchPending) {
        if (lastDispatchTime == 0L) {
          pendingCount++;
          enqueue(item);
        }
        return;
      }
      long now = clock.currentTimeMillis();
      long epoch = clock.toEpoch(now);
      if (now - lastDispatchTime > 60000L && !((Environment3) this.environmentProvider.get()).page().containsEpoch(epoch)) {
        enqueue(item);
        return;
      }
      item.stamp(now, epoch);
      persistItem(0, (Environment3) this.environmentProvider.get(), cacheSession, item, epoch);
    }
    // Runs outside the span and only after a direct write; scheduleDispatch ignores the call until
    // initialize has set its bit.
    scheduleDispatch(item.dispatchMode, item.dispatchTime);
  }

  /**
   * Runs initialize first if needed, marks dispatch started, schedules an immediate dispatcher
   * run, wires the delayed queue in batching mode and counts the start. PERSIST_STOPPED is set in
   * the finally block, even on failure, unless debugMode, where it is set only when the body
   * completes.
   */
  @Override
  public final void start() {
    try {
      Config2 clock = this.timeSource;
      try (TimeSnapshot span = clock.startSpan()) {
        long startNanos = clock.elapsedRealtimeNanos();
        long nowMillis = TimeUnit.NANOSECONDS.toMillis(startNanos);
        if ((persistState & PERSIST_STOPPED) != 0) {
          return;
        }
        if ((persistState & PERSIST_ADDHANDLERS) == 0) {
          initialize();
        }
        if (!stopped) {
          DispatchState state = (DispatchState) this.stateProvider.get();
          EventCounters counters = state.counters;
          if (!state.dispatchStarted) {
            state.dispatchStarted = true;
          }
          // The time passed is the elapsed-realtime reading converted to milliseconds.
          dispatcher.schedule(0, nowMillis);
          if (batchingEnabled) {
            DelayedTaskQueue queue = delayedQueue;
            queue.config = this.config;
            queue.counters = counters;
            // Counts one task run per pending run; the post-decrement leaves the field at -1
            // afterwards. The cancel loop below behaves the same way.
            while (queue.pendingRuns-- != 0) {
              GeneratedMessageLite.Builder stats = counters.stats;
              int count = ((HostStatsProto) BuilderAccess.instance(stats)).taskRunCount + 1;
              BuilderAccess.copyOnWrite(stats);
              HostStatsProto proto = (HostStatsProto) BuilderAccess.instance(stats);
              proto.bitField2 |= 0x10000;
              proto.taskRunCount = count;
            }
            while (queue.pendingCancels-- != 0) {
              GeneratedMessageLite.Builder stats = counters.stats;
              int count = ((HostStatsProto) BuilderAccess.instance(stats)).taskCancelCount + 1;
              BuilderAccess.copyOnWrite(stats);
              HostStatsProto proto = (HostStatsProto) BuilderAccess.instance(stats);
              proto.bitField2 |= 0x400000;
              proto.taskCancelCount = count;
            }
          }
          GeneratedMessageLite.Builder stats = counters.stats;
          long starts = ((HostStatsProto) BuilderAccess.instance(stats)).startCount + 1L;
          BuilderAccess.copyOnWrite(stats);
          HostStatsProto proto = (HostStatsProto) BuilderAccess.instance(stats);
          proto.bitField0 |= 0x10000;
          proto.startCount = starts;
          // Start time is only added up while the power tracker reports state 1.
          if (powerTracker.currentState() == 1) {
            long elapsedNanos = clock.elapsedSince(startNanos);
            long startNanosTotal = ((HostStatsProto) BuilderAccess.instance(stats)).startNanos + elapsedNanos;
            BuilderAccess.copyOnWrite(stats);
            HostStatsProto proto1 = (HostStatsProto) BuilderAccess.instance(stats);
            proto1.bitField0 |= 0x40000;
            proto1.startNanos = startNanosTotal;
            long timedStarts = proto1.timedStartCount + 1L;
            BuilderAccess.copyOnWrite(stats);
            HostStatsProto proto2 = (HostStatsProto) BuilderAccess.instance(stats);
            proto2.bitField0 |= 0x20000;
            proto2.timedStartCount = timedStarts;
          }
        }
        if (debugMode) {
          persistState |= PERSIST_STOPPED;
        }
      }
    } finally {
      if (!debugMode) {
        persistState |= PERSIST_STOPPED;
      }
    }
  }

  /**
   * Parses the config, builds the cache session, initializes the dispatch state once, subscribes
   * to clock changes, restores or opens pages, builds the request scheduler and listeners, then
   * posts a StartItem. The environment must not be started and must hold no pages, or this throws.
   * PERSIST_ADDHANDLERS is set in the finally block unless debugMode, where only a completed body
   * sets it.
   */
  @Override
  public final void initialize() {
    try {
      Config2 clock = this.timeSource;
      try (TimeSnapshot span = clock.startSpan()) {
        long startNanos = clock.elapsedRealtimeNanos();
        long nowMillis = TimeUnit.NANOSECONDS.toMillis(startNanos);
        if ((persistState & PERSIST_ADDHANDLERS) != 0) {
          return;
        }
        if (!stopped) {
          HostContext context = clock.context();
          ConfigParser parser = ConfigParsers.DEFAULT;
          // The context config is loaded once from its source and replaced by the default instance
          // when absent.
          if (context.config == null) {
            DelayedEventConfigProto configProto = context.configSource().delayedEventConfig;
            if (configProto == null) {
              configProto = DelayedEventConfigProto.DEFAULT_INSTANCE;
            }
            context.config = configProto;
          }
          BackoffPolicy parsed = parser.parse(context.config);
          this.config = new MutableCacheConfig(parsed).build();
          this.cacheSession = new CacheSession(this.accountSource, (StatsTracker) storeProvider.get(), this.dispatcher,
              this.eventBus, verboseEnabled);
          DispatchState state = (DispatchState) this.stateProvider.get();
          BackoffPolicy stateConfig = this.config;
          // The state is set up once; in mode 3 it is only marked initialized and its trackers
          // keep their current settings.
          if (!state.initialized) {
            state.initialized = true;
            if (state.mode != 3) {
              state.metricsFlushInterval = stateConfig.metricsFlushIntervalMillis;
              state.metricsMaxAge = stateConfig.metricsMaxAgeMillis;
              BackgroundTasks.runAsync(new TaskCallable2(state, 13), state.clock.backgroundExecutor());
              state.startSession(nowMillis);
              state.loadState();
              // If the data directory cannot be resolved, the metrics file stays null.
              File metricsFile = null;
              try {
                metricsFile = new File(state.dataDirectory(), "metrics.dat");
              } catch (Exception e) {
                // Metrics are kept in memory only.
              }
              state.setMetricsFile(metricsFile);
              state.restoreMetrics();
              state.backlogTracker.configure(stateConfig.backlogEnterCount, stateConfig.backlogExitCount,
                  stateConfig.backlogWindowMillis);
              state.urgencyTracker.configure(stateConfig.urgencyEnterCount, stateConfig.urgencyExitCount,
                  stateConfig.urgencyWindowMillis);
              state.retryTracker.configure(stateConfig.retryEnterCount, stateConfig.retryExitCount,
                  stateConfig.retryWindowMillis);
            }
          }
          EventCounters counters = state.counters;
          // Items dispatchNow queued before the first accept are reported once here.
          int earlyItems = pendingCount;
          if (earlyItems != 0) {
            GeneratedMessageLite.Builder stats = counters.stats;
            long count = ((HostStatsProto) BuilderAccess.instance(stats)).earlyItemCount + earlyItems;
            BuilderAccess.copyOnWrite(stats);
            HostStatsProto proto = (HostStatsProto) BuilderAccess.instance(stats);
            proto.bitField1 |= 0x8000000;
            proto.earlyItemCount = count;
          }
          this.subscriptions.add(((Flowable) clockProvider.get()).changes()
              .subscribe(new MultiplexEventConsumer(this, 15), new ErrorHandlingConsumer(13)));
          Environment3 env = (Environment3) this.environmentProvider.get();
          this.timingTable = env.timingTable;
          BackoffPolicy envConfig = this.config;
          env.checkThread();
          if (env.started) {
            throw new IllegalStateException();
          }
          if (!env.pages.isEmpty() || env.currentPage != null) {
            throw new IllegalStateException();
          }
          env.started = true;
          if (!env.disabled) {
            Config2 envClock = env.clock;
            long epoch = envClock.toEpoch(nowMillis);
            env.config = envConfig;
            env.state.pageListeners.add(env);
            BackgroundTasks.runAsync(new TaskCallable2(env, 14), envClock.backgroundExecutor());
            File directory = env.directory();
            File[] files = null;
            try {
              files = directory.listFiles();
            } catch (Throwable e) {
              // Start without the stored pages.
            }
            // Files with an unparsable id are deleted; directories survive only when a file with
            // the same id exists.
            if (files != null) {
              // Page files are kept, page directories only when their file exists.
              ArrayList list = new ArrayList<>();
              for (File file : files) {
                if (!file.isDirectory()) {
                  long id = Environment3.parsePageId(file);
                  if (id == -1L) {
                    BackgroundTasks.deleteFileAsync(file, env.clock.backgroundExecutor());
                  } else {
                    list.add(Long.valueOf(id));
                  }
                }
              }
              for (File file : files) {
                if (file.isDirectory()) {
                  long id = Environment3.parsePageId(file);
                  if (id != -1L && list.contains(id)) {
                    continue;
                  }
                  BackgroundTasks.deleteDirectoryAsync(file, env.clock.backgroundExecutor());
                }
              }
              // Ids are sorted largest first, so the head of the deque is the largest id.
              list.sort(Comparator.reverseOrder());
              int size = list.size();
              for (int i = 0; i < size; i++) {
                Long id = (Long) list.get(i);
                env.pages.add(new TierPage(env, id, false));
              }
            }
            Deque pages = env.pages;
            TierPage page;
            if (pages.isEmpty()) {
              page = env.openPage(epoch);
            } else {
              page = (TierPage) pages.getFirst();
              env.currentPage = page;
              page.setCurrent(true);
              if (!env.activate(page)) {
                throw new IllegalStateException();
              }
            }
            env.setActivePage(page);
            page.ensureHeader();
            // Keep the newest page only if it covers the current epoch and holds no item from the future.
            if (page.tierCount == 4) {
              boolean mapped = page.memoryMapped;
              if (mapped && page.loadState != 2) {
                throw new IllegalStateException("mmcb !loaded");
              }
              if (page.epoch <= epoch) {
                if (mapped && page.loadState != 2) {
                  throw new IllegalStateException("mmcb !loaded");
                }
                if (page.endEpoch >= epoch) {
                  page.ensureHeader();
                  page.ensureHeader();
                  int tierCount = page.tierCount;
                  page.ensureHeader();
                  int first = (int) page.readField(page.headerBase, page.headSpec);
                  page.checkOffset(first);
                  int group;
                  if (first == 0) {
                    group = 0;
                  } else {
                    group = first + page.groupOffset - 1;
                  }
                  long latest = 0L;
                  while (group != 0) {
                    // Checks the tail item of every tier in every group and keeps the latest
                    // absolute time.
                    for (int tier = 0; tier < tierCount; tier++) {
                      page.checkGroup(group);
                      page.checkTier(tier);
                      int tierSlot = page.tierOffset + group + page.tierStride * tier;
                      page.checkTierOffset(tierSlot);
                      int tailSpec = page.tailSpec;
                      int tail = (int) page.readBits((tierSlot << 3) + (char) tailSpec, tailSpec >>> 16);
                      if (tail != 0) {
                        long pageEpoch = page.epoch;
                        int timestampSpec = page.timestampSpec;
                        latest = Math.max(pageEpoch
                            + page.readBits((tail << 3) + (char) timestampSpec, timestampSpec >>> 16), latest);
                      }
                    }
                    int next = (int) page.readField(group, 2555904);
                    page.checkOffset(next);
                    if (next == 0) {
                      group = 0;
                    } else {
                      group = next + page.groupOffset - 1;
                    }
                  }
                  if (latest > epoch) {
                    env.setActivePage(env.openPage(epoch));
                  }
                } else {
                  env.setActivePage(env.openPage(epoch));
                }
              } else {
                env.setActivePage(env.openPage(epoch));
              }
            } else {
              env.setActivePage(env.openPage(epoch));
            }
          }
          // With tier delays, dispatchLimit and every interval take the tier-0 delay and the page
          // limits are lifted.
          if (context.settings.useTierDelays) {
            int delay = (int) (dispatchLimit = this.timingTable.delayMillis(0));
            BackoffPolicy current = this.config;
            CacheConfig7 editor = new MutableCacheConfig(current);
            editor.setScanIntervalMillis(delay);
            editor.setUrgentScanIntervalMillis(delay);
            editor.setRetryDelayMillis(delay);
            editor.setMaxPages(Integer.MAX_VALUE);
            editor.setMaxLoadedPages(Integer.MAX_VALUE);
            editor.setDeferDelayMillis(delay);
            editor.setMinDispatchDelayMillis(delay);
            this.config = editor.build();
          }
          // Built after the config is final, so the scheduler sees any tier-delay overrides.
          requestScheduler = new RequestScheduler(this, env, this.config);
          for (DelayedEventRequestHandler handler : (Iterable<DelayedEventRequestHandler>) env.dispatchers) {
            if (handler.observesBatches()) {
              listeners.add(handler);
            }
          }
          DelayedDispatcher dispatcher = this.dispatcher;
          // The StartItem makes the first accept move this batch's CacheItems into the session
          // before listeners run.
          dispatcher.post(new StartItem(this), dispatcher.clock.getMillis());
          GeneratedMessageLite.Builder stats = counters.stats;
          long inits = ((HostStatsProto) BuilderAccess.instance(stats)).initCount + 1L;
          BuilderAccess.copyOnWrite(stats);
          HostStatsProto proto = (HostStatsProto) BuilderAccess.instance(stats);
          proto.bitField0 |= 0x2000;
          proto.initCount = inits;
          // Init time is only added up while the power tracker reports state 1.
          if (powerTracker.currentState() == 1) {
            long elapsedNanos = this.timeSource.elapsedSince(startNanos);
            long initNanos = ((HostStatsProto) BuilderAccess.instance(stats)).initNanos + elapsedNanos;
            BuilderAccess.copyOnWrite(stats);
            HostStatsProto proto1 = (HostStatsProto) BuilderAccess.instance(stats);
            proto1.bitField0 |= 0x8000;
            proto1.initNanos = initNanos;
            long timedInits = proto1.timedInitCount + 1L;
            BuilderAccess.copyOnWrite(stats);
            HostStatsProto proto2 = (HostStatsProto) BuilderAccess.instance(stats);
            proto2.bitField0 |= 0x4000;
            proto2.timedInitCount = timedInits;
          }
        }
        if (debugMode) {
          persistState |= PERSIST_ADDHANDLERS;
        }
      }
    } finally {
      if (!debugMode) {
        persistState |= PERSIST_ADDHANDLERS;
      }
    }
  }

  /**
   * Power-state changes come back through a MultiplexEventConsumer and are disposed with the other
   * subscriptions.
   */
  public final void subscribePowerState() {
    MultiplexEventConsumer listener = new MultiplexEventConsumer(this, 16);
    Disposable subscription = powerTracker.stateChanges.subscribe(listener);
    subscriptions.add(subscription);
  }

  @Override
  public final boolean isReady() {
    return DelayedEventUtils.isReady(this);
  }

  @Override
  public final DelayedEventTimingParameters defaultTiming() {
    return DelayedEventUtils.defaultTiming(this);
  }

  /**
   * Calls made before initialize has set its bit are ignored rather than queued.
   */
  public final void scheduleDispatch(int mode, long time) {
    if ((persistState & PERSIST_ADDHANDLERS) != 0) {
      dispatcher.schedule(mode, time);
    }
  }

  /**
   * Uses the default tier and always queues through the dispatcher.
   */
  @Override
  public final void logEvent(GeneratedMessageLite.Builder builder) {
    dispatchEvent(DelayedEventTier.DELAYED_EVENT_TIER_DEFAULT, builder, false);
  }

  @Override
  public final void logEventWithTier(DelayedEventTier tier, GeneratedMessageLite.Builder builder) {
    dispatchEvent(tier, builder, false);
  }

  /**
   * Takes tier timing from the host's table in debugMode and from the environment's otherwise,
   * falling back to defaults when that table is null. The item copies identity, visitor and
   * incognito from the proto and is routed through the binding's handle, which is built with this
   * host: dispatchNow when direct, enqueue otherwise.
   */
  @Override
  public final void dispatch(DelayedEventTier tier, GeneratedMessageLite.Builder builder, boolean direct,
      DelayedEventRequestHandler handler) {
    boolean debug = debugMode;
    DelayTierTable table;
    if (debug) {
      table = this.timingTable;
    } else {
      table = ((Environment3) this.environmentProvider.get()).timingTable;
    }
    int tierIndex = DelayTierTable.tierIndex(tier);
    DelayedEventTimingParameters timing = table == null ? DelayTierTable.defaults(tierIndex, debug)
        : table.forTier(tierIndex);
    // Fails early with NullPointerException on a null builder, before the supplier captures it.
    builder.getClass();
    ItemSupplier supplier = new ItemSupplier(builder, 5);
    DelayedEventBinding binding = new DelayedEventBinding(this, handler);
    AbstractLazyItem item = new SupplierLazyItem(supplier, timing, binding);
    LogEventProto event = (LogEventProto) BuilderAccess.instance(builder);
    item.identityId = event.identityId;
    item.visitorId = event.visitorId;
    item.incognito = event.incognito;
    DelayedEventBinding itemBinding = item.binding;
    if (direct) {
      DelayedEventHandle target = itemBinding.handle;
      item.dispatchTime = target.currentTimeMillis();
      target.dispatchNow(item);
    } else {
      DelayedEventHandle target = itemBinding.handle;
      item.dispatchTime = target.currentTimeMillis();
      target.enqueue(item);
    }
  }

  /**
   * Always direct; in debugMode the tier comes from the proto, with unknown numbers mapped to
   * unspecified.
   */
  @Override
  public final void logEventNow(GeneratedMessageLite.Builder builder) {
    DelayedEventTier tier;
    if (debugMode) {
      tier = DelayedEventTier.forNumber(((LogEventProto) BuilderAccess.instance(builder)).delayedEventTier);
      if (tier == null) {
        tier = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
      }
    } else {
      tier = DelayedEventTier.DELAYED_EVENT_TIER_DEFAULT;
    }
    dispatchEvent(tier, builder, true);
  }
}

/*
 * Sorts startup tasks into named pools and holds each pool back behind gates built from external
 * signals and timers. scheduleTasks builds the watch gate from an optional signal stream, or from
 * the home pool, and releases slots on the home pool. The non-critical pool waits on the watch
 * pool. The method then chains each task array onto its pool on the shared scheduler and finishes
 * all three pools. The counts it passes grow when the device reports more than four processors.
 * reportError sends a startup failure to the cold-start logger in one of two forms, chosen by a
 * flag.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Completable;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

public final class PriorityExecutors {
    private final Provider provider;
    public final Scheduler3 scheduler;
    private final ElementsMeasurer errorReporter;
    private final ExperimentFlags flags;
    public final ImpressionCoordinator appCriticalPool;
    private final ImpressionCoordinator homeCriticalPool;
    private final ImpressionCoordinator watchCriticalPool;
    public final ImpressionCoordinator nonCriticalPool;
    /**
     * The static block sets this to 40 000 ms and shortTimeoutMillis to 4 000 ms.
     */
    public static final long longTimeoutMillis;
    public static final long shortTimeoutMillis;
    
    public PriorityExecutors(final OfflineSyncCoordinator offlineSyncCoordinator, final Provider provider, final Scheduler3 scheduler, final ElementsMeasurer errorReporter, final ExperimentFlags flags) {
        this.provider = provider;
        this.scheduler = scheduler;
        this.errorReporter = errorReporter;
        this.flags = flags;
        this.appCriticalPool = offlineSyncCoordinator.createSubscription("appCritical");
        this.homeCriticalPool = offlineSyncCoordinator.createSubscription("homeCritical");
        this.watchCriticalPool = offlineSyncCoordinator.createSubscription("watchCritical");
        this.nonCriticalPool = offlineSyncCoordinator.createSubscription("nonCritical");
    }
    
    /**
     * array, array2 and array3 go to the home, watch and non-critical pools. disposable and
     * disposable2 feed the gates. chainedFuture, when present, supplies the watch gate's first
     * signal. b makes the non-critical gate also take disposable2.
     */
    public final void scheduleTasks(final TaskChain[] array, final TaskChain[] array2, final TaskChain[] array3, final Disposable disposable, final Disposable disposable2, final Observable chainedFuture, final boolean b) {
        // Read once: more than four processors raises the home release counts and adds extra
        // attach calls.
        final int availableProcessors = Runtime.getRuntime().availableProcessors();
        AnyOfFuture watchGate;
        if (chainedFuture != null) {
            final Completable firstSignal = new Disposable();
            final Disposable errorSignal = new Disposable();
            // Only items that pass the filter reach the future; on failure CallbackDispatcher2
            // case 0 completes errorSignal.
            chainedFuture.filter(new DispatchPredicate(0)).toFuture().addCallback(new DispatchConsumer3(firstSignal, errorSignal, 0), new CallbackDispatcher2(errorSignal, 0));
            final Awaitable[] shortSources = new Awaitable[2];
            shortSources[0] = disposable2;
            final Scheduler3 scheduler = this.scheduler;
            final DelayedFuture shortTimer = new DelayedFuture(PriorityExecutors.shortTimeoutMillis, TimeUnit.MILLISECONDS, scheduler);
            shortSources[1] = shortTimer;
            final AnyOfFuture shortGate = new AnyOfFuture(shortSources);
            // The short gate combines disposable2 with a 4-second timer and is chained onto the
            // first signal. The watch gate then combines that chain, the error signal and a
            // 40-second timer.
            final Completable chained = firstSignal.chainWith(shortGate);
            final Awaitable[] longSources = new Awaitable[3];
            longSources[0] = chained;
            longSources[1] = errorSignal;
            final DelayedFuture longTimer = new DelayedFuture(PriorityExecutors.longTimeoutMillis, TimeUnit.MILLISECONDS, scheduler);
            longSources[2] = longTimer;
            watchGate = new AnyOfFuture(longSources);
        }
        else {
            // Without a chained future, the watch gate combines disposable with the home pool's
            // combined future.
            final Awaitable[] sources = { disposable, (Awaitable)this.homeCriticalPool.combined };
            watchGate = new AnyOfFuture(sources);
        }
        final ImpressionCoordinator homeCriticalPool = this.homeCriticalPool;
        // Example: 8 processors give release(1, 4) and release(0, 5); 4 or fewer give 3 for both
        // calls.
        homeCriticalPool.release(1, (availableProcessors > 4) ? 4 : 3);
        homeCriticalPool.release(0, (availableProcessors > 4) ? 5 : 3);
        final ImpressionCoordinator watchCriticalPool = this.watchCriticalPool;
        watchCriticalPool.attach(watchGate, 2, 3);
        Object combined;
        // With b set, the non-critical gate is an AllOfFuture of the watch pool's combined future
        // and disposable2, and a 40-second timer is tied to disposable2 through addDisposable.
        if (b) {
            final Awaitable[] sources = { (Awaitable)watchCriticalPool.combined, disposable2 };
            combined = new AllOfFuture(sources);
            final Completable commandFuture2 = new DelayedFuture(PriorityExecutors.longTimeoutMillis, TimeUnit.MILLISECONDS, this.scheduler);
            commandFuture2.addDisposable(disposable2);
        }
        else {
            combined = watchCriticalPool.combined;
        }
        final ImpressionCoordinator nonCriticalPool = this.nonCriticalPool;
        final Completable nonCriticalGate = (Completable)combined;
        nonCriticalPool.attach(nonCriticalGate, 1, 2);
        // Only devices with more than four processors get these extra attach calls, with count 2.
        if (availableProcessors > 4) {
            watchCriticalPool.attach(watchGate, 2, 2);
            nonCriticalPool.attach(nonCriticalGate, 0, 2);
        }
        final Scheduler3 scheduler = this.scheduler;
        // A 40-second timer is tied to disposable in the same way.
        final Completable appTimeout = new DelayedFuture(PriorityExecutors.longTimeoutMillis, TimeUnit.MILLISECONDS, scheduler);
        appTimeout.addDisposable(disposable);
        // Tasks are chained only after every gate and release is in place. finishAll then runs on
        // the three pools in the same order, once all of them hold their chains.
        homeCriticalPool.chain(scheduler, array);
        watchCriticalPool.chain(scheduler, array2);
        nonCriticalPool.chain(scheduler, array3);
        homeCriticalPool.finishAll();
        watchCriticalPool.finishAll();
        nonCriticalPool.finishAll();
    }
    
    /**
     * The logger is fetched from the provider at call time; an experiment flag picks between
     * building a full startup snapshot and the plain call.
     */
    public final void reportError(final Throwable t) {
        final boolean enabled = this.flags.getBooleanFlagSafe(338, 45862082L, false);
        final Provider provider = this.provider;
        if (enabled) {
            final StartupEventLogger startupEventLogger = (StartupEventLogger)provider.get();
            final ElementsMeasurer errorReporter = this.errorReporter;
            final ItemList emptyList = ImmutableList.of();
            final StartupConfig config = startupEventLogger.startupState.config;
            final SpanInfo parent = config.span.parent;
            // Falls back to a default span when the config's span has no parent.
            final SpanInfo span = parent == null ? SpanDefaults.DEFAULT : parent;
            final TrackerState trackerState = startupEventLogger.stateTracker.getState();
            final NullableValue time = NullableValue.of(((TimeSource)startupEventLogger.timeSourceProvider.get()).now());
            // The snapshot gathers the config, the span, the tracker state, the current time and
            // the feature count; only its startup time and its extra latency loggers are passed to
            // logColdStart.
            final SnapshotData snapshot = new SnapshotData(errorReporter, config, span, emptyList, trackerState, time, startupEventLogger.getFeatureCount(config));
            startupEventLogger.logColdStart(snapshot.startupTime, t, snapshot.extraStartupLatencyLoggers);
        }
        else {
            ((StartupEventLogger)provider.get()).logColdStart(this.errorReporter, t, ImmutableList.of());
        }
    }
    
    static {
        // 40 seconds gives 40 000 ms here and 4 seconds gives 4 000 ms below.
        longTimeoutMillis = TimeUnit.SECONDS.toMillis(40L);
        shortTimeoutMillis = TimeUnit.SECONDS.toMillis(4L);
    }
}

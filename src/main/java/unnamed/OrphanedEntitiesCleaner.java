/*
 * Starts a cleanup pass for one download entry. It takes the first result of a store query for an
 * identity and, unless told to skip, feeds that result through EntityCleanupFuture and
 * OrphanedEntityCollector to find keys with no matching loaded entity. The outcome goes either to
 * a success callback bound to this object and the identity, or to a warning on the shared static
 * logger.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class OrphanedEntitiesCleaner {
    public static final GoogleLogger logger;
    private final QueryFactory downloadStore;
    public final StateHolder4 flags;
    public final EntityProvider entityStore;
    public final Executor executor;
    public final ExperimentFlags settings;

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/OrphanedPersistedEntitiesCleaner");
    }

    public OrphanedEntitiesCleaner(QueryFactory queryFactory, StateHolder4 stateHolder4, EntityProvider entityProvider, Executor executor, ExperimentFlags experimentFlags) {
        this.downloadStore = queryFactory;
        this.flags = stateHolder4;
        this.entityStore = entityProvider;
        this.executor = executor;
        this.settings = experimentFlags;
    }

    /**
     * The first int selects the query and is also passed on as the collector's logged value; the
     * second goes to the key mapper. When the flag is true, no cleanup step runs and the callbacks
     * get the raw first query result.
     */
    public final void cleanupEntity(int i, int i2, boolean z, Identity identity) {
        QueryFactory downloadStore = this.downloadStore;
        FluentFuture future;
        if (z) {
            // Both branches turn the query's observable into a future by subscribing an observer
            // that feeds a FirstEventFuture.
            Observable stream = downloadStore.queriesFor(identity).getCount(i).toObservable();
            FirstEventFuture firstEvent = new FirstEventFuture();
            future = firstEvent;
            stream.subscribe(new FirstEventObserver(firstEvent));
        } else {
            Observable stream = downloadStore.queriesFor(identity).getCount(i).toObservable();
            FirstEventFuture firstEvent = new FirstEventFuture();
            stream.subscribe(new FirstEventObserver(firstEvent));
            // The argument order swaps here: the second int becomes the mapper's type and the
            // first becomes the collector's value. The first event must be an ImmutableList of
            // keys, because the cleanup step casts it.
            EntityCleanupFuture cleanup = new EntityCleanupFuture(this, i2, i);
            Executor executor = this.executor;
            long traceStamp = TraceContext.stamp;
            Clock2 span = ClockFactory.create(false);
            TracedAsyncFunction tracedCleanup = new TracedAsyncFunction(span, cleanup, 1);
            int transformStamp = TransformFutureBase.stamp;
            ListenableFuture transform = Futures.transformAsync(firstEvent, tracedCleanup, executor);
            future = FluentFuture.from(transform);
        }
        Executor executor = this.executor;
        ErrorDispatcher onFailure = new ErrorDispatcher(0);
        GuardedCallback2 onSuccess = new GuardedCallback2(this, identity, 1);
        Executor defaultExecutor = FutureCallbacks.defaultExecutor;
        CallbackAdapter callback = new CallbackAdapter(onSuccess, null, onFailure);
        ErrorPolicies policies = ErrorPolicy.policies;
        ErrorPolicy primary = policies.primary;
        ErrorPolicy secondary = policies.secondary;
        long traceStamp = TraceContext.stamp;
        Clock2 span = ClockFactory.create(false);
        TracedCallback tracedCallback = new TracedCallback(span, callback, 0);
        // The callbacks run on this cleaner's executor. A failure in either branch, including a
        // failed query, reaches ErrorDispatcher case 0.
        future.addListener(new CallbackListener(future, tracedCallback), executor);
    }
}

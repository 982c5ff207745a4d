package unnamed;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Cronet client. Besides the scope, executor and timing observer every RequestBackend gives,
 * it holds what CronetRequest and StreamOrchestrator read from it: the clock, the retry
 * scheduler and its backoff mode, the flags, the response cache with its optional metrics, the
 * fetches in flight by cache key, and the listener that the request trackers
 * AndroidUtils.createRetryingExecutor makes from it report to.
 */
public final class CronetBackend implements RequestBackend {
    private final CoroutineScope scope;
    public final Executor executor;
    private final TimingObserver timingObserver;
    private final boolean supportsTimeouts;
    public final Clock5 clock;
    public final ScheduledExecutorService scheduler;
    public final boolean useInfiniteBackoff;
    public final FlagBufferStore flags;
    public final Cache2 responseCache;
    public final Optional cacheMetrics;
    public final ValueHolder7 pendingFetches;
    public final RequestInfoListener listener;

    /**
     * timingObserver may be null; RequestTimer then uses TimingObserver.EMPTY. cacheMetrics is
     * empty when no metrics are kept.
     */
    public CronetBackend(CoroutineScope scope, Executor executor, TimingObserver timingObserver,
            boolean supportsTimeouts, Clock5 clock, ScheduledExecutorService scheduler,
            boolean useInfiniteBackoff, FlagBufferStore flags, Cache2 responseCache,
            Optional cacheMetrics, ValueHolder7 pendingFetches, RequestInfoListener listener) {
        this.scope = scope;
        this.executor = executor;
        this.timingObserver = timingObserver;
        this.supportsTimeouts = supportsTimeouts;
        this.clock = clock;
        this.scheduler = scheduler;
        this.useInfiniteBackoff = useInfiniteBackoff;
        this.flags = flags;
        this.responseCache = responseCache;
        this.cacheMetrics = cacheMetrics;
        this.pendingFetches = pendingFetches;
        this.listener = listener;
    }

    /**
     * Every request runs on the client's one scope.
     */
    @Override
    public CoroutineScope scopeFor(RequestConfig2 request) {
        return scope;
    }

    /**
     * Every request runs on the client's one executor.
     */
    @Override
    public Executor executorFor(RequestConfig2 request) {
        return executor;
    }

    @Override
    public boolean supportsTimeouts() {
        return supportsTimeouts;
    }

    @Override
    public TimingObserver getTimingObserver() {
        return timingObserver;
    }
}

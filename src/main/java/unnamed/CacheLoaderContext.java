/*
 * Bundles the collaborators read by the cache-loading coroutine, notably networkClient, whose
 * fetch that coroutine suspends on.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import io.reactivex.disposables.Disposable;

/** Dependencies used by {@link CacheLoadCoroutine}. */
public final class CacheLoaderContext {
    /**
     * Mutable, and left null by the constructor.
     */
    public Disposable playerState;
    public final PendingCounter networkClient;
    public final EditorStateFacade cacheStore;
    public final CoroutineScope scope;
    public final Logger logger;
    public final EffectsOptionsOrBuilder clock;
    public final SessionController2 configReader;
    public final ExperimentFlags2 executor;

    public CacheLoaderContext(PendingCounter networkClient, EditorStateFacade cacheStore, CoroutineScope scope, Logger logger, EffectsOptionsOrBuilder clock, SessionController2 configReader, ExperimentFlags2 executor) {
        // getClass() acts as a null check: each of these arguments throws NullPointerException if
        // null, before any field is assigned; networkClient is not checked.
        cacheStore.getClass();
        scope.getClass();
        logger.getClass();
        clock.getClass();
        configReader.getClass();
        executor.getClass();
        this.networkClient = networkClient;
        this.cacheStore = cacheStore;
        this.scope = scope;
        this.logger = logger;
        this.clock = clock;
        this.configReader = configReader;
        this.executor = executor;
    }
}

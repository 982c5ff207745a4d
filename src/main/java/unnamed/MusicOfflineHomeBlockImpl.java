/*
 * Runs a downloads-shelf block. The constructor builds two runtime signals on the block client
 * factory's proxy and a coroutine scope over the injected coroutine context, and the two public
 * methods start work on them. refreshShelf does nothing until pendingRequest is set; it then
 * reuses or starts a latency action logger, sends the request through the action dispatcher and
 * finishes asynchronously on the injected executor. checkSmartDownloadsPromo logs an experiment
 * event and, when a boolean flag is on, launches SmartDownloadsPromoCoroutine, which reads several
 * of this block's fields and publishes to promoSignal.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.android.libraries.blocks.runtime.Instance;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.CoroutineContext;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.RuntimeSignal;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class MusicOfflineHomeBlockImpl extends Instance {
    /**
     * Shared with SmartDownloadsPromoCoroutine, which logs its fetch failures through it with the
     * same tag.
     */
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/blocks/MusicOfflineHomeBlockImpl");
    public Disposable primarySignal;
    private final CoroutineScope coroutineScope;
    /**
     * Request used by refreshShelf; while it is null, refreshShelf returns without logging or
     * dispatching anything.
     */
    public RangeSpec pendingRequest;
    public Disposable secondarySignal;
    public final RuntimeSignal promoSignal;
    private final ActionDispatcher shelfBuilder;
    /**
     * Guards the check-then-create of the primary action logger in refreshShelf, so concurrent
     * refreshes on this block make that choice one at a time.
     */
    private final Object lock;
    public final ExperimentFlags experimentFlags;
    public final RuntimeSignal downloadsShelfSignal;
    private final AdSlotCoordinator clientEventLogger;
    public final AutoOfflinePreferences shelfPresenter;
    public final Context context;
    public final DownloadsPrefsStore downloadsLoader;
    public final Lazy settingsStore;
    public final SignInAwareController refresher;
    private final CoroutineContext coroutineContext;
    public final Executor executor;
    private final LatencyActionLoggerFactory eventLogger;
    public final EntityProvider downloadsRepository;

    public MusicOfflineHomeBlockImpl(BlockClientFactory blockClientFactory, EntityProvider entityProvider, Executor executor, CoroutineContext commandQueueResultHandle, SignInAwareController signInAwareController, Context context, AutoOfflinePreferences autoOfflinePreferences, DownloadsPrefsStore downloadsPrefsStore, LatencyActionLoggerFactory latencyActionLoggerFactory, ExperimentFlags featureFlagAccessor, Lazy provider2, AdSlotCoordinator adSlotCoordinator, ActionDispatcher actionDispatcher) {
        this.downloadsRepository = entityProvider;
        this.executor = executor;
        this.coroutineContext = commandQueueResultHandle;
        this.refresher = signInAwareController;
        this.context = context;
        this.shelfPresenter = autoOfflinePreferences;
        this.downloadsLoader = downloadsPrefsStore;
        this.eventLogger = latencyActionLoggerFactory;
        this.experimentFlags = featureFlagAccessor;
        this.settingsStore = provider2;
        this.clientEventLogger = adSlotCoordinator;
        this.shelfBuilder = actionDispatcher;
        NestedHolder nestedHolder = NestedHolder.DEFAULT_INSTANCE;
        NestedHolder.DEFAULT_INSTANCE.getParserForType();
        ClientCreatorProxy creatorProxy = blockClientFactory.proxy;
        RuntimeSignal runtimeSignal = new RuntimeSignal(-253945413, creatorProxy);
        downloadsShelfSignal = runtimeSignal;
        IntMessageRecord msgRecord = IntMessageRecord.DEFAULT_INSTANCE;
        IntMessageRecord.DEFAULT_INSTANCE.getParserForType();
        ClientCreatorProxy promoProxy = blockClientFactory.proxy;
        RuntimeSignal promoSignal = new RuntimeSignal(-460115156, promoProxy);
        this.promoSignal = promoSignal;
        lock = new Object();
        // Built on the same context passed to the constructor; coroutines launched by
        // checkSmartDownloadsPromo run within this scope.
        coroutineScope = CoroutineScopeKt.CoroutineScope(commandQueueResultHandle);
    }

    /**
     * Static so callbacks holding no block reference can log; records a severe entry with the
     * block's tag and the failure as its cause.
     */
    public static final void logShelfFetchFailure(Throwable cause) {
        GoogleLogger.Api atSevere = LOGGER.atSevere();
        atSevere = (GoogleLogger.Api) atSevere.with(LogTags.TAG, "MusicOfflineHomeBlock");
        ((GoogleLogger.Api) atSevere.withCause(cause).withInjectedLogSite("com/google/android/apps/youtube/music/offline/blocks/MusicOfflineHomeBlockImpl", "fetchAndNotifySignal$<anonymous>", 310, "MusicOfflineHomeBlockImpl.kt")).log("Failed to fetch downloads shelf items.");
    }

    public final void refreshShelf() {
        RangeSpec request = this.pendingRequest;
        if (request != null) {
            LatencyActionLoggerFactory factory = this.eventLogger;
            Object lock = this.lock;
            ShelfSession logger = factory.getLogger();
            ActionLoggerInstance actionLogger;
            synchronized (lock) {
                // An already-primary logger is reused with action 357 removed from the session;
                // otherwise a new logger for action 356 is created and begun before use.
                ActionLoggerInstance existing = (ActionLoggerInstance) Optional2.unwrap(logger.getPrimary());
                if (existing != null) {
                    logger.removeAction(357);
                    actionLogger = existing;
                } else {
                    ActionLoggerInstance newLogger = factory.createLogger(356);
                    newLogger.begin();
                    actionLogger = newLogger;
                }
            }
            // Marked before the request is dispatched, so the recorded span covers the whole
            // asynchronous shelf generation.
            actionLogger.onEvent(PerformanceEvent.MUSIC_DOWNLOADS_SHELF_GENERATION_STARTED);
            FluentFuture chain = FluentFuture.from(this.shelfBuilder.handleRequest(request));
            MediaLambda mediaLambda = new MediaLambda(this, 5);
            AsyncFunction2 asyncFn = new AsyncFunction2(mediaLambda, 17);
            Executor executor = this.executor;
            // The transform and the callbacks both run on the injected executor, and the action
            // logger chosen above is handed to SwitchingCallback together with this block.
            FutureCallbacks.addCallback(chain.transformAsync(asyncFn, executor), executor, new ErrorHandler(1), new SwitchingCallback(this, actionLogger, 17), null);
        }
    }

    public final void checkSmartDownloadsPromo() {
        this.clientEventLogger.logExperimentOnce(ClientExperimentEventType.GENERIC_CLIENT_EXPERIMENT_EVENT_TYPE_MUSIC_OFFLINE_HOME_SMART_DOWNLOADS_PROMO_CHECK);
        ExperimentFlags flagAccessor = this.experimentFlags;
        long flagId = 45782327;
        // The flag defaults to false, so when it is unset the promo coroutine is never launched;
        // the experiment event above is logged either way.
        boolean enabled = flagAccessor.getBooleanFlagSafe(49, flagId, false);
        if (enabled) {
            CoroutineScope scope = this.coroutineScope;
            // Launch returns at once; the coroutine runs in this block's scope with its default
            // start, so this method does not wait for the promo result.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SmartDownloadsPromoCoroutine(this, null));
        }
    }
}

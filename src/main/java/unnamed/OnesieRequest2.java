/*
 * Drives one Onesie request as a RequestHandle. start hands the work to an OnesieTask, which calls
 * back into fetchOnesieResponse or startRequest and stores the resulting Disposable or Job in
 * pendingRequest and runningJob. Both builders open a session for the request id, load the
 * navigation config, log config failures and ask playerFactory for a ResourceHandle2. startRequest
 * starts that handle directly, while fetchOnesieResponse turns it into a response Observable.
 * handleFailure and createCancellationError decide which error the listener receives, and cancel
 * passes the stop on to the task's cancel2.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.text.TextUtils;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;
import kotlinx.coroutines.Job;

public final class OnesieRequest2 implements RequestHandle {
    public final RequestConfig2 videoSource;
    public final OnesieRequest videoIdentity;
    public final RequestContext context;
    public final OnesieRequestSource params;
    public final PlayerFlags2 serviceRef;
    public final AtomicBoolean cancelled;
    /**
     * Subscription returned by chainResponse. The task or its coroutine writes it, and cancel2
     * disposes it when it is set.
     */
    public Disposable pendingRequest;
    /**
     * Coroutine job launched by the task. cancel2 cancels it when it is set.
     */
    public Job runningJob;
    private final ErrorCodes errorCodes;
    private final OnesiePlayerFactory playerFactory;
    private final PlaybackHelper2 playbackHelper;
    private final InnerTubeManager eventLogger;
    private final StreamingUtils streamingUtils;
    private final Provider appConfigProvider;
    private final ExperimentFlags featureFlags;
    private final OnesieTask task;
    private final QoeStatsFactory qoeStatsFactory;
    private final StatsEventListener statsEventListener;
    private final DownloadCoordinator downloadCoordinator;
    private final CachedEntityStore cachedEntityStore;
    private final ConfigSource4 configSource;
    private final Clock5 timeSource;

    public OnesieRequest2(RequestConfig2 videoSource, OnesieRequest videoIdentity, RequestContext context, OnesieRequestSource params, PlayerFlags2 serviceRef, StatsEventListener statsEventListener, DownloadCoordinator downloadCoordinator, QoeStatsFactory qoeStatsFactory, CachedEntityStore cachedEntityStore, ConfigSource4 configSource, Clock5 timeSource, ErrorCodes errorCodes, OnesiePlayerFactory playerFactory, PlaybackHelper2 playbackHelper, InnerTubeManager eventLogger, StreamingUtils streamingUtils, Provider appConfigProvider, ExperimentFlags featureFlags) {
        this.videoSource = videoSource;
        this.videoIdentity = videoIdentity;
        this.context = context;
        this.params = params;
        this.serviceRef = serviceRef;
        this.statsEventListener = statsEventListener;
        this.downloadCoordinator = downloadCoordinator;
        this.qoeStatsFactory = qoeStatsFactory;
        this.cachedEntityStore = cachedEntityStore;
        this.configSource = configSource;
        this.timeSource = timeSource;
        this.errorCodes = errorCodes;
        this.playerFactory = playerFactory;
        this.playbackHelper = playbackHelper;
        this.eventLogger = eventLogger;
        this.streamingUtils = streamingUtils;
        this.appConfigProvider = appConfigProvider;
        this.featureFlags = featureFlags;
        // The experiment flag picks the task. SynchronizedOnesieTask guards start and cancel with
        // a lock and its own cancelled flag; NonSynchronizedOnesieTask does neither. Both get this
        // object so they can reach the fields above.
        this.task = serviceRef.experiments.getBooleanFlagSafe(332, 45797924L, false) ? new SynchronizedOnesieTask(this) : new NonSynchronizedOnesieTask(this);
        this.cancelled = new AtomicBoolean(false);
    }

    /**
     * Picks the listener for request events. With a null latencyLogger or a NoOpLatencyLogger it
     * returns the shared statsEventListener field. Otherwise it returns a new per-request
     * dispatcher from downloadCoordinator, which is registered through GlUtil.register before it
     * is returned.
     */
    private final EventListener3 resolveRequestContext(ActionLoggerInstance latencyLogger) {
        EventListener3 statsEventListener = this.statsEventListener;
        if (latencyLogger != null && !(latencyLogger instanceof NoOpLatencyLogger)) {
            EventDispatcher8 requestTracker = this.downloadCoordinator.createTask(latencyLogger);
            statsEventListener = requestTracker;
            if (this.serviceRef.isDispatchMarkingEnabled()) {
                // Dispatch is marked as started only when serviceRef enables it; registration
                // happens either way.
                requestTracker.markDispatchStarted();
            }
            GlUtil.register(statsEventListener);
        }
        return statsEventListener;
    }

    private void reportFallbackError(String identity, Exception exception) {
        // Builds a fresh OnesieErrorLogger for the given request id just to log this one
        // exception.
        new OnesieErrorLogger(qoeStatsFactory, identity, playbackHelper, serviceRef).logError("innertube.fallback", exception);
    }

    @Override
    public final void cancel() {
        if (serviceRef.isCancelLoggingEnabled()) {
            // The cancel event is logged with the current DebugUtils time before the flag is set
            // or the task is stopped.
            QoeLogging.forRequest(qoeStatsFactory, videoIdentity.requestId, serviceRef).log("ocan", DebugUtils.now());
        }
        cancelled.set(true);
        task.cancel2();
    }

    public final ResourceHandle2 startRequest(RequestConfig2 request, OnesieRequest metadata, ActionLoggerInstance loggerInstance) {
        // A requestType of 0 ends here: throw null raises a NullPointerException before any
        // listener, session or log is touched.
        if (metadata.requestType == 0) {
            throw null;
        }

        String requestId = metadata.requestId;
        EventListener3 requestListener = resolveRequestContext(loggerInstance);
        // onStart fires before the config load, so a config failure below still comes after a
        // start event.
        requestListener.onStart();
        // Read before the config load, because it decides whether a config failure escapes or is
        // replaced by an empty handle.
        boolean required = metadata.isRequired();

        // Sets up the session for this request id before the error logger below is built for the
        // same id.
        qoeStatsFactory.getOrCreateSession(requestId, metadata.videoId, metadata.playerParams, false, false);

        OnesieErrorLogger logger = new OnesieErrorLogger(qoeStatsFactory, requestId, playbackHelper, serviceRef);

        NavigationStack navigationStack;
        try {
            // Lets the undeclared checked exception be caught below.
            if (false) {
                throw (OnesieConfigException) null;
            }
            navigationStack = OnesieConfigLoader.load(cachedEntityStore, configSource, timeSource);
        } catch (OnesieConfigException exception) {
            // A reason of 0 raises NoWhenBranchMatchedException without logging anything. Reason 2
            // and all other reasons are logged under different keys before the required check.
            switch (exception.reason) {
                case 0:
                    throw new NoWhenBranchMatchedException();
                case 2:
                    logger.logError("unavailable.keyexpired", exception);
                    break;
                default:
                    logger.logError("unavailable.hotconfig", exception);
                    break;
            }

            // A required request rethrows the config failure unchecked, so the catch in
            // runWithFallback hands it to handleFailure. An optional request continues with an
            // EmptyResourceHandle instead.
            if (required) {
                throw sneakyThrow(exception);
            }

            return new EmptyResourceHandle();
        }

        ResourceHandle2 resourceHandle;
        // Without a video id no player is built: a fallback error is reported and an
        // EmptyResourceHandle is returned.
        if (metadata.videoId != null) {
            InputPanelController controller = new InputPanelController(navigationStack);
            // The controller and the player share the same freshly loaded navigation stack.
            resourceHandle = playerFactory.createPlayer(metadata, logger, controller, requestListener, request, navigationStack, params.getPlayerContext());

            QoeStatsFactory qoeStatsFactory = this.qoeStatsFactory;
            String currentRequestId = metadata.requestId;
            PlayerFlags2 serviceRef = this.serviceRef;
            // These locals hold the same values as the fields. The handle is then cast to
            // OnesieResourceHandle and started, so createPlayer must return that type here.
            eventLogger.attachCategoryParam(QoeLogging.forRequest(qoeStatsFactory, currentRequestId, serviceRef), currentRequestId);

            ((OnesieResourceHandle) resourceHandle).start();

            // The app config is told about the request only when all four checks pass: requestType
            // is not 4, serviceRef does not skip the update, the provider flag is off, and
            // isRestrictedMode is false.
            if (metadata.requestType != 4 && !serviceRef.skipsAppConfigUpdate() && !featureFlags.getBooleanFlagFromProvider(1, 45353838L) && !PlayerConfig7.isRestrictedMode(cachedEntityStore)) {
                AppConfig2 appConfig = (AppConfig2) appConfigProvider.get();
                appConfig.onOnesieRequest(metadata);
            }
        } else {
            reportFallbackError(requestId, new IllegalStateException("onesie request without video id"));
            resourceHandle = new EmptyResourceHandle();
        }

        return resourceHandle;
    }

    /**
     * Builds the Observable form of the request. Unlike startRequest, it returns failures as error
     * Observables instead of throwing, except for a requestType of 0 and a config reason of 0,
     * which still throw. The run in each task catches those throws and wraps them too.
     */
    public final Observable fetchOnesieResponse(RequestConfig2 request, OnesieRequest metadata, ActionLoggerInstance loggerInstance) {
        if (metadata.requestType == 0) {
            throw null;
        }

        EventListener3 requestListener = resolveRequestContext(loggerInstance);
        requestListener.onStart();

        QoeStatsFactory qoeStatsFactory = this.qoeStatsFactory;
        String requestId = metadata.requestId;
        qoeStatsFactory.getOrCreateSession(requestId, metadata.videoId, metadata.playerParams, false, false);

        OnesieErrorLogger logger = new OnesieErrorLogger(qoeStatsFactory, requestId, playbackHelper, serviceRef);
        // The category param is attached before the video id check, so even a rejected request
        // gets it.
        eventLogger.attachCategoryParam(QoeLogging.forRequest(qoeStatsFactory, requestId, serviceRef), requestId);

        // TextUtils.isEmpty treats null and "" alike, so both are rejected unless
        // allowsMissingVideoId is set.
        if (!metadata.allowsMissingVideoId && TextUtils.isEmpty(metadata.videoId)) {
            return Observable.error(new IllegalArgumentException("Onesie requests must have a non-null videoId."));
        }

        NavigationStack navigationStack;
        try {
            // Lets the undeclared checked exception be caught below.
            if (false) {
                throw (OnesieConfigException) null;
            }
            navigationStack = OnesieConfigLoader.load(cachedEntityStore, configSource, timeSource);
        } catch (OnesieConfigException exception) {
            switch (exception.reason) {
                case 0:
                    throw new NoWhenBranchMatchedException();
                case 2:
                    logger.logError("unavailable.keyexpired", exception);
                    break;
                default:
                    logger.logError("unavailable.hotconfig", exception);
                    break;
            }

            // A config failure never throws here, even for a required request; the error travels
            // down the returned Observable instead.
            return Observable.error(exception);
        }

        InputPanelController controller = new InputPanelController(navigationStack);
        ResourceHandle2 resourceHandle = playerFactory.createPlayer(metadata, logger, controller, requestListener, request, navigationStack, params.getPlayerContext());

        // tryAttach refuses only in SynchronizedOnesieTask after cancel2, and that task releases
        // the handle before this returns a CancellationException error.
        if (task.tryAttach(resourceHandle)) {
            StreamScheduler scheduler = ((OnesieResourceHandle) resourceHandle).scheduler;

            // The stream is created from the handle and subscribed on the handle's own scheduler.
            // It then passes through two flatMaps that do not delay errors and put no limit on
            // concurrent inner streams.
            return Observable.create(new StreamSubscriber(resourceHandle, 2)).subscribeOn(scheduler).flatMap(new CsiValueExtractor(9), false, Integer.MAX_VALUE).flatMap(new MultiTaskFunction(resourceHandle, 16), false, Integer.MAX_VALUE);
        }

        return Observable.error(new CancellationException());
    }

    @Override
    public final void start(ResponseListener4 callback) {
        // A Storage source goes through run, which subscribes to fetchOnesieResponse. Any other
        // source goes through runWithFallback, which starts the handle directly and sends failures
        // to handleFailure.
        if (videoSource instanceof Storage) {
            task.run(callback);
        } else {
            task.runWithFallback(callback);
        }
    }

    /**
     * share() multicasts the upstream, a disposal hook bound to this request is added, and three
     * handlers built around the listener receive items, errors and completion. The returned
     * Disposable is what the tasks store in pendingRequest for cancel2.
     */
    public final Disposable chainResponse(Observable clickTrackingParams, ResponseListener4 responseListener) {
        return clickTrackingParams.share().doOnDispose(new SwitchRunnable4(this, 10)).subscribe(new ConsumerWrapper(new SwitchAdapter(responseListener, 12), 16), new ConsumerWrapper(new SwitchFunction10(this, responseListener, 20, null), 17), new SwitchRunnable4(responseListener, 11));
    }

    public final Exception createCancellationError() {
        // OnesieCancellationException is the type OnesieRequestFactory.shouldRetry checks before
        // allowing a retry through a required fallback. A context without retry support gets a
        // plain CancellationException.
        return this.context.supportsRetry() ? new OnesieCancellationException() : new CancellationException();
    }

    public final void handleFailure(Throwable throwable, ResponseListener4 responseListener) {
        // The real error is reported and forwarded when retry is possible (the context supports
        // it, or serviceRef has not disabled it) and shouldFallBack is false. Otherwise the
        // listener gets a cancellation error and nothing is logged. Example: a background request
        // whose context supports retry takes the else branch and receives
        // OnesieCancellationException.
        if ((this.context.supportsRetry() || !this.serviceRef.isRetryDisabled()) && !this.shouldFallBack()) {
            String id = this.videoIdentity.requestId;
            this.reportFallbackError(id, new Exception(throwable));
            responseListener.onFailed(throwable);
        } else {
            responseListener.onFailed(this.createCancellationError());
        }
    }

    public final boolean shouldFallBack() {
        // && binds tighter than ||, so this reads as isBackground() or (isPrefetch() and
        // suppressesPrefetchErrors()). A foreground prefetch returns false when suppression is
        // off.
        return this.videoIdentity.isBackground() || this.videoIdentity.isPrefetch() && this.serviceRef.suppressesPrefetchErrors();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class PlaybackPositionStartupController {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/features/playbackposition/PlaybackPositionStartupController");
    public final ExperimentFlags playbackPositionProvider;
    public final ItemFetcher syncController;
    public final EventDispatcher eventBus;
    public StreamSubscription pendingSubscription;
    private final ContentRepository playerProvider;
    private final AccountWriter videoMetadataProvider;
    private final IdentityProvider settingsProvider;
    private final Executor executor;
    private final EventBus registrar;
    public EntityQueries playbackPosition;
    public PlaybackStateStore playbackState;

    public PlaybackPositionStartupController(IdentityProvider settingsProvider, ExperimentFlags playbackPositionProvider, ContentRepository playerProvider, AccountWriter videoMetadataProvider, ItemFetcher syncController, Executor executor, EventDispatcher eventBus, EventBus registrar) {
        this.playbackPositionProvider = playbackPositionProvider;
        this.executor = executor;
        this.eventBus = eventBus;
        this.registrar = registrar;
        this.settingsProvider = settingsProvider;
        this.playerProvider = playerProvider;
        this.videoMetadataProvider = videoMetadataProvider;
        this.playbackPosition = playerProvider.queriesFor(settingsProvider.getCurrentIdentity());
        this.playbackState = videoMetadataProvider.get(settingsProvider.getCurrentIdentity());
        this.syncController = syncController;
    }

    public static void logPesUpdateSyncError(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atSevere(), "Error syncing PES update to IMES for VPPE.",
                "com/google/android/libraries/youtube/player/features/playbackposition/PlaybackPositionStartupController",
                "handlePesUpdate", '\u00fe', "PlaybackPositionStartupController.java", th);
    }

    public static void logPesUpdateSyncFailure(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atSevere(), "Error syncing PES update to IMES for VPPE.",
                "com/google/android/libraries/youtube/player/features/playbackposition/PlaybackPositionStartupController",
                "handlePesUpdate", '\u0105', "PlaybackPositionStartupController.java", th);
    }

    public static void logInitError(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atSevere(), "Error during PlaybackPositionStartupController initialization.",
                "com/google/android/libraries/youtube/player/features/playbackposition/PlaybackPositionStartupController",
                "initInternal", '\u0083', "PlaybackPositionStartupController.java", th);
    }

    private final void fetchPlaybackPosition() {
        AsyncSource positionSource = playbackPosition.getById(76);
        DisposableFuture disposableFuture = new DisposableFuture();
        positionSource.subscribe(new FutureObserver(disposableFuture));
        ListenableFuture future = FluentFuture.from(disposableFuture).transformAsync(new AsyncStepFunction(this, 15), executor)
                .transform(new DataPushFunction(this, 12), MoreExecutors.directExecutor())
                .transformAsync(new AsyncStepFunction(this, 16), MoreExecutors.directExecutor())
                .transform(new DataPushFunction(this, 13), MoreExecutors.directExecutor());
        ErrorDispatcher errorDispatcher = new ErrorDispatcher(20);
        Executor defaultExecutor = FutureCallbacks.defaultExecutor;
        Executor mainThreadExecutor = MoreExecutors.directExecutor();
        Callback10 rawCallback = FutureCallbacks.defaultCallback;
        TaskCallback taskCallback = new TaskCallback(rawCallback, null, errorDispatcher);
        TraceSlots traceSlots = TraceHolder.SLOTS;
        TraceHolder traceHolder = traceSlots.slotA;
        TraceHolder traceHolder2 = traceSlots.slotC;
        long baseTime = RunnableWrapper.DELAY;
        Clock2 clock = ClockFactory.create(false);
        TracedCallbackAdapter listenerAdapter = new TracedCallbackAdapter(clock, taskCallback, 0);
        future.addListener(new CallbackDispatcher(future, listenerAdapter), mainThreadExecutor);
    }

    public final void start() {
        registrar.register(this, PlaybackPositionStartupController.class);
        fetchPlaybackPosition();
    }

    @EventSubscriber
    public void handleSignInEvent(SignInEvent event) {
        StreamSubscription subscription = this.pendingSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            Disposals.dispose((AtomicReference) this.pendingSubscription);
        }
        ContentRepository contentRepository = this.playerProvider;
        IdentityProvider identityProvider = this.settingsProvider;
        playbackPosition = contentRepository.queriesFor(identityProvider.getCurrentIdentity());
        playbackState = videoMetadataProvider.get(identityProvider.getCurrentIdentity());
        fetchPlaybackPosition();
    }
}

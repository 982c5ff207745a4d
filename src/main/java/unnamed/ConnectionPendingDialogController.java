/*
 * Holds the dependencies that a ConnectionPendingDialogSession reads: image loader, cast player
 * service, executor and experiment flags, plus the current pending session.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class ConnectionPendingDialogController {
    public final PlayerService castClient;
    public final ImageLoader imageLoader;
    public final WatchController playerContext;
    public final TaskExecutor2 executor;
    public ConnectionPendingDialogSession pendingSession;
    public final EventBus activity;
    public final ExperimentFlags flags;
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/ConnectionPendingDialogFragmentController");

    public ConnectionPendingDialogController(ImageLoader paramImageLoader, PlayerService paramPlayerService, WatchController playerContext, EventBus paramHostActivity, TaskExecutor2 paramTaskExecutor, ExperimentFlags paramFeatureFlagAccessor) {
        // Each getClass() call throws NullPointerException on a null argument, so every dependency
        // except the player service must be non-null.
        paramHostActivity.getClass();
        this.activity = paramHostActivity;
        playerContext.getClass();
        this.playerContext = playerContext;
        paramImageLoader.getClass();
        this.imageLoader = paramImageLoader;
        this.castClient = paramPlayerService;
        paramTaskExecutor.getClass();
        this.executor = paramTaskExecutor;
        paramFeatureFlagAccessor.getClass();
        this.flags = paramFeatureFlagAccessor;
        // The one-argument session constructor sets state 3, so this initial session already
        // reports isFinished() and its close() does nothing.
        this.pendingSession = new ConnectionPendingDialogSession(this);
    }
}

/*
 * Holds the account store, track repository, data store and refresher used by track update
 * actions, plus a shared FAILURE-based ActionResult with code 5 built once when the class loads.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.Executor;

public final class TrackEntityUpdateActionHandler
{
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/TrackEntityUpdateActionHandler");
    public static final ActionResult DEFAULT_OPTIONS;

    static
    {
        ActionResult base = ActionResult.FAILURE;
        ActionResultBuilder builder = new ActionResultBuilder(base);
        builder.code = 5;
        DEFAULT_OPTIONS = builder.build();
    }

    public final AccountComponent store;
    public final Executor executor;
    public final PlaybackManager trackRepository;
    public final StateHolder4 dataStore;
    public final FcmTokenStore refresher;

    public TrackEntityUpdateActionHandler(AccountComponent store, Executor executor, Executor fallbackExecutor,
            PlaybackManager trackRepository, StateHolder4 dataStore, FcmTokenStore refresher,
            ExperimentFlags featureFlags)
    {
        this.store = store;
        // The given executor is kept when the provider flag is true and fallbackExecutor
        // otherwise, the same rule as TrackEntityRefreshActionHandler; the flag is read once, at
        // construction.
        this.executor = true != featureFlags.getBooleanFlagFromProvider(21, 45659204L) ? fallbackExecutor : executor;
        this.trackRepository = trackRepository;
        this.dataStore = dataStore;
        this.refresher = refresher;
    }
}

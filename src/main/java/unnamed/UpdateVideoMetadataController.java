/*
 * Holds the collaborators for updating video metadata, each checked non-null in the constructor,
 * and logs a failed next-content fetch at severe level.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class UpdateVideoMetadataController {
    /**
     * forInjectedClassName and withInjectedLogSite give the class and call site explicitly, so log
     * records name that site rather than one found at runtime.
     */
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/UpdateVideoMetadataControllerImpl");
    public final SettingsStore broadcaster;
    public final Executor executor;
    public final Lazy playerProvider;
    public final CommandRouter2 deps;
    public final Lazy watchProvider;

    public UpdateVideoMetadataController(SettingsStore settingsStore, Executor executor, Lazy provider2, CommandRouter2 commandRouter2, Lazy provider22) {
        // getClass() throws NullPointerException on any null argument before a field is assigned.
        settingsStore.getClass();
        executor.getClass();
        provider2.getClass();
        commandRouter2.getClass();
        provider22.getClass();
        this.broadcaster = settingsStore;
        this.executor = executor;
        this.playerProvider = provider2;
        this.deps = commandRouter2;
        this.watchProvider = provider22;
    }

    /**
     * Static, and takes only the Throwable, so it needs no controller instance; the cause is
     * attached to the severe log record.
     */
    public static final void onWatchNextFetchFailed(Throwable th) {
        LOGGER.atSevere().withCause(th).withInjectedLogSite("com/google/android/apps/youtube/music/player/UpdateVideoMetadataControllerImpl", "updateVideoMetadata$<anonymous>", 41, "UpdateVideoMetadataControllerImpl.kt").log("Failed to fetch WatchNextResponse");
    }
}

package unnamed;

import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;

/**
 * Holds the entity store, query factory and executor that this class exposes publicly.
 */
public final class PersistedLikeStatusCleaner {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/likes/MusicPersistedLikeStatusEntityCleaner");
    public final EntityProvider entityStore;
    public final QueryFactory webStore;
    public final Executor executor;

    public PersistedLikeStatusCleaner(EntityProvider entityStore, QueryFactory webStore, Executor executor) {
        this.entityStore = entityStore;
        this.webStore = webStore;
        this.executor = executor;
    }

    /**
     * Static, so it can serve as a failure callback without an instance. It only logs and never
     * rethrows the error.
     */
    public static void logCleanupFailure(Throwable error) {
        SharedHelpers.logDebugWithCause(LOGGER.atWarning(), "Failed to get persisted entities when cleaning up persisted like status entity.", "com/google/android/apps/youtube/music/likes/MusicPersistedLikeStatusEntityCleaner", "maybeRemovePersistedLikeStatusEntities", 'e', "MusicPersistedLikeStatusEntityCleaner.java", error);
    }
}

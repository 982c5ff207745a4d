package unnamed;

import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import java.util.concurrent.Executor;

/**
 * The downloads preferences store of one account: the lazily created proto store and the executor
 * its reads and writes continue on. Callers read store.get() and chain on executor.
 */
public final class DownloadsPrefsStore {
    public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
    public final Lazy store;
    public final Executor executor;

    public DownloadsPrefsStore(Lazy store, Executor executor) {
        this.store = store;
        this.executor = executor;
    }

    public static void logPlaybackPositionSyncError(Throwable t) {
        logger.atSevere().withCause(t).log();
    }

    public static void logAutoPlaylistSyncError(Throwable t) {
        logger.atSevere().withCause(t).log();
    }

    public static void logSmartDownloadEduError(Throwable t) {
        logger.atSevere().withCause(t).log();
    }
}

package unnamed;

import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import java.util.concurrent.Executor;

/**
 * The music playback preferences store: the lazily created proto store and the executor its reads
 * and writes continue on. Callers read storeProvider.get() and chain on executor.
 */
public final class PlaybackPrefsStore {
    public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
    public final Lazy storeProvider;
    public final Executor executor;

    public PlaybackPrefsStore(Lazy storeProvider, Executor executor) {
        this.storeProvider = storeProvider;
        this.executor = executor;
    }

    public static void logCrossfadeDurationError(Throwable t) {
        logger.atSevere().withCause(t).log();
    }

    public static void logCrossfadeEnabledError(Throwable t) {
        logger.atSevere().withCause(t).log();
    }
}

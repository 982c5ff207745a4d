package unnamed;

import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import java.util.concurrent.Executor;

/**
 * The library preferences store of one account: the lazily created proto store and the executor
 * its reads and writes continue on. Callers read store.get() and chain on executor.
 */
public final class LibraryPrefsStore {
    public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
    public final Lazy store;
    public final Executor executor;

    public LibraryPrefsStore(Lazy store, Executor executor) {
        this.store = store;
        this.executor = executor;
    }

    public static void logEduTooltipsError(Throwable t) {
        logger.atSevere().withCause(t).log();
    }

    public static void logStickyNavigationError(Throwable t) {
        logger.atSevere().withCause(t).log();
    }

    public static void logContentSelectorTooltipError(Throwable t) {
        logger.atSevere().withCause(t).log();
    }
}

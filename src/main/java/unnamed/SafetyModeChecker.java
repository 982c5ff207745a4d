/*
 * Reads a boolean setting from a data source's future, passing any failure to a fallback function.
 * fetchSafetyMode builds that fallback future, and isEnabled blocks on it for at most one second.
 * isEnabled returns false on a timeout, a failure or an interrupt.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SafetyModeChecker {
    private static final GoogleLogger SAFETY_MODE_TYPE_KEY;
    private final ShelfPresenter3 dataSource;

    static {
        SAFETY_MODE_TYPE_KEY = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/model/SafetyMode");
    }

    public SafetyModeChecker(ShelfPresenter3 safetyModeDataSource) {
        super();
        this.dataSource = safetyModeDataSource;
    }

    public final ListenableFuture fetchSafetyMode() {
        final ListenableFuture safteyModeAsync = this.dataSource.getSafetyModeFuture();
        StatelessSwitchFunction function = new StatelessSwitchFunction(15);
        // The direct executor runs the fallback on whichever thread completes the source future.
        Executor executor = MoreExecutors.directExecutor();
        long generation = TraceState.generation;
        TraceContext context = TraceContexts.current(false);
        TracedFunction tracedFunction = new TracedFunction(context, function);
        int mode = FallbackFutureBase.mode;
        // Any exception from the source future is handed to the fallback function.
        FallbackFuture fallbackFuture = new FallbackFuture(safteyModeAsync, Exception.class, tracedFunction);
        // The fallback future is registered as a listener so it runs when the source completes. If
        // the executor rejects it, the fallback future fails instead of the task being lost.
        safteyModeAsync.addListener(fallbackFuture, MoreExecutors.rejectionPropagatingExecutor(executor, fallbackFuture));
        return FutureHelpers.wrap(fallbackFuture);
    }

    public final boolean isEnabled() {
        final ListenableFuture safteyModeAsync = this.fetchSafetyMode();
        try {
            return (Boolean) safteyModeAsync.get(1L, TimeUnit.SECONDS);
        } catch (ExecutionException | TimeoutException e) {
            // Timeouts and execution failures are logged as warnings rather than rethrown.
            SharedHelpers.logDebugWithCause(SafetyModeChecker.SAFETY_MODE_TYPE_KEY.atWarning(), "Failed to read safemode", "com/google/android/libraries/youtube/innertube/model/SafetyMode", "isEnabled", '6', "SafetyMode.java", e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up still see the interruption, then
            // falls through to false.
            Thread.currentThread().interrupt();
        }
        return false;
    }
}

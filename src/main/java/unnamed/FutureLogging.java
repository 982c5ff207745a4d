package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Logs the failures of futures whose results nobody waits for. A success is not logged, and a
 * failure is never passed on.
 */
public final class FutureLogging {
    public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

    private FutureLogging() {
    }

    /** callSite tells the calling places apart; a failure is logged as the cause of message. */
    public static void logOnFailure(int callSite, ListenableFuture future, String message) {
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable failure) {
                logger.atSevere().withCause(failure).log("%s (call site %d)", message, callSite);
            }
        }, MoreExecutors.directExecutor());
    }

    /** A failure is logged as the cause of a fixed message. */
    public static void logFailures(ListenableFuture future) {
        logOnFailure(0, future, "Future failed");
    }
}

/*
 * Exception that wraps a cause and replaces its own stack trace with the frames found above the
 * caller of LoggingApi.
 */
package unnamed;

import com.google.common.flogger.util.CallerFinder;
import com.google.common.flogger.LoggingApi;

final class CallerStackException extends Exception {
    public CallerStackException(Throwable th) {
        super(th);
        StackTraceElement[] stackTrace = CallerFinder.getStackForCallerOf(LoggingApi.class, -1, 2);
        if (stackTrace.length > 0) {
            setStackTrace(stackTrace);
        }
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        return this;
    }
}

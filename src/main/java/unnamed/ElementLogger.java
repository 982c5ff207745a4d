/*
 * A logger in which only logVerbose, logDebug and logError produce output. Each passes this logger
 * as the first argument to a LogHelper routine. Every variant that takes a CommandListener2
 * context, with or without a throwable or a tag message, has an empty body, so calls through those
 * variants are dropped.
 */
package unnamed;

public final class ElementLogger implements ElementsLogger {
    @Override // unnamed.Logger3
    public final void logVerbose(LogType level, String format, Object... args) {
        LogHelper.logWithTag(this, level, format, args);
    }

    /**
     * Empty body: nothing is logged for context-bearing verbose calls.
     */
    @Override // unnamed.Logger3
    public final void logVerboseWithContext(LogType level, CommandListener2 context, String format, Object... args) {
    }

    @Override // unnamed.Logger3
    public final void logVerboseWithThrowable(LogType level, CommandListener2 context, Throwable tr, String format, Object... args) {
    }

    @Override // unnamed.Logger3
    public final void logVerboseWithThrowableAndTag(LogType level, CommandListener2 context, Throwable tr, OneofValueMessage logContext, String format, Object... args) {
    }

    @Override // unnamed.Logger3
    public final void logDebug(ConfigMessage14 errorType, String format, Object... args) {
        LogHelper.logWithFrame(this, errorType, format, args);
    }

    /**
     * The throwable goes to LogHelper along with the error type and format.
     */
    @Override // unnamed.Logger3
    public final void logError(ConfigMessage14 errorType, Throwable tr, String format, Object... args) {
        LogHelper.logWithFrameAndError(this, errorType, tr, format, args);
    }

    /**
     * Empty body, like the other context-bearing variants.
     */
    @Override // unnamed.Logger3
    public final void logDebugWithContext(ConfigMessage14 errorType, CommandListener2 context, String format, Object... args) {
    }

    @Override // unnamed.Logger3
    public final void logDebugWithThrowable(ConfigMessage14 errorType, CommandListener2 context, Throwable tr, String format, Object... args) {
    }

    @Override // unnamed.Logger3
    public final void logDebugWithThrowableAndTag(ConfigMessage14 errorType, CommandListener2 context, Throwable tr, OneofValueMessage logContext, String format, Object... args) {
    }
}

package unnamed;

/**
 * Only logVerbose, logDebug and logError forward to LogHelper; every variant taking a
 * ConversionContext discards its message and arguments.
 */
public final class ElementLogger implements ElementsLogger {
    @Override // unnamed.Logger3
    public final void logVerbose(LogType level, String format, Object... args) {
        LogHelper.logWithTag(this, level, format, args);
    }

    @Override // unnamed.Logger3
    public final void logVerboseWithContext(LogType level, CommandListener2 context, String format, Object... args) {
    }

    @Override // unnamed.Logger3
    public final void logVerboseWithThrowable(LogType level, CommandListener2 context, Throwable tr, String format, Object... args) {
    }

    @Override // unnamed.Logger3
    public final void logVerboseWithThrowableAndTag(LogType level, CommandListener2 context, Throwable tr, ErrorContext logContext, String format, Object... args) {
    }

    @Override // unnamed.Logger3
    public final void logDebug(ErrorType errorType, String format, Object... args) {
        LogHelper.logWithFrame(this, errorType, format, args);
    }

    @Override // unnamed.Logger3
    public final void logError(ErrorType errorType, Throwable tr, String format, Object... args) {
        LogHelper.logWithFrameAndError(this, errorType, tr, format, args);
    }

    @Override // unnamed.Logger3
    public final void logDebugWithContext(ErrorType errorType, CommandListener2 context, String format, Object... args) {
    }

    @Override // unnamed.Logger3
    public final void logDebugWithThrowable(ErrorType errorType, CommandListener2 context, Throwable tr, String format, Object... args) {
    }

    @Override // unnamed.Logger3
    public final void logDebugWithThrowableAndTag(ErrorType errorType, CommandListener2 context, Throwable tr, ErrorContext logContext, String format, Object... args) {
    }
}

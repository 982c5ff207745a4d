/*
 * Reports notification errors to both a severe log line and a ClientErrorListener. Each method
 * builds a ClientErrorLoggable with error level, category 28 and its own type number, and prefixes
 * the message with "YTN: ", so "timeout" is reported as "YTN: timeout".
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

/** Logs errors relating to notifications. */
public final class NotificationsErrorLogger {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/notification/logging/NotificationsErrorLogger");

  final ClientErrorListener errorSink;

  public NotificationsErrorLogger(ClientErrorListener errorSink) {
    this.errorSink = errorSink;
  }

  /**
   * Invalid payloads use type 195; here the log line is written before the listener is notified.
   */
  public final void logInvalidChimePayload(String message) {
    logger.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/notification/logging/NotificationsErrorLogger", "logInvalidChimePayload", 33, "NotificationsErrorLogger.java").log("%s", "YTN: ".concat(message));
    ErrorBuilder2 newBuilder = ClientErrorLoggable.builder();
    newBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
    newBuilder.category = 28;
    newBuilder.type = 195;
    newBuilder.setMessage("YTN: ".concat(message));
    ClientErrorLoggable loggable = newBuilder.build();
    ClientErrorListener errorSink = this.errorSink;
    errorSink.onLoggable(loggable);
  }

  /**
   * Image load failures use type 200; the listener is notified before the log line, and both carry
   * the throwable.
   */
  public final void logLoadImageError(String message, Throwable throwable) {
    ErrorBuilder2 newBuilder = ClientErrorLoggable.builder();
    newBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
    newBuilder.category = 28;
    newBuilder.type = 200;
    String str = "YTN: ".concat(message);
    newBuilder.setMessage(str);
    // A null throwable is simply not attached, so the loggable still reports the message alone.
    if (throwable != null) {
      newBuilder.setThrowableException(throwable);
    }
    ClientErrorLoggable loggable = newBuilder.build();
    ClientErrorListener errorSink = this.errorSink;
    errorSink.onLoggable(loggable);
    SharedHelpers.logErrorWithCause(logger.atSevere(), "%s", str, "com/google/android/libraries/youtube/notification/logging/NotificationsErrorLogger", "logLoadImageError", 'F', "NotificationsErrorLogger.java", throwable);
  }
}

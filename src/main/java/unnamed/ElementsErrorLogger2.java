/*
 * Logs Elements errors to logcat under the tag ElementsErrorLogger. The short variants hand off to
 * GeometryUtils helpers and pass this logger along. The context and throwable variants fill a
 * missing throwable or tag with null and funnel into logVerboseWithThrowableAndTag, which picks
 * the priority from the error type, builds the line and writes it. The ErrorDetails variants first
 * turn the detail's numeric type into an ErrorType.
 */
package unnamed;

import android.util.Log;

public final class ElementsErrorLogger2 implements ElementsLogger {

  private static final String TAG = "ElementsErrorLogger";

  @Override
  public final void logVerbose(ErrorType errorType, String message, Object... args) {
    GeometryUtils.logWithTag(this, errorType, message, args);
  }

  @Override
  public final void logDebug(ErrorDetails errorType, String message, Object... args) {
    GeometryUtils.logWithFrame(this, errorType, message, args);
  }

  @Override
  public final void logVerboseWithContext(
      ErrorType errorType, CommandListener2 commandListener, String message, Object... args) {
    logVerboseWithThrowableAndTag(
        errorType,
        commandListener,
        /* throwable= */ null,
        /* tag= */ null,
        message,
        args);
  }

  @Override
  public final void logDebugWithContext(
      ErrorDetails errorType, CommandListener2 commandListener, String message, Object... args) {
    logDebugWithThrowableAndTag(
        errorType,
        commandListener,
        /* throwable= */ null,
        /* tag= */ null,
        message,
        args);
  }

  @Override
  public final void logError(ErrorDetails errorType, Throwable throwable, String message, Object... args) {
    GeometryUtils.logWithFrameAndError(this, errorType, throwable, message, args);
  }

  @Override
  public final void logVerboseWithThrowable(
      ErrorType errorType,
      CommandListener2 commandListener,
      Throwable throwable,
      String message,
      Object... args) {
    logVerboseWithThrowableAndTag(
        errorType,
        commandListener,
        throwable,
        /* tag= */ null,
        message,
        args);
  }

  @Override
  public final void logDebugWithThrowable(
      ErrorDetails errorType,
      CommandListener2 commandListener,
      Throwable throwable,
      String message,
      Object... args) {
    logDebugWithThrowableAndTag(
        errorType,
        commandListener,
        throwable,
        /* tag= */ null,
        message,
        args);
  }

  @Override
  public final void logVerboseWithThrowableAndTag(
      ErrorType errorType,
      CommandListener2 commandListener,
      Throwable throwable,
      OneofValueMessage tag,
      String message,
      Object... args) {
    int sanitizedLogLevel;
    // The level comes from the ErrorType ordinal: 11 maps to info, 12 and 26 to warning, and
    // anything else to error.
    switch (errorType.ordinal()) {
      case 11:
        sanitizedLogLevel = 4; // Info
        break;
      case 12:
      case 26:
        sanitizedLogLevel = 5; // Warning
        break;
      default:
        sanitizedLogLevel = 6; // Error
        break;
    }
    String errorAttribution = ComponentUtils.describeErrorAttribution(tag);
    // The line joins the type name, the formatted caller message and the tag's attribution with
    // spaces. Formatting runs even for info level, so a format specifier with no matching argument
    // throws before the level is checked.
    String combinedMessage =
        String.format("%s %s %s", errorType.name(), String.format(message, args), errorAttribution);
    switch (sanitizedLogLevel) {
      case 4:
        // Info-level messages are not logged.
        break;
      case 5:
        // The throwable is null when reached through the context variants; Log.w and Log.e then
        // log the message alone.
        Log.w(TAG, combinedMessage, throwable);
        break;
      default:
        Log.e(TAG, combinedMessage, throwable);
        break;
    }
  }

  @Override
  public final void logDebugWithThrowableAndTag(
      ErrorDetails errorType,
      CommandListener2 commandListener,
      Throwable throwable,
      OneofValueMessage tag,
      String message,
      Object... args) {
    // ErrorDetails carries its type as a number; unrecognised numbers fall back to
    // ERROR_TYPE_UNKNOWN so the verbose path never receives null.
    ErrorType sanitizedErrorType = ErrorType.forNumber(errorType.type);
    logVerboseWithThrowableAndTag(sanitizedErrorType == null ? ErrorType.ERROR_TYPE_UNKNOWN : sanitizedErrorType, commandListener, throwable, /* tag= */ tag, message, args);
  }
}

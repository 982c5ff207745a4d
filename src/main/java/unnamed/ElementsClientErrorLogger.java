/*
 * Writes each client error's log message to logcat under the tag ElementsClientError, choosing the
 * Android priority from the message's numeric level.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.elements.interfaces.ClientErrorLoggerAdapter;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;

/** Logs client errors to Android logcat. */
public final class ElementsClientErrorLogger extends ClientErrorLoggerAdapter {
  private static final String TAG = "ElementsClientError";

  public ElementsClientErrorLogger() {
    super(0);
  }

  @Override
  public void logWithClientError(ClientErrorOuterClass$ClientError clientError) {
    // A missing log message falls back to the default instance, so level and message are read from
    // that instead of failing on null.
    ClientErrorOuterClass$LogMessage logMessage =
        clientError.logMessage == null
            ? ClientErrorOuterClass$LogMessage.getDefaultInstance()
            : clientError.logMessage;
    ErrorLevel parsedLevel = ErrorLevel.forNumber(logMessage.level);
    // Level numbers that ErrorLevel does not recognise become ERROR_LEVEL_UNKNOWN rather than
    // null, so the ordinal switch below always has a value.
    ErrorLevel logLevel = parsedLevel == null ? ErrorLevel.ERROR_LEVEL_UNKNOWN : parsedLevel;

    final int level;
    // Ordinals 1 and 2 log as WARN, 3 as ERROR, and every other ordinal as INFO.
    switch (logLevel.ordinal()) {
      case 1:
      case 2:
        level = Log.WARN;
        break;
      case 3:
        level = Log.ERROR;
        break;
      default:
        level = Log.INFO;
    }

    Log.println(
        level, TAG, logMessage.message);
  }
}

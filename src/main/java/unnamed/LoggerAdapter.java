/*
 * Forwards the ElementsLogger calls to the static helpers in GeometryUtils, passing itself as the
 * first argument. Plain calls go to logWithTag, frame-based calls go to logWithFrame or
 * logWithFrameAndError, and calls that carry a context go to logWithEvent.
 */
package unnamed;

public final class LoggerAdapter implements ElementsLogger {
  @Override
  public void log(LogType level, String message, Object... args) {
    GeometryUtils.logWithTag(this, level, message, args);
  }

  @Override
  public void logEvent(ConfigMessage14 configMessage14, String message, Object... args) {
    GeometryUtils.logWithFrame(this, configMessage14, message, args);
  }

  @Override
  public void logWithContext(LogType level, CommandListener2 commandListener2, String message, Object... args) {
    // logWithEvent is the shared path for calls with a context; this variant passes null for both
    // the throwable and the metadata.
    GeometryUtils.logWithEvent(this, level, commandListener2, null, null, message, args);
  }

  @Override
  public void logEventWithContext(ConfigMessage14 configMessage14, CommandListener2 commandListener2, String message, Object... args) {

  }

  @Override
  public void logWithContextAndThrowable(LogType level, CommandListener2 commandListener2, Throwable throwable, String message, Object... args) {
    // Same path with a throwable and null metadata.
    GeometryUtils.logWithEvent(this, level, commandListener2, throwable, null, message, args);
  }

  @Override
  public void logEventWithContextAndThrowable(ConfigMessage14 configMessage14, CommandListener2 commandListener2, Throwable throwable, String message, Object... args) {

  }

  @Override
  public void logEventWithThrowable(ConfigMessage14 configMessage14, Throwable throwable, String message, Object... args) {
    GeometryUtils.logWithFrameAndError(this, configMessage14, throwable, message, args);
  }

  @Override
  public void logWithMetadata(LogType level, CommandListener2 commandListener2, Throwable throwable, OneofValueMessage oneofValueMessage, String message, Object... args) {
    // The only variant that passes context, throwable and metadata all together.
    GeometryUtils.logWithEvent(this, level, commandListener2, throwable, oneofValueMessage, message, args);
  }

  @Override
  public void logEventWithMetadata(ConfigMessage14 configMessage14, CommandListener2 commandListener2, Throwable throwable, OneofValueMessage oneofValueMessage, String s, Object[] objects) {

  }


}

/*
 * Logs a throwable at the given type, with its toString() text as message and the throwable as
 * cause.
 */
package unnamed;

public final class ExceptionLogger {
  private static volatile boolean initialized;

  public static void logException(LogType logType, Throwable t, ElementsLogger2 logger) {
    t.toString();
    logger.logWithCause(logType, t.toString(), t);
  }
}

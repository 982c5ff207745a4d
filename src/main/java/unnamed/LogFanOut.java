/*
 * Broadcasts log calls to a set of ElementsLogger instances. The context and throwable variants
 * supply null for whatever throwable or tag they lack and funnel into
 * logVerboseWithThrowableAndTag or logDebugWithThrowableAndTag. Those two iterate the set and
 * repeat the full call on each member. logVerbose, logDebug and logError instead pass this
 * instance to GeometryUtils helpers, so their routing depends on what those helpers call back.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/** Fans out log messages to multiple loggers. */
public final class LogFanOut implements ElementsLogger {
  /**
   * Held by reference, not copied, so later changes to the caller's set change who receives
   * messages; elements are cast to ElementsLogger only when a message is logged.
   */
  private final Set loggers;

  public LogFanOut(Set loggers) {
    this.loggers = loggers;
  }

  @Override
  public final void logVerbose(TransactionId transactionId, String format, Object... args) {
    GeometryUtils.logWithTag(this, transactionId, format, args);
  }

  @Override
  public final void logDebug(TransactionFrame transactionFrame, String format, Object... args) {
    GeometryUtils.logWithFrame(this, transactionFrame, format, args);
  }

  @Override
  public final void logVerboseWithContext(
      TransactionId transactionId, CommandListener2 matcher, String format, Object... args) {
    logVerboseWithThrowableAndTag(transactionId, matcher, null, null, format, args);
  }

  @Override
  public final void logDebugWithContext(
      TransactionFrame frame, CommandListener2 matcher, String format, Object... args) {
    logDebugWithThrowableAndTag(frame, matcher, null, null, format, args);
  }

  @Override
  public final void logError(
      TransactionFrame transactionFrame, Throwable throwable, String logFormat, Object... args) {
    GeometryUtils.logWithFrameAndError(this, transactionFrame, throwable, logFormat, args);
  }

  @Override
  public final void logVerboseWithThrowable(
      TransactionId transactionId,
      CommandListener2 matcher,
      Throwable throwable,
      String format,
      Object... args) {
    logVerboseWithThrowableAndTag(transactionId, matcher, throwable, null, format, args);
  }

  @Override
  public final void logDebugWithThrowable(
      TransactionFrame frame, CommandListener2 matcher, Throwable throwable, String format, Object... args) {
    logDebugWithThrowableAndTag(frame, matcher, throwable, null, format, args);
  }

  @Override
  public final void logVerboseWithThrowableAndTag(
      TransactionId transactionId,
      CommandListener2 matcher,
      Throwable throwable,
      LogTag tag,
      String format,
      Object... args) {
    Set loggers = this.loggers;
    Iterator iterator = loggers.iterator();
    while (iterator.hasNext()) {
      // Delivery follows the set's iteration order; if one logger throws, the exception propagates
      // and the loggers after it get nothing, and an empty set logs nothing.
      ElementsLogger impl = (ElementsLogger) iterator.next();
      impl.logVerboseWithThrowableAndTag(
          transactionId, matcher, throwable, tag, format, args);
    }
  }

  @Override
  public final void logDebugWithThrowableAndTag(
      TransactionFrame frame,
      CommandListener2 matcher,
      Throwable throwable,
      LogTag tag,
      String format,
      Object... args) {
    Set loggers = this.loggers;
    Iterator iterator = loggers.iterator();
    while (iterator.hasNext()) {
      // Same loop as the verbose path, so both levels reach exactly the same loggers.
      ElementsLogger impl = (ElementsLogger) iterator.next();
      impl.logDebugWithThrowableAndTag(frame, matcher, throwable, tag, format, args);
    }
  }
}

/*
 * Logging handler that passes each record carrying a throwable to the SessionController from the
 * owner's cacheRepository provider, reported as an uncaught exception on the publishing thread.
 * Records without a throwable are ignored, and close and flush do nothing.
 */
package unnamed;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import javax.inject.Provider;

public final class ErrorLogHandler extends Handler {

  final OfflineSyncCoordinator owner;

  public ErrorLogHandler(OfflineSyncCoordinator offlineSyncCoordinator) {
    owner = offlineSyncCoordinator;
  }

  @Override
  public final void close() {
  }

  @Override
  public final void flush() {
  }

  @Override
  public final void publish(LogRecord logRecord) {
    Throwable thrown = logRecord.getThrown();
    if (thrown != null) {
      ((SessionController) ((Provider) owner.cacheRepository).get()).reportUncaughtException(Thread.currentThread(), thrown);
    }
  }
}

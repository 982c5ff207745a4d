/*
 * Runnable that picks its action from the case id given at construction: case 3 logs a warning
 * that a prefetch was cancelled, case 10 clears the shared image loader's cache, and any other id
 * does nothing.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

/** Runnable whose action is selected by a case id. */
public final class PrefetchTask implements Runnable {

  private final int caseId;

  public PrefetchTask(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final void run() {
    switch (caseId) {
      case 3: {
        ((GoogleLogger.Api)((GoogleLogger.Api)LegacyQueueController.LOGGER
            .atWarning())
            .withInjectedLogSite(
                "com/google/android/libraries/youtube/player/internal/queue/LegacyQueueController",
                "fetchAndQueueNextVideo",
                199,
                "LegacyQueueController.java"))
            .log("Prefetch was cancelled");
        break;
      }
      case 10: {
        ImageLoader.glideInstance.clearCache();
        break;
      }
    }
  }
}

/*
 * Background-task entry point for config fetching: each run gets a ConfigRefresher from the
 * provider and calls refreshConfig, returning 0 when it completes. A RequestException3 is logged
 * as a warning and turned into result 2; any other exception propagates to the caller.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.os.Bundle;
import javax.inject.Provider;

/**
 * Runs the actual config task via {@link ConfigRefresher}.
 */
public final class ConfigFetchTaskRunner
    implements TaskRunner5 {

  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName(
      "com/google/android/libraries/youtube/innertube/services/config/ConfigFetcherTaskRunner");
  private final Provider configRefresher;

  public ConfigFetchTaskRunner(Provider refreshRunnerProvider) {
    configRefresher = refreshRunnerProvider;
  }

  @Override
  public final int execute(Bundle extras) {
    try {
      ((ConfigRefresher) configRefresher.get()).refreshConfig();
    } catch (RequestException3 ex) {
      SharedHelpers.logDebugWithCause(LOGGER.atWarning(), "Scheduled config refresh failed.",
          "com/google/android/libraries/youtube/innertube/services/config/ConfigFetcherTaskRunner", "runTask", '$', "ConfigFetcherTaskRunner.java", ex);
      return 2;
    }
    return 0;
  }
}

/*
 * Starts suggest fetches. fetch builds a "suggest" AccountInfoRequest from the config's download
 * coordinator and an empty account source, then fills it from its arguments and clientVersion. It
 * notifies listeners and submits the work on the background executor, returning that work's
 * future. logError writes a severe log entry with the throwable as its cause.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

public final class SuggestFetcher {

  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName(
          "com/google/android/libraries/youtube/suggest/fetcher/DefaultSuggestFetcher");
  public final SuggestConfig config;
  public final Clock5 networkClient;
  public final List handlers;
  public final Executor backgroundExecutor;
  public String clientVersion;
  private final Set listeners;

  public SuggestFetcher(SuggestConfig config, Executor backgroundExecutor,
          Clock5 networkClient, List handlers) {
    this.config = config;
    this.backgroundExecutor = backgroundExecutor;
    this.networkClient = networkClient;
    this.handlers = handlers;
    this.listeners = Collections.EMPTY_SET;
  }

  public static void logError(Throwable e) {
    SharedHelpers.logDebugWithCause(LOGGER.atSevere(),
            "fetchZeroPrefixBackground Error:",
            "com/google/android/libraries/youtube/suggest/fetcher/DefaultSuggestFetcher",
            "fetchZeroPrefixBackground", 'u',
            "DefaultSuggestFetcher.java", e);
  }

  /**
   * clientVersion is read at call time and copied into channelId, so a null clientVersion leaves
   * channelId null.
   */
  public final ListenableFuture fetch(String displayName, boolean isSigned) {
    SuggestConfig config = this.config;
    DownloadCoordinator source = config.downloadCoordinator;
    ResultSource3 channelId = (ResultSource3) config.accountSource;
    AccountSource empty = channelId.getEmpty();
    AccountInfoRequest request =
            new AccountInfoRequest("suggest", source, empty);
    request.displayName = displayName;
    request.isSigned = isSigned;
    request.channelId = clientVersion;
    request.avatarUrl = null;
    // Unsigned requests are raised to IMMEDIATE priority, while signed ones keep the priority the
    // request was built with.
    if (!isSigned) {
      request.priority = Priority.IMMEDIATE;
    }
    for (SuggestListener listener : (Set<SuggestListener>) listeners) {
      listener.onFetch();
    }
    // The SwitchCallable is wrapped by RunnableWrapper.wrap before submission, and the returned
    // future follows the future that the callable produces.
    return Futures.submitAsync(
            RunnableWrapper.wrap(new SwitchCallable((Object) this, (Object) request, (Object) displayName, 19, (byte[]) null)),
            backgroundExecutor);
  }
}

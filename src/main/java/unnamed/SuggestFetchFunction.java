/*
 * Async step that passes a non-null SessionController through as an already-completed future. When
 * the input is null, it starts a fetch for the stored key through SuggestFetcher.fetch with
 * isSigned false.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

public final class SuggestFetchFunction implements AsyncFunction {

  final SuggestFetcher fetcher;
  final String key;

  @Override
  public final ListenableFuture apply(Object obj) {
    SessionController sessionController = (SessionController) obj;
    if (sessionController != null) {
      return Futures.immediateFuture(sessionController);
    }
    return fetcher.fetch(key, false);
  }

  public SuggestFetchFunction(SuggestFetcher suggestFetcher, String str) {
    this.key = str;
    this.fetcher = suggestFetcher;
  }
}

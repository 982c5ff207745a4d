/*
 * Copies a finished FetchFuture's outcome into a CallbackToFutureAdapter completer when the fetch
 * stream completes: the response on success, the failure cause on error.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Handles completion of a FetchFuture operation.
 */
public final class FutureCompletion implements CompletionCallback {

  public final FetchFuture future;
  public final CallbackToFutureAdapter.Completer resultFuture;

  public FutureCompletion(FetchFuture future, CallbackToFutureAdapter.Completer resultFuture) {
    this.future = future;
    this.resultFuture = resultFuture;
  }

  @Override
  public void onComplete() {
    CallbackToFutureAdapter.Completer target = resultFuture;
    TaskFuture source = future;

    // Unfinished or cancelled sources resolve the completer with null, so getDone below only ever
    // sees a completed future.
    if (!source.isDone() || source.isCancelled()) {
      target.set(null);
      return;
    }

    try {
      PlayerResponse response = (PlayerResponse) Futures.getDone(source);
      target.set(response);
    } catch (ExecutionException e) {
      // Uses the wrapper itself when it carries no cause.
      Throwable cause = (e.getCause() != null) ? e.getCause() : e;
      target.setException(cause);
    }
  }
}

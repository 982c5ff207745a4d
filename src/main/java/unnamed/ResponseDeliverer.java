/*
 * Runs as the completer's cancellation listener. It forwards a finished FetchFuture's response or
 * failure cause into the completer and releases the subscription handle on every path.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Handles completion task for request
 */
public final class ResponseDeliverer implements Runnable {

  public final FetchFuture future;
  public final CallbackToFutureAdapter.Completer resultFuture;
  public final CompletionHandle cancelCallback;

  public ResponseDeliverer(FetchFuture future,
      CallbackToFutureAdapter.Completer resultFuture,
      CompletionHandle cancelCallback) {
    this.future = future;
    this.resultFuture = resultFuture;
    this.cancelCallback = cancelCallback;
  }

  @Override
  public void run() {
    CallbackToFutureAdapter.Completer target = resultFuture;
    CompletionHandle callback = cancelCallback;
    TaskFuture source = future;

    // An unfinished or cancelled fetch is cancelled without interruption and the handle released,
    // leaving the completer as it is.
    if (!source.isDone() || source.isCancelled()) {
      source.cancel(false);
      callback.release();
      return;
    }

    try {
      PlayerResponse response = (PlayerResponse) Futures.getDone(source);
      target.set(response);
    } catch (ExecutionException e) {
      target.setException(e.getCause());
    } finally {
      // Releases the handle even if set or setException throws.
      callback.release();
    }
  }
}

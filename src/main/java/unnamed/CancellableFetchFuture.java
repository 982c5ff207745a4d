package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A FetchFuture that records cancellation and releases its callback
 * at most once when cancelled.
 */
public final class CancellableFetchFuture extends FetchFuture {

  public volatile CompletionHandle callback;
  public final AtomicBoolean cancelled = new AtomicBoolean(false);
  public volatile boolean cancelRequested = false;

  public CancellableFetchFuture(
      PlayerService playerService,
      PlayerRequest request,
      String key,
      ActionLoggerInstance logger) {
    super(playerService, request, key, logger);
  }

  /**
   * Attempts to cancel the future operation.
   *
   * @param mayInterruptIfRunning If true, attempts to interrupt the thread
   *                              executing the task
   * @return the result of cancelling the underlying future
   */
  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Set before super.cancel, so the request is visible even when cancel returns false because
    // the future already completed.
    cancelRequested = true;
    boolean result = super.cancel(mayInterruptIfRunning);

    CompletionHandle callback = this.callback;

    // compareAndSet releases the callback at most once across repeated or concurrent cancels. A
    // callback set after cancel is never released here.
    if (callback != null && cancelled.compareAndSet(false, true)) {
      callback.release();
    }
    return result;
  }

}

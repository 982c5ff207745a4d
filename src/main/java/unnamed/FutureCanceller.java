/*
 * Cancels a ListenableFuture when an Rx emitter is cancelled; dispatchId only picks whether a
 * running task may be interrupted.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.functions.Cancellable;

/** A cancellation handler that cancels the wrapped ListenableFuture. */
public final class FutureCanceller implements Cancellable {

  public final ListenableFuture future;
  private final int dispatchId;

  public FutureCanceller(ListenableFuture future, int dispatchId) {
    this.dispatchId = dispatchId;
    this.future = future;
  }

  @Override
  public void cancel() {
      switch (this.dispatchId) {
          case 0: {
              this.future.cancel(true);
              break;
          }
          case 1: {
              this.future.cancel(true);
              break;
          }
          // Any value other than 0 or 1 cancels without interrupting the running task;
          // FutureAwaiter uses 2 and FutureAttacher uses 1.
          default: {
              this.future.cancel(false);
              break;
          }
      }
  }
}

package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards cancellation to the fetch future currently held in a
 * reference.
 */
final class FutureRefWrapper extends DelegatingFuture {

  private final AtomicReference futureRef;

  public FutureRefWrapper(ListenableFuture future, AtomicReference futureRef) {
    super(future);
    this.futureRef = futureRef;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    AtomicReference futureRef = this.futureRef;
    // Cancels the main future
    boolean cancelled = super.cancel(mayInterruptIfRunning);
    // Also cancels the fetch future held in the reference, if any.
    CancellableFetchFuture innerFuture = (CancellableFetchFuture) futureRef
        .get();
    if (innerFuture != null) {
      innerFuture.cancel(mayInterruptIfRunning);
    }
    // Reports only the outer cancel's result.
    return cancelled;
  }
}

package unnamed;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A future that disposes its pending subscription once it is cancelled.
 */
public final class DisposableFuture extends TaskFuture {

  public final AtomicReference pending = new AtomicReference();

  public final void disposePending() {
    // getAndSet empties the slot atomically, so the subscription is disposed at most once even
    // when both paths run.
    Disposable subscription = (Disposable) pending.getAndSet(null);
    if (subscription != null) {
      subscription.dispose();
    }
  }

  @Override
  protected void afterDone() {
    // Normal success or failure leaves the subscription undisposed.
    if (isCancelled()) {
      disposePending();
    }
  }
}

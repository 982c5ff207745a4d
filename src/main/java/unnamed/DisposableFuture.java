package unnamed;
import com.google.common.util.concurrent.AbstractFuture;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A future that disposes its pending subscription once it is cancelled.
 */
public final class DisposableFuture extends AbstractFuture {

  public final AtomicReference pending = new AtomicReference();

  public final void disposePending() {
    // getAndSet empties the slot atomically, so the subscription is disposed at most once even
    // when both paths run.
    Disposable subscription = (Disposable) pending.getAndSet(null);
    if (subscription != null) {
      subscription.dispose();
    }
  }

  /**
   * Public so that the observer feeding this future can complete it.
   */
  @Override
  public boolean set(Object value) {
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  protected void afterDone() {
    // Normal success or failure leaves the subscription undisposed.
    if (isCancelled()) {
      disposePending();
    }
  }
}

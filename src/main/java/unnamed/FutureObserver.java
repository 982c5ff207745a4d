/*
 * Feeds a Single's outcome into a DisposableFuture and stores its subscription, so cancelling the
 * future disposes it.
 */
package unnamed;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Passes a result, an error or the subscription on to a DisposableFuture.
 */
public final class FutureObserver implements SingleObserver {
  final DisposableFuture owner;

  public FutureObserver(DisposableFuture owner) {
    this.owner = owner;
  }

  @Override
  public void onSubscribe(Disposable subscription) {
    DisposableFuture future = this.owner;
    future.pending.set(subscription);
    // If cancellation happened before the subscription was stored, afterDone found nothing to
    // dispose, so it is disposed here.
    if (future.isCancelled()) {
      future.disposePending();
    }
  }

  @Override
  public void onSuccess(Object result) {
    owner.set(result);
  }

  @Override
  public void onError(Throwable error) {
    owner.setException(error);
  }
}

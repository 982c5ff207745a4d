package unnamed;

/**
 * Passes a result, an error or the subscription on to a DisposableFuture.
 */
public final class FutureObserver implements ResultObserver {
  final DisposableFuture owner;

  public FutureObserver(DisposableFuture owner) {
    this.owner = owner;
  }

  @Override
  public void onSubscribe(Subscription2 subscription) {
    DisposableFuture future = this.owner;
    // The subscription is stored before the cancel check, so a concurrent cancel disposes it
    // either here or in afterDone.
    future.pending.set(subscription);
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

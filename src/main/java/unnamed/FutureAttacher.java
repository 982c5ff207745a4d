package unnamed;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Completes an emitter when a ListenableFuture finishes, and cancels the future when the
 * emitter is cancelled.
 */
public final class FutureAttacher implements CompletableOnSubscribe {

  public final ListenableFuture future;

  public FutureAttacher(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public void subscribe(CompletableEmitter emitter) {
    ListenableFuture future = this.future;
    // Mode 0 discards the result: success calls onComplete and failure calls onError, both skipped
    // once the emitter is disposed.
    Futures.addCallback(future, new FutureCompleter2(emitter, 0), MoreExecutors.directExecutor());
    // Mode 1 may interrupt the running task.
    emitter.setCancellable(new FutureCanceller(future, 1));
  }
}

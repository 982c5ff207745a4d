package unnamed;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Passes the result of a ListenableFuture to a single-result emitter, and cancels the future
 * when the emitter is cancelled.
 */
public final class FutureAwaiter implements SingleOnSubscribe {

  public final ListenableFuture future;

  public FutureAwaiter(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public void subscribe(SingleEmitter emitter) {
    ListenableFuture future = this.future;
    // Mode 3 turns a null result into an error, because a single-result emitter must carry a
    // value.
    Futures.addCallback(future, new FutureCompleter2(emitter, 3), MoreExecutors.directExecutor());
    // Mode 2 cancels without interrupting a running task.
    emitter.setCancellable(new FutureCanceller(future, 2));
  }
}

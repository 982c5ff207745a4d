/*
 * Routes a future's success or failure, as a Guava FutureCallback, to the target chosen by
 * dispatchId. That target is a Completable, Maybe or Single emitter, an OperationTrace, a set of
 * account refreshers, or a timeout log. FutureAttacher passes a CompletableEmitter with 0 and
 * FutureAwaiter a SingleEmitter with 3. The cast in each case must match the target's real type,
 * or a ClassCastException is thrown on completion.
 */
package unnamed;
import io.reactivex.MaybeEmitter;
import io.reactivex.SingleEmitter;
import io.reactivex.CompletableEmitter;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Set;
import java.util.concurrent.TimeoutException;

/** Forwards the outcome of a future to one of several targets, chosen by dispatchId. */
public final class FutureCompleter2 implements FutureCallback {
  private final int dispatchId;
  final Object target;

  public FutureCompleter2(Object target, int dispatchId) {
    this.dispatchId = dispatchId;
    this.target = target;
  }

  @Override
  public final void onFailure(Throwable result) {
      switch (dispatchId) {
          case 0: {
                CompletableEmitter emitter = (CompletableEmitter)this.target;
                // Signals are dropped once the downstream has disposed the emitter; the same check
                // guards cases 2 and 3.
                if (!emitter.isDisposed()) {
                    emitter.onError(result);
                    break;
                }
              break;
          }
          case 1: {
                OperationTrace trace = (OperationTrace)this.target;
                // The error is recorded before finish so the finished trace carries it.
                trace.setError(result);
                trace.finish();
              break;
          }
          case 2: {
                MaybeEmitter completer = (MaybeEmitter)this.target;
                if (!completer.isDisposed()) {
                    completer.onError(result);
                }
              break;
          }
          case 3: {
                SingleEmitter destination = (SingleEmitter)this.target;
                if (!destination.isDisposed()) {
                    destination.onError(result);
                    break;
                }
              break;
          }
          case 4: {
                // Failures are ignored for this target.
              break;
          }
          default: {
                // Only timeouts are logged, with the target as the message argument; other
                // failures in this default case are dropped.
                if (result instanceof TimeoutException) {
                    FutureLogging.logger.atWarning().withCause(result).withInjectedLogSite("com/google/apps/tiktok/concurrent/AndroidFutures$1", "onFailure", 213, "AndroidFutures.java").log("exceeded timeout: %s", this.target);
                }
              break;
          }
      }
  }

  @Override
  public final void onSuccess(Object result) {
      // dispatchIds above 4 have no success handling here; only their failures are seen.
      switch (dispatchId) {
          case 0: {
                CompletableEmitter emitter = (CompletableEmitter)this.target;
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                    break;
                }
              break;
          }
          case 1: {
                OperationTrace trace = (OperationTrace)this.target;
                trace.finish();
              break;
          }
          case 2: {
                MaybeEmitter completer = (MaybeEmitter)this.target;
                if (completer.isDisposed()) break;
                // A Maybe can complete without a value, so a null result maps to onComplete
                // instead of onSuccess.
                if (result != null) {
                    completer.onSuccess(result);
                } else {
                    completer.onComplete();
                }
              break;
          }
          case 3: {
                SingleEmitter destination = (SingleEmitter)this.target;
                if (!destination.isDisposed()) {
                    if (result != null) {
                        destination.onSuccess(result);
                    } else {
                        // A Single cannot carry null, so a null result becomes an
                        // IllegalStateException error.
                        destination.onError(new IllegalStateException("The value returned from the future was null. This is not allowed. Use Maybe instead if you intend to return null."));
                    }
                    break;
                }
              break;
          }
          case 4: {
                // Each registered refresher is refreshed in turn, and its returned future is
                // passed to FutureLogging.logOnFailure with a message.
                for (AccountRefresher observer : (Set<AccountRefresher>)((AccountsInvalidationDispatcher)this.target).observers.get()) {
                    FutureLogging.logOnFailure(4, observer.refresh(), "AvailableAccountsInvalidatedObserver failed");
                }
              break;
          }
      }
  }
}

/*
 * Runnable that hands a finished future's outcome to a FutureCallback, calling exactly one of
 * onSuccess or onFailure. It first tries a direct failure lookup, then reads the value without
 * interruption and routes the result or exception.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class CallbackDispatcher implements Runnable {
   final ListenableFuture future;
   final FutureCallback callback;

   public CallbackDispatcher(ListenableFuture future, FutureCallback callback) {
      this.future = future;
      this.callback = callback;
   }

   public final void run() {
      ListenableFuture future = this.future;
      // A FailureAccessFuture can report its failure directly, skipping the get() and unwrap path.
      if (future instanceof FailureAccessFuture) {
         Throwable failure = ((FailureAccessFuture) future).peekFailure();
         if (failure != null) {
            this.callback.onFailure(failure);
            return;
         }
      }
      Object result;
      try {
         // If the future is not done, the exception from this check reaches the Throwable catch
         // and goes to onFailure.
         CommonHelpers.checkState(future.isDone(), "Future was expected to be done: %s", future);
         result = SharedHelpers.getUninterruptibly(future);
      } catch (ExecutionException e) {
         // ExecutionException is unwrapped so the callback sees the original cause.
         this.callback.onFailure(e.getCause());
         return;
      } catch (Throwable e) {
         this.callback.onFailure(e);
         return;
      }

      // onSuccess runs outside the try, so an exception it throws is not passed to onFailure.
      this.callback.onSuccess(result);
   }

   public final String toString() {
      ToStringBuilder helper = CommonHelpers.toStringHelper(this);
      helper.addValue(this.callback);
      return helper.toString();
   }
}

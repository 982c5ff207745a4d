/*
 * Wraps any ListenableFuture as a ChainableFuture, forwarding every Future and listener call, plus
 * toString, to the wrapped instance.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class ListenableFutureAdapter extends ChainableFuture {
   private final ListenableFuture future;

   public ListenableFutureAdapter(ListenableFuture delegate) {
      // fails fast on null
      delegate.getClass();
      this.future = delegate;
   }

   public final void addListener(Runnable listener, Executor executor) {
      this.future.addListener(listener, executor);
   }

   public final boolean cancel(boolean mayInterruptIfRunning) {
      return this.future.cancel(mayInterruptIfRunning);
   }

   /**
    * No checked exceptions are declared, yet InterruptedException and ExecutionException still
    * escape unchanged; since the compiler rejects catching ExecutionException around this call,
    * callers must catch Exception to handle it.
    */
   public final Object get() {
      try {
         return this.future.get();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Unlike get(), the timed form declares its checked exceptions and passes them straight
    * through.
    */
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.future.get(timeout, unit);
   }

   public final boolean isCancelled() {
      return this.future.isCancelled();
   }

   public final boolean isDone() {
      return this.future.isDone();
   }

   /**
    * Prints the wrapped future, so the adapter and its delegate print the same text.
    */
   public final String toString() {
      return this.future.toString();
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

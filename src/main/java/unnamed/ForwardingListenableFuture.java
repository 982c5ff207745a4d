/*
 * Abstract Future and ListenableFuture that forwards to delegates chosen by subclasses: listener
 * registration goes to getListenableDelegate(), while cancel, get, isCancelled and isDone go to
 * getDelegate(). A subclass is expected to return the same future from both, as
 * ListenableFutureWrapper does.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingListenableFuture extends DelegatingObject implements Future, ListenableFuture {
   protected ForwardingListenableFuture() {
   }

   @Override
   protected Object delegateObject() {
      throw null;
   }

   protected abstract ListenableFuture getListenableDelegate();

   protected Future getDelegate() {
      throw null;
   }

   public void addListener(Runnable listener, Executor executor) {
      this.getListenableDelegate().addListener(listener, executor);
   }

   public boolean cancel(boolean mayInterruptIfRunning) {
      return this.getDelegate().cancel(mayInterruptIfRunning);
   }

   /**
    * Only ExecutionException is declared, yet an InterruptedException from the delegate still
    * escapes unchanged through sneakyThrow, as do unchecked exceptions.
    */
   public Object get() throws ExecutionException {
      try {
         return this.getDelegate().get();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * The timed get behaves the same: InterruptedException passes through undeclared,
    * ExecutionException and TimeoutException unchanged.
    */
   public Object get(long timeout, TimeUnit unit) throws ExecutionException, TimeoutException {
      try {
         return this.getDelegate().get(timeout, unit);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * isCancelled and isDone are final, so these status queries always reach the delegate.
    */
   public final boolean isCancelled() {
      return this.getDelegate().isCancelled();
   }

   public final boolean isDone() {
      return this.getDelegate().isDone();
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Abstract ExecutorService that forwards each ExecutorService call to the executor returned by
 * delegate(), which subclasses supply. Status queries, invokeAll and invokeAny are final and
 * always forward, while execute, submit, shutdown and shutdownNow stay overridable so a subclass
 * can wrap tasks or shutdown. close() does not call the delegate's close but passes this wrapper
 * itself to SharedHelpers.shutdownAndAwait.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingExecutorService extends DelegatingObject implements ExecutorService, AutoCloseable {
   protected ForwardingExecutorService() {
   }

   @Override
   protected Object delegateObject() {
      throw null;
   }

   /**
    * Called again on every forwarded call; the result is not cached.
    */
   protected abstract ExecutorService delegate();

   public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate().awaitTermination(timeout, unit);
   }

   /**
    * Closing goes through this object rather than the delegate's own close().
    */
   public void close() {
      SharedHelpers.shutdownAndAwait(this);
   }

   public void execute(Runnable command) {
      this.delegate().execute(command);
   }

   public final List invokeAll(Collection tasks) throws InterruptedException {
      return this.delegate().invokeAll(tasks);
   }

   public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
      return this.delegate().invokeAny(tasks);
   }

   public final boolean isShutdown() {
      return this.delegate().isShutdown();
   }

   public final boolean isTerminated() {
      return this.delegate().isTerminated();
   }

   public void shutdown() {
      this.delegate().shutdown();
   }

   public List shutdownNow() {
      return this.delegate().shutdownNow();
   }

   /**
    * The submit overloads return the delegate's Future as is, without wrapping it.
    */
   public Future submit(Runnable task) {
      return this.delegate().submit(task);
   }

   public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate().invokeAll(tasks, timeout, unit);
   }

   public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate().invokeAny(tasks, timeout, unit);
   }

   public Future submit(Runnable task, Object result) {
      return this.delegate().submit(task, result);
   }

   public Future submit(Callable task) {
      return this.delegate().submit(task);
   }
}

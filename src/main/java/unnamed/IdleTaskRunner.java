/*
 * Runs a one-shot future task and reports its boolean result. The task can start on a given
 * executor, run inline, or start when the message queue goes idle, which posts a runnable to the
 * stored executor. getResult blocks until the task finishes.
 */
package unnamed;

import android.os.ConditionVariable;
import android.os.MessageQueue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import javax.inject.Provider;

public final class IdleTaskRunner implements MessageQueue.IdleHandler, Schedulable {
   public final ConditionVariable condition;
   private final Executor executor;
   public final CrashCounterHandler handler;
   public final FutureTask task;
   public final Provider provider;
   public volatile int state;

   public IdleTaskRunner(Provider provider, Executor executor, CrashCounterHandler handler) {
      this.provider = provider;
      this.executor = executor;
      this.handler = handler;
      this.condition = new ConditionVariable();
      this.task = new FutureTask<>(new TaskCallable2(this, 7));
   }

   /**
    * A null executor runs the task on the calling thread; a FutureTask runs its body at most once,
    * however many times this is called.
    */
   @Override
   public final void execute(Executor executor) {
      FutureTask task = this.task;
      if (executor != null) {
         executor.execute(task);
      } else {
         task.run();
      }
   }

   /**
    * Waits for the task; an interrupt is restored, and both an interrupt and a task failure report
    * false.
    */
   @Override
   public final boolean getResult() {
      boolean result;
      try {
         result = ((Boolean) this.task.get()).booleanValue();
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         result = false;
      } catch (ExecutionException e) {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   /**
    * Returning false removes this idle handler, so it fires once per registration.
    */
   @Override
   public final boolean queueIdle() {
      this.executor.execute(new DispatchRunnable21(this, 3));
      return false;
   }
}

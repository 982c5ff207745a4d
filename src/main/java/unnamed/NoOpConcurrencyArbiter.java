/*
 * ConcurrencyArbiter that drops every task. execute does nothing, and schedule returns an
 * already-done future without ever running the task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class NoOpConcurrencyArbiter implements ConcurrencyArbiter {
   /**
    * A single shared instance is enough because the class holds no state.
    */
   public static final ConcurrencyArbiter INSTANCE = new NoOpConcurrencyArbiter();

   @Override
   public final ScheduledFuture schedule(ConcurrencyCategory category, Runnable task, long delay, TimeUnit unit) {
      return new NoOpScheduledFuture();
   }

   @Override
   public final void execute(ConcurrencyCategory category, Runnable task) {
   }
}

/*
 * ScheduledFuture that reports itself as already done and never cancelled, with zero delay and
 * null results, so get never blocks.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class NoOpScheduledFuture implements ScheduledFuture {
   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      // The future is already done, so a cancel request always fails and isCancelled stays false.
      return false;
   }

   public final Object get() {
      return null;
   }

   public final Object get(long timeout, TimeUnit unit) {
      return null;
   }

   public final long getDelay(TimeUnit unit) {
      return 0L;
   }

   @Override
   public final boolean isCancelled() {
      return false;
   }

   @Override
   public final boolean isDone() {
      return true;
   }

   /**
    * Compares equal to every Delayed; an argument of any other type throws ClassCastException at
    * the cast.
    */
   public final int compareTo(Object other) {
      Delayed delayed = (Delayed)other;
      return 0;
   }
}

/*
 * Contract for running a Runnable now, or after a delay, on an executor chosen by a
 * ConcurrencyCategory.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public interface ConcurrencyArbiter {
   ScheduledFuture schedule(ConcurrencyCategory category, Runnable task, long delay, TimeUnit unit);

   void execute(ConcurrencyCategory category, Runnable task);
}

/*
 * Returns, on each call, the Duration from a fixed start time in milliseconds to the current
 * millis of the Clock held in the holder's state.
 */
package unnamed;

import java.time.Clock;
import java.time.Duration;

import java.util.concurrent.Callable;

public final class ElapsedTimeCallable implements Callable {
   public final ClockHolder clock;
   public final long startMillis;

   public ElapsedTimeCallable(ClockHolder clock, long startMillis) {
      this.clock = clock;
      this.startMillis = startMillis;
   }

   @Override
   public Object call() {
      return Duration.ofMillis(((Clock)this.clock.state).millis() - this.startMillis);
   }
}

/*
 * Holds a point in time in microseconds, built from a clock's nanoseconds, from milliseconds, or
 * given directly.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Timestamp {
  public final long micros;

  public Timestamp(Clock5 clock) {
    TimeUnit timeUnit = TimeUnit.MICROSECONDS;
    long elapsedRealtimeNanos = clock.getNanos();
    TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
    // Integer division truncates, so 1,999 ns gives 1 µs.
    this.micros = elapsedRealtimeNanos / 1000;
  }

  public Timestamp(long millis) {
    // For example, 1,500 ms becomes 1,500,000 µs.
    this.micros = TimeUnit.MICROSECONDS.convert(millis, TimeUnit.MILLISECONDS);
  }

  public Timestamp(long micros, byte[] marker) {
    this.micros = micros;
  }
}

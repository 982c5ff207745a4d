/*
 * Clock that delegates every reading to a base clock except getInstant, which returns base
 * milliseconds plus an exponentially smoothed offset learned from onResult samples. Each sample is
 * the reported time minus the base clock's millis, blended into smoothedOffset under the instance
 * lock. One constructor fixes the blend weight from a half-life; the other reads weight and
 * sentinel choice from a memoized SmoothingFactor supplier. Before any sample, getInstant returns
 * epoch −1 ms when the sentinel is on, else the base instant truncated to milliseconds.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.base.Preconditions;

public final class SmoothedClock implements Clock5, BitmapCallback {
  private final Clock5 clock;
  private final Supplier configHolder;
  private final double alpha;
  private final boolean useSentinel;
  /**
   * Null until the first non-null sample; after that it is never reset.
   */
  private Long smoothedOffset;

  public SmoothedClock(Clock5 clock, double halfLife, boolean useSentinel) {
    Preconditions.checkNotNull(clock);
    Preconditions.checkArgument(halfLife > 0.0);
    this.clock = clock;
    configHolder = null;
    // Per-sample weight of an exponential moving average with the given half-life.
    alpha = 1.0 - Math.exp(-0.6931471805599453 / halfLife);
    this.useSentinel = useSentinel;
  }

  @Override
  public final void onResult(Object value) {
    // Null results are ignored, leaving the offset unchanged.
    Long offset = (Long) value;
    if (offset != null) {
      if (configHolder == null) {
        synchronized (this) {
          long sample = offset - clock.getMillis();
          if (smoothedOffset == null) {
            smoothedOffset = sample;
          } else {
            // With halfLife 1, alpha is 0.5: offset 100 and sample 200 blend to 150; the first
            // sample is taken as is.
            smoothedOffset = Math.round((1 - alpha) * smoothedOffset + alpha * sample);
          }
        }
      } else {
        long offsetValue = offset - clock.getMillis();
        synchronized (this) {
          if (smoothedOffset == null) {
            smoothedOffset = offsetValue;
            return;
          }
        }
        // Weight and sentinel come from the memoized SmoothingFactor, so the supplier's value is
        // read once and kept; this lookup runs outside the lock.
        double alpha = ((SmoothingFactor) configHolder.get()).alpha;
        synchronized (this) {
          smoothedOffset = Math.round((1 - alpha) * smoothedOffset + alpha * offsetValue);
        }
      }
    }
  }

  @Override
  public final long getMillis() {
    // Only getInstant applies the offset; millis, nanos, micros and duration come straight from
    // the base clock.
    return clock.getMillis();
  }

  @Override
  public final long getNanos() {
    return clock.getNanos();
  }

  @Override
  public final long getMicros() {
    return clock.getMicros();
  }

  @Override
  public final Duration getDuration() {
    return clock.getDuration();
  }

  @Override
  public final Instant getInstant() {
    if (configHolder == null) {
      synchronized (this) {
        if (smoothedOffset != null) {
          return Instant.ofEpochMilli(clock.getMillis()).plusMillis(smoothedOffset);
        }
        if (useSentinel) {
          return Instant.ofEpochMilli(-1L);
        }
        return clock.getInstant().truncatedTo(ChronoUnit.MILLIS);
      }
    }

    Long value;
    synchronized (this) {
      value = smoothedOffset;
    }
    if (value != null) {
      return Instant.ofEpochMilli(clock.getMillis()).plusMillis(value);
    }
    if (((SmoothingFactor) configHolder.get()).useSentinel) {
      return Instant.ofEpochMilli(-1L);
    }
    return clock.getInstant().truncatedTo(ChronoUnit.MILLIS);
  }

  public SmoothedClock(Clock5 clock, Supplier configSupplier) {
    this.clock = clock;
    configHolder = Suppliers.memoize(new ValueProducer(configSupplier, 20));
    alpha = 0.0;
    useSentinel = false;
  }
}

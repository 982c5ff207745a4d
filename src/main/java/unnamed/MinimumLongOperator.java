package unnamed;

import java.util.function.LongUnaryOperator;

/**
 * Returns the maximum value between its argument and the value that is configured at construction
 * time.
 */
public final class MinimumLongOperator implements LongUnaryOperator {
  public final long minValue;

  public MinimumLongOperator(long minValue) {
    this.minValue = minValue;
  }

  @Override
  public final long applyAsLong(long currentValue) {
    // The result never drops below minValue. With minValue 100, an input of 40 gives 100 and 150
    // gives 150.
    return Math.max(currentValue, minValue);
  }
}

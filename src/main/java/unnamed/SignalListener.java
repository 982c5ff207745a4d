package unnamed;

import java.util.function.BooleanSupplier;

/**
 * Listener for a signal that comes with a {@link BooleanSupplier} condition.
 */
public interface SignalListener {
  /**
   * The condition is a live value, so it can still change between delivery and whenever the
   * implementation reads it.
   */
  void runIf(BooleanSupplier condition);
}

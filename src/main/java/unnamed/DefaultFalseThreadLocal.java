/*
 * Thread-local whose value on each thread starts as Boolean false until that thread sets it.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class DefaultFalseThreadLocal extends ThreadLocal {
  @Override
  protected final Object initialValue() {
    GoogleLogger logger = EffectsProvider.LOGGER;
    Boolean val = Boolean.valueOf(false);
    return val;
  }
}

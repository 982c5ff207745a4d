/*
 * Callback that ViewTimer invokes on each listener once elapsed time reaches the configured
 * threshold.
 */
package unnamed;

public interface ThresholdListener {
  void onThresholdReached();
}

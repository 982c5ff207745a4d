/*
 * A single-method callback for a retry action, with no arguments or result.
 */
package unnamed;

public interface RetryListener {
    void onRetry();
}

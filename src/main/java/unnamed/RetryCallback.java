/*
 * Retry callback type stored as onRetry in EventActions.
 */
package unnamed;

public interface RetryCallback {
    void onRetry();
}

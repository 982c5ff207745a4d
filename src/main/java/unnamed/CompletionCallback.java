/*
 * Callback run once after a poll response's commands are processed.
 */
package unnamed;

public interface CompletionCallback {
    void onComplete();
}

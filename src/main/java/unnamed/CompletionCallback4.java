/*
 * Callback interface with one no-argument onComplete notification.
 */
package unnamed;

public interface CompletionCallback4 {
    void onComplete();
}

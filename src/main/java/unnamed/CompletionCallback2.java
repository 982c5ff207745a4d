/*
 * Callback contract with a single no-argument method, called when some work completes.
 */
package unnamed;

public interface CompletionCallback2 {
    void onComplete();
}

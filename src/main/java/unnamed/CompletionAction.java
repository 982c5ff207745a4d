/*
 * Callback with one no-argument method, onComplete, passed to ActionHandler7.schedule.
 */
package unnamed;

public interface CompletionAction {
    void onComplete();
}

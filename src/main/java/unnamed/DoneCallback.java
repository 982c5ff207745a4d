/*
 * Callback with a single onDone method that takes no arguments.
 */
package unnamed;

public interface DoneCallback {
    void onDone();
}

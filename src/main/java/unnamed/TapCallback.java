/*
 * Single-method action that runs when a registered tap gesture occurs.
 */
package unnamed;

public interface TapCallback {
    void run();
}

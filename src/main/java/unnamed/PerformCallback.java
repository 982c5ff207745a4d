/*
 * Callback with no arguments or result, invoked through perform.
 */
package unnamed;

public interface PerformCallback {
    void perform();
}

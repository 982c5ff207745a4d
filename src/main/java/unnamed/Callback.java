/*
 * Defines a single no-argument callback invoked through call().
 */
package unnamed;

public interface Callback {
    void call();
}

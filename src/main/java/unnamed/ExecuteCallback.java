/*
 * Callback with no arguments or result, invoked through execute.
 */
package unnamed;

public interface ExecuteCallback {
    void execute();
}

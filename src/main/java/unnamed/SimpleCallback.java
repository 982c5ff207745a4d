/*
 * Parameterless callback with a shared no-op instance in NO_OP.
 */
package unnamed;

public interface SimpleCallback {

    SimpleCallback NO_OP = new NoOpCallback();

    void run();

}

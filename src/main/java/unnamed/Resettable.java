/*
 * Single-method contract exposing a no-argument reset operation.
 */
package unnamed;

public interface Resettable {
    void reset();
}

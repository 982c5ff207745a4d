/*
 * A single-method contract for objects that can be told to release.
 */
package unnamed;

public interface Releasable2 {
    void release();
}

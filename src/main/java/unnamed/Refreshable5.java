/*
 * Declares one refresh operation with no arguments and no result.
 */
package unnamed;

public interface Refreshable5 {
    void refresh();
}

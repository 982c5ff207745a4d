/*
 * Single-method hook that asks an implementer to refresh itself.
 */
package unnamed;

public interface Refreshable4 {
    void refresh();
}

/*
 * Supplies a ViewTagCache through its single getter.
 */
package unnamed;

public interface ResultProvider {
    ViewTagCache getResult();
}

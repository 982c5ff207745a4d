/*
 * Declares a single callback for dismissing whatever implements it.
 */
package unnamed;

public interface Dismissible {
    void dismiss();
}

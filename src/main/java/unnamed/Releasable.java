/*
 * Contract for objects that ComponentView.clearAll releases from its pending callbacks.
 */
package unnamed;

public interface Releasable {
    void release();
}

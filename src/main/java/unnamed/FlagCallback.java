/*
 * Single-method callback that performs one action on a given flag store.
 */
package unnamed;

public interface FlagCallback {
    void applyTo(FlagStore store);
}

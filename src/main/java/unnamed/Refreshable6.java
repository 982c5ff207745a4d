/*
 * Lets callers trigger a refresh; EffectsProvider maps it to refreshSelection.
 */
package unnamed;

public interface Refreshable6 {
    void refresh();
}

/*
 * Load lifecycle; the declaration order matters because BaseLoadable compares ordinals.
 */
package unnamed;

public enum LoadState {
    INITIAL,
    LOADING,
    LOADED,
    ERROR,
    CANCELED
}

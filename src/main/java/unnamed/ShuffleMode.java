/*
 * Three shuffle states: off, shuffle all, and disabled.
 */
package unnamed;

public enum ShuffleMode {
    SHUFFLE_OFF,
    SHUFFLE_ALL,
    SHUFFLE_DISABLED;

    ShuffleMode() {
    }
}

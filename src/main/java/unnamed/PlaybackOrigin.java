/*
 * Enum with two constants, NAVIGATION and PLAYER_CONTROL, and no behavior.
 */
package unnamed;

public enum PlaybackOrigin {
    NAVIGATION,

    PLAYER_CONTROL,
}

/*
 * Three playback states; ScaleOffsetState treats ENABLED and PAUSED as active and DISABLED as
 * inactive.
 */
package unnamed;

public enum PlaybackState {
    ENABLED,
    PAUSED,
    DISABLED
}

/*
 * How playback begins: default behaviour, paused, or playing.
 */
package unnamed;

public enum PlaybackStartMode {
    DEFAULT,
    START_PAUSED,
    PLAY
}

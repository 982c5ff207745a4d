/*
 * Playback start choices; only START_PLAYING selects the playing resolver.
 */
package unnamed;

public enum PlaybackStartMode2 {
    START_PAUSED,
    START_PLAYING,
    SKIP_TO_NEXT,
    SKIP_TO_PREV;

    PlaybackStartMode2() {
    }
}

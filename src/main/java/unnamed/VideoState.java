/*
 * Playback states that ControlsState tests to derive its flags.
 */
package unnamed;

public enum VideoState {
    NEW,
    PLAYING,
    PAUSED,
    RECOVERABLE_ERROR,
    UNRECOVERABLE_ERROR,
    ENDED
}

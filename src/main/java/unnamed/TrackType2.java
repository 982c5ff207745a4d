/*
 * Track kinds the error reporter uses for log names and error types.
 */
package unnamed;

public enum TrackType2 {
    VIDEO,
    AUDIO
}

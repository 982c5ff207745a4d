/*
 * Callback contract for four playback states: playing, paused, buffering and ended.
 */
package unnamed;

public interface PlaybackStateListener5 {
    void onPlaying();
    void onPaused();
    void onBuffering();
    void onEnded();
}

/*
 * Declares one no-argument callback, onPlaybackStarted, with no result.
 */
package unnamed;

public interface PlaybackListener2 {
    void onPlaybackStarted();
}

/*
 * Two-call contract to pause and resume playback.
 */
package unnamed;

public interface PlayPauseControls {
    void pause();

    void play();
}

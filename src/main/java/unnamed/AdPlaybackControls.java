/*
 * Playback contract: play, pause, stop, release, a completion callback and a video size.
 */
package unnamed;

public interface AdPlaybackControls
{
    void play();
    void pause();
    void onPlaybackComplete();
    void setVideoSize(int width, int height);
    void stop();
    void release();
}

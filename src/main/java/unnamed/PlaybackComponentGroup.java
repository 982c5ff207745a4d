/*
 * Groups a playback controller, its event listener and the render registry behind a single
 * accessor interface.
 */
package unnamed;

public interface PlaybackComponentGroup {
    PlaybackController getController();

    PlaybackEventListener2 getListener();

    RenderRegistry getState();
}

package unnamed;

/**
 * Groups the controller, listener and render registry used for playback.
 */
public interface PlaybackComponents {
    PlaybackController getController();

    PlaybackEventListener2 getListener();

    RenderRegistry getState();
}

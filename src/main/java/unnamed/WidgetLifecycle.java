package unnamed;

/**
 * Four lifecycle callbacks that MusicWidgetController implements to start, stop and redraw.
 */
public interface WidgetLifecycle {
    void init();

    void stop();

    void onPlaybackEnded();

    void refresh();
}

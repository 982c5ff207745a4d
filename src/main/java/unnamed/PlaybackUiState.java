/*
 * UI states posted on the event bus, such as CONNECTED_ONLY after local resources are released.
 */
package unnamed;

public enum PlaybackUiState {
    PLAYING_VIDEO,
    SHOWING_TV_QUEUE,
    CONNECTED_ONLY
}

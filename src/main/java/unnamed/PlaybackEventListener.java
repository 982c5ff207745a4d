/*
 * Callback for playability-status errors and general player events.
 */
package unnamed;

public interface PlaybackEventListener {

    void onError(PlayabilityStatus status);

    void onEvent(PlayerEvent event);
}

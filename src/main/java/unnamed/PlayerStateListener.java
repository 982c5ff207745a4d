/*
 * Callbacks for player events, live status changes and load completion.
 */
package unnamed;

public interface PlayerStateListener {
  void onPlayerEvent(PlayerEvent event);

  void onLiveStatusChanged(PlayabilityStatus liveStatus);

  void onLoadComplete();
}

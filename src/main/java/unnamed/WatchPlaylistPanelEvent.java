/*
 * Base type for watch playlist panel events exposing a WatchNextResult.
 */
package unnamed;

public abstract class WatchPlaylistPanelEvent {

  public abstract WatchNextResult getWatchNextResponseModel();
}

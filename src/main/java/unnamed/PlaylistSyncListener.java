/*
 * Playlist sync callbacks; PlaylistAutoSyncController calls only onPlaylistSyncScheduled and
 * onAllSyncsCompleted.
 */
package unnamed;

public interface PlaylistSyncListener {
  void onPlaylistSyncStarted(String playlistId);

  void onPlaylistSyncFinished(String playlistId);

  void onPlaylistSyncScheduled(String playlistId, long delaySeconds);

  void onAllSyncsCompleted();

  void onPlaylistSyncFailed(String playlistId);
}

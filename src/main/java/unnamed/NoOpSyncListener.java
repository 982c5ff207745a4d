/*
 * Implements every PlaylistSyncListener callback with an empty body, so each event reported to it
 * is accepted and ignored, with no state kept.
 */
package unnamed;

public final class NoOpSyncListener implements PlaylistSyncListener {
	@Override
	public final void onPlaylistSyncStarted(String playlistId) {
	}

	@Override
	public final void onPlaylistSyncFinished(String playlistId) {
	}

	@Override
	public final void onPlaylistSyncScheduled(String playlistId, long delaySeconds) {
	}

	@Override
	public final void onAllSyncsCompleted() {
	}

	@Override
	public final void onPlaylistSyncFailed(String playlistId) {
	}
}

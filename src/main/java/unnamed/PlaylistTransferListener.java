/*
 * Reacts to offline transfer events for a PlaylistsStore and ignores transfers that
 * CacheKeys.isPlaylist rejects. Failure, removal, resume and state-change events post a
 * TaskRunnable (cases 2, 0, 1 and 3) to the store's executor, and each of those cases calls back
 * into notifyPlaylistListeners. Deletion instead updates playlist progress on the calling thread,
 * and restoration posts a DispatchRunnable22 for every restore. Completed, expired, cleared,
 * paused, progress and queued events do nothing.
 */
package unnamed;

import java.util.List;

public final class PlaylistTransferListener implements TransferListener {
    public final PlaylistsStore store;

    public PlaylistTransferListener(PlaylistsStore playlistsStore) {
        this.store = playlistsStore;
    }

    @Override
    public final void onTransferCompleted(OfflineTransfer offlineTransfer) {
    }

    @Override
    public final void onTransferExpired(OfflineTransfer offlineTransfer) {
    }

    @Override
    public final void onTransfersCleared() {
    }

    @Override
    public final void onTransferFailed(OfflineTransfer offlineTransfer) {
        if (CacheKeys.isPlaylist(offlineTransfer)) {
            PlaylistsStore playlistsStore = this.store;
            // Moves the work to the store's executor; TaskRunnable case 2 runs
            // notifyPlaylistListeners with this transfer.
            playlistsStore.executor.execute(new TaskRunnable(this, offlineTransfer, 2));
        }
    }

    @Override
    public final void onTransferRemoved(OfflineTransfer offlineTransfer) {
        if (CacheKeys.isPlaylist(offlineTransfer)) {
            PlaylistsStore playlistsStore = this.store;
            playlistsStore.executor.execute(new TaskRunnable(this, offlineTransfer, 0));
        }
    }

    @Override
    public final void onTransferDeleted(OfflineTransfer offlineTransfer) {
        if (CacheKeys.isPlaylist(offlineTransfer)) {
            Preferences extras = offlineTransfer.preferences;
            PlaylistsStore playlistsStore = this.store;
            // Runs synchronously, unlike the other handlers. The key from the extras is removed
            // from each dependent entry's pending set, and the "playlist_id" extra becomes
            // requestId; if that extra is absent, no completion marker can be dispatched.
            playlistsStore.updatePlaylistProgress(CacheKeys.toKey(extras), extras.getString("playlist_id"));
        }
    }

    @Override
    public final void onTransfersRestored() {
        PlaylistsStore playlistsStore = this.store;
        // Posted without any playlist check, since there is no single transfer to test.
        playlistsStore.executor.execute(new DispatchRunnable22(this, 19));
    }

    @Override
    public final void onTransferResumed(OfflineTransfer offlineTransfer) {
        if (CacheKeys.isPlaylist(offlineTransfer)) {
            PlaylistsStore playlistsStore = this.store;
            playlistsStore.executor.execute(new TaskRunnable(this, offlineTransfer, 1));
        }
    }

    @Override
    public final void onTransferPaused(OfflineTransfer offlineTransfer) {
    }

    @Override
    public final void onTransferProgress(OfflineTransfer offlineTransfer) {
    }

    @Override
    public final void onTransferStateChanged(OfflineTransfer offlineTransfer, TransferState transferState, DownloadStatus downloadStatus) {
        if (CacheKeys.isPlaylist(offlineTransfer)) {
            PlaylistsStore playlistsStore = this.store;
            playlistsStore.executor.execute(new TaskRunnable(this, offlineTransfer, 3));
        }
    }

    @Override
    public final void onTransferQueued(OfflineTransfer offlineTransfer) {
    }

    public final void notifyPlaylistListeners(OfflineTransfer offlineTransfer) {
        String key = CacheKeys.toKey(offlineTransfer.preferences);
        PlaylistsStore playlistsStore = this.store;
        // Only entries whose updateProgress reports a change are republished, so an event with
        // unchanged progress emits no PlaylistUpdatedEvent.
        for (CacheIndexEntry entry : (List<CacheIndexEntry>) ((CacheIndex) playlistsStore.dependencyGraphProvider.get()).getDependentEntries(key)) {
            if (entry.updateProgress(offlineTransfer)) {
                playlistsStore.addPlaylistEntry(entry.getSnapshot());
            }
        }
    }
}

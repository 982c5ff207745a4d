/*
 * Reacts to transfer callbacks for video transfers that are not marked ignored. It writes the
 * transfer record and status into the owning videos store's playlist store, then calls
 * refreshVideo, and posts fresh stats when the tracker holds the id. Completed and resumed
 * transfers mark the video ACTIVE; failed ones mark it PAUSED. Removal, restore and video state
 * changes are handed to the store's executor. The paused, cleared, queued and progress callbacks
 * do nothing.
 */
package unnamed;

import android.text.TextUtils;

public final class VideosStoreTransferListener implements TransferListener {
    public final DefaultOfflineVideosStore videosStore;

    public VideosStoreTransferListener(DefaultOfflineVideosStore videosStore) {
        this.videosStore = videosStore;
    }

    /**
     * Posts the tracker's current stats only when the id is among its items, so untracked videos
     * produce no stats event.
     */
    private final void refreshVideoState(String videoId) {
        final String str = videoId;
        DefaultOfflineVideosStore videosStore = this.videosStore;
        ItemTracker stats = (ItemTracker) videosStore.statsProvider.get();
        if (stats.getItems().contains(str)) {
            videosStore.scheduleChange(stats.getSummary().getStats());
        }
    }

    @Override
    public final void onTransferCompleted(OfflineTransfer offlineTransfer)

    {
        if (TransferUtils.isVideoTransfer(offlineTransfer) && !offlineTransfer.ignored) {
            Preferences prefs = offlineTransfer.preferences;
            DefaultOfflineVideosStore videosStore = this.videosStore;
            String cacheKey = TransferUtils.getVideoId(prefs);

            DefaultOfflinePlaylistsStore videoCacheStore =
                    (DefaultOfflinePlaylistsStore) videosStore
                            .databaseProvider.get();
            videoCacheStore.setTransferRecord(cacheKey, offlineTransfer);
            videoCacheStore.setStatus(cacheKey, DownloadStatus.ACTIVE);
            // A stored timestamp of 0 is replaced by the current time. Any other value is kept, so
            // later completions leave it unchanged.
            if (videoCacheStore.getTimestamp(cacheKey) == 0L)
                videoCacheStore
                        .setTimestamp(cacheKey, videosStore.clock.getInstant().toEpochMilli());
            videosStore.refreshVideo(cacheKey);
            refreshVideoState(cacheKey);
        }
    }

    @Override
    public final void onTransferPaused(OfflineTransfer offlineTransfer) {
    }

    @Override
    public final void onTransfersCleared() {
    }


    @Override
    public final void onTransferFailed(OfflineTransfer offlineTransfer)

    {
        if (TransferUtils.isVideoTransfer(offlineTransfer) && !offlineTransfer.ignored) {
            Preferences prefs = offlineTransfer.preferences;

            DefaultOfflineVideosStore videosStore =
                    this.videosStore;

            String cacheKey = TransferUtils.getVideoId(prefs);
            DefaultOfflinePlaylistsStore videoCacheStore =
                    (DefaultOfflinePlaylistsStore) videosStore
                            .databaseProvider.get();
            videoCacheStore.setTransferRecord(cacheKey, offlineTransfer);
            // A failed transfer stores PAUSED and still records the transfer.
            videoCacheStore.setStatus(cacheKey, DownloadStatus.PAUSED);
            videosStore.refreshVideo(cacheKey);
            refreshVideoState(cacheKey);
        }
    }

    @Override
    public final void onTransferRemoved(OfflineTransfer offlineTransfer) {
        if (TransferUtils.isVideoTransfer(offlineTransfer) &&
                !offlineTransfer.ignored) {
            DefaultOfflineVideosStore videosStore = this.videosStore;
            final OfflineTransfer transfer = offlineTransfer;
            // The removal work runs as a task on the store's executor, not in this callback.
            TaskRunnable task = new TaskRunnable(this,
                    transfer, 11);
            videosStore.executor.execute(task);
        }
    }

    @Override
    public final void onTransferDeleted(OfflineTransfer offlineTransfer) {
        if (TransferUtils.isVideoTransfer(offlineTransfer) &&
                !offlineTransfer.ignored) {
            Preferences prefs = offlineTransfer.preferences;
            DefaultOfflineVideosStore videosStore =
                    this.videosStore;
            String cacheKey = TransferUtils.getVideoId(prefs);

            // The transfer record is cleared only when useDirectExecutor is on.
            if (videosStore.useDirectExecutor) {
                DefaultOfflinePlaylistsStore videoCacheStore =
                        (DefaultOfflinePlaylistsStore) videosStore
                                .databaseProvider.get();
                videoCacheStore.setTransferRecord(cacheKey, null);
            }
            ItemTracker stats = (ItemTracker) videosStore.statsProvider.get();
            ItemStats mutex = stats.getSummary();
            Object object = mutex.lock;

            // The summary's lock covers pending, the tracker and the stored stats together. The id
            // is removed from the tracker and the stats dropped only when the id was still
            // pending.
            synchronized (object) {
                String str = TransferUtils.getVideoId(prefs);
                if (mutex.pending.remove(str)) {
                    mutex.tracker.removeItem(str);
                    mutex.stats = null;
                }
            }

            refreshVideoState(cacheKey);
        }
    }

    @Override
    public final void onTransfersRestored() {
        DefaultOfflineVideosStore videosStore = (this.videosStore);

        SwitchRunnable task = new SwitchRunnable(this, 2);
        videosStore.executor.execute(task);
    }

    @Override
    public final void onTransferResumed(OfflineTransfer transfer)

    {
        if (TransferUtils.isVideoTransfer(transfer) &&
                !transfer.ignored) {
            Preferences prefs = transfer
                    .preferences;
            DefaultOfflineVideosStore videosStore =
                    this.videosStore;
            String cacheKey = TransferUtils.getVideoId(prefs);

            DefaultOfflinePlaylistsStore videoCacheStore =
                    (DefaultOfflinePlaylistsStore) videosStore
                            .databaseProvider.get();
            videoCacheStore.setTransferRecord(cacheKey, transfer);
            videoCacheStore.setStatus(cacheKey, DownloadStatus.ACTIVE);
            videosStore.refreshVideo(cacheKey);
            refreshVideoState(cacheKey);
        }
    }

    @Override
    public final void onTransferQueued(OfflineTransfer offlineTransfer) {
    }

    @Override
    public final void onTransferProgress(OfflineTransfer offlineTransfer) {
    }


    @Override
    public final void onTransferStateChanged(OfflineTransfer offlineTransfer, FailureReason failureReason, DownloadStatus downloadStatus)

    {
        if (offlineTransfer.ignored)
            return;
        Preferences prefs = offlineTransfer.preferences;
        long defaultValue = TransferUtils.defaultValue;
        // Read before the video check. A transfer without transfer_type counts as 0 and never
        // enters the type-2 branch.
        int transferType = prefs.getIntOrDefault("transfer_type", 0);
        if (TransferUtils.isVideoTransfer(offlineTransfer)) {
            DefaultOfflineVideosStore videosStore =
                    this.videosStore;
            SwitchRunnable5 task =
                    new SwitchRunnable5((Object) this, (Object) offlineTransfer, (Object) downloadStatus, (Object) failureReason, 7, (byte[]) null);
            videosStore.executor.execute(task);
        } else if (transferType == 2) {
            String videoId = TransferUtils.getVideoId(prefs);
            if (!TextUtils.isEmpty(videoId)) {
                DefaultOfflinePlaylistsStore videoCacheStore =
                        (DefaultOfflinePlaylistsStore) this.videosStore
                                .databaseProvider.get();
                videoCacheStore.clearFailure(videoId);
            }
        }
    }


    @Override
    public final void onTransferExpired(OfflineTransfer offlineTransfer)

    {
        DefaultOfflineVideosStore dbProvider = this.videosStore;
        // The expiry marker is posted only when this flag is off. Unlike the other callbacks, this
        // one checks neither the transfer kind nor the ignored flag.
        boolean isFlagEnabled = dbProvider.transferCallbacks.getBooleanFlagSafe(18, 45631007L, false);
        if (!isFlagEnabled) {
            Preferences prefs = offlineTransfer.preferences;
            OfflineEventDispatcher span = dbProvider.snapshotStore;
            String cacheKey = TransferUtils.getVideoId(prefs);

            ValidatedMarkerSeven request = new ValidatedMarkerSeven(cacheKey);
            span.post(request);
        }
    }
}

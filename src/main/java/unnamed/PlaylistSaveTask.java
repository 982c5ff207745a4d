/*
 * Saves one playlist for offline use on a background thread, reporting every outcome through
 * PlaylistsStore. It checks connectivity, skips playlists that already have an entry, fetches the
 * playlist page, writes the playlist row and then syncs its items. When the item sync succeeds it
 * stores thumbnails, rebuilds the cached record with a resolved thumbnail, registers a cache
 * entry, posts events and enqueues downloads for the ids the videos store returned. When the item
 * sync fails it discards the playlist and stores a failure record instead. Each early return hands
 * a different code to queuePlaylistUpdate, so callers can tell which step stopped the save.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

/**
 * Holds every input for one save so the work can be handed to an executor; all fields are set once
 * in the constructor and read only by run.
 */
public final class PlaylistSaveTask implements Runnable {
    /**
     * Supplies, through its providers, the services, stores, event dispatcher and failure
     * callbacks that run uses.
     */
    public final PlaylistsStore component;
    public final String playlistId;
    public final FormatType formatType;
    public final TransferCondition syncPolicy;
    /**
     * Passed unchanged as the tracking-bytes argument to both savePlaylist and syncPlaylist.
     */
    public final byte[] payload;
    public final OfflineRequestSource options;

    public PlaylistSaveTask(PlaylistsStore component, String playlistId, FormatType formatType, TransferCondition syncPolicy, byte[] payload, OfflineRequestSource options) {
        this.component = component;
        this.playlistId = playlistId;
        this.formatType = formatType;
        this.syncPolicy = syncPolicy;
        this.payload = payload;
        this.options = options;
    }

    @Override
    public final void run() {
        PlaylistsStore playlistsStore = this.component;
        // The clock is read before any work starts, so the row written by savePlaylist carries the
        // time the task began, not the time the fetch returned.
        long currentTimestamp = playlistsStore.dbHelper.getInstant().toEpochMilli();
        // The connectivity check, the network fetch and the database writes below all block, so
        // this must not run on the main thread.
        AndroidUtils.checkNotOnMainThread();
        // While offline the playlist is queued with code 0 and nothing is fetched or written.
        if (!((ConnectivityChecker) playlistsStore.connectivityProvider.get()).isConnected()) {
            playlistsStore.queuePlaylistUpdate(this.playlistId, 0);
            return;
        }
        
        Object playlistStore = playlistsStore.playlistStoreProvider.get();
        String playlistRequestUrl = this.playlistId;
        DefaultOfflinePlaylistsStore playlistsStore2 = (DefaultOfflinePlaylistsStore) playlistStore;
        AccountEntry accountEntry = playlistsStore2.getEntry(playlistRequestUrl);
        // An existing entry means the playlist is already saved, so only an added event is posted
        // and nothing is refetched or rewritten.
        if (accountEntry != null) {
            playlistsStore.eventDispatcher.post(new PlaylistAddedEvent2(playlistRequestUrl));
            return;
        }
        PlaylistResponse playlistInfo;
        try {
            // The largest int is passed as the item limit; this is the same default the batch sync
            // uses when a playlist has no limit of its own.
            playlistInfo = ((DeviceInfo2Service) playlistsStore.serviceProvider.get()).fetchPage(playlistRequestUrl, Integer.MAX_VALUE);
        } catch (ExecutionException e) {
            SharedHelpers.logErrorWithCause(PlaylistsStore.log.atSevere(), "[Offline] Failed requesting playlist %s for offline", playlistRequestUrl, "com/google/android/libraries/youtube/offline/client/DefaultOfflinePlaylistsStore", "savePlaylistInBackground", '\u0452', "DefaultOfflinePlaylistsStore.java", e);
            playlistsStore.queuePlaylistUpdate(playlistRequestUrl, 1);
            return;
        }
        // A null response is queued with code 3, which keeps it apart from a fetch that threw.
        if (playlistInfo == null) {
            playlistsStore.queuePlaylistUpdate(playlistRequestUrl, 3);
            return;
        }
        
        FormatType formatType = this.formatType;
        OfflineRequestSource offlineRequestSource = this.options;
        // Always true here, and passed as the last argument of syncPlaylist.
        boolean isDownloadable = true;

        byte[] byteTrackingParams = this.payload;

        // The quality is looked up once for the requested format; it is used for the row and for
        // every download enqueued below, so all items share one quality.
        OfflineAudioQuality audioQuality = ((ConfigStore)playlistsStore.configStoreProvider.get()).getQualityFor(formatType);
        // The response's subtitleView holds the playlist metadata, and its titleView (read below)
        // holds the item list.
        CacheRequest cacheRequest = (CacheRequest) playlistInfo.subtitleView;
        // If the row insert fails, the playlist is queued with code 2 and the task stops before
        // any event is posted or any item is synced.
        if (!playlistsStore2.savePlaylist(cacheRequest, formatType, audioQuality, byteTrackingParams, currentTimestamp, offlineRequestSource)) {
            PlaylistsStore.log.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflinePlaylistsStore", "savePlaylistInBackground", 1133, "DefaultOfflinePlaylistsStore.java").log("[Offline] Failed inserting playlist %s to database", playlistRequestUrl);
            playlistsStore.queuePlaylistUpdate(playlistRequestUrl, 2);
            return;
        }
        
        OfflineNotifier notifier = (OfflineNotifier) playlistsStore.notifierProvider.get();
        PlaylistImage image = cacheRequest.image;
        // The image is optional; only a non-null image is passed to the notifier and later written
        // to the thumbnail store.
        if (image != null) {
            notifier.notifyAdSlot(image);
        }
        TransferCondition syncPolicy = this.syncPolicy;
        // The added event is posted after the row exists but before the items are synced, so
        // listeners can see the playlist before its items are stored.
        playlistsStore.eventDispatcher.post(new PlaylistAddedEvent(playlistRequestUrl));
        List playlistItems = (List) playlistInfo.titleView;
        Object videosStore = playlistsStore.videosStoreProvider.get();
        // The same set is given to syncPlaylist, to the registry and to the tracker summary, and
        // is then drained by the download loop; the removals in that loop happen after those
        // calls.
        Set expiredItems = ((DefaultOfflineVideosStore) videosStore).filterExpiredIds(playlistItems);
        // The size argument is -1 here, whereas the batch sync passes the stored playlist size.
        if (playlistsStore2.syncPlaylist(cacheRequest, playlistItems, formatType, audioQuality, expiredItems, syncPolicy, -1, byteTrackingParams, isDownloadable)) {
            AndroidUtils.checkNotOnMainThread();
            // Thumbnail failures are only logged as warnings; the save carries on with the record
            // rebuild, the events and the downloads.
            try {
                ThumbnailStore thumbnailStore = (ThumbnailStore) playlistsStore.thumbnailStoreProvider.get();
                // Old thumbnails for the id are deleted before the new one is written, so the
                // store keeps only the current playlist thumbnail.
                thumbnailStore.deleteThumbnails(cacheRequest.playlistId);
                thumbnailStore.saveThumbnail(cacheRequest);
                if (image != null) {
                    thumbnailStore.saveImage(image);
                }
            } catch (IOException e) {
                PlaylistsStore.log.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflinePlaylistsStore", "savePlaylistThumbnails", 1554, "DefaultOfflinePlaylistsStore.java").log("[Offline] Failed saving playlist thumbnail for %s", cacheRequest.playlistId);
            } catch (ExecutionException e) {
                PlaylistsStore.log.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflinePlaylistsStore", "savePlaylistThumbnails", 1554, "DefaultOfflinePlaylistsStore.java").log("[Offline] Failed saving playlist thumbnail for %s", cacheRequest.playlistId);
            }

            // Rebuilds the stored playlist with a freshly resolved thumbnail.
            DefaultOfflinePlaylistsStore refreshedStore = (DefaultOfflinePlaylistsStore) playlistsStore.playlistStoreProvider.get();
            String savedPlaylistId = cacheRequest.playlistId;
            // With no cached record there is nothing to rebuild, and the task goes straight on to
            // registration.
            PlaylistRecord record = refreshedStore.playlistCache.getPlaylistRecord(savedPlaylistId);
            if (record != null) {
                CacheRequest storedPlaylist = record.getPlaylist();
                // The thumbnail is resolved from the stored record's thumbnailSource, not from the
                // request that was just fetched.
                ThumbnailInfo thumbnailInfo = refreshedStore.thumbnailResolver.resolve(savedPlaylistId, record.getPlaylist().thumbnailSource);
                String storedId = storedPlaylist.playlistId;
                String storedTitle = storedPlaylist.title;
                PlaylistImage storedImage = storedPlaylist.image;
                Uri thumbnailUri = storedPlaylist.thumbnailUri;
                int videoCount = storedPlaylist.total;
                boolean editable = storedPlaylist.editable;
                boolean hidden = storedPlaylist.hidden;
                Date updatedAt = storedPlaylist.updatedAt;
                PlaylistDetails owner = storedPlaylist.details;
                String description = storedPlaylist.description;
                PlaylistTrackingData trackingData = storedPlaylist.trackingData;
                // The copy takes its id, title, image, uri, count, flags, date and details from
                // the stored playlist and puts in the newly resolved thumbnail info.
                CacheRequest updatedPlaylist = new CacheRequest(storedId, storedTitle, storedImage, thumbnailUri, thumbnailInfo, videoCount, editable, hidden, updatedAt, owner);
                Object lock;
                lock = record.cache.lock;
                // The swap happens under the cache's lock so that readers never see a
                // half-replaced record; checkArgument throws IllegalArgumentException if the new
                // playlist has a different id, and notifyChanged also runs inside the lock.
                synchronized (lock) {
                    Preconditions.checkArgument(record.playlist.playlistId.equals(updatedPlaylist.playlistId));
                    record.playlist = updatedPlaylist;
                    record.notifyChanged();
                }
            }
            // Registration receives the full set of ids, because no ids have been removed from it
            // yet.
            CacheEntry cacheEntry = ((CacheEntryRegistry) playlistsStore.entryRegistryProvider.get()).register(cacheRequest, expiredItems);
            DefaultOfflineVideosStore videosStore2 = (DefaultOfflineVideosStore) playlistsStore.videosStoreProvider.get();
            ItemTracker tracker = (ItemTracker) playlistsStore.itemTrackerProvider.get();
            // The tracker total is set to the current number of downloads, these ids are added to
            // its summary, and the built summary is handed to scheduleChange.
            tracker.setTotal(videosStore2.getDownloads().size());
            tracker.getSummary().addAll(expiredItems);
            OfflineEventDispatcher dispatcher = playlistsStore.eventDispatcher;
            Snapshot snapshot = cacheEntry.getSnapshot();
            dispatcher.post(new PlaylistSavedEvent(snapshot));
            videosStore2.scheduleChange(tracker.getSummary().build());
            notifier.notifyVideos(playlistItems);
            OfflineSyncCoordinator syncCoordinator = (OfflineSyncCoordinator) playlistsStore.syncCoordinatorProvider.get();
            // Items are walked in playlist order; remove returns true only on the first hit, so an
            // id that appears twice is enqueued once, and ids not in the set are skipped. Example:
            // items [a, b, a] with set {a} enqueue a once.
            for (Iterator iterator = playlistItems.iterator(); iterator.hasNext();) {
                AutoValue_CacheRequest item = (AutoValue_CacheRequest) iterator.next();
                if (expiredItems.remove(item.getVideoId())) {
                    syncCoordinator.enqueueDownload(item.getVideoId(), playlistRequestUrl, null, formatType, null, audioQuality, syncPolicy, 0, false, false, false, false, 1);
                }
            }
        } else {
            // Item sync failed: the playlist is discarded, a failure record holding the id as url
            // and a size of 10 is stored, and listeners are then told of the failure.
            PlaylistsStore.log.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflinePlaylistsStore", "savePlaylistInBackground", 1164, "DefaultOfflinePlaylistsStore.java").log("[Offline] Failed inserting playlist %s to database", playlistRequestUrl);
            playlistsStore.discardPlaylist(playlistRequestUrl);
            GeneratedMessageLite.Builder builder = DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType();
            // A null id is rejected before it is written into the message's url field.
            if (playlistRequestUrl == null) {
                throw new NullPointerException();
            }
            // Each mutation is preceded by copyOnWrite, so the builder works on its own instance
            // before any field changes.
            BuilderAccess.copyOnWrite(builder);
            DeviceInfo2 deviceInfo2 = (DeviceInfo2) BuilderAccess.instance(builder);
            deviceInfo2.kind |= 2;
            deviceInfo2.url = playlistRequestUrl;
            BuilderAccess.copyOnWrite(builder);
            DeviceInfo2 sizedDeviceInfo2 = (DeviceInfo2) BuilderAccess.instance(builder);
            sizedDeviceInfo2.size = 10;
            sizedDeviceInfo2.kind |= 4;
            playlistsStore2.savePlaylistRecord(playlistRequestUrl, (DeviceInfo2) builder.build());
            // The failure notice is sent only after the failure record has been saved.
            playlistsStore.notifyPlaylistFailure(playlistRequestUrl);
        }
    }
}

/*
 * Refreshes a batch of saved playlists off the main thread in three passes. The first pass handles
 * each id that has both an entry and stored info: it derives a transfer condition from pending
 * cache requests, fetches and trims the page, saves the thumbnail and fills parallel per-playlist
 * maps; only some of these playlists are chosen for download planning. The second pass plans
 * downloads for the chosen playlists against one shared budget, so each plan gets only what
 * earlier plans left. The third pass syncs every fetched playlist to the database, registers it,
 * posts an event and enqueues its planned videos. Missing lookups and failed fetches or syncs
 * queue a refresh instead.
 */
package unnamed;

import javax.inject.Provider;
import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class PlaylistSyncTask implements Runnable {
    public final PlaylistsStore component;
    /**
     * Per-playlist item limit for the fetch; an id with no entry falls back to the largest int.
     */
    public final Map limits;
    /**
     * A value of 0 forces the add-all strategy in planning; the value is also passed to every
     * enqueued download.
     */
    public final int mode;
    public final List playlistIds;
    /**
     * Raw per-playlist priority. Only 2, or 0 for a playlist with no stored items, leads to
     * download planning.
     */
    public final Map priorities;
    /**
     * Total amount shared by all download plans; each plan's totalSize is subtracted from what the
     * following plans may use.
     */
    public final long budget;

    public PlaylistSyncTask(
        PlaylistsStore component,
        List playlistIds,
        Map limits,
        Map priorities,
        int mode,
        long budget) {

        this.component = component;
        this.playlistIds = playlistIds;
        this.limits = limits;
        this.priorities = priorities;
        this.mode = mode;
        this.budget = budget;
    }

    @Override
    public final void run() {
        AndroidUtils.checkNotOnMainThread();
        PlaylistSyncTask task = this;
        Map playlistLimits = task.limits;
        List ids = task.playlistIds;
        int expectedCollectionSize = ids.size();
        // Only the sizes are checked, not the keys, so a missing limit still falls back to its
        // default.
        Preconditions.checkArgument(playlistLimits.size() == expectedCollectionSize);
        Map playlistPriorities = task.priorities;
        Preconditions.checkArgument(playlistPriorities.size() == expectedCollectionSize);
        DefaultOfflinePlaylistsStore playlistsStore = (DefaultOfflinePlaylistsStore)component.playlistStoreProvider.get();
        DeviceInfo2Service deviceInfo2Service = (DeviceInfo2Service)component.serviceProvider.get();
        ThumbnailStore thumbnailStore = (ThumbnailStore)component.thumbnailStoreProvider.get();
        DefaultOfflineVideosStore videoStore = (DefaultOfflineVideosStore)component.videosStoreProvider.get();

        List selectedPlaylistIds = new ArrayList();
        Map cacheRequests = new HashMap();
        Map selectedPlaylistItems = new HashMap();
        Map syncConditions = new HashMap();
        Map excludableVideoIds = new HashMap();
        Map orderedPlaylistVideoIds = new HashMap();
        Map priorities = new HashMap();
        Map formatTypes = new HashMap();

        String playlistId;
        AccountEntry accountEntry;
        Pair playlistInfo;
        
        for (Iterator iterator = ids.iterator(); iterator.hasNext();) {
            playlistId = (String)iterator.next();
            accountEntry = playlistsStore.getEntry(playlistId);
            playlistInfo = playlistsStore.getPlaylistInfo(playlistId);
            // Both the entry and the stored info are needed; otherwise a refresh is queued and the
            // playlist is left out of every map.
            if (accountEntry != null && playlistInfo != null) {
                TextUtils2.checkNotBlank(playlistId);
                Set recentRequests;
                // Pending requests are gathered only while the dispatcher is enabled; otherwise
                // the set is empty and the condition stays immediate.
                if (component.eventDispatcher.isEnabled()) {
                    OfflineCache offlineCache = ((OfflineVideoCache)component.videoCacheProvider.get()).getCache();
                    // Both branches collect the requests of the cache entries linked to this
                    // playlist. In this branch the whole walk runs under the cache lock; in the
                    // other branch only the id lookup is locked and the entries are read outside
                    // the lock.
                    if (!offlineCache.isEnabled) {
                        synchronized (offlineCache.lock) {
                            TextUtils2.checkNotBlank(playlistId);
                            HashSet offlineRequests = new HashSet();
                            Set cacheEntryIds = AndroidUtils.getSetOrNew(offlineCache.linkedIdsReverse, playlistId);
                            if (cacheEntryIds != null && !cacheEntryIds.isEmpty()) {
                                for (String id : (Set<String>) cacheEntryIds) {
                                    CacheValue cacheValue = (CacheValue) offlineCache.cacheEntries.get(id);
                                    if (cacheValue != null) {
                                        cacheValue.getRequest();
                                        AccountRequest ar = cacheValue.getRequest();
                                        offlineRequests.add(ar);
                                    }
                                }
                            }
                            recentRequests = offlineRequests;
                        }
                    } else {
                        TextUtils2.checkNotBlank(playlistId);
                        Set downloadIds;
                        synchronized (offlineCache.lock) {
                            downloadIds = AndroidUtils.getSetOrEmpty(offlineCache.linkedIdsReverse, playlistId);
                        }
                                    
                        if (downloadIds.isEmpty()) {
                            recentRequests = new HashSet();
                        } else {
                            Set recentRequest = new HashSet();
                            for (Iterator iter = downloadIds.iterator(); iter.hasNext();) {
                                String id = (String) iter.next();
                                CacheValue cacheValue = (CacheValue) offlineCache.cacheEntries.get(id);
                                if (cacheValue != null) {
                                    AccountRequest ar = cacheValue.getRequest();
                                    recentRequest.add(ar);
                                }
                            }
                            recentRequests = recentRequest;
                        }
                    }
                } else {
                    Set emptySet = ImmutableSet.of();
                    recentRequests = emptySet;
                }

                // Deferred for discounted data as soon as one pending request asks for it.
                TransferCondition syncCondition = TransferCondition.OFFLINE_IMMEDIATELY;
                // The loop stops at the first deferred request, so one such request is enough to
                // defer the whole playlist.
                for (Iterator iter2 = recentRequests.iterator(); iter2.hasNext();) {
                    if (((AccountRequest)iter2.next()).condition == TransferCondition.DEFER_FOR_DISCOUNTED_DATA) {
                        syncCondition = TransferCondition.DEFER_FOR_DISCOUNTED_DATA;
                        break;
                    }
                }
                FormatType formatType = playlistsStore.getOfflineFormatType(playlistId);
                
                PlaylistResponse playlistPage;
                try {
                    playlistPage = 
                    deviceInfo2Service.fetchPage(
                        playlistId, 
                        (Integer)AndroidUtils.getValueOrDefault(playlistLimits, playlistId, Integer.MAX_VALUE));
                    if (playlistPage != null) {
                        List filteredPlaylist = (List)playlistInfo.second;
                        // The configured rank is passed as the limit to selectTopItems, together
                        // with the fetched items and the item list kept in the stored info pair.
                        float limit = ((ConfigStore)component.configStoreProvider.get()).getRank(playlistId);
                        GetStreamFunction streamGetter = new GetStreamFunction(component, 2);
                        List filteredVideoIds = PlaybackHelper.selectTopItems((List) playlistPage.titleView, filteredPlaylist, limit, streamGetter);
                        int selectedVideoCount = filteredVideoIds.size();
                        CacheRequest updatedPlaylist = (CacheRequest) playlistPage.subtitleView;
                        // If the page's reported total differs from the number of selected items,
                        // the playlist is rebuilt with the selected count. Example: a page
                        // reporting 50 with 30 selected is stored with a total of 30, and a
                        // warning is logged.
                        if (updatedPlaylist.total != selectedVideoCount) {
                            PlaylistsStore.log.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflinePlaylistsStore", "batchSyncPlaylistsInBackground", 1283, "DefaultOfflinePlaylistsStore.java").log("[Offline] Playlist size doesn't match number of playlist videos");
                            updatedPlaylist = new CacheRequest(updatedPlaylist, filteredVideoIds.size());
                        }

                        try {
                            // Thumbnail errors are logged and do not stop the playlist from being
                            // synced.
                            thumbnailStore.saveThumbnail(updatedPlaylist);
                        } catch (IOException e) {
                            PlaylistsStore.log.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflinePlaylistsStore", "batchSyncPlaylistsInBackground", 1292, "DefaultOfflinePlaylistsStore.java").log("[Offline] Failed saving playlist thumbnail for %s", updatedPlaylist.playlistId);
                        } catch (ExecutionException e) {
                            PlaylistsStore.log.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflinePlaylistsStore", "batchSyncPlaylistsInBackground", 1292, "DefaultOfflinePlaylistsStore.java").log("[Offline] Failed saving playlist thumbnail for %s", updatedPlaylist.playlistId);
                        }
                        
                        Set filteredRemovedVideoIds = videoStore.filterExpiredIds(filteredVideoIds);
                        Integer playlistPriority = (Integer)playlistPriorities.get(playlistId);
                        // A non-null priority other than 2 becomes 1 when the playlist already has
                        // stored items, which keeps it out of planning. Example: priority 0 with 3
                        // stored items becomes 1 and is not planned; priority 0 with none stays 0
                        // and is planned; a null priority is never planned.
                        if (playlistPriority != null && playlistPriority != 2 && playlistsStore.getPlaylistSize(playlistId) > 0) {
                            playlistPriority = 1;
                        }
                        // Every fetched playlist fills all of these maps, whether or not it is
                        // planned, so the third pass still syncs it. Each one gets empty tracking
                        // bytes and a priority of -1.
                        cacheRequests.put(playlistId, updatedPlaylist);
                        selectedPlaylistItems.put(playlistId, filteredVideoIds);
                        syncConditions.put(playlistId, syncCondition);
                        excludableVideoIds.put(playlistId, filteredRemovedVideoIds);
                        orderedPlaylistVideoIds.put(playlistId, Empties.EMPTY_BYTES);
                        priorities.put(playlistId, -1);
                        formatTypes.put(playlistId, formatType);
                        
                        if (playlistPriority != null && (playlistPriority == 0 || playlistPriority == 2)) {
                            selectedPlaylistIds.add(playlistId);
                        }
                    } else {
                        // A null page writes a failure record with a size of 5; it queues no
                        // refresh and is not synced.
                        GeneratedMessageLite.Builder builder = DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType();
                        String playlistRequestUrl = playlistId;
                        if (playlistRequestUrl == null) {
                            throw new NullPointerException();
                        }
                        BuilderAccess.copyOnWrite(builder);
                        DeviceInfo2 deviceInfo2 = (DeviceInfo2)BuilderAccess.instance(builder);
                        deviceInfo2.kind |= 2;
                        deviceInfo2.url = playlistRequestUrl;
                        BuilderAccess.copyOnWrite(builder);
                        DeviceInfo2 sizedDeviceInfo2 = (DeviceInfo2)BuilderAccess.instance(builder);
                        sizedDeviceInfo2.size = 5;
                        sizedDeviceInfo2.kind |= 4;
                        DeviceInfo2 message = (DeviceInfo2)builder.build();
                        component.setPlaylistRecord(playlistId, message);
                    }
                } catch (ExecutionException e) {
                    SharedHelpers.logErrorWithCause(PlaylistsStore.log.atSevere(), "[Offline] Failed requesting playlist %s for offline", playlistId, "com/google/android/libraries/youtube/offline/client/DefaultOfflinePlaylistsStore", "batchSyncPlaylistsInBackground", '\u04e4', "DefaultOfflinePlaylistsStore.java", e);
                    component.queuePlaylistRefresh(playlistId);
                }
            } else {
                component.queuePlaylistRefresh(playlistId);
            }
        }
        
        OfflineBatchedVideoPrioritySelector videoPrioritySelector = (OfflineBatchedVideoPrioritySelector)component.prioritySelectorProvider.get();
        Collection removedVideoIds;
        
        Map selectedVideoIdsByPlaylist = new HashMap();
        HashMap touchedPlaylistsMap = new HashMap();
        Map strategies = new HashMap();
        Iterator strategySelector = selectedPlaylistIds.iterator();
        while(strategySelector.hasNext()) {
            String strategyPlaylistId = (String)strategySelector.next();
            // Collects, in playlist order, the ids of selected items that filterExpiredIds did not
            // return. Example: items [a, b, c] with the returned set {b} give [a, c].
            removedVideoIds = (Collection) excludableVideoIds.get(strategyPlaylistId);
            Collection tmpRemovedVideoIds = new ArrayList();
            List playlistItems = (List) selectedPlaylistItems.get(strategyPlaylistId);
            
            // If either value is absent, the playlist gets no plan and, in the third pass, no
            // downloads.
            if (removedVideoIds != null && playlistItems != null) {
                Iterator itemsIterator = playlistItems.iterator();
                while(itemsIterator.hasNext()) {
                    AutoValue_CacheRequest cacheRequest = (AutoValue_CacheRequest) itemsIterator.next();
                    if (!removedVideoIds.contains(cacheRequest.getVideoId())) {
                        tmpRemovedVideoIds.add(cacheRequest.getVideoId());
                    }
                }
                touchedPlaylistsMap.put(strategyPlaylistId, tmpRemovedVideoIds);
                Integer num = (Integer)playlistPriorities.get(strategyPlaylistId);
                boolean isPriority = num != null && num.intValue() == 2;
                // Priority 2 or a mode of 0 chooses the add-all strategy; any other case chooses
                // the in-order strategy.
                if (isPriority || mode == 0) {
                    strategies.put(strategyPlaylistId, SelectionStrategy.OFFLINE_VIDEO_SELECTION_STRATEGY_REMOVE_ALL_ADD_ALL_DEDUPE);
                }
                else {
                    strategies.put(strategyPlaylistId, SelectionStrategy.OFFLINE_VIDEO_SELECTION_STRATEGY_REMOVE_ALL_ADD_IN_ORDER_DEDUPE);
                }
            } 
        }
        
        // This map is always empty, so the default flag read from it below is always false.
        ImmutableMap emptyMetadata = ImmutableMap.of();
        Map playlistsVideos = new HashMap();
        Map playlistsItems = new HashMap();
        Map playlistsTrackingParams = new HashMap();
        Map playlistsVideos2 = new HashMap();
        // The same playlist store, cast here for the stored-size and tracking-bytes lookups made
        // in the third pass.
        OfflineDbHelper playlistStore2 = (OfflineDbHelper)playlistsStore;
        // The count of planned playlists decides whether transient lists are kept.
        int playlistCount = touchedPlaylistsMap.size();
        long n = 0L;
        // HashMap iteration order is unspecified, so the order in which playlists take from the
        // budget does not follow the selection order.
        Iterator bytePlaylistId2 = touchedPlaylistsMap.keySet().iterator();
        while(bytePlaylistId2.hasNext()){
            long planningBudget = task.budget;
            String byteTable = (String)bytePlaylistId2.next();
            Preconditions.checkArgument(selectedPlaylistItems.containsKey(byteTable));
            // The budget left for this plan never goes below zero. Example: a budget of 100 with
            // 120 already used gives 0.
            long remainingBudget = Math.max(planningBudget - n, 0L);
            FormatType someType = (FormatType)AndroidUtils.getValueOrDefault(formatTypes, byteTable, FormatType.UNKNOWN_FORMAT_TYPE);
            OfflineAudioQuality audioQuality = videoPrioritySelector.qualityPolicy.getQuality(someType);
            Integer byteTrackingParams = (Integer)AndroidUtils.getValueOrDefault(priorities, byteTable, -1);
            boolean defaultType = (boolean)AndroidUtils.getValueOrDefault(emptyMetadata, byteTable, Boolean.FALSE);
            SelectionStrategy tmpSelectionStrategy = (SelectionStrategy)AndroidUtils.getValueOrDefault(strategies, byteTable, SelectionStrategy.OFFLINE_VIDEO_SELECTION_STRATEGY_UNKNOWN);
            List byteStrategy2 = (List)AndroidUtils.getValueOrDefault(selectedPlaylistItems, byteTable, ImmutableList.of());
            PlaylistResponse tmpPlanner = videoPrioritySelector.planner;
            List videos = (List)touchedPlaylistsMap.get(byteTable);
            // This is the empty byte array stored for every playlist in the first pass.
            byte[] trackingParams = (byte[])orderedPlaylistVideoIds.get(byteTable);
            byteTrackingParams.intValue();
            BatchSelectionResult watchSelectionResult = tmpPlanner.computeDownloadPlan(byteTable, null, videos, byteStrategy2, tmpSelectionStrategy, trackingParams, defaultType, remainingBudget, (FormatType) formatTypes.get(byteTable), audioQuality);
            Set byteTrackingParams2;
            // A plan with no selected set for this id is recorded as an empty set.
            Set selectionResultVideos2 = (Set)((Map)watchSelectionResult.selectedItems).get(byteTable);
            if (selectionResultVideos2 == null) {
                Set emptySet = new HashSet();
                byteTrackingParams2 = emptySet;
            } else {
                byteTrackingParams2 = selectionResultVideos2;
            }
            playlistsVideos.put(byteTable, byteTrackingParams2);
            playlistsItems.put(byteTable, watchSelectionResult.getAddedItems(byteTable));
            playlistsVideos2.put(byteTable, watchSelectionResult.getRemovedItems(byteTable));
            List videoIds = watchSelectionResult.getTransientItems(byteTable);
            // Transient items are kept only when exactly one playlist is planned; with more than
            // one they are logged and dropped.
            if (videoIds != null && !videoIds.isEmpty()) {
                if (playlistCount > 1) {
                    OfflineBatchedVideoPrioritySelector.LOGGER.b().k("com/google/android/libraries/youtube/offline/store/OfflineBatchedVideoPrioritySelector", "getBatchedPlaylistPriority", 123, "OfflineBatchedVideoPrioritySelector.java").t("Encountered transient list in batched playlist mode. This is not supported.");
                }
                else {
                    playlistsTrackingParams.put(byteTable, videoIds);
                }
            }
            // The running total grows by each plan's totalSize, which shrinks the budget left for
            // later plans.
            n += watchSelectionResult.totalSize;
        }
        
        // Combines the per-playlist plans and the total used into one result.
        BatchSelectionResult watchSelectionResult = new BatchSelectionResult(playlistsVideos, playlistsItems, playlistsVideos2, playlistsTrackingParams, n);
        Iterator selectedPlaylistIdIter = selectedPlaylistIds.iterator();
        while(selectedPlaylistIdIter.hasNext()) {
            String playlistId2 = (String)selectedPlaylistIdIter.next();
            // Each planned playlist's added items become a set of video ids; the third pass syncs
            // and enqueues exactly these ids.
            LinkedHashSet setToAdd = watchSelectionResult.getAddedItems(playlistId2);
            Set setToDelete = new HashSet();
            
            for (Iterator iter3 = setToAdd.iterator(); iter3.hasNext();) {
                AutoValue_CacheRequest request = (AutoValue_CacheRequest) iter3.next();
                setToDelete.add(request.getVideoId());
            }
            selectedVideoIdsByPlaylist.put(playlistId2, setToDelete);
        }
          
        // The third pass covers every fetched playlist, planned or not, in unspecified HashMap
        // order.
        Iterator finalCacheRequestsIterator = cacheRequests.entrySet().iterator();
        while(finalCacheRequestsIterator.hasNext()) {
            Map.Entry cacheRequestEntry = (Map.Entry)finalCacheRequestsIterator.next();
            TransferCondition finalSyncCondition = (TransferCondition)AndroidUtils.getValueOrDefault(syncConditions, (String)cacheRequestEntry.getKey(), TransferCondition.OFFLINE_IMMEDIATELY);
            FormatType tmpFormatType = (FormatType)AndroidUtils.getValueOrDefault(formatTypes, (String)cacheRequestEntry.getKey(), FormatType.UNKNOWN_FORMAT_TYPE);
            List tmpSelectedItems = (List)AndroidUtils.getValueOrDefault(selectedPlaylistItems, (String)cacheRequestEntry.getKey(), ImmutableList.of());
            CacheRequest cacheRequest2 = (CacheRequest)cacheRequestEntry.getValue();
            // A playlist that was not planned has no set here and gets the empty set below, so it
            // is synced without enqueuing any downloads.
            Set videoSet = (Set)selectedVideoIdsByPlaylist.get(cacheRequestEntry.getKey());
            // The stored size and the stored tracking bytes are passed to the sync, whereas the
            // single save passes -1 and its own payload.
            int newPlaylistSize = playlistStore2.getStoredPlaylistSize((String)cacheRequestEntry.getKey());
            byte[] tmpByteTable = playlistStore2.getPlaylistTrackingParams((String)cacheRequestEntry.getKey());
            OfflineAudioQuality selectedQuality = ((ConfigStore)component.configStoreProvider.get()).getQualityFor(tmpFormatType);
            Provider holder2 = component.playlistStoreProvider;
            DefaultOfflinePlaylistsStore syncStore = (DefaultOfflinePlaylistsStore)holder2.get();
            String syncedPlaylistId = cacheRequest2.playlistId;
            if (videoSet == null) {
                videoSet = ImmutableSet.of();
            }
            // A failed sync is logged and a refresh is queued; no event is posted and nothing is
            // enqueued for that playlist.
            if (!syncStore.syncPlaylist(cacheRequest2, tmpSelectedItems, tmpFormatType, selectedQuality, videoSet, finalSyncCondition, newPlaylistSize, tmpByteTable, true)) {
                PlaylistsStore.log.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflinePlaylistsStore", "syncPlaylistHelper", 1407, "DefaultOfflinePlaylistsStore.java").log("[Offline] Failed syncing playlist %s to database", syncedPlaylistId);
                component.queuePlaylistRefresh(syncedPlaylistId);
            } else {
                // When the flags are non-empty, the stored playlist state is cleared before the
                // entry is registered.
                if (OfflineFlagUtils.isNotEmpty(component.flags)) {
                    ((DefaultOfflinePlaylistsStore)holder2.get()).clearPlaylistState(syncedPlaylistId);
                }
                
                CacheEntryRegistry entryRegistry = (CacheEntryRegistry)component.entryRegistryProvider.get();
                CacheRequest cacheRequest4 = cacheRequest2;
                CacheEntry cacheEntry = entryRegistry.register(cacheRequest4, videoSet);
                DefaultOfflineVideosStore videosStore = (DefaultOfflineVideosStore)component.videosStoreProvider.get();
                ItemTracker tracker = (ItemTracker)component.itemTrackerProvider.get();
                // The tracker update follows the same order as the single save: set the total, add
                // the ids, then schedule the built summary.
                tracker.setTotal(videosStore.getDownloads().size());
                tracker.getSummary().addAll(videoSet);
                Snapshot snapshot = cacheEntry.getSnapshot();
                PlaylistSyncedEvent playlistSyncedEvent = new PlaylistSyncedEvent(snapshot);
                component.eventDispatcher.post(playlistSyncedEvent);
                videosStore.scheduleChange(tracker.getSummary().build());
                OfflineNotifier offlineNotifier = (OfflineNotifier)component.notifierProvider.get();
                List list = tmpSelectedItems;
                offlineNotifier.notifyVideos(list);
                
                if (!videoSet.isEmpty()) {
                    OfflineSyncCoordinator syncCoordinator = (OfflineSyncCoordinator)component.syncCoordinatorProvider.get();
                    Iterator videosToEnqueue = videoSet.iterator();
                    while (videosToEnqueue.hasNext()) {
                        String videoId = (String) videosToEnqueue.next();
                        // Each planned id is enqueued with the playlist's condition, its format
                        // and quality, and this task's mode; the boolean flags differ from those
                        // used by the single save.
                        syncCoordinator.enqueueDownload(videoId, syncedPlaylistId, null, tmpFormatType, null, selectedQuality, finalSyncCondition, mode, true, false, true, false, 1);
                    }
                }

            }
        }
    }
}

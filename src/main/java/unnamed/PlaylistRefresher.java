/*
 * Turns refresh parameters into a per-playlist result map, doing all the work on the calling
 * thread and returning an already-completed future. With no session it reports every out-of-sync
 * id at once. Otherwise a first pass gets a download plan for each id, picks the videos, prepares
 * downloads and records the playlist, or stores an error result and moves on. A second pass writes
 * each recorded playlist to the store and builds its follow-up actions. A background job then
 * handles a filtered subset. Both passes share the results builder inside PlaylistRefreshData.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import com.google.common.collect.ImmutableList;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.stream.Collector;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistRefresher implements AsyncFunction
{
    public final OfflineAccount playlistStore;
    public final LegacyCascadeMusicPlaylistEntityController offlineContext;
    public final Identity requestParams;
    /**
     * 0 selects manual offline with OFFLINE_NOW settings; any other value selects auto-offline
     * settings.
     */
    public final int refreshMode;
    public final DefaultOfflinePlaylistsStore playlistDataSource;

    public PlaylistRefresher(LegacyCascadeMusicPlaylistEntityController offlineContext, Identity requestParams, OfflineAccount playlistStore, DefaultOfflinePlaylistsStore playlistDataSource, int refreshMode)
    {
        this.offlineContext = offlineContext;
        this.requestParams = requestParams;
        this.playlistStore = playlistStore;
        this.playlistDataSource = playlistDataSource;
        this.refreshMode = refreshMode;
    }

    @Override
    public final ListenableFuture apply(Object input)
    {
        final PlaylistRefreshParameters rest = (PlaylistRefreshParameters) input;
        final OfflineAccount account = this.playlistStore;
        final OfflineSession session = account.getSession();
        // Without a session nothing is fetched or stored, but each out-of-sync id still gets a
        // result from the two SwitchFunction4 mappers and the interval passes through. A repeated
        // id would make toImmutableMap throw.
        if(session == null) {
            final PlaylistSyncResultBuilder resultBuilder = new PlaylistSyncResultBuilder();
            resultBuilder.setNextPlaylistAutoSyncIntervalSecs(rest.nextPlaylistAutoSyncIntervalSecs);
            resultBuilder.setResults((ImmutableMap) rest.outOfSyncPlaylistIds.stream().collect(ImmutableMap.toImmutableMap(new SwitchFunction4(19), new SwitchFunction4(20))));
            return Futures.immediateFuture(resultBuilder.buildPlaylistResult());
        }

        // These are the per-playlist builders filled by the first loop; an id that fails or
        // finishes early is put only into results.
        final ImmutableList.Builder playlistIdsBuilder = ImmutableList.builderWithExpectedSize(4);
        final ImmutableMap.Builder videosBuilder = ImmutableMap.builderWithExpectedSize(4);
        final ImmutableMap.Builder results = ImmutableMap.builderWithExpectedSize(4);
        final ImmutableMap.Builder playlistsBuilder = ImmutableMap.builderWithExpectedSize(4);
        final ImmutableMap.Builder undownloadedBuilder = ImmutableMap.builderWithExpectedSize(4);
        final ImmutableMap.Builder formatTypesBuilder = ImmutableMap.builderWithExpectedSize(4);
        final Iterator idIterator = rest.outOfSyncPlaylistIds.iterator();
        while(true) {
            if(!idIterator.hasNext()) {
                break;
            }

            final String playlistId = (String) idIterator.next();
            final AccountEntry accountEntry = playlistDataSource.getAccountEntry(playlistId);
            final Pair playlistPair = playlistDataSource.getPlaylistPair(playlistId);
            // A playlist missing from the local data source gets a playlist event and a SUCCESS
            // result, with no plan requested.
            if(accountEntry == null || playlistPair == null) {
                offlineContext.postPlaylistEvent(playlistId);
                results.put(playlistId, ActionResult.SUCCESS);
                continue;
            }

            final FormatType formatType = playlistDataSource.getOfflineFormatType(playlistId);
            final PlaylistExtensionProto extension = (PlaylistExtensionProto) rest.playlistIdToActionMetadataMap.get(playlistId);
            // No size entry means no cap, because the limit defaults to Integer.MAX_VALUE.
            final int maxSize = (Integer) AndroidUtils.getValueOrDefault(rest.playlistIdToMaxSizeMap, playlistId, Integer.MAX_VALUE);
            DownloadPlan downloadPlan;
            // Only bit 256 of the extension's bit field is checked; when it is set, a null
            // metadata field falls back to the default instance.
            if(extension != null && (extension.bitField0_ & 256) != 0) {
                // Metadata shipped with the action is used instead of a network request.
                OfflinePlaylistMetadata metadata = extension.offlinePlaylistMetadata;
                if(metadata == null) {
                    metadata = OfflinePlaylistMetadata.DEFAULT_INSTANCE;
                }
                downloadPlan = DownloadEnvironment.createDownloadPlan(metadata, maxSize);
            }
            else {
                try {
                    // Offline-flagged playlist items go through the session-aware request with the
                    // expiry policy; other items use the plain metadata request.
                    if (ValueHolder7.isOfflineFlagged(accountEntry.playlistItem)) {
                        downloadPlan = offlineContext.store.requestWithSession(requestParams, playlistId, maxSize, rest.musicPodcastContentExpiryPolicy);
                    }
                    else {
                        downloadPlan = offlineContext.store.requestMetadata(playlistId, maxSize);
                    }
                }
                catch(final ExecutionException e) {
                    SharedHelpers.logWithCause(LegacyCascadeMusicPlaylistEntityController.logger
                                          .atSevere()
                                          .with(LogTags.TAG, "LegacyCascadeMusicPlayl"),
                            "[Offline] Failed requesting playlist %s for offline",
                            playlistId,
                            "com/google/android/apps/youtube/music/offline/entitycontroller/LegacyCascadeMusicPlaylistEntityController",
                            "requestPlaylistMetadataAndPrepareForRefresh", '\u02d6',
                            "LegacyCascadeMusicPlaylistEntityController.java",
                            e);
                    // A failed request posts an event and yields REJECTED with code 2 for this id
                    // only; the loop carries on with the next id.
                    offlineContext.postPlaylistEvent(playlistId);
                    final ActionResultBuilder errorBuilder = new ActionResultBuilder(ActionResult.REJECTED);
                    errorBuilder.code = 2;
                    results.put(playlistId, errorBuilder.build());
                    continue;
                }
            }
            // A null plan yields a status 2 result with one follow-up action of type 2, keyed by
            // the encoded account and playlist id, instead of a refresh.
            if(downloadPlan == null) {
                final GeneratedMessageLite.Builder actionBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(actionBuilder);
                final ActionItem actionItem = (ActionItem) BuilderAccess.instance(actionBuilder);
                actionItem.actionType = 2;
                actionItem.bitField0 |= 1;
                final String key = EntityProtos.encodeIdWithTimestamp(offlineContext.accountId, playlistId);
                BuilderAccess.copyOnWrite(actionBuilder);
                final ActionItem actionItem2 = (ActionItem) BuilderAccess.instance(actionBuilder);
                // A null key is refused before it reaches the message field.
                if(key == null) {
                    throw new NullPointerException();
                }
                actionItem2.bitField0 |= 2;
                actionItem2.entityKey = key;
                final ImmutableList actions = ImmutableList.of((ActionItem) actionBuilder.build());
                final ActionResultBuilder resultBuilder = ActionResult.builder();
                resultBuilder.status = 2;
                resultBuilder.setFollowUpActions(actions);
                results.put(playlistId, resultBuilder.build());
                continue;
            }

            final List storedVideos = (List) playlistPair.second;
            final DownloadEnvironment store = offlineContext.store;
            // The rank comes from the settings provider and goes to selectTopItems together with
            // the plan's items and the stored videos.
            final float rank = ((LegacyDelegate) ((Provider) store.settingsProvider).get()).getRank(playlistId);
            if(rank > 0.0f) {
                final MetadataKey tagKey = LogTags.TAG;
            }
            final List selected = CommonUtils2.selectTopItems((List) downloadPlan.first, storedVideos, rank, new TrackEntityMapper(playlistDataSource, 3));
            Object playlist = downloadPlan.second;
            final int selectedCount = selected.size();
            final CacheRequest cacheRequest = (CacheRequest) playlist;
            // When the plan's total differs from the selected count, the playlist is rebuilt from
            // the old request and the selected count. For example, a total of 50 with 20 selected
            // gives new CacheRequest(old, 20).
            if(cacheRequest.total != selectedCount) {
                LegacyCascadeMusicPlaylistEntityController.logger
                        .atWarning()
                        .with(LogTags.TAG, "LegacyCascadeMusicPlayl")
                        .withInjectedLogSite("com/google/android/apps/youtube/music/offline/entitycontroller/LegacyCascadeMusicPlaylistEntityController",
                                "requestPlaylistMetadataAndPrepareForRefresh", 773,
                                "LegacyCascadeMusicPlaylistEntityController.java")
                        .log("[Offline] Playlist size doesn't match number of playlist videos");
                playlist = new CacheRequest(cacheRequest, selected.size());
            }

            final ImmutableSet undownloadedVideoIds;
            try {
                // Blocks the calling thread until prepareDownloads finishes, then maps each
                // returned element with SwitchFunction4 case 18 into a set.
                undownloadedVideoIds = (ImmutableSet) ((Set) store.prepareDownloads(account, selected).get()).stream()
                          .map(new SwitchFunction4(18))
                          .collect(ImmutableSet.toImmutableSet());
            }
            catch(final ExecutionException | InterruptedException e) {
                SharedHelpers.logWithCause(LegacyCascadeMusicPlaylistEntityController.logger.atSevere().with(LogTags.TAG, "LegacyCascadeMusicPlayl"),
                        "[Offline] Failed preparing videos to download for playlist %s",
                        playlistId,
                        "com/google/android/apps/youtube/music/offline/entitycontroller/LegacyCascadeMusicPlaylistEntityController",
                        "requestPlaylistMetadataAndPrepareForRefresh", '\u0314',
                        "LegacyCascadeMusicPlaylistEntityController.java",
                        e);
                // Catching InterruptedException clears the thread's interrupt flag, so it is set
                // again here for code further up the stack to see.
                if(e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                offlineContext.postPlaylistEvent(playlistId);
                // A preparation failure gives FAILURE with code 17 and skips recording this
                // playlist for the second loop.
                final ActionResultBuilder failureBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                failureBuilder.code = 17;
                results.put(playlistId, failureBuilder.build());
                continue;
            }
            Integer downloadCondition = (Integer) rest.playlistIdToStreamDownloadConditionMap.get(playlistId);
            // A present condition other than 2 becomes 1 when the playlist already has stored
            // items. For example, 0 with size 5 turns into 1, while 0 with size 0 stays 0.
            if(downloadCondition != null && downloadCondition.intValue() != 2 && playlistDataSource.getPlaylistSize(playlistId) > 0) {
                downloadCondition = 1;
            }
            // Every playlist reaching this point is recorded for the second loop, whatever its
            // download condition.
            playlistsBuilder.put(playlistId, playlist);
            videosBuilder.put(playlistId, selected);
            formatTypesBuilder.put(playlistId, formatType);
            // Only condition 0 or 2 queues the playlist for download and keeps its prepared id
            // set. A null condition, or a 0 turned into 1 above, leaves the playlist out of both.
            if(downloadCondition != null && (downloadCondition.intValue() == 0 || downloadCondition.intValue() == 2)) {
                playlistIdsBuilder.add(playlistId);
                undownloadedBuilder.put(playlistId, undownloadedVideoIds);
            }
        }

        final ImmutableList playlistIdsToDownload = playlistIdsBuilder.build();
        if(playlistIdsToDownload == null) {
            throw new NullPointerException("Null playlistIdsToDownload");
        }
        // buildKeepingLast lets a repeated playlist id keep its last entry instead of failing the
        // build.
        final PlaylistRefreshData refreshData = new PlaylistRefreshData(results, playlistIdsToDownload, videosBuilder.buildKeepingLast(), playlistsBuilder.buildKeepingLast(), undownloadedBuilder.buildKeepingLast(), formatTypesBuilder.buildKeepingLast());
        final ImmutableMap undownloadedVideoIdsMap = refreshData.undownloadedVideoIdsMap;
        final ImmutableMap list = refreshData.playlistMap;
        // Walks the recorded playlists in insertion order; none of them has a result yet, since
        // every earlier result path skipped recording.
        final Iterator playlistIterator = ((ImmutableList) list.values()).listIterator(0);
        while(playlistIterator.hasNext()) {
            final int mode = this.refreshMode;
            final CacheRequest toSync = (CacheRequest) playlistIterator.next();
            final ImmutableMap formatTypeMap = refreshData.formatTypeMap;
            final String playlistId = toSync.playlistId;
            // Each lookup has a default: UNKNOWN format, the default extension, an empty video
            // list, and an empty undownloaded set for playlists not queued.
            final FormatType format = (FormatType) AndroidUtils.getValueOrDefault(formatTypeMap, playlistId, FormatType.UNKNOWN_FORMAT_TYPE);
            final PlaylistExtensionProto action = (PlaylistExtensionProto) AndroidUtils.getValueOrDefault(rest.playlistIdToActionMetadataMap, playlistId, PlaylistExtensionProto.DEFAULT_INSTANCE);
            final DownloadEnvironment store = this.offlineContext.store;
            final OfflineAudioQuality audioQuality = store.getOfflineAudioQuality();
            final OfflineRequestSource requestSource;
            final OfflineSettings settings;
            // The source and settings chosen here are used by both ItemTransformer and
            // buildPlaylistActions below.
            if(mode != 0) {
                requestSource = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE;
                final GeneratedMessageLite.Builder settingsBuilder = OfflineSettings.DEFAULT_INSTANCE.newBuilderForType();
                final OfflineModeType modeType = OfflineModeType.OFFLINE_MODE_TYPE_AUTO_OFFLINE;
                BuilderAccess.copyOnWrite(settingsBuilder);
                final OfflineSettings instance = (OfflineSettings) BuilderAccess.instance(settingsBuilder);
                instance.mode = modeType.number;
                instance.bitField0_ |= 4;
                settings = (OfflineSettings) settingsBuilder.build();
            }
            else {
                requestSource = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE;
                final GeneratedMessageLite.Builder settingsBuilder = OfflineSettings.DEFAULT_INSTANCE.newBuilderForType();
                final OfflineModeType modeType = OfflineModeType.OFFLINE_NOW;
                BuilderAccess.copyOnWrite(settingsBuilder);
                final OfflineSettings instance = (OfflineSettings) BuilderAccess.instance(settingsBuilder);
                instance.mode = modeType.number;
                instance.bitField0_ |= 4;
                settings = (OfflineSettings) settingsBuilder.build();
            }

            final byte[] rawBytes = this.playlistDataSource.getPlaylistTrackingParams(playlistId);
            final List videos = (List) AndroidUtils.getValueOrDefault(refreshData.videosMap, playlistId, ImmutableList.of());
            final Set undownloadedIds = (Set) AndroidUtils.getValueOrDefault(undownloadedVideoIdsMap, playlistId, ImmutableSet.of());

            // The requests and the existing cache entry are read before syncPlaylist runs, so the
            // thumbnail diff compares the previously stored entry with the new one.
            final Collection toQueueEntities = playlistDataSource.buildRequests(playlistId, videos);
            final CacheRequest existingCacheRequest = this.playlistDataSource.getCacheRequest(playlistId);

            // If the store write fails, the playlist gets FAILURE with code 6 and no actions, and
            // none of the later updates run for it.
            if(!playlistDataSource.syncPlaylist(toSync, videos, format, audioQuality, undownloadedIds, TransferCondition.forNumber(action.streamDownloadConditions), playlistDataSource.getAdditionalData(playlistId), rawBytes, false)) {
                LegacyCascadeMusicPlaylistEntityController.logger
                        .atSevere()
                        .with(LogTags.TAG, "LegacyCascadeMusicPlayl")
                        .withInjectedLogSite("com/google/android/apps/youtube/music/offline/entitycontroller/LegacyCascadeMusicPlaylistEntityController",
                                "refreshPlaylistMetadataAndChainActionsForTrackUpdates", 933,
                                "LegacyCascadeMusicPlaylistEntityController.java")
                        .log("[Offline] Failed syncing playlist %s to database", playlistId);
                this.offlineContext.postPlaylistEvent(playlistId);
                final ImmutableMap.Builder resultMap = refreshData.results;
                final ActionResultBuilder failureBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                failureBuilder.code = 6;
                resultMap.put(playlistId, failureBuilder.build());
                continue;
            }

            // The session and the data source are told of the sync only after the write succeeds.
            session.onPlaylistSynced(playlistId);
            playlistDataSource.markSynced(playlistId);

            // Follow-up actions are gathered in this order: thumbnail changes first, then one per
            // request from buildRequests, then the actions from buildPlaylistActions.
            final ImmutableList.Builder actionsBuilder = ImmutableList.builderWithExpectedSize(4);

            // With no earlier entry, the diff starts from the default thumbnail.
            final ArtworkThumbnail artworkThumbnail = (existingCacheRequest != null) ? existingCacheRequest.thumbnailSource.getThumbnail() : ArtworkThumbnail.DEFAULT_INSTANCE;
            final ArtworkThumbnail thumbnail = toSync.thumbnailSource.getThumbnail();
            actionsBuilder.addAll(ThumbnailActions.diff(artworkThumbnail, thumbnail));

            actionsBuilder.addAll((Iterable) toQueueEntities.stream().map(new ItemTransformer(this.offlineContext, this.playlistDataSource, toSync, requestSource, 1)).collect(ImmutableList.toImmutableList()));

            DownloadEnvironment.updateTracks(this.playlistDataSource, videos);

            DownloadEnvironment.updatePlaylist(account, toSync, undownloadedIds);

            actionsBuilder.addAll(store.buildPlaylistActions(toSync, videos, format, undownloadedIds, TransferCondition.forNumber(action.streamDownloadConditions), requestSource, rawBytes, settings));

            final ImmutableMap.Builder resultMap = refreshData.results;
            final ActionResultBuilder successBuilder = ActionResult.builder();
            successBuilder.status = 2;
            // Status 2 with the collected follow-ups is this playlist's success result.
            successBuilder.setFollowUpActions(actionsBuilder.build());
            resultMap.put(playlistId, successBuilder.build());
        }

        final Collector toList = ImmutableList.toImmutableList();
        // Only playlists accepted by FilterPredicate5 case 13 go to the background job, and
        // nothing starts when none pass.
        final ImmutableList filteredPlaylists = (ImmutableList) list.values().stream().filter(new FilterPredicate5(13)).collect(toList);
        if(!filteredPlaylists.isEmpty()) {
            // Keys are playlist ids and values are the CacheRequest itself; MergeOperator case 7
            // resolves two entries with the same id.
            final ImmutableMap playlistsById = (ImmutableMap) filteredPlaylists.stream().collect(ImmutableMap.toImmutableMap(new SwitchFunction6(1), new SwitchFunction6(0), new MergeOperator(7)));
            final DownloadEnvironment store = this.offlineContext.store;
            final ImmutableList playlistIds = playlistsById.keySet().asList();
            // Each playlist id becomes a podcast key for the entity lookup.
            final ImmutableList podcastKeys = (ImmutableList) playlistIds.stream().map(new SwitchFunction6(9)).collect(toList);
            // Runs in the background; the returned result does not wait for it.
            FutureConversions.toSingle(Futures.transform(((EntityProvider) ((Lazy) store.entityProvider).get()).getEntities(podcastKeys), new TrackEntityMapper(playlistIds, 8), (Executor) store.executor))
                    .flatMapCompletable(new ActionFunction2(this.offlineContext, playlistsById, this.requestParams, 1, null))
                    .subscribeOn(this.offlineContext.scheduler)
                    .subscribe(new DefaultTaskRunnable(0), new FailureHandler3(9));
        }
        // The returned result carries the interval through unchanged, along with every
        // per-playlist result put so far.
        final PlaylistSyncResultBuilder resultBuilder = new PlaylistSyncResultBuilder();
        resultBuilder.setNextPlaylistAutoSyncIntervalSecs(rest.nextPlaylistAutoSyncIntervalSecs);
        resultBuilder.setResults(refreshData.results.buildKeepingLast());
        return Futures.immediateFuture(resultBuilder.buildPlaylistResult());
    }
}

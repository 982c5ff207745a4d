/*
 * Each instance is one step in a Guava future chain, and the case number chosen at construction
 * decides what apply does. apply casts owner, payload and the incoming value to the types that
 * case expects. It then returns either an immediate future or a further future built from the
 * owner's services and executors. Case 10 builds a new case 9 step with the same owner and payload
 * and chains it after its own work, so the two run in that order. Several cases also hand work to
 * other case-numbered helpers, such as ExtractorFunction, SwitchFunction3 or
 * OfflineMappingFunction, each with its own number.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import androidx.collection.ArraySet;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures.FutureCombiner;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import dagger.Lazy;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncCallable;

/**
 * Passed to Futures.transformAsync, FluentFuture.transformAsync or catching-style calls as the
 * AsyncFunction. A wrong owner or payload type for the chosen case fails with ClassCastException
 * inside apply, which fails the returned chain.
 */
public final class TaskStep implements AsyncFunction {
    /**
     * Selects the branch in apply; any value not listed from 0 to 19 takes the default branch.
     */
    private final int caseId;
    /**
     * The object whose fields and services the selected case uses; its expected type differs per
     * case.
     */
    public final Object owner;
    /**
     * Extra per-case input, such as a map key, a model, an executor, a callable or a file.
     */
    public final Object payload;

    public TaskStep(Object owner, Object payload, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final ListenableFuture apply(Object value) {
        // Every case returns a future; none of them throws deliberately except the checkState in
        // case 6.
        ListenableFuture future;
        switch (this.caseId) {
            case 0:
                // Failure fallback: the value is the Throwable, the payload key is removed from
                // pendingRequests, and the same Throwable fails the returned future.
                ConcurrentHashMap concurrentHashMap = ((PersistentBrowseService) this.owner).pendingRequests;
                Throwable throwable = (Throwable) value;
                concurrentHashMap.remove(this.payload);
                future = Futures.immediateFailedFuture(throwable);
                return future;
            case 1:
                // Loads the request using the navigation parameters of the BrowseModel payload, an
                // empty Optional and a fresh LightweightLooperRunnable(0).
                BrowseRequest browseRequest = (BrowseRequest) value;
                Object obj4 = ((BrowseModel) this.payload).navigation;
                Optional optional = Optional.empty();
                LightweightLooperRunnable lightweightLooperRunnable = new LightweightLooperRunnable(0);
                return ((BrowseController) this.owner).dataSource.load(browseRequest, (BrowseParameters) obj4, optional, lightweightLooperRunnable);
            case 2:
                DownloadsPrefsStore downloadsPrefsStore = (DownloadsPrefsStore) value;
                Lazy provider2 = downloadsPrefsStore.store;
                // The store is read twice, and each read is mapped with its own extractor (14 and
                // 9) on the prefs executor.
                ListenableFuture now = ((Clock3) provider2.get()).read();
                ExtractorFunction extractorFunction = new ExtractorFunction(14);
                Executor executor = downloadsPrefsStore.executor;
                ListenableFuture transform = Futures.transform(now, extractorFunction, executor);
                ListenableFuture transform2 = Futures.transform(((Clock3) provider2.get()).read(), new ExtractorFunction(9), executor);
                // Both extracted values are needed, so they are combined only once both futures
                // succeed; the combining request object receives both futures and the owner.
                FutureCombiner whenAllSucceed = Futures.whenAllSucceed(transform, transform2);
                DownloadTrackStatusRequest downloadTrackStatusRequest = new DownloadTrackStatusRequest((Object) transform, (Object) transform2, this.owner, 4, (char[]) null);
                SyncConfig syncConfig = (SyncConfig) this.payload;
                return whenAllSucceed.O(downloadTrackStatusRequest, syncConfig.executor);
            case 3:
                Optional optional3 = (Optional) value;
                if (optional3.isPresent()) {
                    Refresher refresher = (Refresher) this.owner;
                    GoogleLogger logger = AppLoggers.DEFAULT;
                    // Both branches reset the refresher first. A present value is returned as the
                    // ActionResult, and an empty one falls through to a history request.
                    refresher.reset();
                    return Futures.immediateFuture((ActionResult) optional3.get());
                }
                Refresher refresher2 = (Refresher) this.owner;
                Object obj = this.payload;
                GoogleLogger logger2 = AppLoggers.DEFAULT;
                refresher2.reset();
                ContentSizerFactory contentSizerFactory = (ContentSizerFactory) obj;
                RequestServices requestServices = (RequestServices) contentSizerFactory.requestServices;
                // The owner is reused as the request object, so in this case it must be both a
                // Refresher and a GetRootMediaItemsRequest.
                GetRootMediaItemsRequest getRootMediaItemsRequest = (GetRootMediaItemsRequest) refresher2;
                return Futures.transform(requestServices.sendHistoryRequest(getRootMediaItemsRequest), new DispatchFunction2(contentSizerFactory, getRootMediaItemsRequest, 3), MoreExecutors.directExecutor());
            case 4:
                MediaItemFactory mediaItemFactory = (MediaItemFactory) this.owner;
                OfflineSettings2 offlineSettings2 = (OfflineSettings2) value;
                // Refreshes the sideloaded store only when the client is allowed to browse;
                // otherwise the future resolves to FALSE and nothing is refreshed.
                if (!MediaBrowseRules.isBrowsable(mediaItemFactory.context, (MediaClientName) this.payload, offlineSettings2)) {
                    return Futures.immediateFuture(Boolean.FALSE);
                }
                return ((SideloadedStore) mediaItemFactory.dataStoreProvider.get()).refreshAll();
            case 5:
                LibrarySyncController librarySyncController = (LibrarySyncController) this.owner;
                // The payload is used as the event list and as the collection of items to remove,
                // so it must be a List.
                librarySyncController.eventRecorder.recordEvent(4, (List) this.payload);
                SearchSpecBuilder searchSpecBuilder = new SearchSpecBuilder(librarySyncController.settings.getSearchConfig());
                searchSpecBuilder.addCollection((Collection) this.payload);
                // The value is the AppSearchSession opened earlier in the chain; the removal is
                // limited to the payload items by the search spec.
                return ((AppSearchSession) value).remove(searchSpecBuilder.build());
            case 6:
                List resultList = (List) value;
                SyncRequestBuilder requestBuilder = ((SyncRequestController) this.owner).requestBuilderFactory.newBuilder();
                Object doneFuture = this.payload;
                // The payload future must already be complete; if it is not, checkState throws
                // IllegalStateException and the step fails. Futures.getUnchecked then reads it
                // without blocking.
                Preconditions.checkState(((Future) doneFuture).isDone(), "Future was expected to be done: %s", doneFuture);
                // Flattens the payload list through StreamMapper(12) into the collection supplied
                // by CollectionSupplier(10) before the sync request is built.
                requestBuilder.addAll((Iterable) ((List) Futures.getUnchecked((Future) doneFuture)).stream().flatMap(new StreamMapper(12))
                        .collect(Collectors.toCollection(new CollectionSupplier(10))));
                SyncRequest request = requestBuilder.build();
                return FutureAdapters.create(new RequestResolver(request, 0));
            case 7:
                Optional optional4 = (Optional) value;
                // If no track ids are available, the result is an empty list and no futures are
                // created.
                if (optional4.isEmpty()) {
                    return Futures.immediateFuture(ImmutableList.of());
                }
                // Collects one future per requested source; whenAllSucceed below waits for all of
                // them.
                ArraySet arraySet = new ArraySet(0);
                TrackKeyAttributes trackKeyAttributes = (TrackKeyAttributes) this.payload;
                TrackIds trackIds2 = (TrackIds) optional4.get();
                Object obj6 = this.owner;
                Object obj2 = this.payload;
                if (trackKeyAttributes.includeSingleTracks) {
                    arraySet.add(Futures.immediateFuture(TrackList.of(trackIds2.singleTracks())));
                }
                if (trackKeyAttributes.includeEpisodes) {
                    arraySet.add(Futures.immediateFuture(TrackList.of(trackIds2.episodes())));
                }
                if (trackKeyAttributes.includeSmartSingleTracks) {
                    arraySet.add(Futures.immediateFuture(TrackList.of(trackIds2.smartSingleTracks())));
                }
                ArrayList arrayList = new ArrayList();
                // Container futures come from either container flag, but manual container track
                // ids are only added when includeManualContainers is set. For example, with only
                // includeSmartContainers set, container futures are added and the manual ids are
                // not.
                if (trackKeyAttributes.includeManualContainers || trackKeyAttributes.includeSmartContainers) {
                    arraySet.addAll((Collection) trackIds2.containers().stream().map(new SwitchFunction3((Object) obj6, obj2, 0)).collect(FailureExt.TO_LIST));
                    if (trackKeyAttributes.includeManualContainers) {
                        arrayList.addAll(trackIds2.manualContainerTrackIds());
                    }
                }
                if (trackKeyAttributes.includeContainerTracks) {
                    arrayList.addAll(trackIds2.playlistTrackIds());
                    arrayList.addAll(trackIds2.albumTrackIds());
                }
                // Each gathered track id becomes a future through the owner's syncTrigger, so the
                // owner must be a DownloadsLibrary.
                arraySet.addAll((Collection) arrayList.stream().map(new LambdaAdapter(((DownloadsLibrary) obj6).syncTrigger, 16)).collect(FailureExt.TO_LIST));
                // Results are combined by TaskRunner6 on the direct executor only after every
                // collected future succeeds; one failure fails the whole result.
                return Futures.whenAllSucceed(arraySet).call(new TaskRunner6(arraySet, 19), MoreExecutors.directExecutor());
            case 8:
                // A false value means the callable is never run, and the step resolves to TRUE.
                if (!((Boolean) value).booleanValue()) {
                    return Futures.immediateFuture(Boolean.TRUE);
                } else {
                    return Futures.transform(((AsyncCallable) this.payload).call(), new OfflineMappingFunction(8), ((OfflineTrackEntityController) this.owner).executor);
                }
            case 9:
                EntityBatch entityBatch = (EntityBatch) value;
                Collection collection2 = entityBatch.values;
                collection2.size();
                GoogleLogger logger3 = AppLoggers.DEFAULT;
                // The entities are filtered and mapped twice (predicates 16 and 19, mappers 2 and
                // 4) before the download rules evaluate them.
                List list = (List) collection2.stream().filter(new FilterPredicate5(16)).map(new SwitchFunction6(2)).filter(new FilterPredicate5(19)).map(new SwitchFunction6(4)).collect(Collectors.toCollection(new CollectionSupplier(14)));
                SmartDownloadTriggerController smartDownloadTriggerController = (SmartDownloadTriggerController) this.owner;
                // The rule evaluation is not awaited: its outcome reaches SwitchingCallback2 with
                // the owner, payload and batch, while this step returns EMPTY_RESULT at once.
                Futures.addCallback(smartDownloadTriggerController.downloadRules.evaluate(list, false), new SwitchingCallback2(this.owner, this.payload, entityBatch, 2), smartDownloadTriggerController.executor);
                return Futures.immediateFuture(ResultConstants.EMPTY_RESULT);
            case 10:
                boolean booleanValue = ((Boolean) value).booleanValue();
                Object obj8 = this.owner;
                // When the value is false, no download request is built; the result depends only
                // on network connectivity.
                if (!booleanValue) {
                    boolean isConnected = ((SmartDownloadTriggerController) obj8).networkMonitor.isConnected();
                    return Futures.immediateFuture(isConnected ? SmartDownloadTriggerController.DEFAULT_OPTIONS : ResultConstants.DEFAULT_ERROR_STATUS);
                }
                SmartDownloadTriggerController smartDownloadTriggerController2 = (SmartDownloadTriggerController) obj8;
                DownloadRequest downloadRequest = smartDownloadTriggerController2.configProvider.get();
                downloadRequest.reset();
                DownloadCoordinator downloadCoordinator = smartDownloadTriggerController2.downloadQueue;
                downloadRequest.usedBytes = downloadCoordinator.getUsedBytes();
                downloadRequest.priority = 0;
                downloadRequest.totalBytes = downloadCoordinator.getStatFsSize();
                BatteryLevelProvider batteryLevelProvider = smartDownloadTriggerController2.storageStats;
                // While the device is charging, the level is treated as full (1.0); otherwise the
                // provider's level is used.
                float batteryLevel = batteryLevelProvider.isCharging() ? 1.0f : batteryLevelProvider.getLevel();
                Object obj10 = this.payload;
                downloadRequest.batteryLevel = batteryLevel;
                // Local time offset: zone offset plus daylight saving offset.
                Calendar calendar = Calendar.getInstance();
                int rawOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
                Clock5 clock52 = smartDownloadTriggerController2.mediaDownloader;
                TimeUnit timeUnit3 = TimeUnit.MILLISECONDS;
                // Local time in seconds: epoch milliseconds plus the zone and daylight saving
                // offset, divided by 1000. For example, an offset of 7,200,000 ms and
                // 1,000,000,000 ms since the epoch give 1,007,200.
                downloadRequest.localTimeSeconds = (int) ((clock52.getInstant().toEpochMilli() + rawOffset) / 1000L);
                ListenableFuture load = smartDownloadTriggerController2.sessionStore.load(ApiHelpers.getDownloadsLibraryKey());
                DownloadsLibrary downloadsLibrary = smartDownloadTriggerController2.downloadNotifier;
                // Limits the fetch to manually downloaded music tracks and tracks in
                // smart-downloaded containers, excluding smart single tracks and manual episodes.
                TrackKeyAttributesBuilder builder = TrackKeyAttributes.builder();
                builder.setIncludeSmartDownloadedSingleTracks(false);
                builder.setIncludeManualDownloadedEpisodes(false);
                builder.setIncludeManualDownloadedSingleMusicTracks(true);
                builder.setIncludeTracksInSmartDownloadedContainers(true);
                ListenableFuture fetchByFilter = downloadsLibrary.fetchByFilter(builder.build());
                ListenableFuture triggerSmartDownload = smartDownloadTriggerController2.triggerSmartDownload();
                FutureCombiner whenAllSucceed2 = Futures.whenAllSucceed(load, fetchByFilter, triggerSmartDownload);
                // BatchTask receives the session, the filtered downloads, the trigger result and
                // the filled request once all three futures succeed.
                BatchTask batchTask = new BatchTask(smartDownloadTriggerController2, load, fetchByFilter, triggerSmartDownload, downloadRequest, 4);
                Executor executor2 = smartDownloadTriggerController2.executor;
                FluentFuture from = FluentFuture.from(whenAllSucceed2.O(batchTask, executor2));
                AsyncFunction asyncFunction = new OfflineAsyncFunction(obj8, 4);
                FluentFuture transform3 = from.transformAsync(asyncFunction, executor2);
                // The result then passes through the case 9 step with the same owner and payload,
                // which evaluates the download rules.
                return transform3.transformAsync(new TaskStep(obj8, obj10, 9), MoreExecutors.directExecutor());
            case 11:
                // Same pattern as case 8, with a different mapping function and the refresh
                // handler's executor.
                if (!((Boolean) value).booleanValue()) {
                    return Futures.immediateFuture(Boolean.TRUE);
                } else {
                    return Futures.transform(((AsyncCallable) this.payload).call(), new OfflineMappingFunction(12), ((TrackEntityRefreshActionHandler) this.owner).executor);
                }
            case 12:
                // Same pattern as case 8, with a different mapping function and the update
                // handler's executor.
                if (!((Boolean) value).booleanValue()) {
                    return Futures.immediateFuture(Boolean.TRUE);
                } else {
                    return Futures.transform(((AsyncCallable) this.payload).call(), new OfflineMappingFunction(15), ((TrackEntityUpdateActionHandler) this.owner).executor);
                }
            case 13:
                Optional optional5 = (Optional) value;
                if (optional5.isEmpty()) {
                    return Futures.immediateFuture(ImmutableList.of());
                } else {
                    Object obj13 = this.payload;
                    Object obj11 = this.owner;
                    ListenableFuture requestVideoItem = ((OfflineQueueItemRequester) obj11).requestVideoItem((EligibilityInfo) optional5.get(), 0);
                    // The payload is the executor for the mapping step in this case.
                    return Futures.transform(requestVideoItem, new IndexedMapper(obj11, 0), (Executor) obj13);
                }
            case 14:
                ContainerTracksModel containerTracksModel = (ContainerTracksModel) value;
                // A null model or an empty track list yields a null result instead of a response.
                if (containerTracksModel != null) {
                    TrackList trackList = containerTracksModel.trackList;
                    if (!trackList.isEmpty()) {
                        ScopedRecord scopedRecord = (ScopedRecord) this.payload;
                        // The record's position in the track list is passed to the response
                        // builder as found.
                        int findIndex = WatchNextHelper.findIndex(trackList, scopedRecord);
                        FlagSet5 flagSet5 = scopedRecord.scope;
                        if (flagSet5 == null) {
                            flagSet5 = FlagSet5.DEFAULT_INSTANCE;
                        }
                        WatchNextHelper watchNextHelper2 = (WatchNextHelper) this.owner;
                        return watchNextHelper2.responseFactory.buildWatchNextResponse(watchNextHelper2.context, containerTracksModel, findIndex, flagSet5);
                    }
                }
                return Futures.immediateFuture(null);
            case 15:
                ContainerTracksModel containerTracksModel2 = (ContainerTracksModel) value;
                if (containerTracksModel2 != null) {
                    TrackList trackList2 = containerTracksModel2.trackList;
                    if (!trackList2.isEmpty()) {
                        ScopedRecord scopedRecord2 = (ScopedRecord) this.payload;
                        int findIndex2 = WatchNextHelper.findIndex(trackList2, scopedRecord2);
                        // A record that is not in the list (index -1) yields a null result.
                        if (findIndex2 == -1) {
                            return Futures.immediateFuture(null);
                        }
                        FlagSet5 flagSet52 = scopedRecord2.scope;
                        if (flagSet52 == null) {
                            flagSet52 = FlagSet5.DEFAULT_INSTANCE;
                        }
                        WatchNextHelper watchNextHelper = (WatchNextHelper) this.owner;
                        // The built response is mapped with ExtractorFunction(3) on the response
                        // factory's executor.
                        return Futures.transform(watchNextHelper.responseFactory.buildWatchNextResponse(watchNextHelper.context, containerTracksModel2, findIndex2, flagSet52), new ExtractorFunction(3), watchNextHelper.responseFactory.executor);
                    }
                }
                return Futures.immediateFuture(null);
            case 16:
                Throwable throwable2 = (Throwable) value;
                Object listenableFuture = this.payload;
                RadioStarCommentaryController commentaryController = (RadioStarCommentaryController) this.owner;
                // Compared by identity, so the field is only cleared if it still holds the future
                // that failed; a newer future stored since then is kept.
                if (commentaryController.commentaryFuture == listenableFuture) {
                    commentaryController.commentaryFuture = null;
                }
                // The failure is swallowed, and the step resolves to a void success.
                return Futures.immediateVoidFuture();
            case 17:
                SideloadedPlaylistExporter sideloadedPlaylistExporter = (SideloadedPlaylistExporter) this.owner;
                sideloadedPlaylistExporter.eventLogger.logSideloadedPlaylistExport(6);
                MediaScanCompletedListener mediaScanCompletedListener = new MediaScanCompletedListener();
                // Asks the media scanner to index the exported file; the step completes without
                // waiting for the scan.
                MediaScannerConnection.scanFile(sideloadedPlaylistExporter.context, new String[]{((File) this.payload).getAbsolutePath()}, null, mediaScanCompletedListener);
                return Futures.immediateVoidFuture();
            case 18:
                TrackList trackList3 = (TrackList) value;
                Object obj14 = this.owner;
                Object obj15 = this.payload;
                // Here the owner is the playlist Uri and the payload is the store; the metadata
                // step runs on the store's sequential executor.
                return Futures.transformAsync(((AsyncSideloadedStore) obj15).getPlaylistMetadata((Uri) obj14), new AsyncCaseTask(obj15, trackList3, obj14, 7, null), ((AsyncSideloadedStore) obj15).sequentialExecutor);
            case 19:
                // successfulAsList gives null for each track whose future fails, instead of
                // failing the whole list.
                return Futures.successfulAsList((Iterable) ((TrackList) value).stream().map(new SwitchFunction3(this.owner, this.payload, 8)).collect(FailureExt.TO_LIST));
            default:
                // Default case: writes the tracks to the playlist whose id comes from the owner
                // Uri.
                return ((SideloadedPlaylistHelper) ((AsyncSideloadedStore) this.payload).playlistStoreProvider.get()).writeTracks(AsyncSideloadedStore.getIdFromUri((Uri) this.owner), (TrackList) value);
        }
    }

    /**
     * The first argument is stored as payload and the second as owner, the reverse of the other
     * constructor; the byte array only gives this constructor a different signature.
     */
    public TaskStep(Object owner, Object payload, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.payload = owner;
        this.owner = payload;
    }
}

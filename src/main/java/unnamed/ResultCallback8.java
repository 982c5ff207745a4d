/*
 * Implements one FutureCallback whose integer caseId chooses the handling for both outcomes, with
 * target being an owner object whose expected type depends on that id. Owners register it through
 * Futures.addCallback or FutureCallbacks.addCallback, and the matching branch casts the result and
 * the target. Most failure branches only log; a few also notify the target or reset state, and
 * cases 0, 1 and 19 ignore failures. Some branches chain further async work: case 4 registers a
 * new case 3 callback on the store it receives, case 11 schedules a timed poll, and cases 6, 7 and
 * 17 hand work to dispatching helpers that keep a reference to this callback.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.MetadataKey;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.Optional;

import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

// Shared future callback; caseId selects which owner's handling applies.
public final class ResultCallback8 implements FutureCallback {
    /**
     * Each id must be paired with a target of the type its branch casts to; a mismatched pair
     * throws ClassCastException only when the future completes, and any id outside 0 to 19 falls
     * to the default branch, which casts to HolderHost.
     */
    private final int caseId;
    /**
     * Public so that helpers created around this callback can reach the owner; case 2 reaches it
     * back through the wrapper's target cast to ResultCallback8.
     */
    public final Object target;

    public ResultCallback8(Object o, int i) {
        caseId = i;
        target = o;
    }

    @Override
    public final void onFailure(Throwable e) {
        switch (caseId) {
            case 0:
            case 1:
            case 19:
                break;
            case 2:
                // Case 2 logs a warning with the cause and then clears the pending restore, the
                // same call its success branch makes at the end.
                SharedHelpers.logDebugWithCause(MediaSessionRestorationController.logger.atWarning().with(LogTags.TAG, "MediaSessionRestoreCtlr"), "Restoration failed", "com/google/android/apps/youtube/music/mediabrowser/MediaSessionRestorationController$RestorationCallback", "onFailure", 'i', "MediaSessionRestorationController.java", e);
                MediaSessionRestorationController.clearPendingRestore((MediaSessionRestorationController) target);
                break;
            case 3:
                SharedHelpers.logDebugWithCause(AutoOfflineToggleController.LOG.atSevere().with(LogTags.TAG, "AutoOfflineToggleCtlr"), "Failure to get hasShownSmartDownloadEduShelf.", "com/google/android/apps/youtube/music/offline/autooffline/AutoOfflineToggleController$1$1", "onFailure", '\u00ba', "AutoOfflineToggleController.java", e);
                break;
            case 4:
                SharedHelpers.logDebugWithCause(AutoOfflineToggleController.LOG.atSevere().with(LogTags.TAG, "AutoOfflineToggleCtlr"), "Failure to get MusicDownloadsPrefsStore.", "com/google/android/apps/youtube/music/offline/autooffline/AutoOfflineToggleController$1", "onFailure", '\u00c3', "AutoOfflineToggleController.java", e);
                break;
            case 5:
                // Case 5 stops playback on the target for either outcome.
                PlaybackManager.stopPlayback((EntityEditor) target);
                break;
            case 6:
                ((GoogleLogger.Api) ((GoogleLogger.Api) MusicPlaylistDownloadController.LOGGER.atSevere().with(LogTags.TAG, "Offline")).withInjectedLogSite("com/google/android/apps/youtube/music/offline/orchestration/MusicPlaylistDownloadController$1", "onFailure", 264, "MusicPlaylistDownloadController.java")).log("Couldn't fetch music library entity.");
                break;
            case 7:
                ((GoogleLogger.Api) ((GoogleLogger.Api) MusicPlaylistDownloadController.LOGGER.atSevere().with(LogTags.TAG, "Offline")).withInjectedLogSite("com/google/android/apps/youtube/music/offline/orchestration/MusicPlaylistDownloadController$2", "onFailure", 308, "MusicPlaylistDownloadController.java")).log("Couldn't fetch music library entity.");
                return;
            case 8:
                SharedHelpers.logDebugWithCause(OfflineBrowsePageGenerationService.logger.atSevere().with(LogTags.TAG, "OfflineBrowsePageGenSvc"), "Failed generating offline browse page", "com/google/android/apps/youtube/music/offline/service/OfflineBrowsePageGenerationService$1", "onFailure", '\u0255', "OfflineBrowsePageGenerationService.java", e);
                // Case 8 forwards the wrapped error to the target's onErrorResponse, mirroring the
                // onResponse call in its success branch.
                ChunkError chunkError = new ChunkError(e);
                ((ResponseCallback) target).onErrorResponse(chunkError);
                break;
            case 9:
                SharedHelpers.logDebugWithCause(QueueRestorationController.LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"), "Failed to fetch watch page.", "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$QueueEmlResponsesRestorationFutureCallback", "onFailure", '\u02b3', "QueueRestorationController.java", e);
                return;
            case 10:
                // On a failed server fetch, case 10 sets the "RESTORE" flag to true and tells the
                // queue manager to handle the failure; the success branch sets the same flag to
                // false.
                SharedHelpers.logDebugWithCause(QueueRestorationController.LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"), "Server queue failed to fetch.", "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$ServerQueueFetchCallback", "onFailure", '\u0359', "QueueRestorationController.java", e);
                ((QueueRestorationController) target).preferenceStore.setFlag("RESTORE", true);
                ((PlaybackQueueManager2) ((QueueRestorationController) target).serviceSupplier.get()).handleRestoreFailure();
                return;
            case 11:
                SharedHelpers.logDebugWithCause(QueuePlaylistRefreshController.logger.atWarning().with(LogTags.TAG, "QueuePlaylistRefresh"), "Playlist update failed.", "com/google/android/apps/youtube/music/player/queue/playlistrefresh/QueuePlaylistRefreshController$PollingCallback", "onFailure", '\u00cd', "QueuePlaylistRefreshController.java", e);
                return;
            case 12:
                ((ResultConfigurable) target).onLoadFailed();
                return;
            case 13:
                SharedHelpers.logDebugWithCause(OnlineQueueItemRequesterParams.LOG.atWarning(), "Failed to fetch queue items via MusicQueue response", "com/google/android/apps/youtube/music/player/queue/requester/OnlineQueueItemRequester$MusicQueueResponseFutureCallback", "onFailure", '\u0120', "OnlineQueueItemRequester.java", e);
                return;
            case 14:
                SharedHelpers.logDebugWithCause(OnlineQueueItemRequesterParams.LOG.atWarning(), "Failed to fetch queue items via WatchNext response", "com/google/android/apps/youtube/music/player/queue/requester/OnlineQueueItemRequester$WatchNextResponseFutureCallback", "onFailure", '\u012d', "OnlineQueueItemRequester.java", e);
                return;
            case 15:
                SharedHelpers.logDebugWithCause(StreamWifiOnlyController.LOGGER.atSevere(), "Failed to decide allowing offline playback", "com/google/android/apps/youtube/music/player/streamwifionly/StreamWifiOnlyController$1", "onFailure", '\u0146', "StreamWifiOnlyController.java", e);
                return;
            case 16:
                SharedHelpers.logDebugWithCause(MusicPlaybackPrefsStoreHelper.LOG.atSevere(), "Failed to get MusicPlaybackPrefsStore.", "com/google/android/apps/youtube/music/settings/utils/MusicPlaybackPrefsStoreHelper$1", "onFailure", '\u00b3', "MusicPlaybackPrefsStoreHelper.java", e);
                return;
            case 17:
                SharedHelpers.logDebugWithCause(TastebuilderSearchPresenter.LOGGER.atSevere().with(LogTags.TAG, "TastebuilderSearch"), "Error fetching tastebuilder search suggestions", "com/google/android/apps/youtube/music/userengagement/presenters/TastebuilderSearchPresenter$1", "onFailure", '\u00a2', "TastebuilderSearchPresenter.java", e);
                return;
            case 18:
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) MiniplayerPresenter.LOG.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/apps/youtube/music/watchpage/presenter/WatchPagePresenter$1", "onFailure", 654, "WatchPagePresenter.java")).log("Failed to register PersistentEntityStoreBlock.");
                return;
            default:
                // A null destination falls back to DEFAULT_INSTANCE, so the message always has a
                // name to format.
                DestinationInfo destination = ((HolderHost) target).info.destination;
                AppLogger.log(e, "%s: Unable to increment LoggingStateStore network usage for %s", "NetworkUsageMonitor", (destination == null ? DestinationInfo.DEFAULT_INSTANCE : destination).name);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The type of obj depends on the case, and each branch casts it directly; a future of
        // another type fails at the cast.
        switch (caseId) {
            case 0:
                // Case 0 receives the Boolean from the loader's hasEntity call; false ends without
                // action, and true leads to a refresh of "LM" only if the stored command carries
                // the entity extension.
                if (((Boolean) obj).booleanValue()) {
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
                    BaseLibraryController libraryController = (BaseLibraryController) target;
                    CommandProto command = libraryController.command;
                    ExtensionAccess.verifyExtensionContainingType(command, extension);
                    if (ExtensionAccess.hasField(command, extension)) {
                        GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
                        ExtensionAccess.verifyExtensionContainingType(command, extension2);
                        Object stored = ExtensionAccess.getField(command, extension2);
                        LikeEndpoint endpoint = ((EntityContainer) (stored == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, stored))).likeEndpoint;
                        // This branch tests for secondary items, while
                        // BaseLibraryController.hasLibraryFlag tests the same endpoint for primary
                        // items.
                        if (MusicRendererUtils.hasSecondaryItems(endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint)) {
                            libraryController.downloadController.refreshPlaylist("LM");
                        }
                    }
                    return;
                }
                return;
            case 1:
                // Case 1 acts only on true, reporting progress with the constant 3600L for the
                // current account's id.
                if (((Boolean) obj).booleanValue()) {
                    AccountSyncGate syncGate = (AccountSyncGate) target;
                    OfflineAccount2 account = ((AccountProvider) syncGate.keySupplier.get()).getAccount();
                    ((AutoOfflineListener) syncGate.syncServiceSupplier.get()).onProgress(account.getAccountId(), 3600L);
                    return;
                }
                return;
            case 2:
                Optional optional = (Optional) obj;
                MediaSessionRestorationController controller = (MediaSessionRestorationController) target;
                // With the media browser already connected this branch returns before clearing the
                // pending restore, unlike the other path through case 2.
                if (controller.mediaBrowser.isConnected()) {
                    MetadataKey tag = LogTags.TAG;
                    return;
                }
                // The controller used for prefill is reached through this wrapper's target, cast
                // to ResultCallback8 and then to that callback's own target.
                BuilderHolder2 prefillCallback = new BuilderHolder2(this, 2);
                // An empty Optional skips prefill and sync but still reaches clearPendingRestore;
                // when present, the queue is prefilled before the metadata sync runs.
                if (true == optional.isPresent()) {
                    Object stored = optional.get();
                    Object callbackTarget = prefillCallback.target;
                    PlaybackInfo playbackInfo = (PlaybackInfo) stored;
                    MediaSessionRestorationController restoringController = (MediaSessionRestorationController) ((ResultCallback8) callbackTarget).target;
                    ((QueuePrefiller) restoringController.queueProvider.get()).prefill(playbackInfo);
                    ((MetadataSyncer) restoringController.playbackProvider.get()).sync();
                }
                MediaSessionRestorationController.clearPendingRestore(controller);
                return;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    return;
                }
                // Case 3's target is the downloads store passed in by case 4; true means nothing
                // to do, while false submits SettingsMutator(0) to the store's manager, with
                // ErrorCallback3(9) observing the result.
                FutureCallbacks.addCallback(((Manager) ((DownloadsPrefsStore) target).store.get()).submit(new SettingsMutator(0)), new ErrorCallback3(9));
                return;
            case 4:
                DownloadsPrefsStore helper = (DownloadsPrefsStore) obj;
                // Case 4 chains a second lookup: the loaded store becomes the target of a new case
                // 3 callback, which runs on the toggle controller's executor.
                Futures.addCallback(helper.hasShownSmartDownloadEduShelf(), new ResultCallback8(helper, 3), ((AutoOfflineToggleController) target).executor);
                return;
            case 5:
                EntityEditor clientStream = (EntityEditor) obj;
                // The stream in the result is not used; case 5 stops playback on the target just
                // as its failure branch does.
                PlaybackManager.stopPlayback((EntityEditor) target);
                return;
            case 6:
                Optional optional2 = (Optional) obj;
                // Cases 6 and 7 end silently on an empty Optional; otherwise every id or ref goes
                // to a DispatchingConsumer6 holding this callback, with ids 14 and 15 here and 16
                // and 17 in case 7.
                if (optional2.isEmpty()) {
                    return;
                }
                EntityContainer2 entityContainer2 = (EntityContainer2) optional2.get();
                entityContainer2.getEntityIds().stream().forEach(new DispatchingConsumer6(this, 14));
                entityContainer2.getChildEntityIds().stream().forEach(new DispatchingConsumer6(this, 15));
                return;
            case 7:
                Optional optional3 = (Optional) obj;
                if (optional3.isEmpty()) {
                    return;
                }
                EntityContainer2 entityContainer22 = (EntityContainer2) optional3.get();
                entityContainer22.getEntityRefs().stream().forEach(new DispatchingConsumer6(this, 16));
                entityContainer22.getChildEntityRefs().stream().forEach(new DispatchingConsumer6(this, 17));
                return;
            case 8:
                SideloadedSearchSource sideloadedSearchSource = (SideloadedSearchSource) obj;
                ((ResponseCallback) target).onResponse(sideloadedSearchSource);
                return;
            case 9:
                IdListRecord idListRecord = (IdListRecord) obj;
                // When both id lists are empty, nothing is parsed or restored.
                if (idListRecord.secondary.isEmpty() && idListRecord.primary.isEmpty()) {
                    MetadataKey tag = LogTags.TAG;
                    return;
                }
                Provider4 provider4 = ((QueueRestorationController) target).queueSinkSupplier;
                QueueHydrationController queueHydrationController = (QueueHydrationController) provider4.get();
                // The parsed messages are not kept; only the parse calls run here.
                for (ExtensionId requestId : (Iterable<ExtensionId>) idListRecord.primary) {
                    HydrationRequest request = (HydrationRequest) queueHydrationController.responseStore.parse(requestId.toBytes(), HydrationRequest.DEFAULT_INSTANCE);
                }
                for (ExtensionId responseId : (Iterable<ExtensionId>) idListRecord.secondary) {
                    QueueRecord record = (QueueRecord) queueHydrationController.responseStore.parse(responseId.toBytes(), QueueRecord.DEFAULT_INSTANCE);
                }
                // The provider is queried a second time, and the restore calls go to that
                // instance's queue: all primary ids as requests first, then all secondary ids as
                // responses.
                QueueHydrationController queueHydrationController2 = (QueueHydrationController) provider4.get();
                for (ExtensionId requestId : (Iterable<ExtensionId>) idListRecord.primary) {
                    queueHydrationController2.queue.restoreRequest(requestId);
                }
                for (ExtensionId responseId : (Iterable<ExtensionId>) idListRecord.secondary) {
                    queueHydrationController2.queue.restoreResponse(responseId);
                }
                MetadataKey restoreTag = LogTags.TAG;
                return;
            case 10:
                WatchNextResult playbackContainer = (WatchNextResult) obj;
                MetadataKey fetchTag = LogTags.TAG;
                ((QueueRestorationController) target).preferenceStore.setFlag("RESTORE", false);
                if (((QueueRestorationController) target).experimentFlags.getBooleanFlagSafe(121, 45835360L, false)) {
                    ((Manager) ((QueueRestorationController) target).scopeSupplier.get()).applyPlaybackContainer(playbackContainer);
                    return;
                }
                return;
            case 11:
                RefreshMessage refreshMessage = (RefreshMessage) obj;
                MetadataKey pollTag = LogTags.TAG;
                // Bit 4 (command) is checked before bit 2 (poll info), so a message with
                // presentFields 6 takes only the refresh path and schedules no poll.
                if ((refreshMessage.presentFields & 4) != 0) {
                    PlaybackQueueManager playbackQueueManager = (PlaybackQueueManager) ((QueuePlaylistRefreshController) target).queueManagerProvider.get();
                    CommandProto commandProto = refreshMessage.command;
                    if (commandProto == null) {
                        commandProto = CommandProto.DEFAULT_INSTANCE;
                    }
                    PlaybackQueue currentQueue = playbackQueueManager.getCurrentQueue();
                    // A queue that is not a MusicPlaybackQueue only logs a warning, and so does a
                    // music queue whose command fails the playlist check.
                    if (currentQueue instanceof MusicPlaybackQueue) {
                        MusicPlaybackQueue musicPlaybackQueue = (MusicPlaybackQueue) currentQueue;
                        if (MusicVideoUtils.isPlaylistCommand(commandProto)) {
                            // The listener is given a snapshot taken before resolution starts;
                            // with the direct executor it runs on whichever thread completes the
                            // resolve future.
                            PlaylistRefreshListener playlistRefreshListener = new PlaylistRefreshListener(musicPlaybackQueue, musicPlaybackQueue.snapshot());
                            Provider provider3 = musicPlaybackQueue.startDescriptorResolver;
                            PlaybackStartDescriptorBuilder playbackStartDescriptorBuilder = new PlaybackStartDescriptorBuilder();
                            playbackStartDescriptorBuilder.command = commandProto;
                            playbackStartDescriptorBuilder.setExtensionId((ExtensionId) musicPlaybackQueue.extensionSource.currentValue().orElse(null));
                            Futures.addCallback(provider3.resolve(playbackStartDescriptorBuilder.build(), null), playlistRefreshListener, MoreExecutors.directExecutor());
                            return;
                        }
                        ((GoogleLogger.Api) ((GoogleLogger.Api) MusicPlaybackQueue.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue", "requestPlaylistRefresh", 1113, "MusicPlaybackQueue.java")).log("Playlist refresh command does not have a playable extension.");
                        return;
                    }
                    ((GoogleLogger.Api) ((GoogleLogger.Api) PlaybackQueueManager.LOG.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/player/features/queue/PlaybackQueueManager", "requestPlaylistRefresh", 392, "PlaybackQueueManager.java")).log("Trying to call requestPlaylistRefresh on an incompatible queue.");
                    return;
                }
                if ((refreshMessage.presentFields & 2) != 0) {
                    PollInfo pollInfo = refreshMessage.pollInfo;
                    if (pollInfo == null) {
                        pollInfo = PollInfo.DEFAULT_INSTANCE;
                    }
                    // Without bit 1 on the poll info, a warning is logged; without bits 1 and 2
                    // both set on the continuation, the branch returns silently and no poll is
                    // scheduled.
                    if ((pollInfo.presentFields & 1) == 0) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) QueuePlaylistRefreshController.logger.atWarning().with(pollTag, "QueuePlaylistRefresh")).withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/playlistrefresh/QueuePlaylistRefreshController", "schedulePollingRequest", 141, "QueuePlaylistRefreshController.java")).log("PollPlaylistFreshnessContinuationData was missing a TimedContinuation");
                        return;
                    }
                    BatteryInfo batteryInfo = pollInfo.continuation;
                    if (batteryInfo == null) {
                        batteryInfo = BatteryInfo.DEFAULT_INSTANCE;
                    }
                    if ((batteryInfo.presentFields & 1) == 0) {
                        return;
                    }
                    if ((batteryInfo.presentFields & 2) != 0) {
                        QueuePlaylistRefreshController queuePlaylistRefreshController = (QueuePlaylistRefreshController) target;
                        // Stopping the current poll first means the new subscription replaces the
                        // old one in pollingSubscription, so at most one timer is pending from
                        // this path; for example, delayMillis 5000 fires after five seconds on
                        // pollScheduler, and the result is delivered on resultScheduler to a
                        // DispatchConsumer3 built with id 13.
                        queuePlaylistRefreshController.stopPolling();
                        int delayMillis = batteryInfo.delayMillis;
                        String continuationToken = batteryInfo.continuationToken;
                        PollPlaylistFreshnessService freshnessService = queuePlaylistRefreshController.getFreshnessService();
                        // The request carries only the continuation token plus the service's
                        // context and current identity, with null, 0 and an empty Optional for its
                        // other arguments.
                        PollPlaylistFreshnessRequest pollRequest = new PollPlaylistFreshnessRequest(freshnessService.requestContext, freshnessService.identitySupplier.current(), null, 0, Optional.empty(), continuationToken);
                        TaskScheduler resultScheduler = queuePlaylistRefreshController.resultScheduler;
                        TaskScheduler pollScheduler = queuePlaylistRefreshController.pollScheduler;
                        queuePlaylistRefreshController.pollingSubscription = ClickTrackingParams.startTimer(delayMillis, TimeUnit.MILLISECONDS, pollScheduler).deliverOn(resultScheduler).consumeWith(new DispatchConsumer3(target, pollRequest, 13));
                        return;
                    }
                    return;
                }
                return;
            case 12:
                List list = (List) obj;
                // A null list is ignored here, and onLoadFailed is not called.
                if (list != null) {
                    ((ResultConfigurable) target).onLoaded(list);
                    return;
                }
                return;
            case 13:
                OnlineQueueItemRequesterParams onlineQueueItemRequesterParams = (OnlineQueueItemRequesterParams) target;
                Lazy provider2 = onlineQueueItemRequesterParams.resultSinkProvider;
                QueueRecord queueRecord = (QueueRecord) obj;
                ((BehaviorProcessor) provider2.get()).onNext(new QueueItemResult(null, queueRecord));
                Manager manager = (Manager) onlineQueueItemRequesterParams.managerProvider.get();
                if ((queueRecord.presentFields & 128) != 0) {
                    Object contextSink = manager.queueContextSink;
                    Optional context = Optional.of(queueRecord.queueContext);
                    ((BehaviorProcessor) contextSink).onNext(context);
                }
                if ((queueRecord.presentFields & 32) != 0) {
                    CommandRouter2 commandRouter2 = onlineQueueItemRequesterParams.commandRouter;
                    CommandList commandList = queueRecord.commandList;
                    if (commandList == null) {
                        commandList = CommandList.DEFAULT_INSTANCE;
                    }
                    commandRouter2.dispatch(commandList.c);
                    return;
                }
                return;
            case 14:
                Lazy managerProvider = ((OnlineQueueItemRequesterParams) target).managerProvider;
                WatchNextResult watchNextContainer = (WatchNextResult) obj;
                ((Manager) managerProvider.get()).applyPlaybackContainer(watchNextContainer);
                return;
            case 15:
                // Any value other than Boolean.TRUE, null included, blocks streaming: playback is
                // disallowed with code 35, the blocked flag is set, and each registered listener
                // is told; TRUE leaves the current state as it is.
                if (!Objects.equals((Boolean) obj, Boolean.TRUE)) {
                    StreamWifiOnlyController streamWifiOnlyController = (StreamWifiOnlyController) target;
                    streamWifiOnlyController.playbackController.setPlaybackAllowed(false, 35);
                    streamWifiOnlyController.streamingBlocked = true;
                    for (Listener1 listener1 : (Set<Listener1>) streamWifiOnlyController.listeners) {
                        listener1.onStreamingBlocked();
                    }
                    return;
                }
                return;
            case 16:
                ((PrefsStoreConsumer) target).accept((DownloadsPrefs) obj);
                return;
            case 17:
                SearchSuggestions searchSuggestions = (SearchSuggestions) obj;
                if (searchSuggestions != null) {
                    // Non-null suggestions are posted to the presenter's main executor through
                    // DispatchRunnable10; a null result does nothing.
                    JobUtils.post(new DispatchRunnable10(this, searchSuggestions, 0), ((TastebuilderSearchPresenter) target).mainExecutor);
                    return;
                }
                return;
            case 18:
                ((MiniplayerPresenter) target).entityStoreBlocks.register((ControllerEvent) obj);
                return;
            case 19:
                KeyedEntry keyedEntry = (KeyedEntry) obj;
                // The cache map is static and shared, so writes synchronize on it; entries are
                // keyed by the key's hash code, and putIfAbsent keeps the first entry stored under
                // a given hash.
                WeakHashMap weakHashMap = MediaKeysCache.entries;
                synchronized (weakHashMap) {
                    weakHashMap.putIfAbsent(((MediaKeysCache) target).key.hashCode(), keyedEntry);
                }
                return;
            default:
                Void result = (Void) obj;
                DestinationInfo destination = ((HolderHost) target).info.destination;
                String sourceName = (destination == null ? DestinationInfo.DEFAULT_INSTANCE : destination).name;
                int level = AppLogger.level;
                return;
        }
    }
}

/*
 * Adds one playlist for offline use as a deferred asynchronous step. call() reads two futures that
 * must already be complete, reads the add request, and looks up the offline account through the
 * handler's DownloadEnvironment. It returns at once with SUCCESS when the playlist already exists.
 * It returns a coded failure when the account or a store is missing, the store is not connected,
 * or a transfer cannot be obtained or saved. Otherwise it saves the playlist record and chains the
 * video step: prepareEntities runs asynchronously, and AddVideosCallback turns its result into the
 * final ActionResult on the handler's executor.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

public final class AddPlaylistAction implements AsyncCallable {
    public final AddPlaylistRequest addRequest;
    /**
     * Boolean that picks createTransfer (true) over createTransferForPlaylist (false) when the
     * transfer has to be requested.
     */
    public final ListenableFuture enabled;
    public final ListenableFuture fileFormatVersionFuture;
    public final OfflineActionHandler handler;
    /**
     * The constructor's playlistEntityKey argument is stored here; it is used to look up the
     * offline account and, on the enabled path, to create the transfer.
     */
    public final Identity videoCacheRequest;
    /**
     * The constructor's playlistId string, used for lookups, state updates, events and log
     * messages.
     */
    public final String requestSource;
    /**
     * Passed through unchanged to AddVideosCallback, which reads its offlineSettings.
     */
    public final PlaylistOfflineConfig playlistKey;

    public AddPlaylistAction(OfflineActionHandler offlineActionHandler, Identity playlistEntityKey, String playlistId, AddPlaylistRequest addRequest, PlaylistOfflineConfig settings, ListenableFuture enabled, ListenableFuture fileFormatVersionFuture) {
        this.handler = offlineActionHandler;
        this.videoCacheRequest = playlistEntityKey;
        this.requestSource = playlistId;
        this.addRequest = addRequest;
        this.playlistKey = settings;
        this.enabled = enabled;
        this.fileFormatVersionFuture = fileFormatVersionFuture;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        // Futures.getDone does not wait, so both futures must be complete before call() runs or it
        // throws IllegalStateException; a failed future surfaces from call() as
        // ExecutionException.
        boolean enabled = (Boolean) Futures.getDone(this.enabled);
        FileFormatVersion fileFormatVersion = (FileFormatVersion) Futures.getDone(this.fileFormatVersionFuture);
        int playlistVersion = this.addRequest.playlistVersion;
        // An unrecognized number makes forNumber return null, so a formatType the enum does not
        // define falls back to UNKNOWN_FORMAT_TYPE; the transferCondition on the next step gets no
        // such fallback and may stay null.
        FormatType formatType = FormatType.forNumber(this.addRequest.formatType);
        if (formatType == null) {
            formatType = FormatType.UNKNOWN_FORMAT_TYPE;
        }
        TransferCondition transferCondition = TransferCondition.forNumber(this.addRequest.transferCondition);
        byte[] hashArray = this.addRequest.hash.G();
        OfflineRequestSource requestSource2 = OfflineRequestSource.forNumber(this.addRequest.requestSource);
        if (requestSource2 == null) {
            requestSource2 = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_UNKNOWN;
        }
        Identity playlistEntityKey = this.videoCacheRequest;
        DownloadEnvironment playlistManager = this.handler.playlistManager;
        OfflineAccount offlineAccount = playlistManager.getOfflineAccount(playlistEntityKey);
        // With no offline account for this identity the action ends with FAILURE code 15, the same
        // code used when either store is missing.
        if (offlineAccount == null) {
            ActionResult result = ActionResult.FAILURE;
            ActionResultBuilder actionResultBuilder = new ActionResultBuilder(result);
            actionResultBuilder.code = 15;
            return Futures.immediateFuture(actionResultBuilder.build());
        }
        DefaultOfflinePlaylistsStore offlineStore = offlineAccount.getPlaylistsStore();
        OfflineStore offlineStore2 = offlineAccount.getStore();
        SyncHelper syncHelper = offlineAccount.getSyncHelper();
        // Both stores are needed below; if either is null, control falls to the FAILURE code 15
        // result at the end of the method. The sync helper may be null and is only checked later,
        // in AddVideosCallback.
        if (offlineStore != null && offlineStore2 != null) {
            String playlistId = this.requestSource;
            // This runs before the existence and connectivity checks, so it happens even when the
            // add then ends early.
            this.handler.dispatcher.setUsesOffline(true);
            // An already stored playlist counts as success: a duplicate add posts a
            // PlaylistAddedEventBuilder on the manager's event bus and returns SUCCESS without
            // creating a transfer or writing to the database.
            if (offlineStore.findPlaylist(playlistId) != null) {
                MetadataKey logTag = LogTags.TAG;
                ((EventBus) playlistManager.eventBus).post(new PlaylistAddedEventBuilder(playlistId));
                return Futures.immediateFuture(ActionResult.SUCCESS);
            } else if (!((ConnectivityChecker) offlineStore2).isConnected()) {
                this.handler.playlistManager.setPlaylistState(playlistId, 0);
                ActionResultBuilder actionResultBuilder2 = new ActionResultBuilder(ActionResult.FAILURE);
                actionResultBuilder2.code = 32;
                return Futures.immediateFuture(actionResultBuilder2.build());
            } else {
                TransferRecord transferRecord2;
                // Without bit 0x100 the transfer has to be requested; otherwise it is built from the request's entity data.
                if ((this.addRequest.bitField0 & 256) == 0) {
                    // Both request calls catch only ExecutionException, which logs, sets state 1
                    // and returns REJECTED code 2; any other exception leaves call() uncaught.
                    if (enabled) {
                        try {
                            transferRecord2 = this.handler.playlistManager.createTransfer(playlistEntityKey, playlistId, playlistVersion, fileFormatVersion);
                        } catch (ExecutionException e) {
                            SharedHelpers.logErrorWithCause(OfflineActionHandler.logger.atSevere().with(LogTags.TAG, "LegacyAddMusicPlaylistE"), "[Offline] Failed requesting playlist %s for offline", playlistId, "com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/LegacyAddMusicPlaylistEntityActionHandler", "add", '\u00ec', "LegacyAddMusicPlaylistEntityActionHandler.java", e);
                            this.handler.playlistManager.setPlaylistState(playlistId, 1);
                            ActionResult failed = ActionResult.REJECTED;
                            ActionResultBuilder actionResultBuilder3 = new ActionResultBuilder(failed);
                            actionResultBuilder3.code = 2;
                            return Futures.immediateFuture(actionResultBuilder3.build());
                        }
                    } else {
                        try {
                            transferRecord2 = this.handler.playlistManager.createTransferForPlaylist(playlistId, playlistVersion);
                        } catch (ExecutionException e2) {
                            SharedHelpers.logErrorWithCause(OfflineActionHandler.logger.atSevere().with(LogTags.TAG, "LegacyAddMusicPlaylistE"), "[Offline] Failed requesting playlist %s for offline", playlistId, "com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/LegacyAddMusicPlaylistEntityActionHandler", "add", '\u00ec', "LegacyAddMusicPlaylistEntityActionHandler.java", e2);
                            this.handler.playlistManager.setPlaylistState(playlistId, 1);
                            ActionResult failed2 = ActionResult.REJECTED;
                            ActionResultBuilder actionResultBuilder4 = new ActionResultBuilder(failed2);
                            actionResultBuilder4.code = 2;
                            return Futures.immediateFuture(actionResultBuilder4.build());
                        }
                    }
                } else {
                    PlaylistEntityData entityData = this.addRequest.entityData;
                    // A missing entityData becomes the default instance, so buildTransfer is
                    // always given a non-null message.
                    if (entityData == null) {
                        entityData = PlaylistEntityData.DEFAULT_INSTANCE;
                    }
                    transferRecord2 = DownloadEnvironment.buildTransfer(entityData, playlistVersion);
                }
                // Any of the three paths can yield null here; state 3 and FAILURE code 4 are then
                // recorded before anything is saved.
                if (transferRecord2 == null) {
                    MetadataKey logTag = LogTags.TAG;
                    this.handler.playlistManager.setPlaylistState(playlistId, 3);
                    ActionResultBuilder actionResultBuilder5 = new ActionResultBuilder(ActionResult.FAILURE);
                    actionResultBuilder5.code = 4;
                    return Futures.immediateFuture(actionResultBuilder5.build());
                }
                DownloadEnvironment downloadEnvironment = this.handler.playlistManager;
                Clock5 clock = this.handler.clock;
                OfflineAudioQuality audioQuality = downloadEnvironment.getAudioQuality();
                // The save time is read from the handler's Clock5 as epoch milliseconds.
                long currentTimeMillis = clock.getInstant().toEpochMilli();
                // The transfer's subtitleView is cast to the CacheRequest that is saved and later
                // handed to AddVideosCallback; its titleView below supplies the video list.
                CacheRequest cacheRequest = (CacheRequest) transferRecord2.subtitleView;
                // The playlist record is written before any videos; a false return logs, sets
                // state 2 and returns FAILURE code 6, the same code AddVideosCallback uses when
                // its video sync fails.
                if (!offlineStore.savePlaylist(cacheRequest, formatType, audioQuality, hashArray, currentTimeMillis, requestSource2)) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) OfflineActionHandler.logger.atSevere().with(LogTags.TAG, "LegacyAddMusicPlaylistE")).withInjectedLogSite("com/google/android/apps/youtube/music/offline/entitycontroller/actionhandler/LegacyAddMusicPlaylistEntityActionHandler", "add", 274, "LegacyAddMusicPlaylistEntityActionHandler.java")).log("[Offline] Failed inserting playlist %s to database", playlistId);
                    downloadEnvironment.setPlaylistState(playlistId, 2);
                    ActionResultBuilder actionResultBuilder6 = new ActionResultBuilder(ActionResult.FAILURE);
                    actionResultBuilder6.code = 6;
                    return Futures.immediateFuture(actionResultBuilder6.build());
                }
                List videos = (List) transferRecord2.titleView;
                // This block runs only when DeviceChecks.isEnabled(context) is true; it builds a
                // PlaylistAddedEvent for the handler's event bus, then calls refresh() on the
                // handler's ConfigStore.
                if (DeviceChecks.isEnabled(this.handler.context)) {
                    this.handler.eventBus.c(new PlaylistAddedEvent(playlistId));
                    this.handler.offlineStore.refresh();
                }
                AdSlotCoordinator adSlotCoordinator = cacheRequest.adSlot;
                // attachAdSlot is called only when the saved request carries an ad slot.
                if (adSlotCoordinator != null) {
                    DownloadEnvironment.attachAdSlot(offlineStore, adSlotCoordinator);
                }
                // The returned future completes only after prepareEntities finishes and
                // AddVideosCallback.apply has run on the handler's executor; if prepareEntities
                // fails, Futures.transform fails the returned future with that cause and the
                // callback, including its failure branch, is skipped.
                ListenableFuture buildRequest = Futures.transform(downloadEnvironment.prepareEntities(offlineAccount, videos), new AddVideosCallback(this.handler, offlineStore, cacheRequest, videos, formatType, audioQuality, transferCondition, hashArray, playlistId, syncHelper, offlineAccount, requestSource2, this.playlistKey), this.handler.executor);
                return buildRequest;
            }
        }
        // Reached only when the account exists but one of the two stores is null.
        ActionResult result4 = ActionResult.FAILURE;
        ActionResultBuilder actionResultBuilder7 = new ActionResultBuilder(result4);
        actionResultBuilder7.code = 15;
        return Futures.immediateFuture(actionResultBuilder7.build());
    }
}

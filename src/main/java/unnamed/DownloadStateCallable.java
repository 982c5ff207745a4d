/*
 * Applies one offline request's state change to a single video on the handler's executor. States
 * that map to 0 or 1 only settle a transfer-queue entry that was waiting for a refreshed player
 * response: the entry becomes queued or failed, and the handler's transfer listener is told. Other
 * states first check that the identity owns the offline account and that a playlists store, a sync
 * coordinator and a stored item exist. The item is then paused (2) or resumed (3), and the
 * handler's postFailure runs for it. Each outcome is returned as an ActionResult, with numeric
 * codes on failures and rejections.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class DownloadStateCallable implements Callable {

    /**
     * Supplies the offline store, download queue, transfer listener and postFailure used by call.
     */
    public final OfflineRequestHandler handler;
    public final OfflineRequest2 request;
    public final Identity identity;
    /**
     * Entity id parsed from the action's key; it is part of the queue key and is also the
     * playlists-store item id.
     */
    public final String videoId;

    public DownloadStateCallable(OfflineRequestHandler requestRequestHandler, OfflineRequest2
            offlineRequest, Identity identity, String videoId) {
        this.handler = requestRequestHandler;
        this.request = offlineRequest;
        this.identity = identity;
        this.videoId = videoId;
    }

    @Override
    public final Object call() {
        int stateType = EnumNumberHelpers.mapInt3(this.request.stateCode);
        // States 0 and 1 always return from this block, so the switch further down only sees other
        // values.
        if (stateType == 0 || stateType == 1) {
            // The queue entry is keyed by the account key plus the video id, and the listener
            // actions below receive the same key.
            String transferKey = IndexingUtil.buildMasterKey(this.handler.offlineStore.getAccountKey(), this.videoId);
            TransferQueue queue = this.handler.downloadQueue;
            queue.beginTransaction();
            TransferEntry entry = (TransferEntry) queue.getEntry(transferKey).orNull();
            // A missing entry, or one in any other state, is left unchanged and still reports
            // SUCCESS.
            if (entry != null) {
                if (entry.state == TransferState.TRANSFER_STATE_WAITING_FOR_PLAYER_RESPONSE_REFRESH) {
                    // The request's failed flag picks the outcome: true gives FAILED with a
                    // playability failure reason, false puts the entry back in the queue.
                    entry.state = this.request.failed ? TransferState.TRANSFER_STATE_FAILED : TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE;
                    if (entry.state == TransferState.TRANSFER_STATE_FAILED) {
                        entry.failureReason = EntityStatus2.TRANSFER_FAILURE_REASON_PLAYABILITY;
                    }
                    // The new state is written to the queue before either listener action is sent.
                    queue.update(entry);
                    // A re-queued entry gets a resume action; a failed one gets a start action.
                    if (entry.state == TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE) {
                        this.handler.transferListener.sendResumeAction(transferKey);
                    } else {
                        this.handler.transferListener.sendStartAction(transferKey);
                    }
                }
            }
            return ActionResult.SUCCESS;
        }
        Identity identity = this.identity;
        OfflineAccount offlineAccount = this.handler.offlineStore.getAccount();
        // Only an identity whose key equals the offline account's id may change state; any other
        // identity gets FAILURE code 35.
        if (!identity.getKey().equals(offlineAccount.getAccountId())) {
            ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
            builder.code = 35;
            return builder.build();
        }
        DefaultOfflinePlaylistsStore offlinePlaylistManager = offlineAccount.getPlaylistsStore();
        // Without a playlists store there is nothing to pause or resume, so the result is FAILURE
        // code 15.
        if (offlinePlaylistManager == null) {
            ActionResultBuilder builder2 = new ActionResultBuilder(ActionResult.FAILURE);
            builder2.code = 15;
            return builder2.build();
        }
        OfflineSyncCoordinator downloadManager = null;
        // Only accounts that are OfflineEventDispatchers carry a coordinator; without one the
        // request is acknowledged as SUCCESS and nothing changes.
        if (offlineAccount instanceof OfflineEventDispatcher) {
            downloadManager = ((OfflineEventDispatcher) offlineAccount).getCoordinator();
        }
        if (downloadManager == null) {
            return ActionResult.SUCCESS;
        }
        AccountRequest existingPlaylist = offlinePlaylistManager.getItem(this.videoId);
        // An id with no stored item is REJECTED with code 26, the same code used when the item is
        // in neither expected state.
        if (existingPlaylist == null) {
            ActionResultBuilder builder3 = new ActionResultBuilder(ActionResult.REJECTED);
            builder3.code = 26;
            return builder3.build();
        }
        int requestedState = EnumNumberHelpers.mapInt3(this.request.stateCode);
        if (requestedState == 0) {
            requestedState = 1;
        }
        switch (requestedState) {
            case 2:
                // Pause: an active item is marked PAUSED in the store, and its transfer then gets
                // a pause action under the coordinator's account key.
                if (existingPlaylist.isActive()) {
                    offlinePlaylistManager.setStatus(existingPlaylist.getVideoId(), DownloadStatus.PAUSED);
                    String pausedVideoId = existingPlaylist.getVideoId();
                    SharedUtil.checkBackgroundThread();
                    String pausedKey = IndexingUtil.buildMasterKey((String) downloadManager.accountKey, pausedVideoId);
                    ((ValueHolder7) downloadManager.transferActions).sendPauseAction(pausedKey);
                    // Clears the item's transient and transfer data and posts an
                    // OfflineFailureEvent through the handler.
                    this.handler.postFailure(existingPlaylist);
                    return ActionResult.SUCCESS;
                }
                // An item that is already paused counts as success, so repeating a pause is
                // harmless.
                if (existingPlaylist.isPaused()) {
                    return ActionResult.SUCCESS;
                }
                ActionResultBuilder builder4 = new ActionResultBuilder(ActionResult.REJECTED);
                builder4.code = 26;
                return builder4.build();
            case 3:
                // Resume acts only on a paused item; an active one returns SUCCESS, and any other
                // state is REJECTED with code 26.
                if (existingPlaylist.isPaused()) {
                    String localVideoId = existingPlaylist.getVideoId();
                    offlinePlaylistManager.setStatus(existingPlaylist.getVideoId(), DownloadStatus.ACTIVE);
                    // With an alternate copy, the existing transfer is unpaused; without one, the
                    // download is enqueued again from the stored settings.
                    if (existingPlaylist.alternateCopy != null) {
                        SharedUtil.checkBackgroundThread();
                        String resumedKey = IndexingUtil.buildMasterKey((String) downloadManager.accountKey, localVideoId);
                        ((ValueHolder7) downloadManager.transferActions).sendUnpauseAction(resumedKey);
                    } else {
                        FormatType formatType = offlinePlaylistManager.getFormatType(localVideoId);
                        TextUtils2.checkNotBlank(localVideoId);
                        // Reads this video's stored audio quality from the offline_audio_quality
                        // column of the videosV2 table.
                        Cursor query = offlinePlaylistManager.database.getReadableDatabase().query("videosV2", new String[]{"offline_audio_quality"}, "id = ?", new String[]{localVideoId}, null, null, null, null);
                        OfflineAudioQuality audioQuality;
                        try {
                            // Both a missing row and a number that forNumber does not know fall
                            // back to OFFLINE_AUDIO_QUALITY_UNKNOWN.
                            if (query.moveToNext()) {
                                audioQuality = OfflineAudioQuality.forNumber(query.getInt(0));
                                if (audioQuality == null) {
                                    audioQuality = OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_UNKNOWN;
                                }
                            } else {
                                audioQuality = OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_UNKNOWN;
                            }
                        } finally {
                            // Closing in finally keeps the cursor from staying open when a read
                            // throws.
                            query.close();
                        }
                        // Re-enqueues with the item's stored format type, audio quality, transfer
                        // condition and auto-renew setting.
                        downloadManager.enqueueDownload(localVideoId, null, null, formatType, null, audioQuality, existingPlaylist.transferCondition, 0, false, false, false, existingPlaylist.autoRenew, 1);
                    }
                    this.handler.postFailure(existingPlaylist);
                    return ActionResult.SUCCESS;
                } else if (existingPlaylist.isActive()) {
                    return ActionResult.SUCCESS;
                } else {
                    ActionResultBuilder builder5 = new ActionResultBuilder(ActionResult.REJECTED);
                    builder5.code = 26;
                    return builder5.build();
                }
            // Any state other than 2 or 3 that reaches the switch is REJECTED with code 27.
            default:
                ActionResultBuilder builder6 = new ActionResultBuilder(ActionResult.REJECTED);
                builder6.code = 27;
                return builder6.build();
        }
    }
}

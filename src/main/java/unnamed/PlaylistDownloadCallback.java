/*
 * Callback that receives an Optional result for a playlist-download request. A present value ends
 * the call. Otherwise it shows a dialog when the metadata marks the playlist as not offlineable,
 * or else saves the playlist for offline use. The save goes through the orchestration client as a
 * nested protobuf ActionItem when the controller's flag is on and the limit is nonzero; otherwise
 * it goes directly through the playlist store. The pending endpoint's items are routed on only
 * when the save result is 0 and a pending request exists.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;

import java.util.Optional;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistDownloadCallback implements Callback10 {
    public final PlaylistAddController downloadContext;
    /**
     * May be null; when set, its action, target and source are used to route follow-up commands
     * after a successful save.
     */
    public final TaskHolder2 pendingRequest;
    public final Region2 playlistMetadata;
    public final String playlistId;
    public final LayersInteractionLogger eventLogger;
    /**
     * May be null; it supplies only the quality value written to the click log.
     */
    public final VideoDimensions requestSettings;

    public PlaylistDownloadCallback(PlaylistAddController playlistAddController, String str, Region2 region2, LayersInteractionLogger layersInteractionLogger, TaskHolder2 pendingRequest, VideoDimensions requestSettings) {
        this.downloadContext = playlistAddController;
        this.playlistId = str;
        this.playlistMetadata = region2;
        this.eventLogger = layersInteractionLogger;
        this.pendingRequest = pendingRequest;
        this.requestSettings = requestSettings;
    }

    @Override
    public final void accept(Object t) {
        Optional optional = (Optional) t;
        // Only an empty Optional goes on to the dialog or save paths.
        if (optional.isPresent()) {
            MetadataKey logTag = LogTags.TAG;
            return;
        }
        Region2 region2 = this.playlistMetadata;
        // Without metadata there is nothing to decide on, so it returns.
        if (region2 == null) {
            MetadataKey logTag2 = LogTags.TAG;
            return;
        }
        GeneratedMessageLite dialog = null;
        // Stays 2 unless a save yields 0; only 0 lets the pending request be routed at the end.
        int result = 2;
        if (!region2.offlineable) {
            DialogConfig dialogConfig = region2.dialogConfig;
            if (dialogConfig == null) {
                dialogConfig = DialogConfig.DEFAULT_INSTANCE;
            }
            // Presence mask 2 selects the preferred dialog, else mask 1 selects the plain dialog.
            // With neither bit set, no dialog is shown and the call returns without feedback.
            if ((dialogConfig.bitField0 & 2) != 0) {
                DialogConfig dialogConfig2 = this.playlistMetadata.dialogConfig;
                if (dialogConfig2 == null) {
                    dialogConfig2 = DialogConfig.DEFAULT_INSTANCE;
                }
                dialog = dialogConfig2.preferredDialog;
                if (dialog == null) {
                    // An unset message falls back to a default instance of that type, so show()
                    // never receives null here.
                    dialog = ShortsUploadRequest.defaultInstance;
                }
            } else {
                DialogConfig dialogConfig3 = this.playlistMetadata.dialogConfig;
                if (dialogConfig3 == null) {
                    dialogConfig3 = DialogConfig.DEFAULT_INSTANCE;
                }
                if ((dialogConfig3.bitField0 & 1) != 0) {
                    DialogConfig dialogConfig4 = this.playlistMetadata.dialogConfig;
                    if (dialogConfig4 == null) {
                        dialogConfig4 = DialogConfig.DEFAULT_INSTANCE;
                    }
                    dialog = dialogConfig4.dialog;
                    if (dialog == null) {
                        dialog = AlertDialogRenderer.DEFAULT_INSTANCE;
                    }
                }
            }
            if (dialog != null) {
                this.downloadContext.dialogManager.show(dialog, this.eventLogger, null);
                return;
            }
            return;
        }
        // Download params are serialized only when presence mask 256 is set; otherwise the shared
        // empty byte array is used.
        byte[] bytes = (this.playlistMetadata.bitField0 & 256) != 0 ? this.playlistMetadata.downloadParams.toByteArray() : ProtoConstants.EMPTY_BYTES;
        VideoDimensions videoDimensions = this.requestSettings;
        FormatType formatType = this.downloadContext.offlineSettings.preferredFormat();
        TransferCondition transferCondition = TransferCondition.OFFLINE_IMMEDIATELY;
        int quality;
        // Quality is 0 when the settings are missing or lack presence mask 2. When they are set, a
        // mapped value of 0 is logged as 1 instead.
        if (videoDimensions == null || (videoDimensions.b & 2) == 0) {
            quality = 0;
        } else {
            quality = EnumNumberHelpers.mapInt9(videoDimensions.quality);
            if (quality == 0) {
                quality = 1;
            }
        }
        String str = this.playlistId;
        // The click is logged before the save is tried, so it is recorded even if the save fails.
        OfflineVideoUtils.logClickInteraction(this.playlistMetadata, this.eventLogger, null, str, formatType, transferCondition, quality);
        MusicPlaylistDownloadController downloadController = this.downloadContext.playlistValidator;
        Integer limit = this.downloadContext.playlistLimit;
        OfflineRequestSource offlineRequestSource = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE;
        // Unboxing requires playlistLimit to be non-null.
        int limitValue = limit;
        // A zero limit takes the direct store path even when the orchestration flag is on.
        if (downloadController.flags.isOrchestrationEnabled() && limitValue != 0) {
            try {
                // Declares the checked exception handled below.
                if (false) {
                    throw (AdditionException) null;
                }
                // Each field write below calls copyOnWrite before fetching the builder's instance,
                // so the builder's message is mutated only after it is made writable. Each write
                // also sets the matching presence bit.
                GeneratedMessageLite.Builder createBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder);
                ActionItem actionItem = (ActionItem) BuilderAccess.instance(createBuilder);
                actionItem.actionType = 1;
                actionItem.bitField0 |= 1;
                String encodeStringWithTimestamp = LocalEntityKeys.encodeStringWithTimestamp(limitValue, str);
                BuilderAccess.copyOnWrite(createBuilder);
                ActionItem actionItem1 = (ActionItem) BuilderAccess.instance(createBuilder);
                // The getClass() calls serve as null checks: a null value throws
                // NullPointerException before it is stored.
                encodeStringWithTimestamp.getClass();
                actionItem1.bitField0 |= 2;
                actionItem1.entityKey = encodeStringWithTimestamp;
                GeneratedMessageLite.Builder createBuilder2 = PlaylistOfflineData.DEFAULT_INSTANCE.newBuilderForType();
                ByteString paramBytes = ByteString.copyFrom(bytes);
                BuilderAccess.copyOnWrite(createBuilder2);
                PlaylistOfflineData offlineData = (PlaylistOfflineData) BuilderAccess.instance(createBuilder2);
                paramBytes.getClass();
                // Presence masks on the playlist data: download params 1, format 2, max count 4,
                // transfer condition 8 and request source 16.
                offlineData.bitField0 |= 1;
                offlineData.downloadParams = paramBytes;
                BuilderAccess.copyOnWrite(createBuilder2);
                PlaylistOfflineData offlineData2 = (PlaylistOfflineData) BuilderAccess.instance(createBuilder2);
                offlineData2.formatType = formatType.number;
                offlineData2.bitField0 |= 2;
                BuilderAccess.copyOnWrite(createBuilder2);
                PlaylistOfflineData offlineData3 = (PlaylistOfflineData) BuilderAccess.instance(createBuilder2);
                offlineData3.bitField0 |= 4;
                offlineData3.maxCount = Integer.MAX_VALUE;
                BuilderAccess.copyOnWrite(createBuilder2);
                PlaylistOfflineData offlineData4 = (PlaylistOfflineData) BuilderAccess.instance(createBuilder2);
                offlineData4.bitField0 |= 8;
                offlineData4.transferCondition = transferCondition.number;
                BuilderAccess.copyOnWrite(createBuilder2);
                PlaylistOfflineData offlineData5 = (PlaylistOfflineData) BuilderAccess.instance(createBuilder2);
                offlineData5.requestSource = offlineRequestSource.number;
                offlineData5.bitField0 |= 16;
                PlaylistOfflineData offlineData6 = (PlaylistOfflineData) createBuilder2.build();
                GeneratedMessageLite.Builder createBuilder3 = (GeneratedMessageLite.Builder) OfflineActionBody.DEFAULT_INSTANCE.newBuilderForType();
                int downloadErrorCode = MusicVideoUtils.getDownloadErrorCode(2, downloadController.config, offlineRequestSource);
                BuilderAccess.copyOnWrite(createBuilder3);
                OfflineActionBody actionBody = (OfflineActionBody) BuilderAccess.instance(createBuilder3);
                actionBody.bitField0 |= 1;
                actionBody.actionCode = downloadErrorCode;
                // The playlist data is carried as an extension of the action body, not as an
                // ordinary field.
                createBuilder3.putExtension(PlaylistOfflineData.musicPlaylistExtension, offlineData6);
                GeneratedMessageLite.Builder createBuilder4 = OfflineSettings.DEFAULT_INSTANCE.newBuilderForType();
                OfflineModeType offlineSettingsKind = OfflineModeType.OFFLINE_NOW;
                BuilderAccess.copyOnWrite(createBuilder4);
                OfflineSettings offlineSettings = (OfflineSettings) BuilderAccess.instance(createBuilder4);
                offlineSettings.kind = offlineSettingsKind.number;
                offlineSettings.bitField0 |= 4;
                GeneratedMessageLite.Builder createBuilder5 = OfflineOptions.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder5);
                OfflineOptions offlineOptions = (OfflineOptions) BuilderAccess.instance(createBuilder5);
                offlineOptions.mode = 1;
                offlineOptions.bitField0 |= 1;
                BuilderAccess.copyOnWrite(createBuilder4);
                OfflineSettings offlineSettings2 = (OfflineSettings) BuilderAccess.instance(createBuilder4);
                OfflineOptions offlineOptions2 = (OfflineOptions) createBuilder5.build();
                offlineOptions2.getClass();
                offlineSettings2.options = offlineOptions2;
                offlineSettings2.bitField0 |= 8;
                OfflineSettings offlineSettings3 = (OfflineSettings) createBuilder4.build();
                BuilderAccess.copyOnWrite(createBuilder3);
                OfflineActionBody actionBody2 = (OfflineActionBody) BuilderAccess.instance(createBuilder3);
                offlineSettings3.getClass();
                actionBody2.settings = offlineSettings3;
                actionBody2.bitField0 |= 2;
                OfflineActionBody actionBody3 = (OfflineActionBody) createBuilder3.build();
                BuilderAccess.copyOnWrite(createBuilder);
                ActionItem actionItem2 = (ActionItem) BuilderAccess.instance(createBuilder);
                actionBody3.getClass();
                actionItem2.payload = actionBody3;
                actionItem2.bitField0 |= 4;
                ActionItem actionItem3 = (ActionItem) createBuilder.build();
                // Submission returns an Observable, which the status helper schedules on the
                // callback executor together with the offline store. result becomes 0 once submit
                // returns, without waiting for the Observable to emit.
                Observable submission = downloadController.orchestrationClient.submit(actionItem3);
                OfflineStatusHelper.scheduleEvent(actionItem3, ImmutableList.of(), submission, downloadController.callbackExecutor, downloadController.offlineStoreProvider.get(), 28);
                result = 0;
            } catch (AdditionException e) {
                SharedHelpers.logErrorWithCause(DefaultPlaylistDownloadController.logger.atWarning(), "[Offline] Couldn't save playlist through orchestration: %s", str, "com/google/android/libraries/youtube/offline/ui/DefaultPlaylistDownloadController", "savePlaylistWithOrchestration", 's', "DefaultPlaylistDownloadController.java", e);
            }
        } else {
            // The direct path takes the store's return value as the result, and any nonzero value
            // skips routing.
            result = downloadController.offlineStoreProvider.get().playlistStore().savePlaylist(str, formatType, transferCondition, bytes, offlineRequestSource);
        }
        TaskHolder2 pendingRequest = this.pendingRequest;
        MetadataKey logTag3 = LogTags.TAG;
        // Routing needs both a pending request and a result of 0.
        if (pendingRequest == null || result != 0) {
            return;
        }
        OfflinePlaylistCommandResolver offlinePlaylistCommandResolver = (OfflinePlaylistCommandResolver) pendingRequest.action;
        // The holder's fields are cast to the resolver, the endpoint and the source map, and the
        // endpoint's items are routed together with that map.
        offlinePlaylistCommandResolver.commandRouter.routeAll(((OfflinePlaylistEndpoint) pendingRequest.target).items, (Map) pendingRequest.source);
    }
}

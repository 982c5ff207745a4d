/*
 * Callable that TransferRequestHandler submits for mapped action type 4 to put a stored transfer
 * back in the queue. It loads the EntityRecord3 for the transfer id and clears each stream group's
 * items. It rebuilds the entity in the in-queue state with a new label and either reuses its
 * stored transfer options or rebuilds them. The options are marked as refresh-triggered, and
 * everything is written in one blocking editor save. Only after the save does it log a playback
 * record and send a cancel action for the transfer id.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.Callable;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class QueuedTransferTask implements Callable {
    public final TransferRequestHandler owner;
    public final Identity account;
    public final String transferId;
    public final ItemDetails requestParams;

    public QueuedTransferTask(TransferRequestHandler owner, Identity account, String transferId, ItemDetails requestParams) {
        this.owner = owner;
        this.account = account;
        this.transferId = transferId;
        this.requestParams = requestParams;
    }

    @Override
    public final Object call() {
        TransferRequestHandler owner = this.owner;
        EntityQueries queries = owner.accountRegistry.queriesFor(account);
        EntityRecord3 record = (EntityRecord3) queries.getEntity(transferId).ofType(EntityRecord3.class).get();
        // A missing record ends the task with FAILURE code 26 before any edit is queued.
        if (record == null) {
            ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
            builder.code = 26;
            return builder.build();
        }
        EntityEditor editor = queries.getEditor();
        List<StreamGroup> streamGroups = record.getStreamGroups();
        int size = ((ImmutableList) streamGroups).size();
        // Each stream group's item list is cleared and queued on the editor; nothing is written
        // until saveAll below.
        for (int i = 0; i < size; i++) {
            EntityListMutation mutation = streamGroups.get(i).getMutation();
            mutation.clearItems();
            editor.addBuilder(mutation);
        }
        ItemDetails details = this.requestParams;
        GeneratedMessageLite.GeneratedExtension requestExtension = ExtensionAccess.checkIsLite(OfflineRequest2.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(details, requestExtension);
        Object extValue = ExtensionAccess.getField(details, requestExtension);
        // The request extension falls back to its default instance when requestParams lacks it, so
        // the presence-bit checks below read as unset.
        OfflineRequest2 transferRequest = (OfflineRequest2) (extValue == null ? requestExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(requestExtension, extValue));
        EntityRecordProto proto = record.proto;
        EntityBuilder entityBuilder = new EntityBuilder((DetailsBuilder) proto.toBuilder());
        entityBuilder.setKind(TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE);
        entityBuilder.clearStatus();
        entityBuilder.setLabel(TransferRequestHandler.resolveDeviceId(transferRequest, owner.deviceInfo));
        EntityRecord3 entity = entityBuilder.build(queries);
        ConfigPreferences pref = new ConfigPreferences((StoredRecord) queries.getRequestOptions(transferId).get());
        long defaultValue = CacheKeys.defaultValue;
        // Stored options are reused only if they have a valid transfer_type and a non-empty cache
        // key. Otherwise new options are built from the request after filling its gaps from the
        // record.
        if (!CacheKeys.isValidTransferType(pref.getIntOrDefault("transfer_type", 0)) || CacheKeys.getCacheKey(pref).isEmpty()) {
            GeneratedMessageLite.Builder settingsBuilder = transferRequest.toBuilder();
            // Each of the three blocks copies a record value into the request only when the
            // request lacks the field and the record has it. The pairs are quality (request bit 1,
            // record bit 32), preferred audio track (bits 2 and 64) and external-media flag (bits
            // 4096 and 2048). Values already in the request are kept.
            if (((((OfflineRequest2) BuilderAccess.instance(settingsBuilder)).bitField & 1) == 0) && (proto.bitField & 32) != 0) {
                FormatType quality = record.getMaximumDownloadQuality();
                BuilderAccess.copyOnWrite(settingsBuilder);
                OfflineRequest2 instance = (OfflineRequest2) BuilderAccess.instance(settingsBuilder);
                instance.quality = quality.number;
                instance.bitField |= 1;
            }
            if (((((OfflineRequest2) BuilderAccess.instance(settingsBuilder)).bitField & 2) == 0) && (proto.bitField & 64) != 0) {
                String trackId = record.getPreferredAudioTrack();
                BuilderAccess.copyOnWrite(settingsBuilder);
                OfflineRequest2 request = (OfflineRequest2) BuilderAccess.instance(settingsBuilder);
                trackId.getClass();
                request.bitField |= 2;
                request.preferredAudioTrack = trackId;
            }
            if (((((OfflineRequest2) BuilderAccess.instance(settingsBuilder)).bitField & 4096) == 0) && (proto.bitField & 2048) != 0) {
                boolean isExternal = record.getIsExternalMedia();
                BuilderAccess.copyOnWrite(settingsBuilder);
                OfflineRequest2 instance2 = (OfflineRequest2) BuilderAccess.instance(settingsBuilder);
                instance2.bitField |= 4096;
                instance2.isExternalMedia = isExternal;
            }
            pref = owner.transferFactory.buildTransferParams(queries, entity, (OfflineRequest2) settingsBuilder.build());
        }
        DownloadCoordinator coordinator = owner.transferFactory;
        // These entries are written to both reused and rebuilt options: not user-triggered,
        // refresh-triggered, the current wall-clock time, and the entity's getCotn value as nonce.
        pref.putBoolean("user_triggered", false);
        pref.putBoolean("triggered_by_refresh", true);
        pref.putLong("transfer_added_time_millis", ((WallClock) coordinator.clock).now().toEpochMilli());
        pref.putString("transfer_nonce", entity.getCotn());
        LinkedEntity linkedEntity = DownloadCoordinator.lookupLinkedEntity(queries, entity.getEntityKey());
        if (linkedEntity != null) {
            // If a linked entity exists for the entity key, its values are applied to the options
            // before saving.
            DownloadCoordinator.applyLinkedEntity(linkedEntity, pref);
        }
        editor.update(entity, pref.getStore());
        // Blocks the worker thread until the entity update and options are stored, so the logging
        // and cancel steps below run only after the save completes.
        editor.saveAll().blockingAwait();
        // Quality for the log comes from the stored stream_quality height. An unknown
        // offlineModeCode is logged as OFFLINE_TYPE_UNKNOWN.
        FormatType quality = VideoQualityMapper.getQualityFromHeight(pref.getInt("stream_quality"));
        OfflineModeType offlineModeType = OfflineModeType.forNumber(transferRequest.offlineModeCode);
        if (offlineModeType == null) {
            offlineModeType = OfflineModeType.OFFLINE_TYPE_UNKNOWN;
        }
        // The first argument 4 becomes height 3 in the record, because buildLogEvent stores
        // quality - 1.
        PlaybackRecord event = TransferRequestHandler.buildLogEvent(4, quality, offlineModeType, entity.getCotn(), pref);
        ((OfflinePlaybackListener) owner.preferenceStore.get()).onTransferLogged(event);
        owner.loggerProvider.sendCancelAction(transferId);
        return ActionResult.SUCCESS;
    }
}

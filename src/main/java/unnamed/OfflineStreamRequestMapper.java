/*
 * Builds, without sending, an offline request that reports the current download status of each
 * action item, using a map from entity keys to download states. apply first reads the stream list
 * from the identity's offline store selection. Then, for each item, it either writes a result into
 * the shared results array or builds a request item whose payload is a DownloadStatusInfo. That
 * payload carries timestamps, the offline token, transfer and failure state and, behind config
 * flags, per-stream format ids and whether the stored streams still match the current selection.
 * The result is an Optional holding a request builder with an empty cert, or empty when no item
 * produced a request item.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class OfflineStreamRequestMapper implements ValueMapper {

    public final OfflineRequestCoordinator coordinator;
    public final Identity identity;
    public final ImmutableList items;
    /**
     * Indexed in step with items. An item's slot is written only when it has no download state or
     * no status info can be built; items that produce a request item leave their slot untouched.
     */
    public final ItemResult[] results;

    public OfflineStreamRequestMapper(OfflineRequestCoordinator coordinator, Identity identity, ImmutableList items, ItemResult[] results) {
        this.coordinator = coordinator;
        this.identity = identity;
        this.items = items;
        this.results = results;
    }

    @Override
    public final Object apply(Object obj) {
        Optional ofNullable;
        OfflineRequestCoordinator coordinator = this.coordinator;
        OfflineStoreManager storeManager = coordinator.offlineStoreManager;
        Identity identity = this.identity;
        // obj must be an ImmutableMap from entity key to DownloadState; the cast fails otherwise.
        ImmutableMap downloadStates = (ImmutableMap) obj;

        // Each step of the Optional chain can be empty: with no store, or no stream selection in
        // it, the stream list falls back to ArrayBackedList.EMPTY.
        Optional selection = Optional.ofNullable(storeManager.getStore(identity));
        if (true == selection.isPresent()) {
            selection = Optional.ofNullable(((OfflineStore) selection.get()).getStreamSelection());
        }

        // This list of current streams is used only by the outdated-streams check further down.
        List list = (List) (true == selection.isPresent()
                ? Optional.ofNullable(((StreamSelection) selection.get()).getStreams())
                : selection).orElse(ArrayBackedList.EMPTY);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < ((ArrayBackedList) this.items).size; i++) {
            ItemResult[] results = this.results;
            ActionItem actionItem = (ActionItem) this.items.get(i);
            String entityKey = actionItem.entityKey;
            DownloadState downloadState = (DownloadState) downloadStates.get(entityKey);
            // An item with no download state gets no request item. A boolean config flag decides
            // whether its result is OK or a result carrying code 26.
            if (downloadState == null) {
                ItemResult result;
                if (coordinator.mobileConfig.getBooleanFlagSafe(188, 45725418L, false)) {
                    result = ItemResult.OK;
                } else {
                    ItemResultBuilder resultBuilder = new ItemResultBuilder(ItemResult.BASE);
                    resultBuilder.code = 26;
                    result = resultBuilder.build();
                }
                results[i] = result;
            } else {
                EntityRecord entityRecord = downloadState.getEntityRecord();
                OfflineInfo offlineInfo = downloadState.getOfflineInfo();
                // Status info is built only when offline info exists and bit 256 of its data is
                // set. Otherwise the Optional stays empty and the item receives code 26 below.
                if (offlineInfo != null && (offlineInfo.data.bitField & 256) != 0) {
                    GeneratedMessageLite.Builder createBuilder = DownloadStatusInfo.DEFAULT_INSTANCE.newBuilderForType();
                    long playerResponseTimestamp = downloadState.getPlayerResponseTimestamp();
                    BuilderAccess.copyOnWrite(createBuilder);
                    DownloadStatusInfo statusInfo = (DownloadStatusInfo) BuilderAccess.instance(createBuilder);
                    statusInfo.bitField |= 1;
                    statusInfo.playerResponseTimestamp = playerResponseTimestamp;
                    long downloadTimestamp = downloadState.getStreamDownloadTimestampSeconds();
                    BuilderAccess.copyOnWrite(createBuilder);
                    DownloadStatusInfo statusInfo2 = (DownloadStatusInfo) BuilderAccess.instance(createBuilder);
                    statusInfo2.bitField |= 4;
                    statusInfo2.streamDownloadTimestampSeconds = downloadTimestamp;
                    String offlineToken = offlineInfo.getOfflineToken();
                    BuilderAccess.copyOnWrite(createBuilder);
                    DownloadStatusInfo statusInfo3 = (DownloadStatusInfo) BuilderAccess.instance(createBuilder);
                    offlineToken.getClass();
                    statusInfo3.bitField |= 2;
                    statusInfo3.offlineToken = offlineToken;
                    // When the entity record is missing, only entityMissing is set; the transfer,
                    // failure, format and outdated fields are all skipped.
                    boolean entityMissing = entityRecord == null;
                    BuilderAccess.copyOnWrite(createBuilder);
                    DownloadStatusInfo statusInfo4 = (DownloadStatusInfo) BuilderAccess.instance(createBuilder);
                    statusInfo4.bitField |= 16;
                    statusInfo4.entityMissing = entityMissing;
                    if (entityRecord != null) {
                        TransferState currentState = entityRecord.getTransferState();
                        BuilderAccess.copyOnWrite(createBuilder);
                        DownloadStatusInfo statusInfo5 = (DownloadStatusInfo) BuilderAccess.instance(createBuilder);
                        // The transfer state number is stored in the width field and then read
                        // back through forNumber. A number forNumber does not recognise becomes
                        // TRANSFER_STATE_UNKNOWN, so the failure branch is skipped.
                        statusInfo5.width = currentState.number;
                        statusInfo5.bitField |= 32;
                        TransferState transferState = TransferState.forNumber(statusInfo5.width);
                        if (transferState == null) {
                            transferState = TransferState.TRANSFER_STATE_UNKNOWN;
                        }
                        // The failure reason number goes into the height field, flagged with bit
                        // 64, only when the transfer failed.
                        if (transferState == TransferState.TRANSFER_STATE_FAILED) {
                            FailureReason failureReason = entityRecord.getFailureReason();
                            BuilderAccess.copyOnWrite(createBuilder);
                            DownloadStatusInfo statusInfo6 = (DownloadStatusInfo) BuilderAccess.instance(createBuilder);
                            statusInfo6.height = failureReason.number;
                            statusInfo6.bitField |= 64;
                        }
                        ImmutableList streamGroups = entityRecord.getStreamGroups();
                        MobileConfig mobileConfig = coordinator.mobileConfig;
                        // Under a config flag, one FormatId is appended for each stream progress
                        // in every stream group; each holds the format code, its timestamp and its
                        // tags.
                        if (mobileConfig.getBooleanFlagSafe(244, 45852707L, false)) {
                            int size = ((ArrayBackedList) streamGroups).size;
                            for (int i2 = 0; i2 < size; i2 = i2 + 1) {
                                Iterator iterator = ((StreamGroup) streamGroups.get(i2)).getStreamsProgress().iterator();
                                while (iterator.hasNext()) {
                                    StreamProgress streamProgress = (StreamProgress) iterator.next();
                                    GeneratedMessageLite.Builder createBuilder2 = FormatIdOuterClass$FormatId.DEFAULT_INSTANCE.newBuilderForType();
                                    int formatNumber = streamProgress.formatCode;
                                    BuilderAccess.copyOnWrite(createBuilder2);
                                    FormatIdOuterClass$FormatId formatIdOuterClass$FormatId = (FormatIdOuterClass$FormatId) BuilderAccess.instance(createBuilder2);
                                    formatIdOuterClass$FormatId.bitField |= 1;
                                    formatIdOuterClass$FormatId.number = formatNumber;
                                    long formatTimestamp = streamProgress.formatTimestamp;
                                    BuilderAccess.copyOnWrite(createBuilder2);
                                    FormatIdOuterClass$FormatId formatIdOuterClass$FormatId2 = (FormatIdOuterClass$FormatId) BuilderAccess.instance(createBuilder2);
                                    formatIdOuterClass$FormatId2.bitField |= 2;
                                    formatIdOuterClass$FormatId2.timestamp = formatTimestamp;
                                    String str = streamProgress.formatTags;
                                    BuilderAccess.copyOnWrite(createBuilder2);
                                    FormatIdOuterClass$FormatId formatIdOuterClass$FormatId3 = (FormatIdOuterClass$FormatId) BuilderAccess.instance(createBuilder2);
                                    str.getClass();
                                    formatIdOuterClass$FormatId3.bitField |= 4;
                                    formatIdOuterClass$FormatId3.tags = str;
                                    BuilderAccess.copyOnWrite(createBuilder);
                                    DownloadStatusInfo statusInfo7 = (DownloadStatusInfo) BuilderAccess.instance(createBuilder);
                                    FormatIdOuterClass$FormatId formatIdOuterClass$FormatId4 = (FormatIdOuterClass$FormatId) createBuilder2.build();
                                    formatIdOuterClass$FormatId4.getClass();
                                    // The list held by the message may be immutable, so it is
                                    // replaced with a mutable copy before the first add.
                                    ProtobufList formatIds = statusInfo7.formatIds;
                                    if (!formatIds.isModifiable()) {
                                        statusInfo7.formatIds = MessageAccess.mutableCopy(formatIds);
                                    }
                                    statusInfo7.formatIds.add(formatIdOuterClass$FormatId4);
                                }
                            }
                        }
                        // Whether streams are outdated is computed only under a config flag and
                        // only for a record whose transfer is complete; otherwise bit 8 stays
                        // unset.
                        if (mobileConfig.getBooleanFlagSafe(167, 45677567L, false) && entityRecord.getTransferState() == TransferState.TRANSFER_STATE_COMPLETE) {
                            String videoId = EntityProtos.parseEntityId(entityRecord.getEntityKey());
                            boolean isExternalMedia = entityRecord.getIsExternalMedia();
                            boolean streamsOutdated = false;
                            // Only the first stream group is checked. With no groups, or when
                            // fromProgress returns null, streamsOutdated stays false.
                            if (!streamGroups.isEmpty()) {
                                Optional ofNullable2 = Optional.ofNullable(OfflineStreamSet.fromProgress(videoId, (StreamGroup) streamGroups.get(0)));
                                StreamMatcher matcher = new StreamMatcher(list, isExternalMedia, 1);
                                if (true == ofNullable2.isPresent()) {
                                    OfflineStreamSet offlineStreamSet = (OfflineStreamSet) ofNullable2.get();
                                    StreamQuery streamQuery = offlineStreamSet.videoStream;
                                    StreamQuery streamQuery2 = offlineStreamSet.audioStream;
                                    Optional ofNullable3 = Optional.ofNullable(streamQuery);
                                    // The matchers copy the base matcher's stream list and
                                    // external-media flag, so the video and audio lookups search
                                    // the same current streams.
                                    StreamMatcher matcher2 = new StreamMatcher(matcher.streams, matcher.externalMedia, 0);
                                    if (true == ofNullable3.isPresent()) {
                                        ofNullable3 = Optional.ofNullable(((StreamQuery) ofNullable3.get()).findMatchingStream(matcher2.streams, matcher2.externalMedia) != null);
                                    }
                                    // A missing stream query counts as a match. For example, if
                                    // the video query finds a stream and there is no audio query,
                                    // both values are true and the item is not outdated. If the
                                    // video query finds no stream, booleanValue is false and
                                    // streamsOutdated becomes true.
                                    boolean booleanValue = (Boolean) ofNullable3.orElse(true);
                                    Optional ofNullable4 = Optional.ofNullable(streamQuery2);
                                    StreamMatcher matcher3 = new StreamMatcher(matcher.streams, matcher.externalMedia, 2);
                                    if (true == ofNullable4.isPresent()) {
                                        ofNullable4 = Optional.ofNullable(((StreamQuery) ofNullable4.get()).findMatchingStream(matcher3.streams, matcher3.externalMedia) != null);
                                    }
                                    boolean booleanValue2 = true == ((Boolean) ofNullable4.orElse(true)) && true == booleanValue;
                                    // Outdated when either stored stream no longer matches the current selection.
                                    ofNullable2 = Optional.ofNullable(!booleanValue2);
                                }
                                streamsOutdated = (Boolean) ofNullable2.orElse(false);
                            }
                            BuilderAccess.copyOnWrite(createBuilder);
                            DownloadStatusInfo statusInfo8 = (DownloadStatusInfo) BuilderAccess.instance(createBuilder);
                            statusInfo8.bitField |= 8;
                            statusInfo8.streamsOutdated = streamsOutdated;
                        }
                    }
                    ofNullable = Optional.of((DownloadStatusInfo) createBuilder.build());
                } else {
                    ofNullable = Optional.empty();
                }

                // Absent status info gives the item code 26 and no request item.
                if (ofNullable.isEmpty()) {
                    ItemResultBuilder resultBuilder2 = new ItemResultBuilder(ItemResult.BASE);
                    resultBuilder2.code = 26;
                    results[i] = resultBuilder2.build();
                } else {
                    GeneratedMessageLite.Builder createBuilder3 = OfflineRequestItem.DEFAULT_INSTANCE.newBuilderForType();
                    String itemKey = actionItem.entityKey;
                    BuilderAccess.copyOnWrite(createBuilder3);
                    OfflineRequestItem requestItem = (OfflineRequestItem) BuilderAccess.instance(createBuilder3);
                    itemKey.getClass();
                    requestItem.bitField |= 1;
                    requestItem.entityKey = itemKey;
                    Object obj2 = ofNullable.get();
                    BuilderAccess.copyOnWrite(createBuilder3);
                    OfflineRequestItem requestItem2 = (OfflineRequestItem) BuilderAccess.instance(createBuilder3);
                    requestItem2.payload = obj2;
                    // payloadCase 2 selects the status info as the item's payload.
                    requestItem2.payloadCase = 2;
                    GeneratedMessageLite.ExtendableMessage metadata = actionItem.payload;
                    // A null payload falls back to the default metadata, so details below is the
                    // extension's default when the field is absent.
                    if (metadata == null) {
                        metadata = ItemMetadata.DEFAULT_INSTANCE;
                    }

                    GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(OfflineItemDetails.itemExtension);
                    ExtensionAccess.verifyExtensionContainingType(metadata, checkIsLite);
                    Object fieldValue = ExtensionAccess.getField(metadata, checkIsLite);
                    Object extensionValue = fieldValue == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, fieldValue);

                    // Only the extra context applier is run here, whereas
                    // OfflineRequestFutureFactory runs both appliers on its request items.
                    InstanceProvider contextApplierProvider = coordinator.extraContextApplierProvider;
                    OfflineItemDetails details = (OfflineItemDetails) extensionValue;
                    ((RequestContextApplier) contextApplierProvider.get()).applyRequestContext(createBuilder3);

                    if ((details.bitField & 64) != 0) {
                        int sequenceNumber = details.sequenceNumber;
                        BuilderAccess.copyOnWrite(createBuilder3);
                        OfflineRequestItem requestItem3 = (OfflineRequestItem) BuilderAccess.instance(createBuilder3);
                        requestItem3.bitField |= 8;
                        requestItem3.sequenceNumber = sequenceNumber;
                    }
                    GeneratedMessageLite.Builder createBuilder4 = NumberedText.defaultInstance.newBuilderForType();
                    String text = details.text;
                    BuilderAccess.copyOnWrite(createBuilder4);
                    NumberedText numberedText = (NumberedText) BuilderAccess.instance(createBuilder4);
                    text.getClass();
                    numberedText.b |= 2;
                    numberedText.text = text;
                    // The offline type comes only from the coordinator's stored value under a
                    // config flag; the details' own offline type is not consulted here. An UNKNOWN
                    // stored type leaves firstNumber unset.
                    if (coordinator.mobileConfig.getBooleanFlagSafe(68, 45414885L, false)) {
                        OfflineModeType offlineType = coordinator.getOfflineType(identity, entityKey);
                        if (offlineType != OfflineModeType.OFFLINE_TYPE_UNKNOWN) {
                            BuilderAccess.copyOnWrite(createBuilder4);
                            NumberedText numberedText2 = (NumberedText) BuilderAccess.instance(createBuilder4);
                            numberedText2.firstNumber = offlineType.number;
                            numberedText2.b |= 1;
                        }
                    }
                    BuilderAccess.copyOnWrite(createBuilder3);
                    OfflineRequestItem requestItem4 = (OfflineRequestItem) BuilderAccess.instance(createBuilder3);
                    NumberedText numberedText3 = (NumberedText) createBuilder4.build();
                    numberedText3.getClass();
                    requestItem4.numberedText = numberedText3;
                    requestItem4.bitField |= 16;
                    arrayList.add((OfflineRequestItem) createBuilder3.build());
                }
            }
        }
        Optional request;
        // The cert is set to ByteBlock.EMPTY, and the builder is returned for the caller to send.
        if (!arrayList.isEmpty()) {
            OfflineRequestSender sender = (OfflineRequestSender) coordinator.requestSenderProvider.get();
            OfflineRequestBuilder newBuilder = sender.newBuilder();
            newBuilder.setItems(arrayList);
            newBuilder.setCert(ByteBlock.EMPTY);

            request = Optional.of(newBuilder);
        } else {
            request = Optional.empty();
        }
        return request;
    }
}

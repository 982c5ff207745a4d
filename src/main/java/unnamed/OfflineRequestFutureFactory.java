/*
 * Turns a map from entity keys to download states into one offline refresh request for the action
 * items that need it, and returns the future of sending that request. For each item, apply reads
 * the item's details extension. It then either builds a request item or writes ItemResult.OK into
 * the shared results slot; slots for items that get a request are left untouched. The collected
 * items go to the coordinator's request sender, which runs on the coordinator's scheduled
 * executor. When no item needs a request, or the sender returns null, the future completes at once
 * with a default refresh result.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineRequestFutureFactory implements AsyncFunction {

    public final OfflineRequestCoordinator coordinator;
    public final Identity identity;
    public final ImmutableList items;
    /**
     * Indexed in step with items, so it must be at least as long as items. apply writes into this
     * same array object, so whoever passed it in sees the OK results.
     */
    public final ItemResult[] results;

    public OfflineRequestFutureFactory(OfflineRequestCoordinator coordinator, Identity identity, ImmutableList items, ItemResult[] results) {
        this.coordinator = coordinator;
        this.identity = identity;
        this.items = items;
        this.results = results;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Optional empty;
        // Holds the tracking params of the first request item whose details carry non-null ones,
        // and becomes the request's cert.
        ByteBlock trackingParams = null;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (true) {
            OfflineRequestCoordinator coordinator = this.coordinator;

            // The loop only leaves through the else branch, which builds, sends and returns once
            // every item has been visited.
            if (i < ((ArrayBackedList) this.items).size) {
                ActionItem actionItem = (ActionItem) this.items.get(i);
                String key = actionItem.entityKey;
                GeneratedMessageLite.ExtendableMessage metadata = actionItem.payload;
                // A null payload falls back to the default metadata, so the extension lookup below
                // still yields default details rather than failing.
                if (metadata == null) {
                    metadata = ItemMetadata.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(OfflineItemDetails.itemExtension);
                ExtensionAccess.verifyExtensionContainingType(metadata, checkIsLite);
                Object fieldValue = ExtensionAccess.getField(metadata, checkIsLite);
                // When the extension field is absent the extension's default value is used, so
                // details is never null past this point.
                OfflineItemDetails details = (OfflineItemDetails) (fieldValue == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, fieldValue));
                DownloadState downloadState = (DownloadState) ((ImmutableMap) obj).get(key);
                // entityRecord stays null when there is no download state, so the test below
                // treats both cases the same way.
                EntityRecord entityRecord = downloadState != null ? downloadState.getEntityRecord() : null;
                // Items without a usable download, or with a forced refresh, need a request.
                if (downloadState == null || entityRecord == null || entityRecord.getTransferState() == TransferState.TRANSFER_STATE_FAILED || details.forceRefresh) {
                    FormatType formatType = FormatType.forNumber(details.formatType);
                    // A format number that forNumber does not recognise maps to
                    // UNKNOWN_FORMAT_TYPE, so the request never carries a null enum.
                    if (formatType == null) {
                        formatType = FormatType.UNKNOWN_FORMAT_TYPE;
                    }

                    String formatValue = details.formatValue;
                    GeneratedMessageLite.Builder createBuilder = FormatSelection.defaultInstance.newBuilderForType();
                    int formatNumber = formatType.number;
                    // copyOnWrite runs before every instance() call so the builder's message is
                    // mutable before its fields are written directly; each bitField bit records
                    // that the matching field is set.
                    BuilderAccess.copyOnWrite(createBuilder);
                    FormatSelection formatSelection = (FormatSelection) BuilderAccess.instance(createBuilder);
                    formatSelection.formatType = formatNumber;
                    formatSelection.bitField |= 1;
                    BuilderAccess.copyOnWrite(createBuilder);
                    FormatSelection formatSelection2 = (FormatSelection) BuilderAccess.instance(createBuilder);
                    // getClass() throws NullPointerException on a null formatValue before it can
                    // be stored in the message.
                    formatValue.getClass();
                    formatSelection2.bitField |= 2;
                    formatSelection2.formatValue = formatValue;
                    FormatSelection formatSelection3 = (FormatSelection) createBuilder.build();

                    GeneratedMessageLite.Builder createBuilder2 = OfflineRequestItem.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(createBuilder2);
                    OfflineRequestItem requestItem = (OfflineRequestItem) BuilderAccess.instance(createBuilder2);
                    key.getClass();
                    requestItem.bitField |= 1;
                    requestItem.entityKey = key;
                    BuilderAccess.copyOnWrite(createBuilder2);
                    OfflineRequestItem requestItem2 = (OfflineRequestItem) BuilderAccess.instance(createBuilder2);
                    formatSelection3.getClass();
                    requestItem2.formatSelection = formatSelection3;
                    requestItem2.bitField |= 2;
                    boolean forceRefresh = details.forceRefresh;
                    BuilderAccess.copyOnWrite(createBuilder2);
                    OfflineRequestItem requestItem3 = (OfflineRequestItem) BuilderAccess.instance(createBuilder2);
                    requestItem3.bitField |= 4;
                    requestItem3.forceRefresh = forceRefresh;
                    ((RequestContextApplier) coordinator.contextApplierProvider.get()).applyRequestContext(createBuilder2);
                    ((RequestContextApplier) coordinator.extraContextApplierProvider.get()).applyRequestContext(createBuilder2);
                    // Bit 4096 of details marks state bytes as present; they are copied into the
                    // request and flagged there with bit 128.
                    if ((details.bitField & 4096) != 0) {
                        ByteBlock stateBytes = ByteBlock.copyOf(details.stateBytes);
                        BuilderAccess.copyOnWrite(createBuilder2);
                        OfflineRequestItem requestItem4 = (OfflineRequestItem) BuilderAccess.instance(createBuilder2);
                        stateBytes.getClass();
                        requestItem4.bitField |= 128;
                        requestItem4.stateBytes = stateBytes;
                    }
                    // The offline token is attached only for a forced refresh that still has a
                    // download state with offline info. payloadCase 11 selects the token as the
                    // item's payload.
                    if (details.forceRefresh && downloadState != null) {
                        OfflineInfo offlineInfo = downloadState.getOfflineInfo();
                        if (offlineInfo != null) {
                            GeneratedMessageLite.Builder createBuilder3 = OfflineTokenInfo.DEFAULT_INSTANCE.newBuilderForType();
                            String offlineToken = offlineInfo.getOfflineToken();
                            BuilderAccess.copyOnWrite(createBuilder3);
                            OfflineTokenInfo tokenInfo = (OfflineTokenInfo) BuilderAccess.instance(createBuilder3);
                            offlineToken.getClass();
                            tokenInfo.bitField |= 1;
                            tokenInfo.offlineToken = offlineToken;
                            BuilderAccess.copyOnWrite(createBuilder2);
                            OfflineRequestItem requestItem5 = (OfflineRequestItem) BuilderAccess.instance(createBuilder2);
                            OfflineTokenInfo tokenInfo2 = (OfflineTokenInfo) createBuilder3.build();
                            tokenInfo2.getClass();
                            requestItem5.payload = tokenInfo2;
                            requestItem5.payloadCase = 11;
                        }
                    }
                    // The sequence number is copied only when details mark it present with bit 64;
                    // otherwise the request leaves it unset.
                    if ((details.bitField & 64) != 0) {
                        int sequenceNumber = details.sequenceNumber;
                        BuilderAccess.copyOnWrite(createBuilder2);
                        OfflineRequestItem requestItem6 = (OfflineRequestItem) BuilderAccess.instance(createBuilder2);
                        requestItem6.bitField |= 8;
                        requestItem6.sequenceNumber = sequenceNumber;
                    }
                    GeneratedMessageLite.Builder createBuilder4 = NumberedText.defaultInstance.newBuilderForType();
                    String text = details.text;
                    BuilderAccess.copyOnWrite(createBuilder4);
                    NumberedText numberedText = (NumberedText) BuilderAccess.instance(createBuilder4);
                    text.getClass();
                    numberedText.b |= 2;
                    numberedText.text = text;
                    // The offline type comes from details when bit 1024 is set. Otherwise, under a
                    // boolean config flag, the coordinator's stored type for this identity and key
                    // is used. A stored OFFLINE_TYPE_UNKNOWN is not written, so firstNumber stays
                    // unset.
                    if ((details.bitField & 1024) != 0) {
                        OfflineModeType offlineType = OfflineModeType.forNumber(details.offlineType);
                        if (offlineType == null) {
                            offlineType = OfflineModeType.OFFLINE_TYPE_UNKNOWN;
                        }
                        BuilderAccess.copyOnWrite(createBuilder4);
                        NumberedText numberedText2 = (NumberedText) BuilderAccess.instance(createBuilder4);
                        numberedText2.firstNumber = offlineType.number;
                        numberedText2.b |= 1;
                    } else if (coordinator.mobileConfig.getBooleanFlagSafe(68, 45414885L, false)) {
                        OfflineModeType storedType = coordinator.getOfflineType(this.identity, key);
                        if (storedType != OfflineModeType.OFFLINE_TYPE_UNKNOWN) {
                            BuilderAccess.copyOnWrite(createBuilder4);
                            NumberedText numberedText3 = (NumberedText) BuilderAccess.instance(createBuilder4);
                            numberedText3.firstNumber = storedType.number;
                            numberedText3.b |= 1;
                        }
                    }
                    BuilderAccess.copyOnWrite(createBuilder2);
                    OfflineRequestItem requestItem7 = (OfflineRequestItem) BuilderAccess.instance(createBuilder2);
                    NumberedText numberedText4 = (NumberedText) createBuilder4.build();
                    numberedText4.getClass();
                    requestItem7.numberedText = numberedText4;
                    requestItem7.bitField |= 16;
                    arrayList.add((OfflineRequestItem) createBuilder2.build());
                    // The first non-null value wins. For example, if items A and B both need
                    // requests, A's tracking params are used; if A's are null, B's are used.
                    if (trackingParams == null) {
                        trackingParams = details.trackingParams;
                    }
                } else {
                    // Items that have a download record which has not failed, and that are not
                    // forced to refresh, need no request and count as done.
                    this.results[i] = ItemResult.OK;
                }
                i = i + 1;
            } else {
                // With no collected items no request is built, and the empty Optional makes the
                // method return the default result below.
                if (arrayList.isEmpty()) {
                    empty = Optional.empty();
                } else {
                    OfflineRequestSender sender = (OfflineRequestSender) coordinator.requestSenderProvider.get();
                    OfflineRequestBuilder newBuilder = sender.newBuilder();
                    newBuilder.setItems(arrayList);
                    if (trackingParams == null) {
                        // If no item supplied tracking params, the cert falls back to
                        // ByteBlock.EMPTY.
                        trackingParams = ByteBlock.EMPTY;
                    }
                    newBuilder.setCert(trackingParams);

                    empty = Optional.of(newBuilder);
                }

                MappingFunction3 sendFunction = new MappingFunction3(coordinator, 8);
                if (true == empty.isPresent()) {
                    Object requestBuilder = empty.get();
                    // Only the target of sendFunction is read here: it is the coordinator, and it
                    // supplies the sender and executor.
                    OfflineRequestCoordinator owner = (OfflineRequestCoordinator) sendFunction.target;
                    OfflineRequestSender requestSender = (OfflineRequestSender) owner.requestSenderProvider.get();
                    ScheduledExecutorService executor = owner.scheduledExecutor;
                    // A null future from send becomes an empty Optional, which is handled the same
                    // way as having nothing to send.
                    empty = Optional.ofNullable(requestSender.send((OfflineRequestBuilder) requestBuilder, executor));
                }
                // Callers receive a completed future holding OfflineRefreshResult.DEFAULT_INSTANCE
                // whenever nothing was sent.
                ListenableFuture listenableFuture = (ListenableFuture) empty.orElse(Futures.immediateFuture(OfflineRefreshResult.DEFAULT_INSTANCE));
                return listenableFuture;
            }
        }
    }
}

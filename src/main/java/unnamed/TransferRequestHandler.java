/*
 * Handles single transfer actions by mapped action type. For each supported type it submits a
 * callable to an executor and bounds it with a 30-second timeout on a scheduler. Batches are
 * rejected, and the default request policy is returned for every request. The static helpers
 * resolveDeviceId and buildLogEvent are shared with the callables. Those callables use this
 * handler's public fields for the database, transfer coordinator, token generator, listener
 * provider and logger.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class TransferRequestHandler implements RequestHandler {
    public final QueryFactory accountRegistry;
    public final DownloadCoordinator transferFactory;
    public final RandomTokenGenerator deviceInfo;
    public final Provider preferenceStore;
    public final ValueHolder7 loggerProvider;
    private final Executor mainExecutor;
    private final ScheduledExecutorService scheduler;

    public TransferRequestHandler(QueryFactory accountRegistry, DownloadCoordinator transferFactory, RandomTokenGenerator deviceInfo, Provider preferenceStore, ValueHolder7 loggerProvider, VariantSelectorRegistry registry, ConfigReader configReader) {
        this.accountRegistry = accountRegistry;
        this.transferFactory = transferFactory;
        this.deviceInfo = deviceInfo;
        this.preferenceStore = preferenceStore;
        this.loggerProvider = loggerProvider;
        // When the config reports enabled, both the submit executor and the timeout scheduler are
        // the flag variant's fourth value. Otherwise they are the switch variant's and the flag
        // variant's third values respectively.
        boolean enabled = configReader.isEnabled();
        VariantSelector varFlagSelector = registry.getFlagVariant();
        VariantSelector varSwitchSelector = registry.getSwitchVariant();
        this.mainExecutor = (Executor) (enabled ? varFlagSelector.fourth : varSwitchSelector.third);
        this.scheduler = (ScheduledExecutorService) (enabled ? varFlagSelector.fourth : varFlagSelector.third);
    }

    public static String resolveDeviceId(OfflineRequest2 transferRequest, RandomTokenGenerator deviceInfo) {
        // Returns the request's override when bit 1024 marks it present; otherwise a new token is
        // generated on each call.
        return (transferRequest.bitField & 1024) != 0 ? transferRequest.deviceIdOverride : deviceInfo.generateToken();
    }

    /**
     * Builds a PlaybackRecord for a transfer event by setting one field at a time through the
     * builder, each with its presence bit. The cache key becomes streamUrl, and quality is stored
     * as quality - 1 in height (4 becomes 3). The format number goes into retryCount, the offline
     * mode number into volume, and the mapped transfer_type minus one into qualityLevel. width is
     * fixed at 1 and contentId is set.
     */
    public static PlaybackRecord buildLogEvent(int quality, FormatType format, OfflineModeType offlineMode, String contentId, Preferences prefs) {
        GeneratedMessageLite.Builder builder = PlaybackRecord.defaultInstance.newBuilderForType();
        String cacheKey = CacheKeys.getCacheKey(prefs);
        BuilderAccess.copyOnWrite(builder);
        PlaybackRecord record = (PlaybackRecord) BuilderAccess.instance(builder);
        record.bitField0 |= 1;
        record.streamUrl = cacheKey;
        BuilderAccess.copyOnWrite(builder);
        PlaybackRecord record2 = (PlaybackRecord) BuilderAccess.instance(builder);
        record2.height = quality - 1;
        record2.bitField0 |= 16;
        BuilderAccess.copyOnWrite(builder);
        PlaybackRecord record3 = (PlaybackRecord) BuilderAccess.instance(builder);
        record3.retryCount = format.number;
        record3.bitField0 |= 1048576;
        BuilderAccess.copyOnWrite(builder);
        PlaybackRecord record4 = (PlaybackRecord) BuilderAccess.instance(builder);
        record4.volume = offlineMode.number;
        record4.bitField0 |= 65536;
        // A missing transfer_type is read as 0 before it is mapped.
        int transferTypeCode = prefs.getIntOrDefault("transfer_type", 0);
        int transferType = EnumNumberHelpers.mapInt14(transferTypeCode);
        BuilderAccess.copyOnWrite(builder);
        PlaybackRecord record5 = (PlaybackRecord) BuilderAccess.instance(builder);
        if (transferType == 0) {
            throw null;
        }
        record5.qualityLevel = transferType - 1;
        record5.streamType |= 2;
        BuilderAccess.copyOnWrite(builder);
        PlaybackRecord record6 = (PlaybackRecord) BuilderAccess.instance(builder);
        record6.width = 1;
        record6.bitField0 |= 8;
        BuilderAccess.copyOnWrite(builder);
        PlaybackRecord record7 = (PlaybackRecord) BuilderAccess.instance(builder);
        // contentId must not be null: getClass throws NullPointerException before the field is
        // set.
        contentId.getClass();
        record7.bitField0 |= 2;
        record7.contentId = contentId;
        byte[] loggingParams = prefs.getBytes("logging_params");
        // The logging params bytes are copied into sessionToken only when prefs holds them.
        if (loggingParams != null) {
            ProtoByteString loggingParamsByteString = ProtoByteString.copyFrom(loggingParams);
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record8 = (PlaybackRecord) BuilderAccess.instance(builder);
            loggingParamsByteString.getClass();
            record8.streamType |= 32;
            record8.sessionToken = loggingParamsByteString;
        }
        return (PlaybackRecord) builder.build();
    }

    @Override
    public final RequestPolicy getPolicy(ActionItem request) {
        return RequestPolicy.DEFAULT;
    }

    @Override
    public final ListenableFuture process(Identity account, ActionItem request) {
        ListenableFuture future;
        // Mapped type 0 is treated as 1, so the switch on type - 1 sends mapped 2, 3, 4 and 5 to
        // cases 1 to 4. Mapped 1, 0 or any other value gets FAILURE code 23.
        int type = EnumNumberHelpers.mapInt9(request.actionType);
        if (type == 0) {
            type = 1;
        }
        switch (type-1) {
            case 1: {
                String transferId = request.entityKey;
                ItemDetails details = request.details;
                // Case 1 reads request.details, while cases 3 and 4 read request.payload; in each,
                // a missing message becomes the default instance.
                ItemDetails params = details == null ? ItemDetails.DEFAULT_INSTANCE : details;
                ListenableFuture future2 = AsyncFutures.submit(new MultiTaskCallable(this, account, transferId, params, 19), this.mainExecutor);
                // If the task has not finished within 30 seconds, Futures.withTimeout fails the
                // returned future and cancels the submitted one.
                future = Futures.withTimeout(future2, 30L, TimeUnit.SECONDS, this.scheduler);
                break;
            }
            case 2: {
                String transferId = request.entityKey;
                ListenableFuture future3 = AsyncFutures.submit(new MultiTaskCallable2(this, account, transferId, 13), this.mainExecutor);
                future = Futures.withTimeout(future3, 30L, TimeUnit.SECONDS, this.scheduler);
                break;
            }
            case 3: {
                String transferId2 = request.entityKey;
                ItemDetails details = request.payload;
                ItemDetails params = details == null ? ItemDetails.DEFAULT_INSTANCE : details;
                ListenableFuture future4 = AsyncFutures.submit(new QueuedTransferTask(this, account, transferId2, params), this.mainExecutor);
                future = Futures.withTimeout(future4, 30L, TimeUnit.SECONDS, this.scheduler);
                break;
            }
            case 4: {
                String transferId3 = request.entityKey;
                ItemDetails details = request.payload;
                ItemDetails params = details == null ? ItemDetails.DEFAULT_INSTANCE : details;
                ListenableFuture future5 = AsyncFutures.submit(new MultiTaskCallable(this, account, transferId3, params, 20), this.mainExecutor);
                future = Futures.withTimeout(future5, 30L, TimeUnit.SECONDS, this.scheduler);
                break;
            }
            default:
                ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
                builder.code = 23;
                future = Futures.immediateFuture(builder.build());
                break;
        }
        return future;
    }

    @Override
    public final ListenableFuture processBatch(Identity account, ItemList requests) {
        // Batches are rejected with UnsupportedOperationException, so callers must send requests
        // one at a time through process.
        throw new UnsupportedOperationException();
    }
}

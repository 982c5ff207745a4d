/*
 * Runs offline download actions on a background executor with a 30 second limit. Two action types
 * go to MultiTaskCallable with kinds 17 and 16. A third carries an OfflineRequest2 extension,
 * which DownloadStateCallable applies using this handler's offline store, download queue, transfer
 * listener and postFailure. mapOfflineType turns a request's type fields into a TransferCondition.
 */
package unnamed;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ExtensionAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class OfflineRequestHandler implements OfflineActionHandler {

    public final ExperimentFlags clock;
    public final ConfigStore settings;
    public final AccountComponent offlineStore;
    /**
     * Shared with DownloadStateCallable, which reads and updates queue entries directly.
     */
    public final TransferQueue downloadQueue;
    /**
     * DownloadStateCallable sends start and resume actions through this.
     */
    public final ValueHolder7 transferListener;
    private final EventBus eventBus;
    private final Executor executor;
    private final ScheduledExecutorService timeoutExecutor;

    public OfflineRequestHandler(ConfigStore configStore, AccountComponent offlineStore, DataStoreRegistry dataStoreRegistry, EventBus eventBus, TransferQueue downloadQueue, ValueHolder7 transferListener, ExperimentFlags clock, ConfigReader flags) {
        this.settings = configStore;
        this.offlineStore = offlineStore;
        // The flag is read once here and decides which registry tuple supplies each executor.
        boolean flagEnabled = flags.isFlagEnabled();
        VariantSelector flagTuple = dataStoreRegistry.getFlagVariant();
        VariantSelector switchTuple = dataStoreRegistry.getSwitchVariant();
        this.executor = (Executor) (flagEnabled ? flagTuple.fourth : switchTuple.third);
        this.timeoutExecutor = (ScheduledExecutorService) (flagEnabled ? flagTuple.fourth : flagTuple.third);
        this.eventBus = eventBus;
        this.downloadQueue = downloadQueue;
        this.transferListener = transferListener;
        this.clock = clock;
    }

    @Override
    public final ActionPolicy getPolicy(ActionItem actionRequest) {
        return ActionPolicy.ALLOW;
    }

    @Override
    public final ListenableFuture startOfflineTransfer(Identity identity, ActionItem actionRequest) {
        String entityId = EntityProtos.parseEntityId(actionRequest.entityKey);
        int actionType = EnumNumberHelpers.mapInt9(actionRequest.actionType);
        // Same shift as in the command handler: a mapped 2 gives 1, 4 gives 3 and 5 gives 4; any
        // other value is rejected with code 23.
        switch (actionType == 0 ? 0 : actionType - 1) {
            case 1: {
                ActionDetails details = actionRequest.payload;
                ActionDetails requestDetails = details == null ? ActionDetails.DEFAULT_INSTANCE : details;
                // A missing payload becomes the default details before the callable sees it.
                ListenableFuture backgroundTask = Futures.submit(new MultiTaskCallable(this, identity, entityId, requestDetails, 17), this.executor);
                ScheduledExecutorService executorService = this.timeoutExecutor;
                return Futures.withTimeout(backgroundTask, 30L, TimeUnit.SECONDS, executorService);
            }
            case 3: {
                ActionDetails details = actionRequest.payload;
                ActionDetails requestDetails = details == null ? ActionDetails.DEFAULT_INSTANCE : details;
                ListenableFuture backgroundTask2 = Futures.submit(new MultiTaskCallable(this, identity, entityId, requestDetails, 16), this.executor);
                ScheduledExecutorService executorService = this.timeoutExecutor;
                return Futures.withTimeout(backgroundTask2, 30L, TimeUnit.SECONDS, executorService);
            }
            case 4: {
                ExtendableMessage details = actionRequest.payload;
                if (details == null) {
                    details = ActionDetails.DEFAULT_INSTANCE;
                }
                // Reads the offline request extension from the action details
                GeneratedExtension extension = ExtensionAccess.checkIsLite(OfflineRequest2.offlineRequest);
                // Throws if the extension does not extend the details message type.
                ExtensionAccess.verifyExtensionContainingType(details, extension);
                Object value = ExtensionAccess.getField(details, extension);
                // An absent extension yields its default OfflineRequest2, so DownloadStateCallable
                // always gets a non-null request.
                OfflineRequest2 offlineRequest = (OfflineRequest2) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
                ListenableFuture backgroundTask3 = Futures.submit(new DownloadStateCallable(this, offlineRequest, identity, entityId), this.executor);
                ScheduledExecutorService executorService2 = this.timeoutExecutor;
                // After 30 seconds the returned future fails with a TimeoutException and the task
                // is cancelled.
                return Futures.withTimeout(backgroundTask3, 30L, TimeUnit.SECONDS, executorService2);
            }
            default:
                ActionResultBuilder builder = new ActionResultBuilder(ActionResult.REJECTED);
                builder.code = 23;
                return Futures.immediateFuture(builder.build());
        }
    }

    @Override
    public final ListenableFuture unsupportedAction(Identity identity, RequestContext actionContext) {
        throw new UnsupportedOperationException();
    }

    public final void postFailure(AccountRequest playlist) {
        // Clears the item's transient and transfer data, then posts an OfflineFailureEvent with an
        // unknown reason; DownloadStateCallable calls this after each pause or resume it applies.
        playlist.clearTransient();
        playlist.clearTransfer();
        this.eventBus.post(new OfflineFailureEvent(playlist, OfflineFailureReason.UNKNOWN_FAILURE_REASON));
    }

    public static TransferCondition mapOfflineType(OfflineRequest2 offlineRequest) {
        // The offline type code is used only when bit 128 of flags is set; otherwise the type code
        // below decides.
        if ((offlineRequest.flags & 128) != 0) {
            // Numbers that forNumber does not know become OFFLINE_TYPE_UNKNOWN and go through the
            // same switch.
            OfflineModeType offlineType = OfflineModeType.forNumber(offlineRequest.offlineTypeCode);
            if (offlineType == null) offlineType = OfflineModeType.OFFLINE_TYPE_UNKNOWN;
            // The switch is on declaration order, so reordering OfflineModeType's constants
            // changes the mapping; unlisted ordinals give OFFLINE_IMMEDIATELY.
            switch (offlineType.ordinal()) {
                case 2:
                    return TransferCondition.DEFER_FOR_DISCOUNTED_DATA;
                case 3:
                    return TransferCondition.OFFLINE_SHARING;
                case 4:
                    return TransferCondition.SIDELOAD;
                case 5:
                    return TransferCondition.AUTO_OFFLINE;
                case 7:
                    return TransferCondition.EMERGENCY_BUFFER;
                default:
                    return TransferCondition.OFFLINE_IMMEDIATELY;
            }
        }
        // Without the bit, only a mapped type code of 2 gives AUTO_OFFLINE; every other value
        // gives OFFLINE_IMMEDIATELY.
        switch (EnumNumberHelpers.mapInt13(offlineRequest.typeCode)) {
            case 2:
                return TransferCondition.AUTO_OFFLINE;
            default:
                return TransferCondition.OFFLINE_IMMEDIATELY;
        }
    }
}

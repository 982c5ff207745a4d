/*
 * Rebuilds a failed event batch for a retry: each pending request's payload is parsed as a client
 * error event, events whose code is in the config manager's priority set are dropped, and the rest
 * go into one new batch. That batch is serialized into a single request carrying the batch id, a
 * source label and client details, which goes with the original cause to the batch sender. Nothing
 * is sent when no event survives or the batch id is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class FixedBatchRetryTask implements Runnable {
    final EventLogger logger;
    final LoggingConfig builderSupplier;
    final List pendingEvents;
    final EventLoggingConfigManager eventFilter;
    final String batchId;
    final LocaleKey clientInfo;
    final DelayedEventHandle batchSender;
    final Throwable cause;

    public FixedBatchRetryTask(EventLogger logger, LoggingConfig configSupplier, List pendingEvents, EventLoggingConfigManager eventFilter, String batchId, LocaleKey clientInfo, DelayedEventHandle batchSender, Throwable cause) {
        this.builderSupplier = configSupplier;
        this.pendingEvents = pendingEvents;
        this.eventFilter = eventFilter;
        this.batchId = batchId;
        this.clientInfo = clientInfo;
        this.batchSender = batchSender;
        this.cause = cause;
        this.logger = logger;
    }

    @Override
    public final void run() {
        GeneratedMessageLite.Builder batchRequestProtoBuilder = this.builderSupplier.newBuilder();
        List retryEvents = new ArrayList();
        for (GeneratedMessageLite.Builder request : (List<GeneratedMessageLite.Builder>) this.pendingEvents) {
            ClientErrorEventBuilder clientErrorEventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            try {
                // Makes the checked parse exception catchable here.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // An event that fails to parse is logged and left out, so one bad payload does not
                // stop the others from being retried.
                clientErrorEventBuilder.mergeFrom(((BatchRequestProto) BuilderAccess.instance(request)).payload, ExtensionAccess.generatedRegistry());
                EventLoggingConfigManager eventLoggingConfigManager = this.eventFilter;
                EventKind clientEventCode = EventKind.forNumber(((ClientErrorEvent) BuilderAccess.instance(clientErrorEventBuilder)).c);
                // Events whose code is in priorityEvents are excluded; for example, of three
                // events where one has a priority code, two are resent.
                if (!eventLoggingConfigManager.priorityEvents.contains(clientEventCode)) {
                    retryEvents.add((ClientErrorEvent) clientErrorEventBuilder.build());
                }
            } catch (InvalidProtocolBufferException parseException) {
                this.logger.logError(String.valueOf(getClass().getCanonicalName())
                        .concat(" could not deserialize ClientEvent when retryOnError."), parseException);
            }
        }
        ClientEventBatch clientEventBatch = null;
        // The items list is reset to empty and made mutable before adding, so the built batch
        // holds only the retry events.
        if (!retryEvents.isEmpty()) {
            BuilderAccess.copyOnWrite(batchRequestProtoBuilder);
            ((ClientEventBatch) BuilderAccess.instance(batchRequestProtoBuilder)).items = MessageAccess.emptyProtobufList();
            BuilderAccess.copyOnWrite(batchRequestProtoBuilder);
            if (!((ClientEventBatch) BuilderAccess.instance(batchRequestProtoBuilder)).items.isModifiable()) {
                ((ClientEventBatch) BuilderAccess.instance(batchRequestProtoBuilder)).items = MessageAccess.mutableCopy(((ClientEventBatch) BuilderAccess.instance(batchRequestProtoBuilder)).items);
            }
            MessageAccess.addAll(retryEvents, ((ClientEventBatch) BuilderAccess.instance(batchRequestProtoBuilder)).items);
            clientEventBatch = (ClientEventBatch) batchRequestProtoBuilder.build();
        }
        String batchId = this.batchId;
        LocaleKey localeKey = this.clientInfo;
        GeneratedMessageLite.Builder batchRequestProtoBuilder2 = null;
        // Both conditions must hold; an empty batch id or no retry events leaves the request
        // builder null and nothing is sent.
        if ((!TextUtils.isEmpty(batchId)) && (clientEventBatch != null)) {
            String clientName = localeKey.name;
            boolean clientFlag = localeKey.flag;
            batchRequestProtoBuilder2 = BatchRequestProto.DEFAULT_INSTANCE.newBuilderForType();
            ByteStringData byteStringData = clientEventBatch.toByteString();
            // Each field write also sets its presence bit in bitField0: 4 for payload, 2 for
            // source, 16 for batch id, 128 for client name and 256 for the flag.
            BuilderAccess.copyOnWrite(batchRequestProtoBuilder2);
            ((BatchRequestProto) BuilderAccess.instance(batchRequestProtoBuilder2)).bitField0 |= 4;
            ((BatchRequestProto) BuilderAccess.instance(batchRequestProtoBuilder2)).payload = byteStringData;
            BuilderAccess.copyOnWrite(batchRequestProtoBuilder2);
            ((BatchRequestProto) BuilderAccess.instance(batchRequestProtoBuilder2)).bitField0 |= 2;
            ((BatchRequestProto) BuilderAccess.instance(batchRequestProtoBuilder2)).source = "event_logging_fixed_batch_retry";
            BuilderAccess.copyOnWrite(batchRequestProtoBuilder2);
            ((BatchRequestProto) BuilderAccess.instance(batchRequestProtoBuilder2)).bitField0 |= 16;
            ((BatchRequestProto) BuilderAccess.instance(batchRequestProtoBuilder2)).batchId = batchId;
            // The client name is written only when non-empty, while the flag is always written.
            if (!TextUtils.isEmpty(clientName)) {
                BuilderAccess.copyOnWrite(batchRequestProtoBuilder2);
                ((BatchRequestProto) BuilderAccess.instance(batchRequestProtoBuilder2)).bitField0 |= 128;
                ((BatchRequestProto) BuilderAccess.instance(batchRequestProtoBuilder2)).clientName = clientName;
            }
            BuilderAccess.copyOnWrite(batchRequestProtoBuilder2);
            ((BatchRequestProto) BuilderAccess.instance(batchRequestProtoBuilder2)).bitField0 |= 256;
            ((BatchRequestProto) BuilderAccess.instance(batchRequestProtoBuilder2)).flag = clientFlag;
        }
        if (batchRequestProtoBuilder2 != null) {
            EventLogger eventLogger2 = this.logger;
            // Flushes the logger, then passes its session info, a one-element list holding the
            // request and the original cause to failWith.
            eventLogger2.flush();
            this.batchSender.failWith(eventLogger2.getSessionInfo(), new ArrayList<>(Arrays.asList(new GeneratedMessageLite.Builder[]{batchRequestProtoBuilder2})), this.cause);
        }
    }
}

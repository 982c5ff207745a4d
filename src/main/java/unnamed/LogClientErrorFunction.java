/*
 * Parses a LogErrorRequest, logs its client error event and answers with a LogErrorResponse whose
 * value tells whether logging succeeded. If parsing fails, it returns a status built from Status.d
 * with the parse exception as cause instead of a value.
 */
package unnamed;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protobuf.ExtensionRegistryLite;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class LogClientErrorFunction extends FunctionBinding {
    private final AbstractEventLogger eventLogger;

    public LogClientErrorFunction(AbstractEventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public final GeneratedExtension getFunctionId() {
        return LogErrorRequest.extension;
    }

    @Override
    public final StatusOr execute(byte[] bytes) {
        StatusOr statusOr;
        try {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            ClientErrorEvent event = ((LogErrorRequest) MessageAccess.parseFrom(LogErrorRequest.defaultInstance, bytes, registry)).event;
            // An absent event is logged as the default ClientErrorEvent.
            if (event == null) {
                event = ClientErrorEvent.DEFAULT_INSTANCE;
            }
            AbstractEventLogger logger = this.eventLogger;
            boolean logged;
            // In deferred mode the event becomes a task that takes the queue's next sequence
            // number before being enqueued. The response then reports true without waiting for the
            // task to run.
            if (logger.deferred) {
                ErrorLogTask task = logger.createTask(event, ClientErrorKind.fromNumber(event.errorType));
                TaskQueue queue = task.owner.queue;
                task.sequence = queue.nextSequence();
                queue.enqueue(task);
                logged = true;
            } else {
                // Otherwise the logger's own result is returned.
                logged = logger.logEvent(event);
            }
            GeneratedMessageLite.Builder builder = LogErrorResponse.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            LogErrorResponse flagMessage = (LogErrorResponse) BuilderAccess.instance(builder);
            // Bit 1 marks value as present even when it is false.
            flagMessage.bitField |= 1;
            flagMessage.value = logged;
            statusOr = StatusOr.fromValue(((LogErrorResponse) builder.build()).toByteArray());
        }
        catch (InvalidProtocolBufferException e) {
            statusOr = StatusOr.fromStatus(Status.d.withCause(e));
        }
        return statusOr;
    }
}

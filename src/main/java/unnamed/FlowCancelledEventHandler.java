/*
 * Handles a command carrying the flow-cancelled extension by logging at most one cancellation
 * event through the shared FlowEventLogger. It reads the ContainerMessage4 extension, using its
 * default when the field is absent, then tests the payload for variants 1 to 5 in order. Because c
 * holds a single value, at most one branch logs; an empty payload or any other c logs nothing.
 * Each branch builds its event from the payload bytes and, depending on legacyEnabled, either
 * creates, numbers and dispatches an event, or hands a built entry or request to logEvent.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class FlowCancelledEventHandler implements CommandResolver2 {
    /**
     * Shared logger; its legacyEnabled flag picks the logging path in every branch.
     */
    private final FlowEventLogger dispatcher;
    public FlowCancelledEventHandler(FlowEventLogger dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(CommandProto command, Map params) {
        var extension = ExtensionAccess.checkIsLite(ContainerMessage4.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object fieldValue = ExtensionAccess.getField(command, extension);
        var flowCancelledEvent = (ContainerMessage4) (fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue));
        // The payload counts only when c equals this branch's variant; otherwise the test sees
        // ByteString.EMPTY and moves on. For example, c of 2 with non-empty bytes skips this
        // branch and logs a cancel-flow event.
        if (!(flowCancelledEvent.c == 1 ? (ByteString) flowCancelledEvent.event : ByteString.EMPTY).isEmpty()) {
            var containerBuilder = new ContainerBuilder((char[]) null);
            containerBuilder.dataElementId = flowCancelledEvent.c == 1 ? (ByteString) flowCancelledEvent.event : ByteString.EMPTY;
            if (dispatcher.legacyEnabled) {
                var logEvent = dispatcher.createEvent(containerBuilder.transactionEventBuilder(), EventKind.TRANSACTION_FLOW_CANCELLED);
                var eventDispatcher = logEvent.logger.dispatcher;
                // The sequence number comes from the event's own dispatcher and is set before
                // dispatch, so the event is sent already numbered.
                logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
                eventDispatcher.dispatch(logEvent);
            } else {
                dispatcher.logEvent(containerBuilder.buildCancelledEvent());
            }

        } else if (!(flowCancelledEvent.c == 2 ? (ByteString) flowCancelledEvent.event : ByteString.EMPTY).isEmpty()) {
            var flowBuilder = new FlowBuilder((byte[]) null);
            flowBuilder.flowDataElementId = flowCancelledEvent.c == 2 ? (ByteString) flowCancelledEvent.event : ByteString.EMPTY;
            if (dispatcher.legacyEnabled) {
                var logEvent = dispatcher.createEvent(flowBuilder.cancelDataBuilder(), EventKind.YPC_CANCEL_FLOW_CANCELLED);
                var eventDispatcher = logEvent.logger.dispatcher;
                logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
                eventDispatcher.dispatch(logEvent);
            } else {
                // The entry builder starts from the default instance; copyOnWrite makes its
                // instance writable before event and eventCase are set on it directly.
                var entryBuilder = (FlowLogEntryBuilder) FlowLogEntry.DEFAULT_INSTANCE.newBuilderForType();
                var cancelData = flowBuilder.buildCancelData();
                BuilderAccess.copyOnWrite(entryBuilder);
                var entry = (FlowLogEntry) BuilderAccess.instance(entryBuilder);
                // getClass() serves as a null check: a null cancelData throws NullPointerException
                // before it is stored.
                cancelData.getClass();
                entry.event = cancelData;
                // eventCase is set together with event so that the entry records which variant
                // event holds; each branch uses its own number.
                entry.eventCase = 199;
                dispatcher.logEvent((FlowLogEntry) entryBuilder.build());
            }

        } else if (!(flowCancelledEvent.c == 3 ? (ByteString) flowCancelledEvent.event : ByteString.EMPTY).isEmpty()) {
            var flowBuilder = new FlowBuilder((byte[]) null);
            flowBuilder.flowDataElementId = flowCancelledEvent.c == 3 ? (ByteString) flowCancelledEvent.event : ByteString.EMPTY;
            if (dispatcher.legacyEnabled) {
                var logEvent = dispatcher.createEvent(flowBuilder.pauseDataBuilder(), EventKind.YPC_PAUSE_FLOW_CANCELLED);
                var eventDispatcher = logEvent.logger.dispatcher;
                logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
                eventDispatcher.dispatch(logEvent);
            } else {
                var entryBuilder = (FlowLogEntryBuilder) FlowLogEntry.DEFAULT_INSTANCE.newBuilderForType();
                var pauseData = flowBuilder.buildPauseData();
                BuilderAccess.copyOnWrite(entryBuilder);
                var entry = (FlowLogEntry) BuilderAccess.instance(entryBuilder);
                // Pause data is stored the same way as cancel data, under a different eventCase.
                pauseData.getClass();
                entry.event = pauseData;
                entry.eventCase = 189;
                dispatcher.logEvent((FlowLogEntry) entryBuilder.build());
            }

        } else if (!(flowCancelledEvent.c == 4 ? (ByteString) flowCancelledEvent.event : ByteString.EMPTY).isEmpty()) {
            var flowBuilder = new FlowBuilder((byte[]) null);
            flowBuilder.flowDataElementId = flowCancelledEvent.c == 4 ? (ByteString) flowCancelledEvent.event : ByteString.EMPTY;
            if (dispatcher.legacyEnabled) {
                var logEvent = dispatcher.createEvent(flowBuilder.resumeDataBuilder(), EventKind.YPC_RESUME_FLOW_CANCELLED);
                var eventDispatcher = logEvent.logger.dispatcher;
                logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
                eventDispatcher.dispatch(logEvent);
            } else {
                var entryBuilder = (FlowLogEntryBuilder) FlowLogEntry.DEFAULT_INSTANCE.newBuilderForType();
                var resumeData = flowBuilder.buildResumeData();
                BuilderAccess.copyOnWrite(entryBuilder);
                var entry = (FlowLogEntry) BuilderAccess.instance(entryBuilder);
                resumeData.getClass();
                entry.event = resumeData;
                entry.eventCase = 194;
                dispatcher.logEvent((FlowLogEntry) entryBuilder.build());
            }

        } else if (!(flowCancelledEvent.c == 5 ? (ByteString) flowCancelledEvent.event : ByteString.EMPTY).isEmpty()) {
            // Variant 5 passes the raw bytes with 4 to ElementBuilders instead of going through a
            // FlowBuilder.
            var element = flowCancelledEvent.c == 5 ? (ByteString) flowCancelledEvent.event : ByteString.EMPTY;
            if (dispatcher.legacyEnabled) {
                var logEvent = dispatcher.createEvent(ElementBuilders.createElementBuilder(element, 4), EventKind.YPC_REFUND_FLOW_EVENT);
                var eventDispatcher = logEvent.logger.dispatcher;
                logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
                eventDispatcher.dispatch(logEvent);
            } else {
                dispatcher.logEvent(ElementBuilders.buildElementRequest(element, 4));
            }
        }
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    /**
     * Nothing to prepare; all work happens in execute.
     */
    @Override
    public void prepare(CommandProto command) {
        // No-op
    }
}

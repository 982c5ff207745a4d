/*
 * Handles a command carrying the flow-started extension by logging at most one started event
 * through the shared FlowEventLogger. It reads the EndpointMessage extension from the command,
 * using its default when the field is absent, and checks variants 1 to 6 and 8 in order, taking
 * the first whose payload is non-empty. Because c holds one value, at most one branch runs; c of
 * 7, any other unlisted value, or an empty payload logs nothing. Every branch chooses between the
 * legacy path, which creates an event, stamps it with the dispatcher's next sequence number and
 * dispatches it, and the newer path, which hands a built entry or request to logEvent.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class FlowStartedEventHandler implements CommandResolver2 {
    /**
     * Shared logger; its legacyEnabled flag selects the logging path in each branch.
     */
    private final FlowEventLogger dispatcher;
    public FlowStartedEventHandler(FlowEventLogger dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(CommandProto command, Map params) {
        var extension = ExtensionAccess.checkIsLite(EndpointMessage.endpointExtension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object fieldValue = ExtensionAccess.getField(command, extension);
        // getField returns null when the extension is absent, and the extension's default value is
        // used then instead of a null message.
        var flowStartedEvent = (EndpointMessage) (fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue));
        // Each test reads d only when c matches that branch's variant and otherwise sees
        // ByteString.EMPTY, so a branch fires only for its own variant with non-empty bytes.
        if (!(flowStartedEvent.c == 1 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY).isEmpty()) {
            var containerBuilder = new ContainerBuilder((char[]) null);
            containerBuilder.dataElementId = flowStartedEvent.c == 1 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY;
            // Legacy path: the event takes its sequence number from its logger's dispatcher just
            // before being dispatched.
            if (dispatcher.legacyEnabled) {
                var logEvent = dispatcher.createEvent(containerBuilder.transactionEventBuilder(), EventKind.TRANSACTION_FLOW_STARTED);
                var eventDispatcher = logEvent.logger.dispatcher;
                logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
                eventDispatcher.dispatch(logEvent);
            } else {
                // Newer path: the container builder builds the started event itself, with no
                // FlowLogEntry wrapper.
                dispatcher.logEvent(containerBuilder.buildStartedEvent());
            }

        } else if (!(flowStartedEvent.c == 2 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY).isEmpty()) {
            var flowBuilder = new FlowBuilder((byte[]) null);
            flowBuilder.flowDataElementId = flowStartedEvent.c == 2 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY;
            if (dispatcher.legacyEnabled) {
                var logEvent = dispatcher.createEvent(flowBuilder.cancelDataBuilder(), EventKind.YPC_CANCEL_FLOW_STARTED);
                var eventDispatcher = logEvent.logger.dispatcher;
                logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
                eventDispatcher.dispatch(logEvent);
            } else {
                // copyOnWrite makes the builder's instance writable before event and eventCase are
                // set on it directly.
                var entryBuilder = (FlowLogEntryBuilder) FlowLogEntry.DEFAULT_INSTANCE.newBuilderForType();
                var cancelData = flowBuilder.buildCancelData();
                BuilderAccess.copyOnWrite(entryBuilder);
                var entry = (FlowLogEntry) BuilderAccess.instance(entryBuilder);
                // getClass() throws NullPointerException if cancelData is null, so no null reaches
                // the entry.
                cancelData.getClass();
                entry.event = cancelData;
                // The eventCase paired with cancel data here differs from the value the
                // flow-cancelled handler uses for the same data type.
                entry.eventCase = 198;
                dispatcher.logEvent((FlowLogEntry) entryBuilder.build());
            }

        } else if (!(flowStartedEvent.c == 3 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY).isEmpty()) {
            var flowBuilder = new FlowBuilder((byte[]) null);
            flowBuilder.flowDataElementId = flowStartedEvent.c == 3 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY;
            if (dispatcher.legacyEnabled) {
                var logEvent = dispatcher.createEvent(flowBuilder.pauseDataBuilder(), EventKind.YPC_PAUSE_FLOW_STARTED);
                var eventDispatcher = logEvent.logger.dispatcher;
                logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
                eventDispatcher.dispatch(logEvent);
            } else {
                var entryBuilder = (FlowLogEntryBuilder) FlowLogEntry.DEFAULT_INSTANCE.newBuilderForType();
                var pauseData = flowBuilder.buildPauseData();
                BuilderAccess.copyOnWrite(entryBuilder);
                var entry = (FlowLogEntry) BuilderAccess.instance(entryBuilder);
                pauseData.getClass();
                entry.event = pauseData;
                // Pause data is stored like cancel data, under its own eventCase.
                entry.eventCase = 188;
                dispatcher.logEvent((FlowLogEntry) entryBuilder.build());
            }

        } else if (!(flowStartedEvent.c == 4 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY).isEmpty()) {
            var flowBuilder = new FlowBuilder((byte[]) null);
            flowBuilder.flowDataElementId = flowStartedEvent.c == 4 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY;
            if (dispatcher.legacyEnabled) {
                var logEvent = dispatcher.createEvent(flowBuilder.resumeDataBuilder(), EventKind.YPC_RESUME_FLOW_STARTED);
                var eventDispatcher = logEvent.logger.dispatcher;
                logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
                eventDispatcher.dispatch(logEvent);
            } else {
                var entryBuilder = (FlowLogEntryBuilder) FlowLogEntry.DEFAULT_INSTANCE.newBuilderForType();
                var resumeData = flowBuilder.buildResumeData();
                BuilderAccess.copyOnWrite(entryBuilder);
                var entry = (FlowLogEntry) BuilderAccess.instance(entryBuilder);
                resumeData.getClass();
                // Resume data follows the same pattern with yet another eventCase.
                entry.event = resumeData;
                entry.eventCase = 193;
                dispatcher.logEvent((FlowLogEntry) entryBuilder.build());
            }

        } else if (!(flowStartedEvent.c == 5 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY).isEmpty()) {
            var element = flowStartedEvent.c == 5 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY;
            if (dispatcher.legacyEnabled) {
                // Variant 5 builds a wrapper from the raw bytes rather than a FlowBuilder; the
                // newer path casts that wrapper's build() result to DeactivateFlowData.
                var logEvent = dispatcher.createEvent(ElementBuilders.createWrapperBuilder(element), EventKind.YPC_DEACTIVATE_FLOW_STARTED);
                var eventDispatcher = logEvent.logger.dispatcher;
                logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
                eventDispatcher.dispatch(logEvent);
            } else {
                var entryBuilder = (FlowLogEntryBuilder) FlowLogEntry.DEFAULT_INSTANCE.newBuilderForType();
                var deactivateData = (DeactivateFlowData) ElementBuilders.createWrapperBuilder(element).build();
                BuilderAccess.copyOnWrite(entryBuilder);
                var entry = (FlowLogEntry) BuilderAccess.instance(entryBuilder);
                deactivateData.getClass();
                entry.event = deactivateData;
                entry.eventCase = 320;
                dispatcher.logEvent((FlowLogEntry) entryBuilder.build());
            }

        } else if (!(flowStartedEvent.c == 6 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY).isEmpty()) {
            var element = flowStartedEvent.c == 6 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY;
            if (dispatcher.legacyEnabled) {
                // Variant 6 passes the bytes with 2 to ElementBuilders, while the cancelled
                // handler's variant 5 passes 4; both log YPC_REFUND_FLOW_EVENT on the legacy path.
                var logEvent = dispatcher.createEvent(ElementBuilders.createElementBuilder(element, 2), EventKind.YPC_REFUND_FLOW_EVENT);
                var eventDispatcher = logEvent.logger.dispatcher;
                logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
                eventDispatcher.dispatch(logEvent);
            } else {
                dispatcher.logEvent(ElementBuilders.buildElementRequest(element, 2));
            }

        } else if (!(flowStartedEvent.c == 8 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY).isEmpty()) {
            var flowBuilder = new FlowBuilder((byte[]) null);
            // Variant 8 reuses cancel data but logs it as a go-to-payment-processor event, with
            // its own eventCase on the newer path.
            flowBuilder.flowDataElementId = flowStartedEvent.c == 8 ? (ByteString) flowStartedEvent.d : ByteString.EMPTY;
            if (dispatcher.legacyEnabled) {
                var logEvent = dispatcher.createEvent(flowBuilder.cancelDataBuilder(), EventKind.YPC_CANCEL_FLOW_GO_TO_PAYMENT_PROCESSOR);
                var eventDispatcher = logEvent.logger.dispatcher;
                logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
                eventDispatcher.dispatch(logEvent);
            } else {
                var entryBuilder = (FlowLogEntryBuilder) FlowLogEntry.DEFAULT_INSTANCE.newBuilderForType();
                var cancelData = flowBuilder.buildCancelData();
                BuilderAccess.copyOnWrite(entryBuilder);
                var entry = (FlowLogEntry) BuilderAccess.instance(entryBuilder);
                cancelData.getClass();
                entry.event = cancelData;
                entry.eventCase = 402;
                dispatcher.logEvent((FlowLogEntry) entryBuilder.build());
            }
        }
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    /**
     * Nothing to prepare; execute does all the work.
     */
    @Override
    public void prepare(CommandProto command) {
        // No-op
    }
}

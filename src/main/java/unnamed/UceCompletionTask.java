/*
 * Builds and sends a lifecycle event for one EventDispatcher6 session, choosing the message by
 * case id. Case 0 (from onStop) sends a CreationEvent, case 1 sends a CompletionEvent with session
 * details, and any other id, such as 2 from onStart, sends a SimpleEvent. Each case fills a
 * protobuf-lite builder and sets a presence bit in kind for each field it writes. It then starts
 * the session's connection and sends the built message as a request whose reply is parsed as a
 * ResultMessage. Case 0 also updates the shared device map and tells the optional listener that
 * the session closed.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.UUID;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class UceCompletionTask implements UceAction {
    private final int caseId;
    public final EventDispatcher6 session;

    public UceCompletionTask(EventDispatcher6 session, int i) {
        this.caseId = i;
        this.session = session;
    }

    @Override // unnamed.UceAction
    public final void accept(Amount header) {
        switch (this.caseId) {
            default:
                EventDispatcher6 eventDispatcher6 = this.session;
                GeneratedMessageLite.Builder builder = SimpleEvent.DEFAULT_INSTANCE.newBuilderForType();
                // Every write through BuilderAccess.instance in this class comes right after
                // copyOnWrite on the same builder, so the builder owns the message it changes.
                BuilderAccess.copyOnWrite(builder);
                SimpleEvent simpleEvent = (SimpleEvent) BuilderAccess.instance(builder);
                // getClass() works as a null check: a null header throws NullPointerException
                // before any field is set.
                header.getClass();
                simpleEvent.header = header;
                // Bit 1 marks header as set; bit 2 below marks timestamp.
                simpleEvent.kind |= 1;
                long j = eventDispatcher6.creationId;
                BuilderAccess.copyOnWrite(builder);
                SimpleEvent simpleEvent2 = (SimpleEvent) BuilderAccess.instance(builder);
                simpleEvent2.kind |= 2;
                // The timestamp field carries the session's creationId.
                simpleEvent2.timestamp = j;
                Connection connection = eventDispatcher6.connection;
                SimpleEvent simpleEvent3 = (SimpleEvent) builder.build();
                // The connection is started before every request in this class.
                connection.ensureStarted();
                ResultMessage resultMessage = ResultMessage.DEFAULT_INSTANCE;
                connection.request(505005370, simpleEvent3, ResultMessage.DEFAULT_INSTANCE.getParserForType());
                return;
            case 1:
                EventDispatcher6 eventDispatcher62 = this.session;
                GeneratedMessageLite.Builder builder2 = CompletionEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder2);
                CompletionEvent completionEvent = (CompletionEvent) BuilderAccess.instance(builder2);
                header.getClass();
                completionEvent.header = header;
                completionEvent.kind |= 1;
                // The session id and name come from the scheduler's pending-items holder. Each is
                // written only when it is non-null, so its bit (4 for the id, 2 for the name)
                // stays clear otherwise.
                FeatureFlags7 featureFlags7 = (FeatureFlags7) ((TaskHolder2) eventDispatcher62.scheduler.pendingItems).action;
                String sessionId = featureFlags7.getSession().getSessionId();
                if (sessionId != null) {
                    BuilderAccess.copyOnWrite(builder2);
                    CompletionEvent completionEvent2 = (CompletionEvent) BuilderAccess.instance(builder2);
                    completionEvent2.kind |= 4;
                    completionEvent2.sessionId = sessionId;
                }
                String sessionName = featureFlags7.getSession().getSessionName();
                if (sessionName != null) {
                    BuilderAccess.copyOnWrite(builder2);
                    CompletionEvent completionEvent3 = (CompletionEvent) BuilderAccess.instance(builder2);
                    completionEvent3.kind |= 2;
                    completionEvent3.sessionName = sessionName;
                }
                // When present, sourceInfo supplies the SourceType number that is written under
                // bit 8.
                Optional optional = eventDispatcher62.sourceInfo;
                Bridge bridge = new Bridge(builder2, 2);
                if (optional.isPresent()) {
                    Object target = bridge.target;
                    Object source = optional.get();
                    GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) target;
                    BuilderAccess.copyOnWrite(targetBuilder);
                    CompletionEvent completionEvent8 = (CompletionEvent) BuilderAccess.instance(targetBuilder);
                    completionEvent8.sourceType = ((SourceType) source).value;
                    completionEvent8.kind |= 8;
                }
                long j2 = eventDispatcher62.creationId;
                BuilderAccess.copyOnWrite(builder2);
                CompletionEvent completionEvent4 = (CompletionEvent) BuilderAccess.instance(builder2);
                completionEvent4.kind |= 32;
                completionEvent4.creationId = j2;
                Optional optional2 = eventDispatcher62.optionalSource;
                DispatchingConsumer7 dispatchingConsumer7 = new DispatchingConsumer7(eventDispatcher62, builder2, 2);
                // optionalSource holds the session UUID. When it is present, the listener, if
                // there is one, is told the session opened before the event is sent, and the UUID
                // is recorded.
                if (optional2.isPresent()) {
                    Object uuid = optional2.get();
                    Object dispatcher = dispatchingConsumer7.dispatcher;
                    Object argument = dispatchingConsumer7.argument;
                    DispatchingConsumer7 listenerCall = new DispatchingConsumer7(dispatcher, uuid, 3);
                    Optional listeners = ((EventDispatcher6) dispatcher).optionalListener;
                    if (listeners.isPresent()) {
                        Object listener = listeners.get();
                        Object listenerDispatcher = listenerCall.dispatcher;
                        Object listenerArgument = listenerCall.argument;
                        FlowInfo currentFlow = ((EventDispatcher6) listenerDispatcher).flowInfo;
                        // The service type comes from the flow only when flowCase is 2; otherwise
                        // the default config's value is used. forNumber returns null for a number
                        // with no constant, and that case maps to
                        // MEDIA_ENGINE_SERVICE_TYPE_UNKNOWN.
                        MediaEngineServiceType serviceType = MediaEngineServiceType.forNumber((currentFlow.flowCase == 2 ? (MediaEngineFlowConfig) currentFlow.flow : MediaEngineFlowConfig.DEFAULT_INSTANCE).serviceType);
                        MediaEngineServiceType resolvedType = serviceType == null ? MediaEngineServiceType.MEDIA_ENGINE_SERVICE_TYPE_UNKNOWN : serviceType;
                        ((SessionListener) listener).onOpen((UUID) listenerArgument, resolvedType);
                    }
                    // Only the UUID's least significant 64 bits are sent, under bit 64.
                    long leastSignificantBits = ((UUID) uuid).getLeastSignificantBits();
                    GeneratedMessageLite.Builder argumentBuilder = (GeneratedMessageLite.Builder) argument;
                    BuilderAccess.copyOnWrite(argumentBuilder);
                    CompletionEvent completionEvent9 = (CompletionEvent) BuilderAccess.instance(argumentBuilder);
                    completionEvent9.kind |= 64;
                    completionEvent9.sessionUuidLsb = leastSignificantBits;
                }
                Style style = eventDispatcher62.metadata;
                BuilderAccess.copyOnWrite(builder2);
                CompletionEvent completionEvent5 = (CompletionEvent) BuilderAccess.instance(builder2);
                // Bit 16 marks the metadata key.
                completionEvent5.key = style.key;
                completionEvent5.kind |= 16;
                FlowInfo flowInfo = eventDispatcher62.flowInfo;
                BuilderAccess.copyOnWrite(builder2);
                CompletionEvent completionEvent6 = (CompletionEvent) BuilderAccess.instance(builder2);
                // A null check like the one on header, made before flowInfo is stored under bit
                // 128.
                flowInfo.getClass();
                completionEvent6.flowInfo = flowInfo;
                // Worked example: with no session id, a session name, no source info and no UUID,
                // kind ends as 1|2|32|16|128 = 179. With every optional field present it is 255.
                completionEvent6.kind |= 128;
                Connection connection2 = eventDispatcher62.connection;
                CompletionEvent completionEvent7 = (CompletionEvent) builder2.build();
                connection2.ensureStarted();
                ResultMessage resultMessage2 = ResultMessage.DEFAULT_INSTANCE;
                connection2.request(1417336461, completionEvent7, ResultMessage.DEFAULT_INSTANCE.getParserForType());
                return;
            case 0:
                EventDispatcher6 eventDispatcher63 = this.session;
                GeneratedMessageLite.Builder builder3 = CreationEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder3);
                CreationEvent creationEvent = (CreationEvent) BuilderAccess.instance(builder3);
                header.getClass();
                creationEvent.header = header;
                creationEvent.kind |= 1;
                BuilderAccess.copyOnWrite(builder3);
                CreationEvent creationEvent2 = (CreationEvent) BuilderAccess.instance(builder3);
                // Bit 4 marks creationId, which is written on the same builder copy just below.
                creationEvent2.kind |= 4;
                long j3 = eventDispatcher63.creationId;
                creationEvent2.creationId = j3;
                // Writing an empty set for this creationId first makes the shared device union
                // drop this session's devices. The entry itself is removed only after the request
                // is sent.
                eventDispatcher63.updateDevices(ImmutableList.of());
                Bridge bridge2 = new Bridge(eventDispatcher63, 3);
                Optional optional3 = eventDispatcher63.optionalSource;
                if (optional3.isPresent()) {
                    Bridge bridge3 = new Bridge(optional3.get(), 4);
                    // onClose is called only when both the UUID and the listener are present, and
                    // it happens before the CreationEvent is sent.
                    Optional optional4 = ((EventDispatcher6) bridge2.target).optionalListener;
                    if (optional4.isPresent()) {
                        ((SessionListener) optional4.get()).onClose((UUID) bridge3.target);
                    }
                }
                Connection connection3 = eventDispatcher63.connection;
                CreationEvent creationEvent3 = (CreationEvent) builder3.build();
                connection3.ensureStarted();
                ResultMessage resultMessage3 = ResultMessage.DEFAULT_INSTANCE;
                connection3.request(-1868352768, creationEvent3, ResultMessage.DEFAULT_INSTANCE.getParserForType());
                // Removal comes after updateDevices; in the reverse order, updateDevices would put
                // the entry back.
                UceEventScheduler actionDispatcher = eventDispatcher63.scheduler;
                ((ConcurrentHashMap) actionDispatcher.devicesByCreationId).remove(Long.valueOf(j3));
                return;
        }
    }
}

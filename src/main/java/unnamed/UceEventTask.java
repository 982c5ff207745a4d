/*
 * Builds and sends one session event for EventDispatcher6, choosing the message by case id. Case 0
 * sends an ErrorEvent, case 1 a ReportEvent from a SessionReport, case 2 a GroupEvent, case 3 a
 * TimeRangeEvent from an optional Long, and any other id, such as 4, a ConfigEvent rebuilt from
 * the incoming one. Every case writes the given header under bit 1 of kind, adds the dispatcher's
 * creationId, builds the message and sends it on the dispatcher's connection after ensureStarted.
 * Which field holds the dispatcher depends on the constructor used.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class UceEventTask implements UceAction {
    private final int caseId;
    /**
     * Holds the dispatcher in every case except 0, where it holds the MediaEngineError.
     */
    public final Object session;
    public final Object payload;

    /**
     * Used for every case except 0; session must be the dispatcher, and payload must have the type
     * that case casts it to.
     */
    public UceEventTask(EventDispatcher6 session, Object payload, int i) {
        this.caseId = i;
        this.session = session;
        this.payload = payload;
    }

    @Override // unnamed.UceAction
    public final void accept(Amount header) {
        switch (this.caseId) {
            case 0:
                GeneratedMessageLite.Builder builder = ErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite comes before each write to BuilderAccess.instance(builder), so every write lands on
                // the builder's own copy.
                BuilderAccess.copyOnWrite(builder);
                ErrorEvent errorEvent = (ErrorEvent) BuilderAccess.instance(builder);
                header.getClass();
                errorEvent.header = header;
                errorEvent.kind |= 1;
                // The error's mdeErrorEvent is converted to ErrorInfo by the shared
                // holderConverter and written under bit 2; bit 4 then carries creationId.
                ErrorInfo errorInfo = (ErrorInfo) Converters.holderConverter.convert(((MediaEngineError) this.session).mdeErrorEvent);
                BuilderAccess.copyOnWrite(builder);
                ErrorEvent errorEvent2 = (ErrorEvent) BuilderAccess.instance(builder);
                errorInfo.getClass();
                errorEvent2.error = errorInfo;
                errorEvent2.kind |= 2;
                EventDispatcher6 eventDispatcher6 = (EventDispatcher6) this.payload;
                long j = eventDispatcher6.creationId;
                BuilderAccess.copyOnWrite(builder);
                ErrorEvent errorEvent3 = (ErrorEvent) BuilderAccess.instance(builder);
                errorEvent3.kind |= 4;
                errorEvent3.creationId = j;
                Connection connection = eventDispatcher6.connection;
                ErrorEvent errorEvent4 = (ErrorEvent) builder.build();
                connection.ensureStarted();
                ResultMessage resultMessage = ResultMessage.DEFAULT_INSTANCE;
                connection.request(-1163456569, errorEvent4, ResultMessage.DEFAULT_INSTANCE.getParserForType());
                return;
            case 1:
                GeneratedMessageLite.Builder builder2 = ReportEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder2);
                ReportEvent reportEvent = (ReportEvent) BuilderAccess.instance(builder2);
                header.getClass();
                reportEvent.header = header;
                reportEvent.kind |= 1;
                // Each of the three metadata fields falls back to the default instance when it is
                // null, because the getClass() check below would otherwise throw. Their bits are 8
                // for primary, 2 for secondary and 4 for tertiary.
                SessionReport sessionReport = (SessionReport) this.payload;
                ExtensionContainer metadata = sessionReport.primaryMetadata;
                if (metadata == null) {
                    metadata = ExtensionContainer.DEFAULT_INSTANCE;
                }
                BuilderAccess.copyOnWrite(builder2);
                ReportEvent reportEvent2 = (ReportEvent) BuilderAccess.instance(builder2);
                metadata.getClass();
                reportEvent2.primaryMetadata = metadata;
                reportEvent2.kind |= 8;
                ExtensionContainer metadata2 = sessionReport.secondaryMetadata;
                if (metadata2 == null) {
                    metadata2 = ExtensionContainer.DEFAULT_INSTANCE;
                }
                BuilderAccess.copyOnWrite(builder2);
                ReportEvent reportEvent3 = (ReportEvent) BuilderAccess.instance(builder2);
                metadata2.getClass();
                reportEvent3.secondaryMetadata = metadata2;
                reportEvent3.kind |= 2;
                ExtensionContainer metadata3 = sessionReport.tertiaryMetadata;
                if (metadata3 == null) {
                    metadata3 = ExtensionContainer.DEFAULT_INSTANCE;
                }
                BuilderAccess.copyOnWrite(builder2);
                ReportEvent reportEvent4 = (ReportEvent) BuilderAccess.instance(builder2);
                metadata3.getClass();
                reportEvent4.tertiaryMetadata = metadata3;
                reportEvent4.kind |= 4;
                ProtobufList protoList = sessionReport.items;
                BuilderAccess.copyOnWrite(builder2);
                ReportEvent reportEvent5 = (ReportEvent) BuilderAccess.instance(builder2);
                ProtobufList protoList2 = reportEvent5.items;
                // A list the builder cannot change is first replaced by a mutable copy, so addAll
                // appends the report's items after any already present. For example, an empty
                // unmodifiable list becomes an empty mutable one and ends up holding all report
                // items in their original order.
                if (!protoList2.isModifiable()) {
                    reportEvent5.items = MessageAccess.mutableCopy(protoList2);
                }
                MessageAccess.addAll(protoList, reportEvent5.items);
                EventDispatcher6 eventDispatcher62 = (EventDispatcher6) this.session;
                Connection connection2 = eventDispatcher62.connection;
                long j2 = eventDispatcher62.creationId;
                BuilderAccess.copyOnWrite(builder2);
                ReportEvent reportEvent6 = (ReportEvent) BuilderAccess.instance(builder2);
                // Bit 16 marks creationId.
                reportEvent6.kind |= 16;
                reportEvent6.creationId = j2;
                ReportEvent reportEvent7 = (ReportEvent) builder2.build();
                connection2.ensureStarted();
                ResultMessage resultMessage2 = ResultMessage.DEFAULT_INSTANCE;
                connection2.request(-2025992211, reportEvent7, ResultMessage.DEFAULT_INSTANCE.getParserForType());
                return;
            case 2:
                GeneratedMessageLite.Builder builder3 = GroupEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder3);
                GroupEvent groupEvent = (GroupEvent) BuilderAccess.instance(builder3);
                header.getClass();
                groupEvent.header = header;
                groupEvent.kind |= 1;
                // The registry factory turns the SessionGroups payload into a GroupList. Bit 2
                // marks it, and bit 4 marks the creationId stored in timestamp.
                GroupList groupList = (GroupList) MainRegistry.mainFactoryD.create(this.payload);
                BuilderAccess.copyOnWrite(builder3);
                GroupEvent groupEvent2 = (GroupEvent) BuilderAccess.instance(builder3);
                groupList.getClass();
                groupEvent2.body = groupList;
                groupEvent2.kind |= 2;
                EventDispatcher6 eventDispatcher63 = (EventDispatcher6) this.session;
                long j3 = eventDispatcher63.creationId;
                BuilderAccess.copyOnWrite(builder3);
                GroupEvent groupEvent3 = (GroupEvent) BuilderAccess.instance(builder3);
                groupEvent3.kind |= 4;
                groupEvent3.timestamp = j3;
                Connection connection3 = eventDispatcher63.connection;
                GroupEvent groupEvent4 = (GroupEvent) builder3.build();
                connection3.ensureStarted();
                ResultMessage resultMessage3 = ResultMessage.DEFAULT_INSTANCE;
                connection3.request(-2053374855, groupEvent4, ResultMessage.DEFAULT_INSTANCE.getParserForType());
                return;
            case 3:
                GeneratedMessageLite.Builder builder4 = TimeRangeEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder4);
                TimeRangeEvent timeRangeEvent = (TimeRangeEvent) BuilderAccess.instance(builder4);
                header.getClass();
                timeRangeEvent.header = header;
                timeRangeEvent.kind |= 1;
                Bridge bridge = new Bridge(builder4, 5);
                Optional optional = (Optional) this.payload;
                // startTime and its bit 2 are written only when the optional holds a value; an
                // empty optional leaves both unset. The value must be a Long, or the cast throws.
                if (optional.isPresent()) {
                    Object value = optional.get();
                    Object target = bridge.target;
                    long startTime = (Long) value;
                    GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) target;
                    BuilderAccess.copyOnWrite(targetBuilder);
                    TimeRangeEvent timeRangeEvent4 = (TimeRangeEvent) BuilderAccess.instance(targetBuilder);
                    timeRangeEvent4.kind |= 2;
                    timeRangeEvent4.startTime = startTime;
                }
                EventDispatcher6 eventDispatcher64 = (EventDispatcher6) this.session;
                long j4 = eventDispatcher64.creationId;
                BuilderAccess.copyOnWrite(builder4);
                TimeRangeEvent timeRangeEvent2 = (TimeRangeEvent) BuilderAccess.instance(builder4);
                // Bit 4 is set, and this field receives the dispatcher's creationId.
                timeRangeEvent2.kind |= 4;
                timeRangeEvent2.endTime = j4;
                Connection connection4 = eventDispatcher64.connection;
                TimeRangeEvent timeRangeEvent3 = (TimeRangeEvent) builder4.build();
                connection4.ensureStarted();
                ResultMessage resultMessage4 = ResultMessage.DEFAULT_INSTANCE;
                connection4.request(-2039848853, timeRangeEvent3, ResultMessage.DEFAULT_INSTANCE.getParserForType());
                return;
            default:
                EventDispatcher6 eventDispatcher65 = (EventDispatcher6) this.session;
                ConfigEvent source = (ConfigEvent) this.payload;
                // The config's entries replace this session's devices in the shared map before the
                // event is sent.
                DeviceSet copyOf = DeviceSet.copyOf(source.entries);
                EventDispatcher6 eventDispatcher66 = (EventDispatcher6) this.session;
                eventDispatcher66.updateDevices(copyOf);
                // toBuilder keeps every field of the incoming config. Only header (bit 1) and
                // timestamp (bit 4, holding the creationId) are overwritten.
                GeneratedMessageLite.Builder builder5 = ((GeneratedMessageLite) source).toBuilder();
                BuilderAccess.copyOnWrite(builder5);
                ConfigEvent configEvent = (ConfigEvent) BuilderAccess.instance(builder5);
                header.getClass();
                configEvent.header = header;
                configEvent.kind |= 1;
                long j5 = eventDispatcher65.creationId;
                BuilderAccess.copyOnWrite(builder5);
                ConfigEvent configEvent2 = (ConfigEvent) BuilderAccess.instance(builder5);
                configEvent2.kind |= 4;
                configEvent2.timestamp = j5;
                Connection connection5 = eventDispatcher66.connection;
                ConfigEvent configEvent3 = (ConfigEvent) builder5.build();
                connection5.ensureStarted();
                ResultMessage resultMessage5 = ResultMessage.DEFAULT_INSTANCE;
                connection5.request(1144570993, configEvent3, ResultMessage.DEFAULT_INSTANCE.getParserForType());
                return;
        }
    }

    // Used by case 0: the dispatcher goes into payload and the error into session.
    public UceEventTask(EventDispatcher6 payload, MediaEngineError session, int i) {
        // Java picks this constructor over the Object one when the second argument's static type
        // is MediaEngineError, as in onFrame.
        this.caseId = i;
        this.payload = payload;
        this.session = session;
    }
}

/*
 * Turns an Amount into one event-log protobuf and sends it over the dispatcher's RPC channel.
 * caseId picks the message type: 0 builds a PrimaryEventLog and any other value builds a
 * SecondaryEventLog. Both messages get the same three fields: the constructor's event time, the
 * Amount as header, and the dispatcher's creationId as endTime. Each message is sent with a fixed
 * numeric method id after prepare() is called on the channel.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class EventLogWriter implements EventLogAction {
    /**
     * Selects the message type; only zero versus non-zero matters.
     */
    private final int caseId;
    public final EventDispatcher6 logger;
    public final long eventTimeMs;

    public EventLogWriter(EventDispatcher6 eventDispatcher, long eventTimeMs, int caseId) {
        this.caseId = caseId;
        this.logger = eventDispatcher;
        this.eventTimeMs = eventTimeMs;
    }

    @Override
    public final void accept(Amount amount) {
        if (this.caseId != 0) {
            GeneratedMessageLite.Builder builder = SecondaryEventLog.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite comes before every field write, and the instance is fetched again after
            // it, so each write goes to the builder's current message.
            BuilderAccess.copyOnWrite(builder);
            SecondaryEventLog entry = (SecondaryEventLog) BuilderAccess.instance(builder);
            // Each kind bit marks a field as set: 2 for eventTimeMs, 1 for header, 4 for endTime.
            entry.kind |= 2;
            entry.eventTimeMs = this.eventTimeMs;
            BuilderAccess.copyOnWrite(builder);
            entry = (SecondaryEventLog) BuilderAccess.instance(builder);
            // A null Amount throws NullPointerException here, before it is stored in the message.
            amount.getClass();
            entry.header = amount;
            entry.kind |= 1;
            BuilderAccess.copyOnWrite(builder);
            entry = (SecondaryEventLog) BuilderAccess.instance(builder);
            entry.kind |= 4;
            EventDispatcher6 eventDispatcher = this.logger;
            entry.endTime = eventDispatcher.creationId;
            SecondaryEventLog builtEntry = (SecondaryEventLog) builder.build();
            RpcChannel connection = eventDispatcher.connection;
            // The channel is prepared before each call.
            connection.prepare();
            com.google.protobuf.Empty defaultInstance = com.google.protobuf.Empty.getDefaultInstance();
            com.google.protobuf.Empty response = (com.google.protobuf.Empty) connection.call(390945, builtEntry, com.google.protobuf.Empty.getDefaultInstance().getParserForType());
        } else {
            // Same three fields and bits as the other branch, but built on a PrimaryEventLog and
            // sent with a different method id.
            GeneratedMessageLite.Builder builder = PrimaryEventLog.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            PrimaryEventLog entry = (PrimaryEventLog) BuilderAccess.instance(builder);
            entry.kind |= 2;
            entry.eventTimeMs = this.eventTimeMs;
            BuilderAccess.copyOnWrite(builder);
            entry = (PrimaryEventLog) BuilderAccess.instance(builder);
            amount.getClass();
            entry.header = amount;
            entry.kind |= 1;
            BuilderAccess.copyOnWrite(builder);
            entry = (PrimaryEventLog) BuilderAccess.instance(builder);
            entry.kind |= 4;
            EventDispatcher6 eventDispatcher = this.logger;
            entry.endTime = eventDispatcher.creationId;
            PrimaryEventLog builtEntry = (PrimaryEventLog) builder.build();
            RpcChannel connection = eventDispatcher.connection;
            connection.prepare();
            com.google.protobuf.Empty defaultInstance = com.google.protobuf.Empty.getDefaultInstance();
            com.google.protobuf.Empty response = (com.google.protobuf.Empty) connection.call(2019486031, builtEntry, com.google.protobuf.Empty.getDefaultInstance().getParserForType());
        }
    }
}

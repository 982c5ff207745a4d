package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds one log entry for each Amount and sends it over the dispatcher's RPC channel. caseId 0
 * picks the primary form and any other value the secondary form.
 */
public final class EventLogWriter implements EventLogAction {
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
            GeneratedMessageLite.Builder builder = SecondaryEventLog.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            SecondaryEventLog entry = (SecondaryEventLog) builder.instance;
            // Each kind bit marks one field as set: 2 for the event time, 1 for the header and 4
            // for the end time.
            entry.kind |= 2;
            entry.eventTimeMs = this.eventTimeMs;
            builder.copyOnWrite();
            entry = (SecondaryEventLog) builder.instance;
            // getClass() throws on a null amount before it is stored.
            amount.getClass();
            entry.header = amount;
            entry.kind |= 1;
            builder.copyOnWrite();
            entry = (SecondaryEventLog) builder.instance;
            entry.kind |= 4;
            EventDispatcher6 eventDispatcher = this.logger;
            entry.endTime = eventDispatcher.creationId;
            SecondaryEventLog builtEntry = (SecondaryEventLog) builder.build();
            RpcChannel connection = eventDispatcher.connection;
            // prepare() runs before each call. The two forms use different method ids, and the
            // response is never used.
            connection.prepare();
            com.google.protobuf.Empty defaultInstance = com.google.protobuf.Empty.a;
            com.google.protobuf.Empty response = (com.google.protobuf.Empty) connection.call(390945, builtEntry, com.google.protobuf.Empty.DEFAULT_INSTANCE.getParserForType());
        } else {
            GeneratedMessageLite.Builder builder = PrimaryEventLog.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            PrimaryEventLog entry = (PrimaryEventLog) builder.instance;
            entry.kind |= 2;
            entry.eventTimeMs = this.eventTimeMs;
            builder.copyOnWrite();
            entry = (PrimaryEventLog) builder.instance;
            amount.getClass();
            entry.header = amount;
            entry.kind |= 1;
            builder.copyOnWrite();
            entry = (PrimaryEventLog) builder.instance;
            entry.kind |= 4;
            EventDispatcher6 eventDispatcher = this.logger;
            entry.endTime = eventDispatcher.creationId;
            PrimaryEventLog builtEntry = (PrimaryEventLog) builder.build();
            RpcChannel connection = eventDispatcher.connection;
            connection.prepare();
            com.google.protobuf.Empty defaultInstance = com.google.protobuf.Empty.a;
            com.google.protobuf.Empty response = (com.google.protobuf.Empty) connection.call(2019486031, builtEntry, com.google.protobuf.Empty.DEFAULT_INSTANCE.getParserForType());
        }
    }
}

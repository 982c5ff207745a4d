package unnamed;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * A client event that a logger's createEvent built but did not send: the payload (a message or its
 * builder) and its kind, timed by the kind's tier. The caller stamps the per-event context
 * (timestamp, identity key, visitor locale, page mode, scheduled delay) and startTime, then hands
 * the event to the dispatcher of its policy. The payload is built and serialized only when the
 * dispatcher asks for the data.
 */
public class PendingAction extends AbstractLazyItem {
    public final Object payload;
    public final EventKind kind;
    /** Event time; zero or less means unset (now). */
    public long timestamp;
    public String key;
    public String name;
    public boolean flag;
    public int mode;
    /** Delay fixed when a lazy event was queued; -1 means none. */
    public long scheduledMillis = -1L;

    public PendingAction(Object payload, EventKind kind, Timeout tier, AbstractEventLogger logger) {
        super(tier, logger);
        payload.getClass();
        this.payload = payload;
        this.kind = kind;
    }

    /**
     * The payload as a message: a builder is built here, at send time. A ClientErrorEvent is sent as
     * it is; any other payload is wrapped in one whose case is the kind's number, as the loggers'
     * legacy path does.
     */
    @Override
    protected ByteString createData() {
        Object message = this.payload;
        if (message instanceof MessageLite.Builder) {
            message = ((MessageLite.Builder) message).build();
        }
        if (!(message instanceof ClientErrorEvent)) {
            ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(builder);
            event.d = message;
            event.c = this.kind.number;
            message = builder.build();
        }
        return ((MessageLite) message).toByteString();
    }
}

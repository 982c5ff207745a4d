package unnamed;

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
    /** The payload: a message, or its builder until send time. */
    public Object data;
    public EventKind kind;
    /** Event time; zero or less means unset (now). */
    public long timestamp;
    public String key;
    public String name;
    public boolean flag;
    public int mode;
    /** Delay fixed when a lazy event was queued; -1 means none. */
    public long scheduledMillis = -1L;

    public PendingAction(Object data, EventKind kind, Timeout tier, DelayedEventBinding logger) {
        super(tier, logger);
        this.data = data;
        this.kind = kind;
    }

    /**
     * The payload's bytes: a builder is built here, at send time. The kind is not part of them; it
     * stays on the event. Null when there is no payload.
     */
    @Override
    protected ByteString createData() {
        Object message = this.data;
        if (message instanceof MessageLite.Builder) {
            message = ((MessageLite.Builder) message).build();
        }
        return message == null ? null : ((MessageLite) message).toByteString();
    }
}

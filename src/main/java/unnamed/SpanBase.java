package unnamed;

import java.util.UUID;

/**
 * Base of the spans that record nothing themselves: it keeps the name, the trace id and the owner
 * that the options name (or, with none, the creating thread, as {@link ChildSpan} does). A root
 * has no parent.
 */
public abstract class SpanBase implements Clock2 {
    private final String name;
    private final UUID traceId;
    private String traceIdString;
    private Owner owner;
    private Thread ownerThread;

    protected SpanBase(String name, UUID traceId, String traceIdString, TraceOptions traceOptions) {
        this.name = name;
        this.traceId = traceId;
        this.traceIdString = traceIdString;
        Owner owner = traceOptions == null ? null : traceOptions.owner;
        if (owner == null) {
            this.owner = null;
            this.ownerThread = Thread.currentThread();
            return;
        }
        this.owner = owner;
        this.ownerThread = null;
    }

    /** The printed form of a trace id. */
    public static String idToString(UUID uuid) {
        // placeholder: the id's printed form is not shown; the UUID's own form is used.
        return uuid.toString();
    }

    @Override
    public Clock2 getParent() {
        return null;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /** Closing clears the owner and the owner thread, as {@link ChildSpan#close} does. */
    @Override
    public void close() {
        this.ownerThread = null;
        this.owner = null;
    }

    /** Computed from the id on first use when none was given. */
    @Override
    public final String getTraceIdString() {
        String str = this.traceIdString;
        if (str == null) {
            str = idToString(this.traceId);
            this.traceIdString = str;
        }
        return str;
    }

    @Override
    public Thread getOwnerThread() {
        return this.ownerThread;
    }

    @Override
    public final UUID getTraceId() {
        return this.traceId;
    }

    @Override
    public Owner getOwner() {
        return this.owner;
    }
}

/*
 * Serves as the root span when no trace exists. create gives it a fresh id; outside trace mode 1
 * it records a new TraceError as the cause and lets the runtime decide whether it is sampled. In
 * mode 1 it uses a shared no-op error and is never sampled. Its children are ChildMissingRootSpan
 * instances that inherit its cause and sampled value. All mutating calls are ignored, extras are
 * empty and duration is -1.
 */
package unnamed;


import java.util.UUID;

public final class MissingRootSpan extends SpanBase implements MissingRoot {
    public static final int DEFAULT_FLAGS;
    static final TraceError NO_OP_ERROR;
    private final Exception cause;
    private final boolean recorded;

    static {
        DEFAULT_FLAGS = 0;
        NO_OP_ERROR = new NoOpTraceError();
    }

    public MissingRootSpan(UUID uuid, Exception exc, boolean z, TraceOptions traceOptions) {
        super("<missing root>", uuid, null, traceOptions);
        this.cause = exc;
        this.recorded = z;
    }

    public static MissingRootSpan create(TraceOptions traceOptions) {
        MissingRootSpan missingRootSpan;
        UUID nextId = IdGenerator.INSTANCE.nextId();
        if (TraceMode.current != 1) {
            // The new TraceError captures the stack at this call inside create, and shouldRecord
            // receives it to decide sampling.
            TraceError traceError = new TraceError();
            // Pending callbacks run in both branches before the span is built.
            flushPending();
            missingRootSpan = new MissingRootSpan(nextId, traceError, TraceRuntime.shouldRecord(traceError), traceOptions);
        } else {
            flushPending();
            missingRootSpan = new MissingRootSpan(nextId, NO_OP_ERROR, false, traceOptions);
        }
        return missingRootSpan;
    }

    public static void flushPending() {
        CallbackList callbackList = (CallbackList) TraceRuntime.callbacks.get();
        if (!callbackList.isEmpty()) {
            callbackList.forEach(new ItemConsumer(18));
        }
    }

    @Override
    public final Clock2 newChild(String str, Extras extras, boolean z, TraceOptions traceOptions) {
        // Only a flagged child switches tracing on, and the child receives z unchanged as its
        // flag.
        if (z) {
            TraceRuntime.setEnabled(true);
        }
        return new ChildMissingRootSpan(str, this, extras, z, traceOptions);
    }

    @Override
    public final Exception getCause() {
        return this.cause;
    }

    @Override
    public final boolean isSampled() {
        return this.recorded;
    }

    @Override
    public final Extras getExtras() {
        return ExtrasImpl.EMPTY;
    }

    @Override
    public final ExtraValue getExtraValue(ExtraKey<?> extraKey) {
        // Every key gets the shared code-2 instance.
        return ExtraValue.forCode(2);
    }

    @Override
    public final long getDurationMillis() {
        return -1;
    }

    @Override
    public final Extras getInitialExtras() {
        throw null;
    }

    @Override
    public final void end(boolean z) {
    }

    @Override
    public final void setStatus(int i) {
    }

    @Override
    public final Clock2 startChild(String str, int i, Extras extras, TraceOptions traceOptions) {
        // startChild always requests a flagged child.
        TraceRuntime.setEnabled(true);
        return newChild(str, extras, true, traceOptions);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void putExtra(ExtraKey<?> extraKey, Object obj) {
    }
}

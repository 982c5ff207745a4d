/*
 * Implements a span in which every overridden operation, including close and the owner queries,
 * throws NullPointerException through throw null. Any path that reaches one of them fails at once
 * instead of getting a default. The span is built with all-null constructor arguments. On class
 * load, a random class-wide id is created, and its string form is computed and discarded.
 */
package unnamed;

import java.util.UUID;

public final class ThrowingSpan extends AbstractSpan {
    private static final UUID ID;

    static {
        UUID randomUUID = UUID.randomUUID();
        ID = randomUUID;
        SpanBase.idToString(randomUUID);
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final Thread getOwnerThread() {
        throw null;
    }

    @Override
    public final Owner getOwner() {
        throw null;
    }

    @Override
    public final Extras getExtras() {
        throw null;
    }

    @Override
    public final ExtraValue getExtraValue(ExtraKey<?> extraKey) {
        throw null;
    }

    @Override
    public final long getDurationMillis() {
        throw null;
    }

    @Override
    public final Extras getInitialExtras() {
        throw null;
    }

    @Override
    public final void end(boolean z) {
        throw null;
    }

    @Override
    public final void setStatus(int i) {
        throw null;
    }

    @Override
    public final Clock2 startChild(String str, int i, Extras extras, TraceOptions traceOptions) {
        throw null;
    }

    @Override
    public final void flush() {
        throw null;
    }

    @Override
    public final void putExtra(ExtraKey<?> extraKey, Object obj) {
        throw null;
    }

    /**
     * All four superclass arguments are null.
     */
    protected ThrowingSpan() {
        super(null, null, null, null);
    }
}

/*
 * Implements a trace span whose children are further RootTraceSpan instances chained through their
 * parent. It times nothing, stores no extras or status, ignores end and flush, and reports a
 * duration of -1. A random id and its string form are computed once per class load into ROOT_ID
 * and ROOT_ID_STRING.
 */
package unnamed;

import java.util.UUID;

public final class RootTraceSpan extends AbstractSpan {
    public static final UUID ROOT_ID;
    public static final String ROOT_ID_STRING;

    static {
        UUID randomUUID = UUID.randomUUID();
        ROOT_ID = randomUUID;
        ROOT_ID_STRING = SpanBase.idToString(ROOT_ID);
    }

    private RootTraceSpan(RootTraceSpan rootTraceSpan, String str, Extras extras
            , TraceOptions traceOptions) {
        super(str, rootTraceSpan, extras, traceOptions);
    }

    @Override
    public final long getDurationMillis() {
        return -1;
    }

    @Override
    public final Extras getInitialExtras() {
        return ExtrasImpl.EMPTY;
    }

    @Override
    public final void end(boolean z) {
    }

    @Override
    public final void setStatus(int i) {
    }

    @Override
    public final Clock2 startChild(String str, int i, Extras extras, TraceOptions traceOptions) {
        return new RootTraceSpan(this, str, extras, traceOptions);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void putExtra(ExtraKey<?> extraKey, Object obj) {
    }

    public RootTraceSpan(String str, UUID uuid, String str2, Extras extras, TraceOptions traceOptions) {
        super(str, uuid, str2, extras, traceOptions);
    }

    /**
     * The trailing int is not used, so this behaves exactly like the five-argument constructor.
     */
    public RootTraceSpan(String str, UUID uuid, String str2, Extras extras, TraceOptions traceOptions, int i) {
        super(str, uuid, str2, extras, traceOptions);
    }
}

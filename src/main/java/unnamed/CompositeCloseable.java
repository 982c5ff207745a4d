/*
 * Closes the first scope, then the second only when present, and finally closes the span through
 * the runtime. first must not be null, because it is closed unconditionally.
 */
package unnamed;

public final class CompositeCloseable implements TraceScope {
    public final TraceScope first;
    public final TraceScope second;
    public final Clock2 trace;

    public CompositeCloseable(TraceScope closeable, TraceScope closeable2, Clock2 clock2) {
        this.first = closeable;
        this.second = closeable2;
        this.trace = clock2;
    }

    @Override
    public final void close() {
        this.first.close();
        TraceScope traceScope = this.second;
        if (traceScope != null) {
            traceScope.close();
        }
        TraceRuntime.closeSpan(this.trace);
    }
}

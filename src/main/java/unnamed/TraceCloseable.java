/*
 * Closes the first scope, then the scope held in the holder's annotations field when that is set,
 * then the optional second scope, and finally the span through the runtime.
 */
package unnamed;

public final class TraceCloseable implements TraceScope {
    public final FieldDescriptorBuilder holder;
    public final TraceScope first;
    public final TraceScope second;
    public final Clock2 trace;

    public TraceCloseable(FieldDescriptorBuilder extra, TraceScope traceScope, TraceScope traceScope2,
                          Clock2 clock2) {
        this.holder = extra;
        this.first = traceScope;
        this.second = traceScope2;
        this.trace = clock2;
    }

    @Override
    public final void close() {
        this.first.close();
        Object obj = this.holder.annotations;
        if (obj != null) {
            ((TraceScope) obj).close();
        }
        TraceScope traceScope = this.second;
        if (traceScope != null) {
            traceScope.close();
        }
        TraceRuntime.closeSpan(this.trace);
    }
}

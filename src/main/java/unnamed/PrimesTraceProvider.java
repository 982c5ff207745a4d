package unnamed;

/**
 * A holder for TraceFlags, exposed only through get().
 */
public final class PrimesTraceProvider implements Supplier2 {
    public static final PrimesTraceProvider INSTANCE = new PrimesTraceProvider();
    public final TraceFlags traces = new TraceFlags();

    @Override
    public final Object get() {
        return traces;
    }
}

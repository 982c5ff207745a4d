/*
 * Singleton Supplier whose get() returns one TraceFlags instance, created when this class
 * initializes.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesTraceProvider implements Supplier {
    public static final PrimesTraceProvider INSTANCE = new PrimesTraceProvider();
    public final TraceFlags traces = new TraceFlags();

    @Override
    public final Object get() {
        return traces;
    }
}

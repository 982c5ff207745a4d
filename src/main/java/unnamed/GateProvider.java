/*
 * Singleton Supplier over a GateFlags instance. isGateEnabled returns the current value of
 * GateFlags.enabledFlag, which is false by default.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class GateProvider implements Supplier {
    public static final GateProvider INSTANCE = new GateProvider();
    public final GateFlags gate = new GateFlags();

    public static boolean isGateEnabled() {
        GateFlags gate = INSTANCE.gate;
        return GateFlags.enabledFlag.get(null);
    }

    @Override
    public final Object get() {
        return gate;
    }
}

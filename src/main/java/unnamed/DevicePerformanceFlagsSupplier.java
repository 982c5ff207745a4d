/*
 * Serves one DevicePerformanceMediaClassFlag via Guava's Supplier; constructing it initializes the
 * long flag and, before that, the registry.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class DevicePerformanceFlagsSupplier implements Supplier {
    public static final DevicePerformanceFlagsSupplier instance = new DevicePerformanceFlagsSupplier();
    public final DevicePerformanceMediaClassFlag mediaClassFlags = new DevicePerformanceMediaClassFlag();

    @Override
    public final Object get() {
        return mediaClassFlags;
    }
}

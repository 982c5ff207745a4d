/*
 * Shares one ClientLibraryTelemetryFlag holder through Guava's Supplier; creating instance
 * constructs the holder, which forces its string flag to be registered.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class ClientLibraryTelemetrySupplier implements Supplier {
    public static final ClientLibraryTelemetrySupplier instance = new ClientLibraryTelemetrySupplier();

    public final ClientLibraryTelemetryFlag telemetryFlags = new ClientLibraryTelemetryFlag();

    @Override
    public final Object get() {
        return this.telemetryFlags;
    }
}

package unnamed;

/**
 * Get always returns the same ClientLibraryTelemetryFlag holder instance.
 */
public final class ClientLibraryTelemetrySupplier implements Supplier2 {
    public static final ClientLibraryTelemetrySupplier instance = new ClientLibraryTelemetrySupplier();

    public final ClientLibraryTelemetryFlag telemetryFlags = new ClientLibraryTelemetryFlag();

    @Override
    public final Object get() {
        return this.telemetryFlags;
    }
}

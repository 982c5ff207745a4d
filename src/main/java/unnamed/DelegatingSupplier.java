/*
 * Supplies a logger from source. A nonzero kind reads the logger field of an
 * InteractionLoggerHolder, and zero calls getLogger on a LoggingCallback, so source must match
 * kind or the cast throws.
 */
package unnamed;

public final class DelegatingSupplier implements LayersInteractionLoggerProvider {
    public final Object source;
    private final int kind;

    public DelegatingSupplier(Object source1, int kind) {
        this.kind = kind;
        this.source = source1;
    }

    @Override
    public final LayersInteractionLogger getLayersInteractionLogger() {
        return kind != 0 ? ((InteractionLoggerHolder) source).logger : ((LoggingCallback) source).getLogger();
    }
}

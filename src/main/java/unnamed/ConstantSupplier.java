/*
 * Supplies LayersInteractionLogger.NO_OP as the logger; both branches return that same constant,
 * so the kind passed to the constructor does not change the result.
 */
package unnamed;

public final class ConstantSupplier implements LayersInteractionLoggerProvider {
    private final int kind;

    @Override
    public final LayersInteractionLogger getLayersInteractionLogger() {
        if (kind != 0) {
            return LayersInteractionLogger.NO_OP;
        } else {
            return LayersInteractionLogger.NO_OP;
        }
    }

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }
}

/*
 * Mutable builder for ScrollLoggingParams. The logger is required and checked at build, the
 * supplier may stay null, and shortsExperienceType defaults to an empty Optional.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Supplier;

public final class ScrollLoggingParamsBuilder {
    private LayersInteractionLogger interactionLogger;
    public Supplier interactionLoggerSupplier;
    public Optional shortsExperienceType = Optional.empty();

    public final ScrollLoggingParams build() {
        LayersInteractionLogger layersInteractionLogger;
        // Throws IllegalStateException if setInteractionLogger was never called, so every built
        // instance has a logger.
        if (this.interactionLogger == null) {
            throw new IllegalStateException("Missing required properties: interactionLogger");
        }
        layersInteractionLogger = this.interactionLogger;
        return new ScrollLoggingParams(layersInteractionLogger, this.interactionLoggerSupplier, this.shortsExperienceType);
    }

    public final void setInteractionLogger(LayersInteractionLogger layersInteractionLogger) {
        // A null logger is rejected when it is set, not at build.
        if (layersInteractionLogger == null) {
            throw new NullPointerException("Null interactionLogger");
        }
        this.interactionLogger = layersInteractionLogger;
    }
}

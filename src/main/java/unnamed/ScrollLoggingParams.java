/*
 * Immutable value holding what ScrollJankTracker needs for logging. It carries a fixed interaction
 * logger, an optional supplier that takes precedence over it, and an Optional shorts experience
 * type. equals, hashCode and toString cover all three fields. The logger and the Optional are
 * dereferenced without a check, so only the supplier may be null.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Supplier;

public final class ScrollLoggingParams {
    public final LayersInteractionLogger interactionLogger;
    public final Supplier interactionLoggerSupplier;
    public final Optional shortsExperienceType;

    public ScrollLoggingParams(LayersInteractionLogger layersInteractionLogger, Supplier supplier, Optional optional) {
        this.interactionLogger = layersInteractionLogger;
        this.interactionLoggerSupplier = supplier;
        this.shortsExperienceType = optional;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Two instances are equal when their loggers and Optionals are equal and their suppliers
        // are either both null or equal.
        if (obj != this) {
            if (obj instanceof ScrollLoggingParams) {
                ScrollLoggingParams scrollLoggingParams = (ScrollLoggingParams) obj;
                if (this.interactionLogger.equals(scrollLoggingParams.interactionLogger)) {
                    Supplier supplier = this.interactionLoggerSupplier;
                    if (supplier == null ? scrollLoggingParams.interactionLoggerSupplier == null : supplier.equals(scrollLoggingParams.interactionLoggerSupplier)) {
                        if (this.shortsExperienceType.equals(scrollLoggingParams.shortsExperienceType)) {
                            z = true;
                            return z;
                        }
                    }
                }
            }
            z = false;
            return z;
        }
        z = true;
        return z;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Each field's hash is XOR-mixed into the running value and multiplied by 1000003; a null
        // supplier contributes 0.
        int hashCode2 = (this.interactionLogger.hashCode() ^ 1000003) * 1000003;
        Supplier supplier = this.interactionLoggerSupplier;
        if (supplier == null) {
            hashCode = 0;
        } else {
            hashCode = supplier.hashCode();
        }
        return ((hashCode2 ^ hashCode) * 1000003) ^ this.shortsExperienceType.hashCode();
    }

    @Override
    public final String toString() {
        Optional optional = this.shortsExperienceType;
        Supplier supplier = this.interactionLoggerSupplier;
        return "ScrollLoggingParams{interactionLogger=" + this.interactionLogger + ", interactionLoggerSupplier=" + supplier + ", shortsExperienceType=" + optional + "}";
    }

    public ScrollLoggingParams() {
        throw null;
    }
}

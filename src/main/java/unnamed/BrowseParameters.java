/*
 * Immutable holder of one optional latency action logger, compared, hashed and printed by that
 * value, with a shared DEFAULT instance created when the class initializes.
 */
package unnamed;

import java.util.Optional;

public final class BrowseParameters {
    public static final BrowseParameters DEFAULT;
    /**
     * Must not be null: equals and hashCode dereference it without a check.
     */
    public final Optional latencyActionLogger;

    public BrowseParameters(Optional latencyActionLogger) {
        this.latencyActionLogger = latencyActionLogger;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof BrowseParameters) {
            result = this.latencyActionLogger.equals(((BrowseParameters) o).latencyActionLogger);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // An empty Optional hashes to 0, so the empty case yields 1000003; equal loggers always
        // give equal hashes.
        return this.latencyActionLogger.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BrowseParameters{latencyActionLogger=" + this.latencyActionLogger + "}";
    }

    public BrowseParameters() {
        throw null;
    }

    static {
        DEFAULT = new BrowseParametersBuilder((byte[]) null).build();
    }
}

package unnamed;

import java.util.Optional;

/**
 * Builds BrowseParameters: starts empty (no latency action logger) or from a copy of existing
 * parameters, so a new logger can be set without changing the original.
 */
public final class BrowseParametersBuilder {
    private Optional latencyActionLogger;

    public BrowseParametersBuilder(byte[] unused) {
        this.latencyActionLogger = Optional.empty();
    }

    public BrowseParametersBuilder(BrowseParameters parameters) {
        this.latencyActionLogger = Optional.empty();
        this.latencyActionLogger = parameters.latencyActionLogger;
    }

    public final void setActionLogger(ActionLoggerInstance actionLogger) {
        this.latencyActionLogger = Optional.of(actionLogger);
    }

    public final BrowseParameters build() {
        return new BrowseParameters(this.latencyActionLogger);
    }
}

package unnamed;

import com.google.common.flogger.GoogleLogger;

/**
 * The network state that the observation dispatcher publishes: the effective connection type and
 * the transport type (1, 2 or 3; 0 means unset and is never built). Built with builder().
 */
public final class ConnectionState {
    /** The logger that the browser-channel response handlers log through. */
    public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

    public final EffectiveConnectionType effectiveConnectionType;
    public final int networkTransportType;

    public ConnectionState(EffectiveConnectionType effectiveConnectionType, int networkTransportType) {
        this.effectiveConnectionType = effectiveConnectionType;
        this.networkTransportType = networkTransportType;
    }

    public static ConnectionStateBuilder builder() {
        return new ConnectionStateBuilder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConnectionState) {
            ConnectionState other = (ConnectionState) obj;
            return this.effectiveConnectionType.equals(other.effectiveConnectionType)
                    && this.networkTransportType == other.networkTransportType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.effectiveConnectionType.hashCode() ^ 1000003) * 1000003 ^ this.networkTransportType;
    }

    @Override
    public final String toString() {
        return "ConnectionState{effectiveConnectionType=" + this.effectiveConnectionType
                + ", networkTransportType=" + this.networkTransportType + "}";
    }
}

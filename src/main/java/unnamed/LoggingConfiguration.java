/*
 * Immutable value holding a player state, a client surface and an optional upload id; equals,
 * hashCode and toString all use all three fields.
 */
package unnamed;

import java.util.Optional;

public final class LoggingConfiguration {
    public final PlayerState client;
    public final ClientSurface clientSurface;
    private final Optional uploadId;

    public LoggingConfiguration(PlayerState player, ClientSurface surface, Optional id) {
        // Only the player is null-checked here, but equals, hashCode and toString dereference all
        // three fields, so callers must pass a non-null surface and a non-null Optional.
        if (player == null) {
            throw new NullPointerException("Null client");
        }
        this.client = player;
        this.clientSurface = surface;
        this.uploadId = id;
    }

    @Override
    public final boolean equals(Object o) {
        LoggingConfiguration loggingConfiguration;
        if (o == this) {
            return true;
        }
        if (o instanceof LoggingConfiguration) {
            loggingConfiguration = (LoggingConfiguration) o;
            if (this.client.equals(loggingConfiguration.client) && this.clientSurface.equals(loggingConfiguration.clientSurface) && this.uploadId.equals(loggingConfiguration.uploadId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with the next field's hash and multiplies by 1000003,
        // with int overflow wrapping. Equal configurations therefore hash equally, and the order
        // of the fields matters.
        return ((((this.client.hashCode() ^ 1000003) * 1000003) ^ this.clientSurface.hashCode()) * 1000003) ^ this.uploadId.hashCode();
    }

    @Override
    public final String toString() {
        return "LoggingConfiguration{client=" + this.client.toString() + ", clientSurface=" + this.clientSurface.toString() + ", uploadId=" + this.uploadId.toString() + "}";
    }

    public LoggingConfiguration() {
        throw null;
    }
}

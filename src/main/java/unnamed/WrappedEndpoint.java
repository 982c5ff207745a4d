/*
 * Value object wrapping one endpoint command; equality and hashing use only that command, and
 * formatting goes through ReelPlaybackUtils.
 */
package unnamed;

import java.util.Objects;

public final class WrappedEndpoint extends AbstractValue implements CaptionAction {
    public final CommandProto endpoint;

    public WrappedEndpoint(CommandProto commandProto) {
        this.endpoint = commandProto;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj instanceof WrappedEndpoint) {
            WrappedEndpoint that = (WrappedEndpoint) obj;
            // Only a WrappedEndpoint can match, so a WrappedEndpointAlt with the same endpoint is
            // not equal.
            isEqual = Objects.equals(this.endpoint, that.endpoint);
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // A null endpoint hashes to 0 and any other endpoint to its own hash, consistent with
        // equals.
        return Objects.hashCode(this.endpoint);
    }

    @Override
    public final String toString() {
        Object[] objArr = {this.endpoint};
        return ReelPlaybackUtils.formatCommandFields(objArr, WrappedEndpoint.class);
    }
}

/*
 * Same single-endpoint value shape as WrappedEndpoint, kept as a separate type that never equals
 * it.
 */
package unnamed;

import java.util.Objects;

public final class WrappedEndpointAlt extends AbstractValue implements CaptionAction {
    public final CommandProto endpoint;

    public WrappedEndpointAlt(CommandProto commandProto) {
        this.endpoint = commandProto;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj instanceof WrappedEndpointAlt) {
            WrappedEndpointAlt that = (WrappedEndpointAlt) obj;
            // Objects.equals makes two null endpoints compare equal.
            isEqual = Objects.equals(this.endpoint, that.endpoint);
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Matches equals: 0 for a null endpoint, otherwise the command's own hash.
        return Objects.hashCode(this.endpoint);
    }

    @Override
    public final String toString() {
        Object[] objArr = {this.endpoint};
        // Passes this class rather than WrappedEndpoint, along with the single endpoint value.
        return ReelPlaybackUtils.formatCommandFields(objArr, WrappedEndpointAlt.class);
    }
}

/*
 * Value object wrapping a single request endpoint command; equality, hashing and the acws-prefixed
 * toString depend only on that command.
 */
package unnamed;

import java.util.Objects;

public final class EndpointRequest extends AbstractValue implements CaptionAction {
    public final CommandProto requestEndpoint;

    public EndpointRequest(CommandProto commandProto) {
        this.requestEndpoint = commandProto;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isEqual = false;
        if (o instanceof EndpointRequest) {
            EndpointRequest endpointRequest = (EndpointRequest) o;
            // Objects.equals lets two requests with null endpoints compare equal.
            isEqual = Objects.equals(this.requestEndpoint, endpointRequest.requestEndpoint);
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Returns 0 for a null endpoint and otherwise the command's own hash, so it matches
        // equals.
        return Objects.hashCode(this.requestEndpoint);
    }

    @Override
    public final String toString() {
        int i = 0;
        Object[] objArr = {this.requestEndpoint};
        String[] split = "requestEndpoint".split(";");
        StringBuilder sb = new StringBuilder("acws[");
        while (true) {
            int length = split.length;
            if (i >= length) {
                sb.append(']');
                return sb.toString();
            }
            sb.append(split[i]);
            sb.append('=');
            sb.append(objArr[i]);
            // With one name there is never a separator, so the output is acws[requestEndpoint=E].
            if (i != length - 1) {
                sb.append(", ");
            }
            i++;
        }
    }
}

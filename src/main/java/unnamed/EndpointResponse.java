/*
 * Value object pairing a request endpoint command with the response received for it. Equality,
 * hashing and the acwq-prefixed toString all use both fields, in the order endpoint then response.
 */
package unnamed;

import java.util.Objects;

public final class EndpointResponse extends AbstractValue implements CaptionAction {
    public final CommandProto requestEndpoint;
    public final ResponseProto response;

    public EndpointResponse(CommandProto commandProto, ResponseProto responseProto) {
        this.requestEndpoint = commandProto;
        this.response = responseProto;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isEqual = false;
        if (o instanceof EndpointResponse) {
            EndpointResponse endpointResponse = (EndpointResponse) o;
            // Both comparisons are null-safe through Objects.equals, and short-circuiting skips
            // the response check when the endpoints differ.
            if (Objects.equals(this.requestEndpoint, endpointResponse.requestEndpoint) && Objects.equals(this.response, endpointResponse.response)) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        CommandProto commandProto = this.requestEndpoint;
        ResponseProto responseProto = this.response;
        // Combines the hashes of endpoint and response, passed in the same order that equals
        // compares them.
        return SharedHelpers.hashCode2(commandProto, responseProto);
    }

    @Override
    public final String toString() {
        int i = 0;
        Object[] objArr = {this.requestEndpoint, this.response};
        String[] split = "requestEndpoint;response".split(";");
        StringBuilder sb = new StringBuilder("acwq[");
        while (true) {
            int length = split.length;
            if (i >= length) {
                sb.append(']');
                return sb.toString();
            }
            sb.append(split[i]);
            sb.append('=');
            sb.append(objArr[i]);
            // Two names give acwq[requestEndpoint=E, response=R], with one comma separator between
            // them.
            if (i != length - 1) {
                sb.append(", ");
            }
            i++;
        }
    }
}

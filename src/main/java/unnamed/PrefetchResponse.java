/*
 * Value object for a prefetched player response: the request endpoint, the response, and whether
 * the prefetch was immediate. Equality and the 31-based hash cover all three fields, and toString
 * lists them in endpoint, response, flag order.
 */
package unnamed;

import java.util.Objects;

public final class PrefetchResponse extends AbstractValue implements CaptionAction {
    public final boolean isImmediatePrefetch;
    public final CommandProto requestEndpoint;
    public final PlayerResponse response;

    public PrefetchResponse(CommandProto commandProto, PlayerResponse playerResponse, boolean z) {
        this.requestEndpoint = commandProto;
        this.response = playerResponse;
        this.isImmediatePrefetch = z;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj instanceof PrefetchResponse) {
            PrefetchResponse that = (PrefetchResponse) obj;
            // The flag is compared first; endpoint and response use Objects.equals, so null equals
            // null.
            if (this.isImmediatePrefetch == that.isImmediatePrefetch && Objects.equals(this.requestEndpoint, that.requestEndpoint) && Objects.equals(this.response, that.response)) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isImmediatePrefetch;
        int hashBoolean = SharedHelpers.hashBoolean(z);
        int endpointHash = Objects.hashCode(this.requestEndpoint);
        int responseHash = Objects.hashCode(this.response);
        // With flag hash F, endpoint hash E and response hash R, the result is (F*31 + E)*31 + R,
        // where null fields add 0 and int overflow simply wraps.
        return (((hashBoolean * 31) + endpointHash) * 31) + responseHash;
    }

    @Override
    public final String toString() {
        Object[] objectArr = new Object[3];
        objectArr[0] = this.requestEndpoint;
        objectArr[1] = this.response;
        // Boxing lets the primitive flag sit in the Object array next to the two objects.
        Boolean immediatePrefetch = this.isImmediatePrefetch;
        int i = 0;
        objectArr[2] = immediatePrefetch;
        String[] strs = "requestEndpoint;response;isImmediatePrefetch".split(";");
        StringBuilder sb = new StringBuilder("acwt[");
        while (true) {
            if (i >= strs.length) {
                sb.append(']');
                return sb.toString();
            }
            sb.append(strs[i]);
            sb.append('=');
            sb.append(objectArr[i]);
            // Gives acwt[requestEndpoint=E, response=R, isImmediatePrefetch=true], with no comma
            // after the final entry.
            if (i != strs.length - 1) {
                sb.append(", ");
            }
            i++;
        }
    }
}

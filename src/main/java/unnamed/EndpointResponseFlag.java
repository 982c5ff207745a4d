/*
 * Value object holding a request endpoint, its response and one boolean flag. Equality and hashing
 * cover all three fields, and string formatting is delegated to ReelPlaybackUtils with the values
 * in endpoint, response, flag order.
 */
package unnamed;

import java.util.Objects;

public final class EndpointResponseFlag extends AbstractValue implements CaptionAction {
    public final boolean flag;
    public final CommandProto requestEndpoint;
    public final ResponseProto response;

    public EndpointResponseFlag(CommandProto commandProto, ResponseProto responseProto, boolean z) {
        this.requestEndpoint = commandProto;
        this.response = responseProto;
        this.flag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj instanceof EndpointResponseFlag) {
            EndpointResponseFlag that = (EndpointResponseFlag) obj;
            // The primitive flag is checked first, then both objects null-safely.
            if (this.flag == that.flag && Objects.equals(this.requestEndpoint, that.requestEndpoint) && Objects.equals(this.response, that.response)) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        boolean flag = this.flag;
        int hashBoolean = SharedHelpers.hashBoolean(flag);
        int endpointHash = Objects.hashCode(this.requestEndpoint);
        int responseHash = Objects.hashCode(this.response);
        // Folds flag, endpoint and response with multiplier 31, and null objects add 0; this order
        // differs from the order of the toString array.
        return (((hashBoolean * 31) + endpointHash) * 31) + responseHash;
    }

    @Override
    public final String toString() {
        Object[] objectArr = new Object[3];
        objectArr[0] = this.requestEndpoint;
        objectArr[1] = this.response;
        // Autoboxes the primitive flag so it can go into the Object array.
        Boolean flagValue = flag;
        objectArr[2] = flagValue;
        return ReelPlaybackUtils.formatResponseFields(objectArr, EndpointResponseFlag.class);
    }
}

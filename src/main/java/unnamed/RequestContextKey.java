/*
 * Value key that pairs an identity with a service name. equals, hashCode and toString all use both
 * fields, so two keys match only when both fields match, nulls included.
 */
package unnamed;

import java.util.Objects;

public final class RequestContextKey extends AbstractValue {
    public final Identity identity;
    public final String serviceName;

    public RequestContextKey(Identity identity, String str) {
        this.identity = identity;
        this.serviceName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RequestContextKey) {
            RequestContextKey requestContextKey = (RequestContextKey) obj;
            // Objects.equals treats two nulls as equal, so keys with null fields can still match
            // each other.
            if (Objects.equals(this.identity, requestContextKey.identity) && Objects.equals(this.serviceName, requestContextKey.serviceName)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always produce equal
        // hashes.
        return SharedHelpers.hashCode2(this.identity, this.serviceName);
    }

    @Override
    public final String toString() {
        Object[] values = {this.identity, this.serviceName};
        String[] names = "identity;serviceName".split(";");
        StringBuilder builder = new StringBuilder("wkj[");
        // Pairs names and values by index and puts a comma only between entries, giving
        // wkj[identity=..., serviceName=...].
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}

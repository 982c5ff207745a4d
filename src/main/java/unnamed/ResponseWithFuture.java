/*
 * Value pairing a protobuf response with an optional future result, compared and hashed over both
 * fields and printed as name=value pairs.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.Objects;
import java.util.Optional;

/**
 * Value holding a response message together with an optional future result.
 */
public final class ResponseWithFuture extends AbstractValue {

    public final MessageLite response;

    public final Optional futResult;

    public ResponseWithFuture(final MessageLite response, final Optional futResult) {
        this.response = response;
        this.futResult = futResult;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false; the fields use
        // Objects.equals, so two null fields count as equal.
        if (!(object instanceof ResponseWithFuture)) {
            return false;
        }
        ResponseWithFuture that = (ResponseWithFuture) object;
        return Objects.equals(this.response, that.response)
                && Objects.equals(this.futResult, that.futResult);
    }

    @Override
    public int hashCode() {
        return SharedHelpers.hashCode2(this.response, this.futResult);
    }

    @Override
    public String toString() {
        Object[] values = new Object[] {response, futResult};
        // Names come from one semicolon-separated string and are paired with the values array by
        // index, so both must list the fields in the same order.
        String[] names = "response;futResult".split(";");
        StringBuilder builder = new StringBuilder("wjx[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            // The separator goes between entries but not after the last, so two fields print as
            // response=..., futResult=... before the closing bracket.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}

/*
 * Value holder for the outcome of parsing a network response into a protobuf message. It carries
 * the response context, the parsing time in milliseconds, the byte size and a server event id.
 * Equality covers all five fields, and hashing folds them in the same order.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ParseNetworkResponseProtoResult {

    public final MessageLite proto;

    public final ResponseContextMessage responseContext;

    public final long protoParsingTimeMillis;

    public final int byteSize;

    /**
     * May be null; hashCode treats a null id as 0.
     */
    public final EventId serverEventId;

    public ParseNetworkResponseProtoResult(
            final MessageLite proto,
            final ResponseContextMessage responseContext,
            final long protoParsingTimeMillis,
            final int byteSize,
            final EventId serverEventId) {
        this.proto = proto;
        this.responseContext = responseContext;
        this.protoParsingTimeMillis = protoParsingTimeMillis;
        this.byteSize = byteSize;
        this.serverEventId = serverEventId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ParseNetworkResponseProtoResult) {
            ParseNetworkResponseProtoResult other = (ParseNetworkResponseProtoResult) o;
            // Object fields go through EqualityHelper.areEqual, while the time and size are
            // compared as primitives.
            return EqualityHelper.areEqual(proto, other.proto)
                    && EqualityHelper.areEqual(responseContext, other.responseContext)
                    && protoParsingTimeMillis == other.protoParsingTimeMillis
                    && byteSize == other.byteSize
                    && EqualityHelper.areEqual(serverEventId, other.serverEventId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on proto and responseContext directly, so both must be non-null for
        // hashing; each later field is folded in by multiplying the running value by 31.
        int result = proto.hashCode() * 31 + responseContext.hashCode();
        int eventIdHash = serverEventId == null ? 0 : serverEventId.hashCode();
        // The long parsing time is reduced to an int by SharedHelpers.hashLong before folding, and
        // byteSize is added as is.
        return ((result * 31 + SharedHelpers.hashLong(protoParsingTimeMillis)) * 31 + byteSize) * 31 + eventIdHash;
    }

    @Override
    public String toString() {
        return "ParseNetworkResponseProtoResult(proto=" + proto + ", responseContext=" + responseContext
                + ", protoParsingTimeMillis=" + protoParsingTimeMillis + ", byteSize=" + byteSize
                + ", serverEventId=" + serverEventId + ")";
    }

}

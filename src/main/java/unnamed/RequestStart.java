/*
 * Immutable record of a request that has started: its id, start time, streaming flag and URL.
 * NetworkQualityEstimator uses it to age requests and pick stall triggers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestStart {
    public final long requestId;
    public final long startUptime;
    /**
     * Always true, and the constructor offers no way to set it.
     */
    private final boolean isUserFacing;
    /**
     * The estimator never counts streaming requests as stallable.
     */
    public final boolean isStreaming;
    public final String url;

    public RequestStart(long requestId, long startUptime, boolean isStreaming, String url) {
        this.requestId = requestId;
        this.startUptime = startUptime;
        this.isUserFacing = true;
        this.isStreaming = isStreaming;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestStart)) {
            return false;
        }

        RequestStart that = (RequestStart) other;

        // equals leaves out isUserFacing; since that field is always true, equal instances still
        // hash alike.
        if (this.requestId != that.requestId) {
            return false;
        }

        long unusedNanos = awyx.a_2;
        if (!SharedHelpers.longsEqual(this.startUptime, that.startUptime)) {
            return false;
        }

        if (this.isStreaming != that.isStreaming) {
            return false;
        }

        // equals accepts a null URL, but hashCode calls url.hashCode and needs it non-null.
        return Intrinsics.areEqual(this.url, that.url);
    }

    @Override
    public final int hashCode() {
        long unusedNanos = awyx.a_2;

        int result = SharedHelpers.hashLong(this.requestId);

        result = 31 * result + SharedHelpers.hashLong(this.startUptime);
        result = 31 * result + SharedHelpers.hashBoolean(this.isUserFacing);

        result = 31 * result + SharedHelpers.hashBoolean(this.isStreaming);
        result = 31 * result + this.url.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        // The start time is printed via awyx.h rather than as a raw long.
        String istr = awyx.h(this.startUptime);
        StringBuilder sb = new StringBuilder();
        sb.append("RequestStart(requestId=");
        sb.append(this.requestId);
        sb.append(", startUptime=");
        sb.append(istr);
        sb.append(", isUserFacing=");

        sb.append(this.isUserFacing);

        sb.append(", isStreaming=");
        sb.append(this.isStreaming);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}

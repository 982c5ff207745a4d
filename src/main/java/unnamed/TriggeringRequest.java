/*
 * Immutable description of the request blamed for a quality change: its id, its URL and how long
 * it had been running. It has value equality and a readable form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TriggeringRequest {
    private final long requestId;
    public final long elapsed;
    private final String url;

    /**
     * The parameters put url before elapsed, unlike the field order, and NetworkQualityEstimator
     * passes them in that order.
     */
    public TriggeringRequest(long requestId, String url, long elapsed) {
        this.requestId = requestId;
        this.url = url;
        this.elapsed = elapsed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TriggeringRequest)) {
            return false;
        }

        TriggeringRequest that = (TriggeringRequest) other;

        if (this.requestId != that.requestId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }

        long unusedNanos = awyx.a_2;

        // Elapsed time is compared through SharedHelpers.longsEqual. equals accepts a null URL,
        // though hashCode needs it non-null.
        return SharedHelpers.longsEqual(this.elapsed, that.elapsed);
    }

    @Override
    public final int hashCode() {
        int result = SharedHelpers.hashLong(this.requestId);
        result = (result * 31) + this.url.hashCode();
        long unusedNanos = awyx.a_2;
        return (result * 31) + SharedHelpers.hashLong(this.elapsed);
    }

    @Override
    public final String toString() {
        // Elapsed time is printed through awyx.h rather than as a raw long.
        String istr = awyx.h(this.elapsed);
        StringBuilder sb = new StringBuilder();
        sb.append("TriggeringRequest(requestId=");
        sb.append(this.requestId);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", elapsed=");
        sb.append(istr);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Immutable value describing how a request ended: its id, end time, an outcome code and the bytes
 * received. Equality covers all four fields, and toString gives the outcome a readable name.
 */
package unnamed;

public final class RequestCompletion {
    public final long requestId;
    public final long endUptime;
    /**
     * One-based code: 1 SUCCESS, 2 HTTP_ERROR, 3 NETWORK_FAILURE, 4 CLIENT_TIMEOUT, 5
     * NETWORK_CHANGED, 6 CANCELED; anything else prints as OTHER_FAILURE.
     */
    public final int outcome;
    public final long bytesReceived;

    public RequestCompletion(long requestId, long endUptime, int outcome, long bytesReceived) {
        this.requestId = requestId;
        this.endUptime = endUptime;
        this.outcome = outcome;
        this.bytesReceived = bytesReceived;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestCompletion)) {
            return false;
        }

        RequestCompletion that = (RequestCompletion) other;

        if (this.requestId != that.requestId) {
            return false;
        }

        long unusedNanos = awyx.a_2;
        // The end time is compared through SharedHelpers.longsEqual, while ids and byte counts use
        // plain ==.
        if (!SharedHelpers.longsEqual(this.endUptime, that.endUptime)) {
            return false;
        }

        if (this.outcome != that.outcome) {
            return false;
        }

        return this.bytesReceived == that.bytesReceived;
    }

    @Override
    public final int hashCode() {
        long unusedNanos = awyx.a_2;
        // Uses a 31-multiplier chain in field order, with the outcome added as it is.
        int result = SharedHelpers.hashLong(this.requestId);
        result = 31 * result + SharedHelpers.hashLong(this.endUptime);
        result = 31 * result + this.outcome;
        result = 31 * result + SharedHelpers.hashLong(this.bytesReceived);
        return result;
    }

    @Override
    public final String toString() {
        String istr = awyx.h(this.endUptime);
        int id = this.outcome;

        StringBuilder sb = new StringBuilder();
        sb.append("RequestCompletion(requestId=");
        sb.append(this.requestId);
        sb.append(", endUptime=");
        sb.append(istr);
        sb.append(", outcome=");

        // Shifts the one-based code to a zero-based case. Outcome 3 gives i = 2 and
        // NETWORK_FAILURE, while outcome 0 gives -1 and falls to the default.
        int i = id - 1;
        String outcomeName;

        switch (i) {
            case 0:
                outcomeName = "SUCCESS";
                break;
            case 1:
                outcomeName = "HTTP_ERROR";
                break;
            case 2:
                outcomeName = "NETWORK_FAILURE";
                break;
            case 3:
                outcomeName = "CLIENT_TIMEOUT";
                break;
            case 4:
                outcomeName = "NETWORK_CHANGED";
                break;
            case 5:
                outcomeName = "CANCELED";
                break;
            default:
                outcomeName = "OTHER_FAILURE";
                break;
        }

        sb.append(outcomeName);
        sb.append(", bytesReceived=");
        sb.append(this.bytesReceived);
        sb.append(")");

        return sb.toString();
    }
}

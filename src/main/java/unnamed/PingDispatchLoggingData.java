/*
 * Immutable record of one ping dispatch: a status code, the ping's index, the ping, and an
 * optional fulfilled ping, with equality and hashing over all four fields.
 */
package unnamed;

public final class PingDispatchLoggingData {
    public final int pingDispatchStatus;
    public final int pingIndex;
    public final Ping ping;
    public final FulfilledPing fulfilledPing;

    public PingDispatchLoggingData(int pingDispatchStatus, int pingIndex, Ping ping, FulfilledPing fulfilledPing) {
        // A status of 0 is refused with NullPointerException, so every stored status is non-zero;
        // ping is required, while fulfilledPing may be null.
        if (pingDispatchStatus == 0) throw new NullPointerException("Null pingDispatchStatus");
        this.pingDispatchStatus = pingDispatchStatus;
        this.pingIndex = pingIndex;
        if (ping == null) throw new NullPointerException("Null ping");
        this.ping = ping;
        this.fulfilledPing = fulfilledPing;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof PingDispatchLoggingData) {
                PingDispatchLoggingData other = (PingDispatchLoggingData) o;
                // Two null fulfilled pings count as equal; a null on only one side makes the
                // records unequal.
                return this.pingDispatchStatus == other.pingDispatchStatus && this.pingIndex == other.pingIndex && this.ping.equals(other.ping) && (this.fulfilledPing == null ? other.fulfilledPing == null : this.fulfilledPing.equals(other.fulfilledPing));
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with XOR and a 1000003 multiplier; a null fulfilled ping
        // contributes 0.
        return (((((1000003 ^ this.pingDispatchStatus) * 1000003) ^ this.pingIndex) * 1000003) ^ this.ping.hashCode()) * 1000003 ^ (this.fulfilledPing == null ? 0 : this.fulfilledPing.hashCode());
    }

    @Override
    public final String toString() {
        int i = this.pingDispatchStatus;
        // The status is printed one lower than stored, e.g. a stored 3 appears as "2".
        return "PingDispatchLoggingData{pingDispatchStatus=" + Integer.toString(i - 1) + ", pingIndex=" + this.pingIndex + ", ping=" + this.ping.toString() + ", fulfilledPing=" + this.fulfilledPing + "}";
    }

    /**
     * Always throws NullPointerException, so only the four-argument constructor yields instances.
     */
    public PingDispatchLoggingData() {
        throw null;
    }
}

/*
 * Pairs two non-null instants of a cast session, reads them back as epoch milliseconds, and
 * compares, hashes and prints both by value.
 */
package unnamed;

import java.time.Instant;

/**
 * When a cast session connected and when it was last active; the disconnect event logs the
 * durations between them and the session start.
 */
public final class ConnectedInfo {
    public final Instant connectedTime;
    public final Instant lastActiveTime;

    public ConnectedInfo(Instant connectedTime, Instant lastActiveTime) {
        // Calling getClass() on a null argument throws NullPointerException, so neither field is
        // ever null, which equals and hashCode rely on.
        connectedTime.getClass();
        lastActiveTime.getClass();
        this.connectedTime = connectedTime;
        this.lastActiveTime = lastActiveTime;
    }

    /**
     * toEpochMilli throws ArithmeticException for an instant outside the long millisecond range.
     */
    public final long getConnectedTimeMillis() {
        return this.connectedTime.toEpochMilli();
    }

    public final long getLastActiveTimeMillis() {
        return this.lastActiveTime.toEpochMilli();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedInfo)) {
            return false;
        }
        ConnectedInfo other = (ConnectedInfo) obj;
        return this.connectedTime.equals(other.connectedTime) && this.lastActiveTime.equals(other.lastActiveTime);
    }

    @Override
    public final int hashCode() {
        // Hashes as 31 times the connected hash plus the active hash, so swapping the two instants
        // usually changes the result.
        return this.connectedTime.hashCode() * 31 + this.lastActiveTime.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectedInfo(connectedTime=" + this.connectedTime + ", lastActiveTime=" + this.lastActiveTime + ")";
    }
}

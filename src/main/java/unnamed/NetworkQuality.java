/*
 * Wraps an integer reason code in which 0 means no reason; NONE is a shared zero instance, and
 * codes 1 to 3 have printable names.
 */
package unnamed;

public final class NetworkQuality {
    public static final NetworkQuality NONE = new NetworkQuality(0);
    public final int reason;

    public NetworkQuality(int reason) {
        this.reason = reason;
    }

    public final boolean hasReason() {
        return this.reason != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkQuality)) {
            return false;
        }
        NetworkQuality networkQuality = (NetworkQuality) obj;
        int i = this.reason;
        // Both branches reduce to comparing the codes, so two instances with the same code are
        // equal.
        return i == 0 ? networkQuality.reason == 0 : i == networkQuality.reason;
    }

    @Override
    public final int hashCode() {
        int i = this.reason;
        // The hash is the code itself, zero included.
        if (i == 0) {
            return 0;
        }
        return i;
    }

    @Override
    public final String toString() {
        int i = this.reason;
        // Codes outside 1 to 3, including 0, print as null.
        return "NetworkQuality(reason=" + (i != 1 ? i != 2 ? i != 3 ? "null" : "LOW_BANDWIDTH" : "CONSECUTIVE_FAILURES" : "STALLED_REQUESTS") + ')';
    }
}

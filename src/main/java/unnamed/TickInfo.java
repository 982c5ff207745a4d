/*
 * Immutable pair of tick name and action nonce read by LatencyLogDispatcher.logTick, compared and
 * hashed on both fields.
 */
package unnamed;

final class TickInfo {
    public final String tickName;
    public final String actionNonce;

    public TickInfo(String tickName, String actionNonce) {
        this.tickName = tickName;
        this.actionNonce = actionNonce;
    }

    public TickInfo() {
        // throw null raises NullPointerException, so this constructor never produces an instance.
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals = true;

        if (o != this) {
            if (o instanceof TickInfo) {
                TickInfo other = (TickInfo) o;

                // Both fields must be non-null, or equals and hashCode throw NullPointerException.
                equals = tickName.equals(other.tickName) && actionNonce.equals(other.actionNonce);
            } else {
                equals = false;
            }
        }

        return equals;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes as ((h1 ^ 1000003) * 1000003) ^ h2.
        int hash = (tickName.hashCode() ^ 1000003) * 1000003;

        return hash ^ actionNonce.hashCode();
    }

    @Override
    public final String toString() {
        return "TickInfo{tickName=" + tickName + ", actionNonce=" + actionNonce + "}";
    }
}

/*
 * Immutable value holding one RTT sample, its timestamp in milliseconds and its source, with
 * equality over all three fields.
 */
package unnamed;

public final class CronetRttObservation {
    public final int rttMs;
    public final long whenMs;

    private final NetworkQualityObservationSource source;

    public CronetRttObservation(int rtt, long when, NetworkQualityObservationSource source) {
        this.rttMs = rtt;
        this.whenMs = when;
        this.source = source;
    }

    public final boolean equals(Object o) {
        // source must be non-null, here and in hashCode, or a NullPointerException is thrown.
        return o == this || ((o instanceof CronetRttObservation) && this.rttMs == ((CronetRttObservation) o).rttMs && this.whenMs == ((CronetRttObservation) o).whenMs && this.source.equals(((CronetRttObservation) o).source));
    }

    public final int hashCode() {
        long j = this.whenMs;
        // Folds the long timestamp into an int by XORing its two halves, then mixes the three
        // fields with the multiplier 1000003 so that equal objects hash alike.
        return ((((this.rttMs ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.source.hashCode();
    }

    public final String toString() {
        String obj = String.valueOf(this.source);
        int i = this.rttMs;
        long j = this.whenMs;
        StringBuilder sb = new StringBuilder(obj.length() + 100);
        sb.append("CronetRttObservation{rttMs=");
        sb.append(i);
        sb.append(", whenMs=");
        sb.append(j);
        sb.append(", source=");
        sb.append(obj);
        sb.append("}");
        return sb.toString();
    }

    public CronetRttObservation() {
        throw null;
    }
}

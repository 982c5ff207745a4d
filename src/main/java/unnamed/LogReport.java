/*
 * Value pair of a millisecond timestamp and a size, with equality, hashing and text form over both
 * fields.
 */
package unnamed;

final class LogReport {
    public final long timestampMillis;
    public final long size;

    public LogReport(long timestampMillis, long size) {
        this.timestampMillis = timestampMillis;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof LogReport) {
            LogReport other = (LogReport) obj;
            return this.timestampMillis == other.timestampMillis && this.size == other.size;
        } else return false;
    }

    @Override
    public final int hashCode() {
        long t1 = this.size;
        long t2 = this.timestampMillis;
        // Each long is folded to an int by xoring its high and low halves, as Long.hashCode does,
        // and the two are mixed with the 1000003 multiplier.
        return (((int) (t2 ^ (t2 >>> 32))) ^ 1000003) * 1000003 ^ ((int) (t1 ^ (t1 >>> 32)));
    }

    @Override
    public final String toString() {
        return "LogReport{timestampMillis=" + this.timestampMillis + ", size=" + this.size + "}";
    }

    public LogReport() {
        // Throwing null raises a NullPointerException, so only the two-argument constructor yields
        // an instance.
        throw null;
    }
}

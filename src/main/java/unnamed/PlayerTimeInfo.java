/*
 * Immutable snapshot of player timing: position, UTC time, duration, buffered position, live
 * latency, live head sequence and media time, plus a cpn string. create turns a null cpn into an
 * empty string, so equals, hashCode and toString can call methods on it; equality covers all eight
 * fields, and hashCode mixes them in a fixed order.
 */
package unnamed;

public final class PlayerTimeInfo {
    /**
     * Sentinel with -1 for position, UTC time, latency and both live-head values, but 0 for
     * duration and buffered position, and an empty cpn.
     */
    public static final PlayerTimeInfo EMPTY = create(-1, -1, 0, 0, -1, -1, -1, null);
    public final String cpn;
    public final long currentPositionMs;
    public final long currentUtcTimeMs;
    public final long durationMs;
    public final long bufferedPositionMs;
    public final int liveEndToEndLatencyMs;
    public final long liveHeadSequence;
    public final long liveHeadMediaTimeMs;

    /**
     * Stores values as given; unlike create it does not replace a null cpn, and a null cpn makes
     * equals and hashCode throw.
     */
    public PlayerTimeInfo(long currentPositionMillis, long currentUtcTimeMillis, long durationMillis, long bufferedPositionMillis, int liveEndToEndLatencyMillis, long liveHeadSq, long liveHeadMediaTimeMs, String cpn) {
        this.currentPositionMs = currentPositionMillis;
        this.currentUtcTimeMs = currentUtcTimeMillis;
        this.durationMs = durationMillis;
        this.bufferedPositionMs = bufferedPositionMillis;
        this.liveEndToEndLatencyMs = liveEndToEndLatencyMillis;
        this.liveHeadSequence = liveHeadSq;
        this.liveHeadMediaTimeMs = liveHeadMediaTimeMs;
        this.cpn = cpn;
    }

    public PlayerTimeInfo() {
        throw null;
    }

    public static PlayerTimeInfo create(long currentPositionMillis, long currentUtcTimeMillis, long durationMillis, long bufferedPositionMillis, int liveEndToEndLatencyMillis, long liveHeadSq, long liveHeadMediaTimeMs, String str) {
        if (str == null) {
            str = "";
        }
        return new PlayerTimeInfo(currentPositionMillis, currentUtcTimeMillis, durationMillis, bufferedPositionMillis, liveEndToEndLatencyMillis, liveHeadSq, liveHeadMediaTimeMs, str);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlayerTimeInfo)) {
            return false;
        }
        PlayerTimeInfo playerTimeInfo = (PlayerTimeInfo) obj;
        return this.currentPositionMs == playerTimeInfo.currentPositionMs && this.currentUtcTimeMs == playerTimeInfo.currentUtcTimeMs && this.durationMs == playerTimeInfo.durationMs && this.bufferedPositionMs == playerTimeInfo.bufferedPositionMs && this.liveEndToEndLatencyMs == playerTimeInfo.liveEndToEndLatencyMs && this.liveHeadSequence == playerTimeInfo.liveHeadSequence && this.liveHeadMediaTimeMs == playerTimeInfo.liveHeadMediaTimeMs && this.cpn.equals(playerTimeInfo.cpn);
    }

    public final int hashCode() {
        long j = this.currentPositionMs;
        long j2 = this.currentUtcTimeMs;
        long j3 = this.durationMs;
        long j4 = this.bufferedPositionMs;
        long j5 = this.liveHeadSequence;
        long j6 = this.liveHeadMediaTimeMs;
        // Each long is folded to an int the way Long.hashCode does, high half XOR low half, then
        // combined as h = h*1000003 ^ next; a currentPositionMs of 5 starts h at 5 ^ 1000003 =
        // 1000006. The fields used here and in equals must change together, so equal objects keep
        // equal hashes.
        int h = ((int) ((j >>> 32) ^ j)) ^ 1000003;
        h = (h * 1000003) ^ ((int) ((j2 >>> 32) ^ j2));
        h = (h * 1000003) ^ ((int) ((j3 >>> 32) ^ j3));
        h = (h * 1000003) ^ ((int) ((j4 >>> 32) ^ j4));
        h = (h * 1000003) ^ this.liveEndToEndLatencyMs;
        h = (h * 1000003) ^ ((int) ((j5 >>> 32) ^ j5));
        h = (h * 1000003) ^ ((int) ((j6 >>> 32) ^ j6));
        return (h * 1000003) ^ this.cpn.hashCode();
    }

    public final String toString() {
        long j = this.currentPositionMs;
        long j2 = this.currentUtcTimeMs;
        long j3 = this.durationMs;
        long j4 = this.bufferedPositionMs;
        int i = this.liveEndToEndLatencyMs;
        long j5 = this.liveHeadSequence;
        long j6 = this.liveHeadMediaTimeMs;
        String str = this.cpn;
        // 319 is only the starting capacity, so a long cpn just makes the builder grow; the
        // printed label differs from the class name.
        StringBuilder sb = new StringBuilder(319);
        sb.append("MedialibPlayerTimeInfo{currentPositionMillis=");
        sb.append(j);
        sb.append(", currentUtcTimeMillis=");
        sb.append(j2);
        sb.append(", durationMillis=");
        sb.append(j3);
        sb.append(", bufferedPositionMillis=");
        sb.append(j4);
        sb.append(", liveEndToEndLatencyMillis=");
        sb.append(i);
        sb.append(", liveHeadSq=");
        sb.append(j5);
        sb.append(", liveHeadMediaTimeMs=");
        sb.append(j6);
        sb.append(", cpn=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }
}

package unnamed;

/** A time local to the segments of one type (named by the cpn), as the virtual-time converter reads it. */
public final class VirtualTime {
    public final long timeMillis;
    public final String cpn;

    public VirtualTime(long timeMillis, String cpn) {
        this.timeMillis = timeMillis;
        this.cpn = cpn;
    }

    @Override
    public final String toString() {
        return "VirtualTime(timeMillis=" + timeMillis + ", cpn=" + cpn + ")";
    }
}

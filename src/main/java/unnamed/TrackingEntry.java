/*
 * Record copied from a TrackingEntryBuilder into final fields. totalTime is the one field not
 * taken from the builder and stays 0 until it is set.
 */
package unnamed;

public final class TrackingEntry {
    public long totalTime;
    public final String id;
    public final long startTime;
    public final int count;
    public final long firstTime;
    public final long lastTime;

    public TrackingEntry(TrackingEntryBuilder builder) {
        this.id = builder.id;
        this.startTime = builder.startTime;
        this.count = builder.count;
        this.firstTime = builder.firstTime;
        this.lastTime = builder.lastTime;
    }
}

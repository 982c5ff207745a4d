/*
 * Mutable values collected under a fixed id and then copied into a TrackingEntry.
 */
package unnamed;

public final class TrackingEntryBuilder {
    public long startTime;
    public int count;
    public long firstTime;
    public long lastTime;
    public final String id;

    public TrackingEntryBuilder(String id) {
        this.id = id;
    }
}

/*
 * Declares how sources, callables and paged collections register under one or more priorities, how
 * a source is removed, and how a tracking policy is set.
 */
package unnamed;

public interface EventSink {
    /**
     * Interface fields are initialized when the interface initializes, so initialize() runs then
     * and loads ActiveLevels too.
     */
    boolean initialized = initialize();

    void addListener(SnapshotSource source, TaskPriority... priorities);

    void addTargeted(RunnableCallable callable, TaskPriority... priorities);

    void addTargetedCollection(PagedCollection collection, TaskPriority... priorities);

    void removeListener(SnapshotSource source);

    void setPolicy(TrackingPolicy trackingPolicy);

    // Reading ActiveLevels makes it initialize together with this interface.
    static boolean initialize() {
        TaskPriority[] levels = ActiveLevels.activeLevels;
        return true;
    }
}

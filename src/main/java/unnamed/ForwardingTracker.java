/*
 * Adapts a Tracker to EventSink and LevelSink by passing each call straight to it; only removal
 * differs, going through AccessibilityHelper.dispatchWithDefaults with the tracker and the source.
 */
package unnamed;

public final class ForwardingTracker implements EventSink, LevelSink {
    private final Tracker tracker;

    public ForwardingTracker(Tracker tracker) {
        // getClass() throws NullPointerException on a null tracker, so the failure shows at
        // construction and not on first use.
        tracker.getClass();
        this.tracker = tracker;
    }

    @Override
    public final void addListener(SnapshotSource source, TaskPriority... priorities) {
        // Rejects a null varargs array here before the tracker sees it.
        priorities.getClass();
        this.tracker.addListener(source, priorities);
    }

    @Override
    public final void removeListener(SnapshotSource source) {
        // A null source fails here with NullPointerException.
        source.getClass();
        AccessibilityHelper.dispatchWithDefaults(this.tracker, source);
    }

    @Override
    public final void setPolicy(TrackingPolicy policy) {
        this.tracker.setPolicy(policy);
    }

    @Override
    public final void addTargeted(RunnableCallable callable, TaskPriority... priorities) {
        this.tracker.addTargeted(callable, priorities);
    }

    @Override
    public final void addTargetedCollection(PagedCollection collection, TaskPriority... priorities) {
        this.tracker.addTargetedCollection(collection, priorities);
    }

    @Override
    public final void setLevelValue(TaskPriority priority, int value) {
        this.tracker.setLevelValue(priority, value);
    }
}

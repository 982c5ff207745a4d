/*
 * Builds a listener registration with the tracker. Immediate adds it at once to the direct
 * listener list; otherwise it is posted with priority (default 3) and does nothing when the
 * tracker is disabled.
 */
package unnamed;

public final class EventRequest {
    private final ActivityLifecycleTracker tracker;
    private final LifecycleListener listener;
    public int priority;
    public boolean immediate;

    public EventRequest(final ActivityLifecycleTracker tracker, final LifecycleListener listener) {
        this.priority = 3;

        this.tracker = tracker;
        this.listener = listener;
    }

    public final void submit() {
        SharedHelper helper = new SharedHelper(this.listener);

        if (immediate) {
            tracker.listeners.add(helper);
        } else {
            int priorityLevel = priority;
            tracker.post(new DispatchTask3(tracker, helper, priorityLevel, 13, null));
        }
    }
}

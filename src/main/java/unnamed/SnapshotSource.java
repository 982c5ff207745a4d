package unnamed;

/**
 * A cache or tracker that can drop what it holds: refresh does it at once, and getSnapshot does
 * it on behalf of a batch run, giving Unit or the coroutine-suspended marker. Trackers register
 * these for the task priorities they answer.
 */
public interface SnapshotSource {
    void refresh();

    Object getSnapshot();
}

package unnamed;

/**
 * The reel action that ReelActionTracker holds as active: attached to the tracker when it becomes
 * active, finished when the tracker ends it.
 */
public interface ReelAction {

    void attach(ReelActionTracker tracker);

    void finish();
}

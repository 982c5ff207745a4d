package unnamed;

/**
 * Sets the priority of a thread that ThreadPriorityManager may not set through
 * android.os.Process itself (the entries it flags as UI threads): the boost amount while boosted,
 * -1 when the boost ends.
 */
public interface ThreadPriorityController {
    void adjustPriority(int priority);
}

package unnamed;

/**
 * A node of DelayedDispatcher's lock-free stack. delay is what the subclass asks for at
 * construction (negative values mark special nodes, e.g. -2 for ConsumerNode and -3 for FlagNode);
 * time is the chain's due time that adjustTime gives the node when it is pushed, pinned marks a
 * chain a running flush has claimed, and next links to the node pushed before.
 */
public abstract class Job3 {
    public long delay;
    public long time;
    public boolean pinned;
    public Job3 next;

    public Job3(long delay) {
        this.delay = delay;
    }
}

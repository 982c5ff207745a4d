package unnamed;

/**
 * A hold that a player fetch keeps until it is delivered or cancelled; release drops it.
 */
public interface CompletionHandle {
    void release();
}

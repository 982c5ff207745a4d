package unnamed;

/**
 * Supplies a creation view as a future and releases it when done.
 */
public interface CreationHost {
    ChainedFuture getCreationView();
    void release();
}

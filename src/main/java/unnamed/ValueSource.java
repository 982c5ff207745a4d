package unnamed;

/**
 * Supplies a value asynchronously as a chained future.
 */
public interface ValueSource {
    public ChainedFuture getValue();
}

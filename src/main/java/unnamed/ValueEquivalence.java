package unnamed;

/**
 * Tells whether two values count as the same.
 */
public interface ValueEquivalence {
    boolean equivalent(Object first, Object second);
}

package unnamed;

/**
 * Decides whether two {@link NavigationKey}s are equivalent.
 *
 * @see NavigationKey
 */
public interface KeyComparator {

    /**
     * Receives the previous key first and the next key second.
     */
    boolean areEquivalent(NavigationKey previous, NavigationKey next);
}

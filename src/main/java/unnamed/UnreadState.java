package unnamed;

/**
 * Reading the store failed; no value is held.
 */
public final class UnreadState extends StoreState {
}

package unnamed;

/**
 * Nothing has been read from the store yet.
 */
public final class UninitializedState extends StoreState {
    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
    }
}

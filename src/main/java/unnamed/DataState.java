package unnamed;

/**
 * A value read from the store.
 */
public final class DataState extends StoreState {
    public final Object value;

    public DataState(Object value) {
        this.value = value;
    }
}

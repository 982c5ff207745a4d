package unnamed;

/**
 * The store is closed; error is what closed it and is rethrown to readers.
 */
public final class FinalState extends StoreState {
    public final Throwable error;

    public FinalState(Throwable error) {
        this.error = error;
    }
}

package unnamed;

/**
 * The entry that ElementsManager's host map keeps for one flag store name: FlagStoreLoader builds
 * it around a new store, and flag changes and refreshes reach the store through dispatch.
 */
public final class FlagStoreEntry {
    /** The store, read by ElementsManager as a FlagStore. */
    public final Object value;

    public FlagStoreEntry(Object value) {
        this.value = value;
    }

    /** Runs the callback against this entry's store. */
    public final void dispatch(FlagCallback callback) {
        callback.applyTo((FlagStore) this.value);
    }
}

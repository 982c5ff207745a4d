package unnamed;

/**
 * A boolean flag whose current value is read as a future; dispose releases what it watches.
 */
public interface ObservableFlag {
    ChainedFuture observe();

    void dispose();
}

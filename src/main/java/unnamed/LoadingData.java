package unnamed;

/**
 * A loading state paired with a value. ConfiguredBiFunction's default case keeps the state of the
 * LoadingData it merges with and pairs it with its own delegate.
 */
public final class LoadingData {
    public final Object state;
    public final Object value;

    public LoadingData(Object state, Object value) {
        this.state = state;
        this.value = value;
    }
}

package unnamed;

/**
 * Receives each value that a collected flow emits (DispatchWrapper, cases 0 and 1).
 */
public interface ValueSink {
    void put(Object value);
}

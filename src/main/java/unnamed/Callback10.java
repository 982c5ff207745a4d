package unnamed;

/**
 * Success handler of FutureCallbacks: gets the result of a future that completed normally.
 */
public interface Callback10 {
    void accept(Object result);
}

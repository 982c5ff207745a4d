package unnamed;

/**
 * Told when a network request times out; timeoutType 1 is a connect timeout and 2 a read timeout.
 */
public interface TimeoutListener {
    void onTimeout(int timeoutType);
}

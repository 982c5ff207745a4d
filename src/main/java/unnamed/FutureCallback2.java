package unnamed;

/**
 * Failure handler of FutureCallbacks: gets the cause of a future that failed.
 */
public interface FutureCallback2 {
    void onFailure(Throwable t);

    /** Hands value, which must be a Throwable, to onFailure. */
    default void accept(Object value) {
        onFailure((Throwable) value);
    }
}

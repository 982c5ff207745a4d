package unnamed;

/**
 * Thrown when the delayed event store cannot be set up, for instance when its persist dir cannot
 * be read.
 */
public final class DelayedEventStoreException extends RuntimeException {
    public DelayedEventStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}

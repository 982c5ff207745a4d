package unnamed;

/** A component could not be created or materialized; the cause, when there is one, says why. */
public final class ComponentException extends RuntimeException {
    public ComponentException(String message) {
        super(message);
    }

    public ComponentException(String message, Throwable cause) {
        super(message, cause);
    }
}

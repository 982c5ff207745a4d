package unnamed;

/**
 * Thrown when no account matches the identity or name looked up.
 */
public final class AccountLookupException extends RuntimeException {
    public AccountLookupException(String message) {
        super(message);
    }

    public AccountLookupException(Throwable cause) {
        super(cause);
    }
}

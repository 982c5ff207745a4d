package unnamed;

/**
 * A failed token call whose cause is an error that retrying does not mend.
 */
public final class PermanentError<T> extends AuthFailure<T> {
    public PermanentError(Throwable cause, AuthErrorCode errorCode) {
        super(cause, errorCode);
    }
}

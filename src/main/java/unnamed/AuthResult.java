package unnamed;

/**
 * The result of an account/notification task: an AuthSuccess that carries the produced value, or
 * a failure. Every result other than AuthSuccess counts as a failure.
 */
public abstract class AuthResult<T> {
    public final boolean isSuccess() {
        return this instanceof AuthSuccess;
    }

    public final boolean isFailure() {
        return !isSuccess();
    }

    /**
     * The value of a success; null for a failure.
     */
    public final Object getOrNull() {
        return this instanceof AuthSuccess ? ((AuthSuccess) this).value : null;
    }


    /**
     * The code of the step that failed; null for a success.
     */
    public AuthErrorCode getErrorCode() {
        return null;
    }

    /**
     * The failure's message; null for a success.
     */
    public String getMessage() {
        return null;
    }

    /**
     * The error that ended a failed task; null for a success.
     */
    public Throwable getCause() {
        return null;
    }
}

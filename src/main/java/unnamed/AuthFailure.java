package unnamed;

/**
 * The failure side of an account/notification task result: it carries the error that ended the
 * task and the code that says which step failed.
 */
public class AuthFailure<T> extends AuthResult<T> {
    private final Throwable throwable;
    private final AuthErrorCode errorCode;

    public AuthFailure(Throwable throwable, AuthErrorCode errorCode) {
        this.throwable = throwable;
        this.errorCode = errorCode;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    public final AuthErrorCode getErrorCode() {
        return this.errorCode;
    }

    @Override
    public final String getMessage() {
        return this.throwable == null ? null : this.throwable.getMessage();
    }

    @Override
    public final Throwable getCause() {
        return this.throwable;
    }
}

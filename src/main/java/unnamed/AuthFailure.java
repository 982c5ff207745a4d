package unnamed;

/**
 * The failure side of an account/notification task result: it carries the error that ended the
 * task.
 */
public final class AuthFailure {
    public final Throwable cause;

    public AuthFailure(Throwable cause) {
        this.cause = cause;
    }
}

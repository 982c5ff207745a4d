package unnamed;

import java.io.IOException;

/**
 * A failed token call whose cause is a network error, or a transient service error reported like one.
 */
public final class AuthNetworkError<T> extends AuthFailure<T> {
    public AuthNetworkError(IOException cause, AuthErrorCode errorCode) {
        super(cause, errorCode);
    }
}

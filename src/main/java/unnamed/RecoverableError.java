package unnamed;

import com.google.android.gms.auth.UserRecoverableAuthException;

/**
 * A failed token call whose cause is an auth error the user can resolve (its intent leads
 * them through it).
 */
public final class RecoverableError<T> extends AuthFailure<T> {
    public RecoverableError(UserRecoverableAuthException cause, AuthErrorCode errorCode) {
        super(cause, errorCode);
    }
}

package unnamed;

import com.google.android.gms.auth.UserRecoverableAuthException;
import java.io.IOException;

/**
 * Sorts a token fetch error into the kind TokenManager reports: 0 recoverable by the user, 1 a
 * network error, 2 anything else. 0 and 1 are returned only for those exception types, which the
 * callers cast to.
 */
public final class ErrorClassifier {
    private ErrorClassifier() {
    }

    public static int classify(Throwable throwable) {
        if (throwable instanceof UserRecoverableAuthException) {
            return 0;
        }
        if (throwable instanceof IOException) {
            return 1;
        }
        return 2;
    }
}

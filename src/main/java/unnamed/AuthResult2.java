package unnamed;

import android.content.Intent;
import dagger.internal.Provider;

/**
 * The outcome of one auth token fetch, as SwitcherHelper builds it: the token on success, or the
 * recovery intent or the exception of a failure. networkError is true only for an IOException.
 */
public final class AuthResult2 {
    public final String token;
    public final Intent recoveryIntent;
    public final Exception exception;
    public final boolean networkError;
    public final FlagBufferStore flags;
    public final Provider dependencyProvider;

    public AuthResult2(String token, Intent recoveryIntent, Exception exception, boolean networkError, FlagBufferStore flags, Provider dependencyProvider) {
        this.token = token;
        this.recoveryIntent = recoveryIntent;
        this.exception = exception;
        this.networkError = networkError;
        this.flags = flags;
        this.dependencyProvider = dependencyProvider;
    }

    /** Whether the fetch gave a token; callers fail with "Could not fetch auth token" otherwise. */
    public final boolean hasToken() {
        return token != null;
    }
}

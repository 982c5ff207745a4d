/*
 * Handles the completion of an Android AccountManager request. Once the future is done, it reads
 * the "authAccount" name from the result Bundle. It passes that name to AdUtils.fetchAccountInfo,
 * together with an identity key, the session's executor and a SignInSelectionHandler built over
 * the same AdSegmentManager. A null Bundle, a missing name or a thrown account error leads to no
 * fetch.
 */
package unnamed;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;

import java.io.IOException;

final class AccountAuthCallback implements AccountManagerCallback {
    private final AdSegmentManager session;

    public AccountAuthCallback(AdSegmentManager adSegmentManager) {
        this.session = adSegmentManager;
    }

    @Override
    public final void run(AccountManagerFuture future) {
        // Only a completed future is read, so getResult does not block the calling thread. An
        // unfinished future is dropped without any retry.
        if (future.isDone()) {
            String authAccount;
            try {
                Bundle result = (Bundle) future.getResult();
                if (result != null) {
                    authAccount = result.getString("authAccount");
                    if (authAccount != null) {
                        AdSegmentManager manager = session;
                        Object config = manager.config;
                        // A null config falls back to EmptyResultHolder.EMPTY. Any other config
                        // must be a ResultSource3, or the cast throws a ClassCastException that is
                        // not caught here.
                        Identity key = config == null ? EmptyResultHolder.EMPTY : ((ResultSource3) config).getEmpty();
                        Object executor = manager.executor;
                        SignInSelectionHandler handler = new SignInSelectionHandler(manager);
                        AdUtils.fetchAccountInfo(key, (RequestBuilder3) executor, authAccount, handler);
                    }
                }
            } catch (AuthenticatorException | OperationCanceledException | IOException e) {
                // A failed or cancelled account request is ignored.
            }
        }
    }
}

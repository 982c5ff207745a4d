/*
 * Asks the AccountManager for an auth token of the given type and emits the resulting Bundle to a
 * ResultEmitter. It first asserts that it is not on the main thread, because reading the future's
 * result blocks. A handle around the future is attached to the emitter before the wait begins.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;

/**
 * Requests an auth token of the given type for the account from the {@link AccountManager} and
 * emits the resulting bundle.
 */
public final class WebLoginTokenFetcher implements RequestSource {
  public final Activity activity;
  public final String authTokenType;
  public final AccountManager accountManager;
  public final Account account;

  public WebLoginTokenFetcher(
      Activity activity, String authTokenType, AccountManager accountManager, Account account) {
    this.activity = activity;
    this.authTokenType = authTokenType;
    this.accountManager = accountManager;
    this.account = account;
  }

  @Override
  public final void fetchAuthToken(ResultEmitter continuation)
      throws AuthenticatorException, OperationCanceledException, IOException {
    AndroidUtils.checkNotOnMainThread();
    AccountManagerFuture<Bundle> authTokenBundleFuture =
        accountManager.getAuthToken(account, authTokenType, null, activity, null, null);
    Disposables.attach(
        continuation,
        new CancelHandle(new SwitchRunnable4(authTokenBundleFuture, 12)));
    // getResult blocks until the request ends. It throws AuthenticatorException,
    // OperationCanceledException or IOException on failure, and these propagate to the caller
    // instead of being emitted.
    continuation.emit(authTokenBundleFuture.getResult());
  }
}

/*
 * Fetches a web-login token for an account and, if it is non-empty and the task was not cancelled,
 * passes it to the UI thread. fetchWebLoginToken builds the token type "weblogin:continue="
 * followed by the URI-encoded input. It wraps a WebLoginTokenFetcher in a request chain that logs
 * errors through ResultHandler6 case 1, maps and filters the result, supplies a default, and adds
 * a final step tied to the account manager and account. run waits on that chain with blockingGet
 * before deciding whether to post to the UI thread.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import com.google.common.flogger.GoogleLogger;

/** Fetch an auth token for use with the Account Manager Web Login Method. */
public final class AuthTokenTask implements Runnable {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/net/identity/GoogleSsoAuthTokenTask");

  /**
   * This flag is read only after the blocking fetch returns, so setting it stops delivery of the
   * token but does not stop the fetch.
   */
  public boolean cancelled;
  private final Activity activity;
  private final Account account;
  private final String authTokenType;
  public final BitmapCallback callback;

  public AuthTokenTask(Activity activity, Account account, String authTokenType,
      BitmapCallback callback) {
    this.cancelled = false;
    this.activity = activity;
    this.account = account;
    this.authTokenType = authTokenType;
    this.callback = callback;
  }

  public static PrimaryRequest fetchWebLoginToken(Activity activity, Account account, String accountManagerAuthTokenType) {
    AccountManager accountManager = AccountManager.get(activity);
    String url = Uri.encode(accountManagerAuthTokenType);
    // The capacity is only a sizing hint: the prefix is 18 characters, so 26 leaves spare room
    // beyond the encoded text.
    StringBuilder accountManagerAuthTokenTypeBuilder = new StringBuilder(26 + String.valueOf(url).length());
    accountManagerAuthTokenTypeBuilder.append("weblogin:continue=");
    accountManagerAuthTokenTypeBuilder.append(url);
    String value = accountManagerAuthTokenTypeBuilder.toString();
    WebLoginTokenFetcher webLoginTokenFetcher = new WebLoginTokenFetcher(activity, value, accountManager, account);
    return new CleanupRequest(new SourceRequest(webLoginTokenFetcher).doOnError(new ResultHandler6(1)).mapResult(new CsiValueExtractor(12)).filterResult(new PlaybackPredicate(5)).orDefault(new DefaultTaskRunnable(10)).doOnSuccess(new ResultHandler6(0)), new MultiCallback(accountManager, account, 19));
  }

  @Override
  public final void run() {
    Activity currentActivity = this.activity;
    String authTokenType = (String) fetchWebLoginToken(currentActivity, this.account, this.authTokenType).blockingGet();
    // A null or empty token is dropped silently, the same as a cancelled task.
    if (this.cancelled || TextUtils.isEmpty(authTokenType)) {
      return;
    }
    currentActivity.runOnUiThread(new DispatchRunnable28((Object) this, (Object) authTokenType, 9));
  }
}

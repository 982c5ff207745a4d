/*
 * Base for fetching OAuth tokens: subclasses supply the token lookup and the account-update hooks,
 * while fetchTokenInternal turns a token, or each kind of failure, into an AuthResult2 built by
 * the SwitcherHelper. Recoverable failures carry a copied recovery Intent that is also posted as
 * an IntentFailure on the account helper's event bus. createTokenBundle builds the extras that
 * mark a fetch as delegated.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;

public abstract class AuthTokenFetcher implements Session5 {
    private final AccountHelper accountSettings;

    private final SwitcherHelper intentFactory;

    private final Context context;

    /**
     * Returns null for keys that are neither persona nor of delegation type 3, so the fetch is
     * undelegated. Otherwise the bundle carries the key id, with delegation_type 1 for a persona,
     * which unicorn or griffin overwrites with 3. Example: persona plus unicorn yields 3;
     * delegation type 3 alone yields only delegatee_user_id.
     */
    public static Bundle createTokenBundle(AccountIdentity2 accountKey) {
        Bundle bundle = null;
        if (accountKey.persona || accountKey.delegationType == 3) {
            bundle = new Bundle();
            bundle.putString("delegatee_user_id", accountKey.id);
            if (accountKey.persona) {
                bundle.putInt("delegation_type", 1);
            }
            if (accountKey.unicorn || accountKey.griffin) {
                bundle.putInt("delegation_type", 3);
            }
        }
        return bundle;
    }

    public abstract String getTokenString(Account account, Bundle bundle)
            throws IOException, FlagException;

    public abstract void onAccountRemoved(AccountIdentity2 accountIdentity2);

    public abstract void onAccountsUpdated(Iterable iterable);

    protected AuthTokenFetcher(AccountHelper accountSettings, Context context, SwitcherHelper intentFactory) {
        this.accountSettings = accountSettings;
        this.context = context;
        this.intentFactory = intentFactory;
    }

    /**
     * Wraps a recoverable auth failure in a result that carries a copy of the exception's recovery
     * Intent, so the posted event and the returned request do not share the exception's instance.
     */
    private final AuthResult2 buildRecoveryResult(UserRecoverableAuthException e) {
        Intent recoveryIntent;
        Intent intent = e.getIntent();
        if (intent != null) {
            recoveryIntent = new Intent(intent);
        } else {
            int i = e.c;
            if (i == 0) {
                throw null;
            }
            int errorCode = i - 1;
            if (errorCode != 0) {
                if (errorCode == 1) {
                    Log.e("Auth",
                            "This shouldn't happen. Gms API throwing this exception " +
                                    "should support the recovery Intent.");
                }
            } else {
                Log.w("Auth",
                        "Make sure that an intent was provided to class instantiation.");
            }

            recoveryIntent = null;
        }
        recoveryIntent.getClass();

        AccountHelper accountHelper = accountSettings;
        // Without an account helper no failure event is posted, but the result is still built.
        if (accountHelper != null) {
            IntentFailure intentFailure = new IntentFailure(
                    recoveryIntent,
                    e);
            ((EventBus) accountHelper.target).post(intentFailure);
        }

        return intentFactory.buildRequest(
                null, recoveryIntent, null, false);
    }

    @Override
    public AuthResult2 open(Key2 key) {
        throw null;
    }

    @Override
    public void close(Key2 key) {
        throw null;
    }

    public final AuthResult2 fetchTokenInternal(Account internalKey, Bundle extras, boolean logErrors,
                                                AccountsChangedEvents events, boolean shouldLogEvents, String caller) {
        AuthResult2 failureRequest;
        // Synchronized on this instance, so token fetches through one fetcher run one at a time.
        synchronized (this) {
            // Events are logged only when requested and a sink is given; a non-null extras bundle,
            // such as one from createTokenBundle, marks the fetch as delegated in every log call.
            boolean logEvents = shouldLogEvents && events != null;
            boolean delegated = extras != null;
            try {
                String tokenToReturn = getTokenString(internalKey, extras);
                if (logEvents) {
                    ((StreamzEvent) events.uploadEvents.get()).record(1L, delegated, caller);
                }
                failureRequest = intentFactory.createRequest(tokenToReturn);
            } catch (ServerAvailabilityException e) {
                if (logErrors) {
                    ErrorReporting.log(Severity.ERROR, LogCategory2.account, "GMScore OAuth Token fetching API Exception", e);
                }
                Executor3.INSTANCE.reportError(context, e.errorCode);
                if (logEvents) {
                    events.logEvent("AUTH_SERVER_AVAILABILITY_ERROR", delegated, caller);
                }
                return buildRecoveryResult(e);
            } catch (UserRecoverableAuthException e) {
                if (logErrors) {
                    ErrorReporting.log(Severity.ERROR, LogCategory2.account, "GMScore OAuth Token fetching API Exception", e);
                }
                if (logEvents) {
                    events.logEvent("USER_RECOVERABLE_ERROR", delegated, caller);
                }
                return buildRecoveryResult(e);
            } catch (FlagException e) {
                if (logErrors) {
                    ErrorReporting.log(Severity.ERROR, LogCategory2.account, "GMScore OAuth Token fetching API Exception", e);
                }
                if (logEvents) {
                    events.logEvent("AUTHORIZATION_ERROR", delegated, caller);
                }
                // Authorization and network failures return a result built from the exception
                // without a recovery Intent; the final flag is false here and true for
                // IOException.
                failureRequest = intentFactory.buildRequest(null, null, e, false);
            } catch (IOException e) {
                if (logErrors) {
                    ErrorReporting.log(Severity.ERROR, LogCategory2.account, "GMScore OAuth Token fetching API Exception", e);
                }
                if (logEvents) {
                    events.logEvent("NETWORK_SERVER_ERROR", delegated, caller);
                }
                failureRequest = intentFactory.buildRequest(null, null, e, true);
            }
        }
        return failureRequest;
    }
    
    public abstract AuthResult2 getTokenForAccount(AccountIdentity2 accountKey);
}

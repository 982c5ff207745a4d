/*
 * Resolves the device account name for an identity and returns it as an Optional, logging lookup
 * failures instead of throwing them.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.accounts.Account;
import android.os.RemoteException;

import java.util.Optional;
import javax.inject.Provider;

public final class ChimeIdentityProvider {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/notification/chime/ChimeIdentityProvider");
    private final Provider accountSource;
    public final Provider identityProvider;

    public ChimeIdentityProvider(Provider accountSource, Provider identityProvider) {
        this.accountSource = accountSource;
        this.identityProvider = identityProvider;
    }

    public final Optional getAccountName(Identity identity) {
        Optional optional;
        try {
            // A fresh lookup is taken from accountSource on each call. The result is empty when no
            // account is found, when the account name is null, or when one of the caught
            // exceptions is raised.
            optional = Optional.ofNullable(((AccountLookup)this.accountSource.get()).findAccount(identity));
            if (optional.isPresent()) {
                optional = Optional.ofNullable(((Account)optional.get()).name);
            }
        } catch (RemoteException | AccountLookupException | AccountAccessException e) {
            ErrorLogger.log(LogLevel.ERROR, LogCategory2.notification, "Get account failed", e);
            optional = Optional.empty();
        }
        return optional;
    }
}

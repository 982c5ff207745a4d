/*
 * Reacts to device account changes by updating the identity store. handleAccountsRename reads each
 * account's records through TokenFetcher and renames a stored identity whose previous name
 * matches. handleAccountsAdded removes the given identities, notifying the token fetcher, the
 * rename lookup, the event bus and every observer before the store removal, then records a metric.
 * Both run thread checks before doing any work.
 */
package unnamed;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.internal.Preconditions;

import android.accounts.Account;
import android.content.Context;


import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import javax.inject.Provider;

public final class AccountsChangedHandler {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/account/identity/AccountsChangedHandler");
    private final IdentityStateListener accountRenameLookup;
    public final IdentityStore accountStore;
    private final AuthTokenFetcher accountSyncListener;
    public final AccountSettingsStore accountEvents;
    public final DefaultSignInController accountStateMonitor;
    public final AccountHelper accountSettings;
    private final Provider observers;
    private final EventBus executor;
    private final Lazy accountEventsHub;


    public AccountsChangedHandler(IdentityStore accountStore,
                                  IdentityStateListener accountRenameLookup,
                                  AuthTokenFetcher accountSyncListener,
                                  AccountSettingsStore accountEvents,
                                  AccountHelper accountSettings,
                                  DefaultSignInController accountStateMonitor,
                                  Provider observers,
                                  EventBus executor,
                                  Lazy accountEventsHub) {
        this.accountStore = accountStore;
        this.accountRenameLookup = accountRenameLookup;
        this.accountSyncListener = accountSyncListener;
        this.accountEvents = accountEvents;
        this.accountSettings = accountSettings;
        this.accountStateMonitor = accountStateMonitor;
        this.observers = observers;
        this.executor = executor;
        this.accountEventsHub = accountEventsHub;
    }

    public final void handleAccountsRename(List accounts) {
        // Names of the identities the store already holds for these accounts; only these can be
        // the source of a rename.
        Set accountStoreNames = (ImmutableSet2) (accountStore.getIdentitiesForAccounts((Account[]) accounts.toArray(new Account[0]))).stream()
                .map(new ValueMapper(7))
                .collect(Collectors2.toImmutableSet);

        for (Account account : (List<Account>) accounts) {
            try { 
                String accountName = account.name;
                // The current signed-in identity is skipped, so its stored name is never changed
                // here.
                if (accountStore.hasIdentity() &&
                        accountStore.getIdentity() instanceof AccountIdentity2 &&
                        ((AccountIdentity2) accountStore.getIdentity())
                        .accountName.equals(accountName)) {
                    continue; // the current identity is not checked for renames
                }
                Context context = accountEvents.context;
                String string = GoogleAuthUtil.zzb;
                // These gms Preconditions throw on an empty name or on the main thread; those
                // exceptions are not among the ones caught below, so they stop the whole loop.
                Preconditions.checkNotEmpty(accountName, "accountName must be provided");
                Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
                TokenFetcher.init(context);
                AccountParcel accountParcel = new AccountParcel();
                accountParcel.accountName = accountName;
                accountParcel.status = 0;
                // Queries the account's records with status 0 and scans them for type 3 entries,
                // whose value is taken as the previous name.
                Iterator it = TokenFetcher.queryRecords(context, 
                        TokenFetcher.RECORDS_URI, new AccountRecordsRequest(accountParcel))
                        .iterator();
                while (it.hasNext()) {
                    AccountRecord accountRecord = (AccountRecord) it.next();
                    if (accountRecord.type == 3) {
                        String previousName = accountRecord.value;
                        // A rename needs a non-empty previous name that differs from the current
                        // name and is known to the store; the first match renames and ends the
                        // scan. Example: for an account now named B with a record giving A, and A
                        // in the store, identity A is renamed to B.
                        if (!previousName.isEmpty() &&
                                !previousName.equals(accountName) &&
                                accountStoreNames.contains(previousName)) {
                            accountStore.renameAccount(previousName, accountName);
                            break;
                        }
                    }
                }
            } catch (FlagException | IOException e) {
                // A failure for one account is logged, and the remaining accounts are still
                // processed.
                SharedHelpers.logDebugWithCause(
                        LOGGER.atWarning(),
                        "Error getting Account rename information, continuing regardless.",
                        "com/google/android/libraries/youtube/account/identity/AccountsChangedHandler",
                        "handleAccountsRename",
                        '¬',
                        "AccountsChangedHandler.java",
                        e);
            }
        }
    }

    /**
     * skipRevocation is used only by the metric recorded at the end.
     */
    public final void handleAccountsAdded(List accountIds, boolean skipRevocation) {
        // Runs before the empty-list test, so it applies even when nothing is removed.
        EnhancedDevicesFeatureModule.checkNotOnMainThread();
        // An empty list means no notifications, no removal and no metric.
        if (!accountIds.isEmpty()) {
            accountSyncListener.onAccountsUpdated(accountIds);
            for (AccountIdentity2 accountId : (List<AccountIdentity2>) accountIds) {
                accountRenameLookup.removeIdentity(accountId);
                executor.post(new ResultWrapper2(accountId));
                // The observer set is fetched from the provider again for each identity.
                for (ResultListener7 observer : (Set<ResultListener7>) observers.get()) {
                    observer.onResult(accountId);
                }
            }
            // Removal happens in one batch after all notifications, so every listener runs before
            // the store drops these identities.
            accountStore.removeIdentities(accountIds);
            AccountsChangedEvents events = (AccountsChangedEvents) accountEventsHub.get();
            int size = accountIds.size();
            ((StreamzEvent) events.accountEvents.get())
                    .record(size, skipRevocation);
        }
    }
}

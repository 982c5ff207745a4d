/*
 * Holds the collaborators used to build the account-switcher list and starts that work.
 * fetchAccountsAsync runs an AccountListCallable, which reads these public fields, on the
 * background executor and delivers its result to the caller's callback on the callback executor.
 * hasPendingResponse is the test the callable uses to decide which responses to keep.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

public final class AccountServiceRequestAggregator {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/account/identity/AccountServiceRequestAggregator");
    /**
     * Executor that runs AccountListCallable.
     */
    private final Executor backgroundExecutor;
    public final NetworkStateMonitor authClient;
    public final ExperimentFlags featureFlags;
    /**
     * Executor on which the result callback is invoked.
     */
    private final Executor callbackExecutor;
    public final SessionFactory3 tokenStore;
    public final AccountSettingsStore accountCache;
    public final AccountListLoader eventLogger;
    public final AccountHelper accountsLock;
    public final Lazy accountSyncer;
    public final ResultSource3 accountSettings;
    public final AccountFetchers accountFetcher;
    public final IdentityStore accountKeyResolver;
    public final AccountRepository accountRepository;

    public AccountServiceRequestAggregator(AccountListLoader eventLogger, AccountSettingsStore accountCache, SessionFactory3 tokenStore, Executor backgroundExecutor, Executor callbackExecutor, AccountHelper accountsLock, ResultSource3 accountSettings, AccountFetchers accountFetcher, ExperimentFlags featureFlags, NetworkStateMonitor authClient, AccountRepository accountRepository, IdentityStore accountKeyResolver, Lazy accountSyncer) {
        // getClass() serves as a null check: the first six arguments throw NullPointerException
        // when null, and the rest are stored unchecked.
        eventLogger.getClass();
        this.eventLogger = eventLogger;
        accountCache.getClass();
        this.accountCache = accountCache;
        tokenStore.getClass();
        this.tokenStore = tokenStore;
        backgroundExecutor.getClass();
        this.backgroundExecutor = backgroundExecutor;
        callbackExecutor.getClass();
        this.callbackExecutor = callbackExecutor;
        accountsLock.getClass();
        this.accountsLock = accountsLock;
        this.accountSettings = accountSettings;
        this.accountFetcher = accountFetcher;
        this.featureFlags = featureFlags;
        this.authClient = authClient;
        this.accountRepository = accountRepository;
        this.accountKeyResolver = accountKeyResolver;
        this.accountSyncer = accountSyncer;
    }

    /**
     * True when some required entry that is dismissible or expanded still has no resolved id after
     * populateFields() fills it lazily; entries are checked in order and the first such entry
     * returns true. An empty entry list gives false.
     */
    public static boolean hasPendingResponse(ReelConfigAccessor reelConfigAccessor) {
        for (AccountItem accountItem : (List<AccountItem>) reelConfigAccessor.getEntries()) {
            if (accountItem.isRequired() && (accountItem.isDismissible() || accountItem.isExpanded())) {
                AccountInfo7 accountInfo7 = accountItem.details;
                if (accountInfo7.resolvedId == null) {
                    accountInfo7.populateFields();
                }
                Boolean bool = accountInfo7.resolvedId;
                if (bool == null) {
                    return true;
                }
                bool.booleanValue();
            }
        }
        return false;
    }

    public final void fetchAccountsAsync(AccountIdentity2 accountIdentity2, ResponseCallback4 responseCallback4) {
        // Holding the callback weakly lets it be garbage-collected if nothing else references it
        // before the list is ready.
        WeakReference reference = new WeakReference<>(responseCallback4);
        ListenableFuture future = Futures.submitAsync(new AccountListCallable(this, accountIdentity2), this.backgroundExecutor);
        svj.addCallback(future, this.callbackExecutor, new CallbackConsumer2(reference, 5));
    }
}

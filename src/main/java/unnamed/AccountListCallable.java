/*
 * Builds the account-switcher section list on a background thread: it reads the device accounts,
 * sorts them (optionally by fetched entitlements), then takes one of two paths. When the auth
 * client is not connected, it chains per-account data fetches and combines them asynchronously;
 * otherwise it opens a token session per account, asks the AccountListLoader for each account's
 * response through a PendingCallback, and blocks on each one in turn. The collected responses,
 * account items, selected-account actions and an item-name-to-identity map become a
 * SectionListResult. All collaborators are reached through the shared
 * AccountServiceRequestAggregator fields.
 */
package unnamed;

import android.accounts.Account;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FluentFuture;

/**
 * AsyncCallable submitted by fetchAccountsAsync; each instance serves one request for one selected
 * identity, which may be null.
 */
public final class AccountListCallable implements AsyncCallable {
    public final AccountServiceRequestAggregator aggregator;

    /**
     * The currently selected identity, or null; null leaves every account unselected and makes the
     * section id empty.
     */
    public final AccountIdentity2 selectedAccount;

    public AccountListCallable(AccountServiceRequestAggregator accountServiceRequestAggregator, AccountIdentity2 accountIdentity2) {
        this.aggregator = accountServiceRequestAggregator;
        this.selectedAccount = accountIdentity2;
    }

    @Override
    public final ListenableFuture call() {
        Account[] sortedAccounts;
        Account[] accounts = this.aggregator.accountCache.getAccountsArray();
        ArrayList entries = new ArrayList();
        try {
            // Entitlement-based ordering, gated by an experiment flag that defaults to false.
            if (this.aggregator.featureFlags.getBooleanFlagSafe(80, 45876874L, false)) {
                // Entitlements are fetched only when there is more than one account; with zero or
                // one account an empty map is used, since sorting cannot change the order.
                ListenableFuture entitlementsFuture = accounts.length > 1 ? fetchEntitlementsForSortedAccounts(accounts) : FutureUtil.immediateFuture(EmptyMap.emptyMetadata);
                // get() blocks this background thread until every entitlement future completes; a
                // failure surfaces as ExecutionException and falls back to the unsorted array
                // below.
                ImmutableMap2 entitlements = (ImmutableMap2) entitlementsFuture.get();
                sortedAccounts = (Account[]) java.util.Arrays.stream(accounts).sorted(new TrayItemComparator(entitlements, AccountOrder.INSTANCE, 3)).toArray(new ArrayGenerator(10));
            } else {
                try {
                    // The fallback ordering passes the aggregator to the comparator; checked
                    // exceptions raised inside the comparator arrive wrapped in TunneledException.
                    sortedAccounts = (Account[]) java.util.Arrays.stream(accounts).sorted(new TrayItemComparator(this.aggregator, AccountOrder.INSTANCE, 2)).toArray(new ArrayGenerator(9));
                } catch (TunneledException e) {
                    // Rethrows the checked cause that was tunneled out of the comparator
                    Class[] classes = {ExecutionException.class, InterruptedException.class};
                    // Both target classes must be checked exceptions; checkArgument throws
                    // IllegalArgumentException otherwise.
                    for (int i = 0; i < 2; i++) {
                        Class cls = classes[i];
                        Preconditions.checkArgument(!RuntimeException.class.isAssignableFrom(cls),
                                "The cause of a TunnelException can never be a RuntimeException, but %s argument was %s",
                                "rethrow", cls);
                    }
                    // A cause of either declared type is rethrown as is, so the outer catch logs
                    // it and keeps the unsorted order.
                    ExceptionUtil.propagateIfInstanceOf(e.getCause(), ExecutionException.class);
                    ExceptionUtil.propagateIfInstanceOf(e.getCause(), InterruptedException.class);
                    Exception cause = e.getCause();
                    // Any other cause becomes a ClassCastException with the original cause
                    // attached, which escapes call() because the catch below does not handle it.
                    ClassCastException classCastException = new ClassCastException(String.format("rethrow(%s, %s) doesn't match underlying exception",
                            ExecutionException.class, InterruptedException.class));
                    classCastException.initCause(cause);
                    throw classCastException;
                }
            }
        } catch (ExecutionException | InterruptedException e) {
            SharedHelpers.logDebugWithCause(AccountServiceRequestAggregator.LOGGER.atSevere(), "Error while sorting accounts", "com/google/android/libraries/youtube/account/identity/AccountServiceRequestAggregator", "getSectionListInternal", '\u00e6', "AccountServiceRequestAggregator.java", e);
            // A sorting failure is not fatal: the accounts keep the cache's order.
            sortedAccounts = accounts;
        }
        AccountIdentity2 accountIdentity2 = this.selectedAccount;
        // Disconnected path: builds each account's entry from fetched account data instead of
        // opening token sessions, and returns without blocking.
        if (!this.aggregator.authClient.isConnected()) {
            AccountServiceRequestAggregator accountServiceRequestAggregator = this.aggregator;
            AccountFetchers accountFetchers = accountServiceRequestAggregator.accountFetcher;
            List accountList = ImmutableList2.copyOf(sortedAccounts);
            ArrayList accountItems = new ArrayList();
            ArrayList actions = new ArrayList();
            ArrayList futures = new ArrayList();
            int size = ((RegularImmutableList2) accountList).size;
            for (int i = 0; i < size; ++i) {
                Account account = (Account) accountList.get(i);
                // An account is selected when its name equals the selected identity's name; with
                // no selected identity nothing is selected.
                boolean isSelected = accountIdentity2 != null && accountIdentity2.accountName.equals(account.name);
                String accountName = account.name;
                String sectionId = accountIdentity2 == null ? "" : accountIdentity2.selectedSectionId;
                Executor executor = accountFetchers.executor;
                // Per-account chain: fetch the account data, transform it, recover from
                // ExecutionFailure with a fallback, then build the list item with the selection
                // flag and section id; every stage runs on the fetchers' executor.
                futures.add(FluentFuture.from(accountFetchers.accountDataSource.fetchAccountData(accountName)).transformAsync(new AsyncDispatchFunction(accountFetchers, 13), executor).catching(ExecutionFailure.class, new DispatchingFunction6(accountFetchers, 10), executor).transformAsync(new AccountListFunction(accountFetchers, accountName, isSelected, sectionId, 0), executor));
            }
            // whenAllComplete waits for every chain, failed ones included, before
            // MultiTaskCallable assembles the result from the account list, the futures and the
            // two output lists; the final transform runs on the completing thread.
            return Futures.transform(Futures.whenAllComplete(futures).callAsync(new MultiTaskCallable(accountList, futures, accountItems, actions, 13), accountFetchers.executor), new FunctionAdapter(8), MoreExecutors.directExecutor());
        }
        for (Account account : sortedAccounts) {
            PendingCallback pendingCallback = new PendingCallback(0);
            // On this path selection also excludes supervised identities and, when the flag is on,
            // delegated ones; such an account is treated as unselected and gets a name-only key.
            boolean isSelected = accountIdentity2 != null && accountIdentity2.accountName.equals(account.name) && !AdFeatureFlags.isSupervisedAccount(accountIdentity2) && (!this.aggregator.featureFlags.getBooleanFlagSafe(66, 45835405L, false) || !accountIdentity2.delegated);
            AccountIdentity2 accountKey = AccountIdentity2.fromName(account.name);
            // A selected account reuses the full selected identity, so its delegation and section
            // data reach the token session and the loader; other accounts get a plain name-based
            // key.
            if (true == isSelected) {
                accountKey = accountIdentity2;
            }
            AuthResult2 authResult = this.aggregator.tokenStore.create(accountKey).open(accountKey);
            // An account whose session is neither successful, pending nor in need of sign-in is
            // dropped and never appears in the result.
            if (authResult.isSuccessful() || authResult.isPending() || authResult.needsSignIn) {
                ResultSource3 accountSource = this.aggregator.accountSettings;
                // The loader completes pendingCallback with this account's response; an empty
                // result holder is substituted when the settings source has none. The last
                // argument is 3 for the selected account and 5 otherwise.
                this.aggregator.eventLogger.loadAccounts(accountSource.getEmpty() == null ? EmptyResultHolder.EMPTY : accountSource.getEmpty(), accountKey, pendingCallback, account.name, isSelected ? 3 : 5);
                entries.add(new AccountEntry3(account, isSelected, accountKey, pendingCallback));
            }
        }
        List responses = new ArrayList();
        List accountItems = new ArrayList();
        List actions = new ArrayList();
        Map identitiesByName = new LinkedHashMap();
        int size = entries.size();
        // Becomes 1 once an entry with a pending response is seen; from then on only pending
        // responses are kept.
        int pendingFound = 0;
        Options options = null;
        InterpolationConfig interpolationConfig = null;
        for (int i = 0; i < size; ++i) {
            AccountEntry3 entry = (AccountEntry3) entries.get(i);
            try {
                ReelConfigAccessor accountState = (ReelConfigAccessor) entry.pendingFuture.get();
                // Example: entries A (ready), B (pending), C (ready), D (pending) give responses
                // [B, D]: A is added, B clears it and sets the flag, C is skipped, and D is added.
                if (pendingFound == 0) {
                    // The first pending response discards everything collected before it
                    if (AccountServiceRequestAggregator.hasPendingResponse(accountState)) {
                        responses.clear();
                        accountItems.clear();
                        identitiesByName.clear();
                        actions.clear();
                        pendingFound = 1;
                    }
                } else if (!AccountServiceRequestAggregator.hasPendingResponse(accountState)) {
                    continue;
                }
                responses.add(accountState);
                AccountsState itemGroup = accountState.getItemGroup();
                if (itemGroup != null) {
                    if (itemGroup.getHeader() != null) {
                        // Header and footer come from the last group that has a header; a footer
                        // in a group without a header is ignored.
                        options = itemGroup.getHeader();
                        if (itemGroup.getFooter() != null) {
                            interpolationConfig = itemGroup.getFooter();
                        }
                    }
                    accountItems.addAll(itemGroup.getAccounts());
                    // Actions are taken only from the selected account's group.
                    if (entry.isSelected) {
                        actions.addAll(itemGroup.getActions());
                    }
                }
                Iterator it = accountState.getAllItems().iterator();
                while (it.hasNext()) {
                    // If two accounts report the same item name, the later entry's key replaces
                    // the earlier one while the name keeps its first position in the
                    // LinkedHashMap.
                    identitiesByName.put((String) it.next(), entry.accountKey);
                }
                AccountFetchers accountFetchers = this.aggregator.accountFetcher;
                String accountName = entry.account.name;
                // An account whose response has entries starts a follow-up chain that fetches its
                // data and processes the sections; that future is not kept, so call() does not
                // wait for it, and any Throwable is handled inside the chain.
                if (accountState != null && !accountState.getEntries().isEmpty()) {
                    Executor executor = accountFetchers.executor;
                    FluentFuture accountData = FluentFuture.from(accountFetchers.accountDataSource.fetchAccountData(accountName)).transform(new FunctionAdapter(16), executor);
                    FluentFuture.from(accountData.catchingAsync(ExecutionFailure.class, new AccountSectionFunction(accountFetchers, accountState, 3, null), executor).catching(IllegalStateException.class, new FunctionAdapter(17), executor))
                            .transformAsync(new AccountSectionFunction(accountFetchers, accountState, 4, null), executor).catchingAsync(Throwable.class, new AsyncDispatchFunction(accountFetchers, 12), executor);
                }
            } catch (ExecutionException | InterruptedException e) {
                SharedHelpers.logDebugWithCause(AccountServiceRequestAggregator.LOGGER.atSevere(), "Error while fetching account list response", "com/google/android/libraries/youtube/account/identity/AccountServiceRequestAggregator", "getSectionListInternal", '\u0155', "AccountServiceRequestAggregator.java", e);
                Throwable cause = e.getCause();
                String accountName = entry.account.name;
                // A failed response still yields an item for the account: a CommandGroup carrying
                // the recovery intent when the cause is a RequestException2, or a null intent
                // otherwise.
                accountItems.add(cause instanceof RequestException2 ? CommandGroup.create(accountName, new IntentResult(((RequestException2) cause).recoveryIntent, cause)) : CommandGroup.create(accountName, new IntentResult(null, cause)));
            }
        }
        // Stale-identity sweep, gated by a provider-backed flag: stored names that resolve to a
        // valid identity but are absent from every kept response's entries are passed to the
        // account handler.
        if (this.aggregator.featureFlags.getBooleanFlagFromProvider(30, 45661975L)) {
            EnhancedDevicesFeatureModule.checkNotOnMainThread();
            ArrayList responseEntries = new ArrayList();
            Iterator it2 = responses.iterator();
            while (it2.hasNext()) {
                responseEntries.addAll(((ReelConfigAccessor) it2.next()).getEntries());
            }
            ImmutableList2 entryNames = (ImmutableList2) responseEntries.stream().filter(new FilterPredicate8(13)).map(new ValueMapper(5)).collect(Collectors2.toImmutableList);
            ImmutableList2 storedNames = (ImmutableList2) this.aggregator.accountRepository.getAccountNames().stream().map(new ValueMapper(6)).collect(Collectors2.toImmutableList);
            ArrayList staleIdentities = new ArrayList();
            int count = storedNames.size();
            for (int i = 0; i < count; ++i) {
                String name = (String) storedNames.get(i);
                AccountIdentity2 identity = (AccountIdentity2) this.aggregator.accountKeyResolver.resolveIdentity(name);
                if (identity != null && identity.isValid() && !entryNames.contains(name)) {
                    staleIdentities.add(identity);
                }
            }
            if (!staleIdentities.isEmpty()) {
                AdLayoutBuilder adLayoutBuilder = (AdLayoutBuilder) this.aggregator.accountSyncer.get();
                adLayoutBuilder.getAccountHandler().notifyAccounts(staleIdentities, true);
            }
        }
        // The result is already complete here, so it is wrapped in an immediately finished future.
        return FutureUtil.immediateFuture(new SectionListResult(responses, new AccountsState(accountItems, actions, options, interpolationConfig), identitiesByName, (int[]) null));
    }

    /**
     * Fetches entitlements once per distinct account name, because computeIfAbsent lets duplicate
     * names share one future; whenAllComplete waits for all of them, success or failure, and
     * MapResultCallable builds the name-keyed result on the completing thread.
     */
    private final ListenableFuture fetchEntitlementsForSortedAccounts(Account[] accounts) {
        Map futuresByName = new LinkedHashMap();
        for (Account account : accounts) {
            futuresByName.computeIfAbsent(account.name, new AccountHelperFunction(this.aggregator.accountsLock, 3));
        }
        return Futures.whenAllComplete(futuresByName.values()).callAsync(new MapResultCallable(futuresByName, 12), MoreExecutors.directExecutor());
    }
}

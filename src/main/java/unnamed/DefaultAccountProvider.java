/*
 * Serves accounts from an AccountStore: the active one directly, all accounts through a store
 * reached via context fields, and single accounts by mapping the store's fetch result. The store
 * returned by getAccountStore comes from the Provider4, not from the held field.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;

import java.util.concurrent.Executor;

public final class DefaultAccountProvider extends AccountProvider {
    public static final int DEFAULT_VALUE;
    private final AccountStore accountStore;
    private final Provider4 provider;

    static {
        DEFAULT_VALUE = 0;
        Duration.ofDays(365L);
    }

    public DefaultAccountProvider(AccountStore accountStore, Provider4 provider) {
        this.accountStore = accountStore;
        this.provider = provider;
    }

    @Override
    public final AccountStore getAccountStore() {
        // Asks the provider on each call, so it may return a different store than the one the
        // fetch methods use.
        return (AccountStore) provider.get();
    }

    @Override
    public final ListenableFuture getAccounts() {
        AccountStore accountStore = this.accountStore;
        // Goes two context links deep; each link is cast to AccountStore, so a context of another
        // type throws ClassCastException.
        AccountStore accountStore2 = (AccountStore) accountStore.context;
        return CommonUtils.transformAsync(((AccountStore) accountStore2.context).fetchAll(),
                new Transformer(18), (Executor) accountStore2.executor);
    }

    @Override
    public final ListenableFuture getActiveAccount() {
        return accountStore.fetchActiveAccount();
    }

    @Override
    public final ListenableFuture loadAccount(AccountId accountId) {
        AccountStore accountStore = this.accountStore;
        ListenableFuture future = accountStore.fetchAccount(accountId);
        ResultMapper resultMapper = new ResultMapper(13);
        // The direct executor runs the mapping on the thread that completes the fetch.
        Executor executor = MoreExecutors.directExecutor();
        long delay = RunnableWrapper.DELAY;
        Clock2 trace = ClockFactory.create(false);
        TracedFunction tracedFunction = new TracedFunction(trace, resultMapper);
        ListenableFuture transformFuture = Futures.transform(future, tracedFunction, executor);
        return transformFuture;
    }
}

/*
 * Asks the account store to refresh its accounts and turns any failure of that refresh into the
 * result of a fallback callback, so callers get one future that the store also tracks.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;

public final class AccountInvalidator {
    public final AccountDataStore store;
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/apps/tiktok/account" +
            "/data/AccountInvalidator");

    public AccountInvalidator(AccountDataStore accountDataStore) {
        this.store = accountDataStore;
    }

    public final ListenableFuture invalidate() {
        AccountDataStore accountDataStore = this.store;
        ListenableFuture future = accountDataStore.refreshAccounts();
        CallbackFunction callback = new CallbackFunction(this, 17);
        long delay = RunnableWrapper.DELAY;
        Clock2 trace = ClockFactory.create(false);
        ScheduledFunction scheduledFunction = new ScheduledFunction(trace, callback, 1);
        // With the direct executor the fallback runs on whichever thread completes the refresh.
        Executor executor = MoreExecutors.directExecutor();
        int classInit = CatchingFutureBase.CLASS_INIT;
        // Recovers from any failure of the refresh through the callback
        ListenableFuture catchingFuture = Futures.catchingAsync(future, Throwable.class, scheduledFunction, executor);
        // The store tracks the recovering future rather than the raw refresh, so the fallback
        // counts as part of the tracked work.
        accountDataStore.trackFuture(catchingFuture);
        return catchingFuture;
    }
}

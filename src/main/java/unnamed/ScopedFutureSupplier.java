/*
 * Loads an account and chains a transform onto the load. fetchAsync takes the empty identity from
 * the ResultSource3 and starts AccountStore.loadAccount. It then wraps a SharedFileFunction, built
 * with that key and code 12, in a DeferredCallback that has a fresh clock. The ListenableTask it
 * returns is registered as a listener on the load future through the direct executor. That task
 * therefore runs on whichever thread completes the load.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class ScopedFutureSupplier implements FutureSupplier {
    private final ResultSource3 sessionSource;
    private final AccountStore delegate;

    public ScopedFutureSupplier(ResultSource3 accountSource, AccountStore accountStore) {
        this.sessionSource = accountSource;
        this.delegate = accountStore;
    }

     @Override
     public final ListenableFuture fetchAsync(AccountId type) {
         Identity key = sessionSource.getEmpty();
         ListenableFuture future = delegate.loadAccount(type);
         SharedFileFunction function = new SharedFileFunction(key, 12);
         Executor executor = MoreExecutors.directExecutor();
         long delay = RunnableWrapper.DELAY;
         Clock2 clock = ClockFactory.create(false);
         DeferredCallback callback = new DeferredCallback(clock, function);
         ListenableTask task = new ListenableTask(future, callback);
         // rejectionPropagatingExecutor makes a rejected submission fail the returned task instead
         // of leaving it pending forever.
         future.addListener(task, MoreExecutors.rejectionPropagatingExecutor(executor, task));
         return task;
     }
}

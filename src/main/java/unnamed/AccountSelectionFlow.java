/*
 * Fetches the current state, then picks one of two future chains depending on whether the store's
 * account snapshot has any ids. With no ids the fetched result goes straight to selectAccount;
 * otherwise it passes through two store callbacks and then a RefreshFunction. Every stage runs on
 * the store's executor, wrapped in a ScheduledFunction with its own clock.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncCallable;

public final class AccountSelectionFlow implements AsyncCallable {
    public final AccountDataStore accountStore;
    public final long delay;

    public AccountSelectionFlow(AccountDataStore accountDataStore, long j) {
        this.accountStore = accountDataStore;
        this.delay = j;
    }

    @Override
    public final ListenableFuture call() {
        AccountDataStore accountDataStore = accountStore;
        // The fetch starts before the branch is chosen, so both paths build on the same in-flight
        // future.
        ListenableFuture future = accountDataStore.refresher.fetchState();
        // The snapshot is copied and only its emptiness is used; it is read once, at call time.
        boolean empty = ImmutableList.copyOf(((AccountStore) accountDataStore.accountProvider.get()).snapshot().accountIds()).isEmpty();
        long delay = this.delay;
        FluentFuture result;
        if (empty) {
            // The fetched value is cast to AccountDataResult, so any other result type fails this
            // stage with ClassCastException.
            AsyncFunction async = v1 -> accountDataStore.selectAccount(delay, (AccountDataResult) v1);
            long currentDelay = RunnableWrapper.DELAY;
            Clock2 trace = ClockFactory.create(false);
            ScheduledFunction scheduledFunction = new ScheduledFunction(trace, async, 1);
            Executor executor = accountDataStore.executor;
            int classInit = TransformFutureBase.CLASS_INIT;
            FluentFuture transformFuture = FluentFuture.from(Futures.transformAsync(future, scheduledFunction, executor));
            result = transformFuture;
        } else {
            // Each stage of this chain runs only after the one before it succeeds; a failure
            // anywhere passes straight to the returned future and skips the later stages.
            CallbackFunction callback = new CallbackFunction(accountDataStore, 18);
            long currentDelay = RunnableWrapper.DELAY;
            Clock2 trace = ClockFactory.create(false);
            ScheduledFunction scheduledFunction = new ScheduledFunction(trace, callback, 1);
            Executor executor = accountDataStore.executor;
            int classInit = TransformFutureBase.CLASS_INIT;
            ListenableFuture transformFuture = Futures.transformAsync(future, scheduledFunction, executor);
            FluentFuture fluentFuture = FluentFuture.from(transformFuture);
            CallbackFunction secondCallback = new CallbackFunction(accountDataStore, 19);
            Clock2 secondTrace = ClockFactory.create(false);
            FluentFuture chained = fluentFuture.transformAsync(new ScheduledFunction(secondTrace, secondCallback, 1), executor);
            // RefreshFunction also gets the original fetch future, so the last stage can reach the
            // state fetched at the start.
            RefreshFunction refreshFunction = new RefreshFunction(accountDataStore, delay, future);
            Clock2 thirdTrace = ClockFactory.create(false);
            result = chained.transformAsync(new ScheduledFunction(thirdTrace, refreshFunction, 1), executor);
        }
        return result;
    }
}

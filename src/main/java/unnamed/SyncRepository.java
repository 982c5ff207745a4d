/*
 * Implements SyncStore over a Task2 remote source. Each load or submit passes a mapping object to
 * remoteSource.update, and refreshRemote chains a RepositoryFunction after remoteSource.read.
 * loadSecondary and loadTertiary share an AtomicReference between the update function and a
 * follow-up step that runs, clock-wrapped, once the update future completes. The ListenableTask
 * they return is that follow-up, so callers wait on it rather than on the raw update future.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;


import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Optional;

public final class SyncRepository implements SyncStore {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * A fixed UTC zone keeps startOfDayUtc independent of the device's default time zone.
     */
    private static final TimeZone UTC_ZONE = java.util.TimeZone.getTimeZone("UTC");
    public final Task2 remoteSource;
    public final MediaPlayerBridge sink;
    public final Executor executor;
    public final Random random;

    public SyncRepository(Task2 remoteSource, MediaPlayerBridge sink, Executor executor, Random random) {
        this.remoteSource = remoteSource;
        this.sink = sink;
        this.executor = executor;
        this.random = random;
    }

    /**
     * Truncates an epoch-millisecond value to the start of its UTC day: 1,000,000,000,000 becomes
     * 999,993,600,000, dropping the 6,400,000 ms past midnight.
     */
    public static long startOfDayUtc(long millis) {
        Calendar calendar = new GregorianCalendar(UTC_ZONE);
        calendar.setTimeInMillis(millis);
        // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND are cleared.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public final ListenableFuture loadPrimary() {
        // Unlike the other update calls that pass this.executor, this one passes the direct
        // executor.
        ResultMapper5 mapper = new ResultMapper5(18);
        Executor executor = MoreExecutors.directExecutor();
        return this.remoteSource.update(mapper, executor);
    }

    @Override
    public final ListenableFuture loadSecondary() {
        // The reference starts as an empty ImmutableList, and function (case 5) and function2
        // (case 2) both hold this same reference.
        AtomicReference reference = new AtomicReference<>(ImmutableList.of());
        SharedFileFunction function = new SharedFileFunction(reference, 5);
        Task2 remote = this.remoteSource;
        Executor executor = this.executor;
        ListenableFuture future = remote.update(function, executor);
        SharedFileFunction function2 = new SharedFileFunction(reference, 2);
        long delay = RunnableWrapper.DELAY;
        Clock2 clock = ClockFactory.create(false);
        DeferredCallback callback = new DeferredCallback(clock, function2);
        Clock2 clock1 = ClockFactory.create(false);
        // function2 is wrapped in two DeferredCallback layers, each with its own clock.
        DeferredCallback callback2 = new DeferredCallback(clock1, callback);
        ListenableTask task = new ListenableTask(future, callback2);
        // The task is registered as a listener, so it runs only after future completes, using the
        // executor from MoreExecutors.c(executor, task).
        future.addListener(task, MoreExecutors.c(executor, task));
        return task;
    }

    @Override
    public final ListenableFuture loadTertiary() {
        // Here the shared reference starts as an absent Optional, and the update uses a
        // DispatchingMapper that also holds this repository.
        AtomicReference reference = new AtomicReference<>(Optional.absent());
        DispatchingMapper mapper = new DispatchingMapper(this, reference, 6);
        ListenableFuture future = this.remoteSource.update(mapper, MoreExecutors.directExecutor());
        SharedFileFunction function = new SharedFileFunction(reference, 4);
        Executor executor = MoreExecutors.directExecutor();
        long delay = RunnableWrapper.DELAY;
        Clock2 clock = ClockFactory.create(false);
        DeferredCallback callback = new DeferredCallback(clock, function);
        ListenableTask task = new ListenableTask(future, callback);
        future.addListener(task, MoreExecutors.c(executor, task));
        return task;
    }

    @Override
    public final ListenableFuture refreshRemote() {
        ListenableFuture future = this.remoteSource.read();
        RepositoryFunction function = new RepositoryFunction(this, 9);
        long delay = RunnableWrapper.DELAY;
        Clock2 clock = ClockFactory.create(false);
        ScheduledFunction transform = new ScheduledFunction(clock, function, 1);
        int flag = FutureChains.c;
        Executor executor1 = this.executor;
        // RepositoryFunction runs on this.executor once read() completes, and its future becomes
        // the returned result.
        ListenableFuture chained = Futures.transformAsync(future, transform, executor1);
        return chained;
    }

    @Override
    public final ListenableFuture submitItem(FileSizeRecord item) {
        SwitchFunction11 function = new SwitchFunction11(item, 7);
        Executor executor = this.executor;
        return this.remoteSource.update(function, executor);
    }
}

/*
 * Wraps a proto-backed settings store so that reads and updates go through permits from a
 * transaction guard. runOnStore applies the given function to the store at once when a permit is
 * free. Otherwise it queues the work on the executor inside a delayed task. Either way the
 * resulting future is chained through a transform and a failure mapper on the direct executor.
 * readBlocking waits for a permit and falls back to the default message on failure or
 * interruption, while getUpdates returns the store's update stream with no permit.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFutureTask;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.AsyncFunction;
import io.reactivex.Flowable;

public final class BackupSettingsStoreManager implements SettingsStore {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/backup/BackupSettingsStoreManager");

    public final Runnable changeListener;
    public final ProtoDataStoreSettingsStore store;
    private final Executor executor;
    public final ValueHolder7 transactionGuard;
    private final MessageLite defaultValue;

    public BackupSettingsStoreManager(
        Executor executor,
        ValueHolder7 transactionGuard,
        Runnable changeListener,
        DataStoreFactory dataStoreFactory,
        MessageLite defaultValue
    ) {
        this.changeListener = changeListener;
        this.store = new ProtoDataStoreSettingsStore(dataStoreFactory, defaultValue);
        this.executor = executor;
        this.transactionGuard = transactionGuard;
        this.defaultValue = defaultValue;
    }

    /**
     * If applying the function or building the chain throws, releasePermit is called and a failed
     * future carrying that exception is returned, so the exception does not reach the caller
     * directly.
     */
    private final ListenableFuture runOnStore(AsyncFunction asyncFunction) {
        Exception failure;
        attempt:
        {
            ListenableFuture future;
            if (this.transactionGuard.tryAcquirePermit()) {
                try {
                    future = asyncFunction.apply(this.store);
                } catch (Exception e) {
                    failure = e;
                    break attempt;
                }
            } else {
                // No permit was free, so the work is deferred: AsyncTask2 receives this manager
                // and the function, is wrapped in a DelayedTask and a ListenableFutureTask, and is
                // submitted to the executor. The future of that task is then chained the same way
                // as a direct result.
                AsyncTask2 task = new AsyncTask2(this, asyncFunction, 17);

                Executor executor = this.executor;
                long init = RunnableWrapper.DELAY;
                Clock2 clock = ClockFactory.create(false);
                DelayedTask delayed = new DelayedTask(clock, task, 0);
                ListenableFutureTask future1 = ListenableFutureTask.create(delayed);
                future = future1;
                executor.execute(future1);
            }

            // Successful results pass through SharedFileFunction and any Throwable through
            // FailureMapper, both run with the direct executor rather than the injected one.
            try {
                return FutureChains.from(future)
                    .transform(new SharedFileFunction(this, 14), MoreExecutors.directExecutor())
                    .catching(
                        Throwable.class,
                        new FailureMapper(this, 20),
                        MoreExecutors.directExecutor());
            } catch (Exception e) {
                failure = e;
            }
        }
        this.transactionGuard.releasePermit();
        return new FailedFuture(failure);
    }

    @Override
    public final ListenableFuture read() {
        return runOnStore(new ResultFutureMapper(10));
    }

    @Override
    public final ListenableFuture update(SettingsUpdate update) {
        // The update is carried out inside AsyncStepFunction2, which also receives this manager.
        return runOnStore(new AsyncStepFunction2(this, update, 5, null));
    }

    @Override
    public final MessageLite readBlocking() {
        try {
            if (false) throw new InterruptedException();
            // Blocks until a permit is free; the finally below releases it whether the read
            // returns or throws.
            this.transactionGuard.acquirePermit();
            try {
                return this.store.readBlocking();
            } catch (Exception e) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withCause(e)).withInjectedLogSite("com/google/android/libraries/youtube/common/backup/BackupSettingsStoreManager", "blockAndGetData", 74, "BackupSettingsStoreManager.java")).log("Failed to read the valye from PDS");
            } finally {
                this.transactionGuard.releasePermit();
            }
        } catch (InterruptedException e) {
            // Restores the thread's interrupt flag so callers can still see it, then falls through
            // to the default value.
            Thread.currentThread().interrupt();
        }
        // Reached only after a logged read failure or an interruption.
        return this.defaultValue;
    }

    @Override
    public final Flowable getUpdates() {
        return this.store.updates;
    }
}

/*
 * Holds one shared pool of five named threads, built on first use, and runs every Guava future
 * helper here on it, so callbacks from catching, transform and whenAllSucceed all execute on that
 * pool. getExecutor creates the executor field under lock the first time it is needed. shutdown
 * takes the field out under the same lock and then waits for the old pool to finish. Because
 * shutdown only clears the field, a later call builds a fresh pool; isShutdown just records that a
 * shutdown happened.
 */
package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class BackgroundExecutors {
    private static final ClassLogger LOG = ClassLogger.forClass(BackgroundExecutors.class);
    /**
     * Shared process-wide instance, built as a background instance, so using it after shutdown
     * rebuilds the pool without the severe log.
     */
    public static final BackgroundExecutors DEFAULT = new BackgroundExecutors(true);
    /**
     * Guarded by lock; null until first use and again after shutdown.
     */
    private ListeningExecutorService executor;
    public final Object lock = new Object();
    public boolean isShutdown = false;
    private final boolean isBackground;

    public BackgroundExecutors(boolean isBackground) {
        this.isBackground = isBackground;
    }

    public final ListenableFuture catchingWithExecutor(ListenableFuture input, Class exceptionType, Function fallback) {
        return Futures.catching(input, exceptionType, fallback, getExecutor());
    }

    public final ListenableFuture catchingWithFallback(ListenableFuture input, Class exceptionType, AsyncFunction fallback) {
        return Futures.catchingAsync(input, exceptionType, fallback, getExecutor());
    }

    public final ListenableFuture submitCallable(Callable block) {
        return getExecutor().submit(agdk.j(block));
    }

    public final ListenableFuture transformFuture(ListenableFuture input, Function function) {
        return Futures.transform(input, function, getExecutor());
    }

    public final ListenableFuture catchingAsync(ListenableFuture input, AsyncFunction fallback) {
        return Futures.transformAsync(input, fallback, getExecutor());
    }

    /**
     * Runs combiner on the pool once every future in the collection succeeds; if any of them
     * fails, the returned future fails and combiner is not called.
     */
    public final ListenableFuture combineAsync(Collection futures, AsyncCallable combiner) {
        return Futures.whenAllSucceed(futures).callAsync(combiner, getExecutor());
    }

    /**
     * The transform receives no input value; it runs only after the single future succeeds, so a
     * failure of that future propagates instead.
     */
    public final ListenableFuture transformResult(ListenableFuture future, Callable transform) {
        return Futures.whenAllSucceed(future).call(transform, getExecutor());
    }

    public final ListeningExecutorService getExecutor() {
        ListeningExecutorService taskExecutor;
        synchronized (this.lock) {
            taskExecutor = this.executor;
            if (taskExecutor == null) {
                // Only a non-background instance reports use after shutdown, and even then it
                // still builds a new pool below.
                if (this.isShutdown && !this.isBackground) {
                    MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.SEVERE);
                    logger.attach();
                    logger.exception = new Exception();
                    logger.log("Trying to access a background executor after it was stopped.");
                }
                TimeUnit timeUnit = TimeUnit.SECONDS;
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                ThreadFactoryBuilder factoryBuilder = new ThreadFactoryBuilder();
                factoryBuilder.setNameFormat("engine-pool-thread-%d");
                ThreadFactory factory = factoryBuilder.build();
                // With an unbounded queue the pool never grows past its five core threads; extra
                // tasks wait in the queue.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(5, 5, 30L, timeUnit, queue, factory);
                // Lets even core threads exit after 30 idle seconds, so an unused pool holds no
                // threads.
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                // With an unbounded queue, rejection happens only once the underlying pool stops
                // accepting work; those tasks are dropped silently instead of throwing
                // RejectedExecutionException.
                threadPoolExecutor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
                taskExecutor = MoreExecutors.listeningDecorator(threadPoolExecutor);
                this.executor = taskExecutor;
            }
        }
        return taskExecutor;
    }

    public final void execute2(Runnable command) {
        getExecutor().execute(command);
    }

    /**
     * Takes the pool out under lock, then waits outside the lock, so callers of getExecutor are
     * not blocked during the wait and get a new pool instead.
     */
    public final void shutdown() {
        ListeningExecutorService executor;
        synchronized (this.lock) {
            executor = this.executor;
            this.executor = null;
            this.isShutdown = true;
        }
        if (executor != null) {
            try {
                ThreadUtils.awaitTermination(executor, "engine pool thread");
            } catch (InterruptedException e) {
                MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.ERROR);
                logger.exception = e;
                logger.attach();
                logger.log("Interrupted while waiting for engine pool to finish.");
            }
        }
    }
}

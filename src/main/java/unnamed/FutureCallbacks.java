package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers over Guava's ListenableFuture: callbacks split into a success and a failure
 * handler, callbacks bound to a lifecycle, and blocking reads.
 *
 * <p>Success handlers are Callback10, failure handlers FutureCallback2. Callbacks bound to a
 * lifecycle take two BitmapCallbacks, the failure handler first.
 */
public final class FutureCallbacks {

    private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs at once on the main thread, otherwise posts to it. */
    private static final Executor mainThread = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            mainHandler.post(command);
        }
    };

    /** Runs each task on the thread that hands it over. */
    public static final Executor defaultExecutor = MoreExecutors.directExecutor();

    /** A success handler that ignores the result. */
    public static final Callback10 defaultCallback = result -> {};

    /** A failure handler that only logs. */
    public static final FutureCallback2 failureLogger = t -> logError(t);

    private FutureCallbacks() {}

    /** Logs a failure that no caller handles further. */
    public static void logError(Throwable t) {
        logger.atWarning().withCause(t).log("Future failed");
    }

    /** Hands the result to onSuccess on the completing thread. A failure is only logged. */
    public static void addCallback(ListenableFuture future, Callback10 onSuccess) {
        addCallback(future, defaultExecutor, failureLogger, onSuccess, null);
    }

    /** Hands a failure to onFailure on the completing thread. The result is dropped. */
    public static void addCallback(ListenableFuture future, FutureCallback2 onFailure) {
        addCallback(future, defaultExecutor, onFailure, defaultCallback, null);
    }

    /** Hands the result to onSuccess on executor. A failure is only logged. */
    public static void addCallback(ListenableFuture future, Executor executor, Callback10 onSuccess) {
        addCallback(future, executor, failureLogger, onSuccess, null);
    }

    /** Hands a failure to onFailure on executor. The result is dropped. */
    public static void addCallback(ListenableFuture future, Executor executor, FutureCallback2 onFailure) {
        addCallback(future, executor, onFailure, defaultCallback, null);
    }

    /**
     * Runs exactly one handler on executor: onSuccess with the result, onCancel when the future
     * was cancelled and onCancel is given, otherwise onFailure with the cause.
     */
    public static void addCallback(ListenableFuture future, Executor executor,
            final FutureCallback2 onFailure, final Callback10 onSuccess, final Runnable onCancel) {
        Futures.addCallback(future, new TaskCallback(onSuccess, onCancel, onFailure), executor);
    }

    /**
     * Runs one handler on the main thread while owner is not destroyed: onSuccess with the
     * result or onFailure with the cause.
     */
    public static void addCallback(LifecycleOwner owner, ListenableFuture future,
            BitmapCallback onFailure, BitmapCallback onSuccess) {
        addCallback(owner.getLifecycle(), future, onFailure, onSuccess, Lifecycle.State.INITIALIZED);
    }

    /**
     * Runs one handler on the main thread, onSuccess with the result or onFailure with the cause,
     * but only while lifecycle is at least in state. Otherwise the outcome is dropped.
     */
    public static void addCallback(final Lifecycle lifecycle, ListenableFuture future,
            final BitmapCallback onFailure, final BitmapCallback onSuccess, final Lifecycle.State state) {
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                if (lifecycle.getCurrentState().isAtLeast(state)) {
                    onSuccess.onResult(result);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (lifecycle.getCurrentState().isAtLeast(state)) {
                    onFailure.onResult(t);
                }
            }
        }, mainThread);
    }

    /** Maps the result with function on the main thread, for work tied to owner's screen. */
    public static ListenableFuture transform(LifecycleOwner owner, ListenableFuture future, Function function) {
        return Futures.transform(future, function, mainThread);
    }

    /**
     * Blocks until future is done and returns its result. A failure is rethrown as the exception
     * that toException makes of its cause.
     */
    public static Object await(Future future, Function toException) throws Exception {
        try {
            return Uninterruptibles.getUninterruptibly(future);
        } catch (ExecutionException e) {
            throw (Exception) toException.apply(e.getCause());
        }
    }

    /**
     * Like await, but waits at most timeout. A timeout is thrown as it is.
     */
    public static Object getWithTimeout(Future future, Function toException, long timeout, TimeUnit unit)
            throws Exception {
        try {
            return Uninterruptibles.getUninterruptibly(future, timeout, unit);
        } catch (ExecutionException e) {
            throw (Exception) toException.apply(e.getCause());
        }
    }

    /**
     * Waits at most timeout for the result. On a failure, a timeout or a cancellation it logs and
     * returns defaultValue.
     */
    public static Object getOrDefault(Future future, long timeout, TimeUnit unit, Object defaultValue) {
        try {
            return Uninterruptibles.getUninterruptibly(future, timeout, unit);
        } catch (Exception e) {
            logError(e);
            return defaultValue;
        }
    }
}

/*
 * Sends a like action either at once or after a delay. call sends it straight through the
 * dispatcher unless timeouts are enabled and the delay is positive. In that case it first waits on
 * a computation-scheduler timer, turned into a future, and dispatches once the timer completes.
 * All inputs are fixed at construction.
 */
package unnamed;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Function;
import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Scheduler;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;

public final class TimeoutFuture implements AsyncCallable {
    public final LikeDelayedEventDispatcher delegate;
    public final boolean useTimeout;
    public final long timeoutMillis;
    public final CommandProto request;
    public final Identity options;

    public TimeoutFuture(LikeDelayedEventDispatcher delegate, boolean useTimeout,
            long timeoutMillis, CommandProto request, Identity options) {
        this.delegate = delegate;
        this.useTimeout = useTimeout;
        this.timeoutMillis = timeoutMillis;
        this.request = request;
        this.options = options;
    }

    @Override
    public final ListenableFuture call() {
        LikeDelayedEventDispatcher delegate = this.delegate;
        CommandProto request = this.request;
        Identity options = this.options;
        boolean useTimeout = this.useTimeout;

        // A delay of 0 or less, or useTimeout false, skips the timer. For example, useTimeout true
        // with a delay of 0 sends immediately and still passes true as the flag.
        if (useTimeout) {
            long timeoutMillis = this.timeoutMillis;

            if (timeoutMillis > 0) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = Schedulers.computation();

                // The getClass calls act as null checks on the unit and the scheduler.
                unit.getClass();
                scheduler.getClass();

                // Wait for the timeout to elapse before sending the action.
                Timeout timeout = new Timeout(timeoutMillis, unit, scheduler);
                Function function = FunctionConstants.IDENTITY;
                ListenableFuture delegateFuture = CommonUtils3.toFuture(timeout);
                AsyncDispatcher callable = new AsyncDispatcher(delegate, request, options, 6, null);

                // When the timer future completes, AsyncDispatcher runs on the dispatcher's
                // executor with the stored request and options.
                return Futures.transformAsync(delegateFuture, callable, delegate.executor);
            }
        }

        return delegate.sendLikeAction(request, options, useTimeout);
    }
}

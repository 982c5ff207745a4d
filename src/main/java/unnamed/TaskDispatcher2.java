/*
 * Feeds a ResultSink from a source chosen by caseId. Case 0 fetches the guide over the network
 * with a batch request bound to the activity lifecycle, case 1 reads it from the local store on
 * ioExecutor, and the default case bridges a ListenableFuture into the sink.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class TaskDispatcher2 implements Task {
    public final Object source;
    private final int caseId;

    public TaskDispatcher2(Object source, int n) {
        this.caseId = n;
        this.source = source;
    }

    @Override
    public final void subscribe(ResultSink resultSink) {
        switch (this.caseId) {
            case 0: {
                Object object = source;
                // The batch request is built for an empty account id list.
                ImmutableList accountIds = ImmutableList.of();
                final PivotBarController dpbc = (PivotBarController)object;

                SessionClient commandResolver = dpbc.commandResolver;
                ListenableFuture batchResponse = commandResolver.sendBatchRequest(commandResolver.createBatchRequest(accountIds), dpbc.mainExecutor);
                final ResultCallback9 resultCallback9 = new ResultCallback9(resultSink, 1);
                // GuideFetchCallback completes the sink with forceRefresh true for a non-null
                // result.
                final GuideFetchCallback guideFetchCallback = new GuideFetchCallback(dpbc, resultSink);
                Executor executor = FutureCallbacks.defaultExecutor;
                FutureCallbacks.addCallback(dpbc.activity.getLifecycle(), batchResponse, resultCallback9, guideFetchCallback, Lifecycle.State.INITIALIZED);
                break;
            }
            case 1: {
                Object object = source;
                // Runs DispatchRunnable7 case 0 with the controller as target and the sink as
                // payload, off the calling thread.
                Runnable runnable = RunnableWrapper.wrap(new DispatchRunnable7(object, resultSink, 0));
                ((PivotBarController)object).ioExecutor.execute(runnable);
                return;
            }
            default: {
                FutureCompleter2 futureCompleter2 = new FutureCompleter2(resultSink, 2);
                Object future = this.source;
                // The default case expects source to be a ListenableFuture; its completion is
                // forwarded to the sink.
                CommonUtils3.addListenerOn((ListenableFuture)future, futureCompleter2);
                FutureCanceller futureCanceller = new FutureCanceller((ListenableFuture)future, 0);
                // A FutureCanceller for the same future is attached to the sink's subscription.
                Subscribers.subscribe(resultSink, new CancelOnDispose(futureCanceller));
                return;
            }
        }
    }
}

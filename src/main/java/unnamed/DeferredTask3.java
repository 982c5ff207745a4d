/*
 * Defers one asynchronous step, chosen by caseId, until call() runs. Case 0 loads a
 * StorageComponents store and continues with a DispatchFunction4 on that object's executor. Case 1
 * loads the scheduler target and continues with a ScheduledIndexFunction on its runner, and any
 * other case asks an afra for b(index). input must be the type that caseId expects, or call()
 * throws ClassCastException.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;

public final class DeferredTask3 implements AsyncCallable {
    private final int caseId;
    public final Object input;
    public final int index;

    public DeferredTask3(Object input, int index, int caseId) {
        this.caseId = caseId;
        this.input = input;
        this.index = index;
    }

    @Override
    public final ListenableFuture call() {
        int kind = this.caseId;
        ListenableFuture future;
        if (kind != 0) {
            if (kind != 1) {
                int index = this.index;
                future = ((afra) this.input).b(index);
            } else {
                BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler) this.input;
                Object chain = scheduler.target;
                int index = this.index;
                future = Futures.transformAsync(((SharedFileManager) chain).load(), new ScheduledIndexFunction(scheduler, index), (Executor) scheduler.runner);
            }
        } else {
            Object o = this.input;
            StorageComponents components = (StorageComponents) this.input;
            FluentFuture chained = FluentFuture.from(((SharedFileManager) components.store).load());
            int index = this.index;
            // The whole StorageComponents object, not just its store, is handed to
            // DispatchFunction4 together with case 6.
            future = chained.transformAsync(new DispatchFunction4(o, index, 6), (Executor) components.executor);
        }
        return future;
    }
}

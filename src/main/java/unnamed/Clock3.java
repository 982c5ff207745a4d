package unnamed;
import com.google.common.base.Function;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;

/**
 * Future-returning front of a suspending data store. context is the store that the coroutines
 * read and update (CoroutineTask case 4 reads it, MultiCaseCoroutine case 2 updates it); scope is
 * the coroutine scope, built from the dispatcher the bindings hand in, that those coroutines run in.
 */
public final class Clock3 {
    public final Object context;
    public final CoroutineScope scope;

    public Clock3(Object context, CoroutineContext coroutineContext) {
        this.context = context;
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineContext);
    }

    /** Reads the stored value; the future completes with it once the store has answered. */
    public final ListenableFuture read() {
        return ListenableFutureKt.future(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CoroutineTask(this, null, 4));
    }

    /**
     * Replaces the stored value with transform's result; the future completes with the new value.
     * AsyncTaskRunner case 1 launches the update in scope.
     */
    public final ListenableFuture update(Function transform) {
        return Futures.submitAsync(new AsyncTaskRunner(transform, this, 1), MoreExecutors.directExecutor());
    }
}

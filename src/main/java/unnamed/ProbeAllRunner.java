/*
 * Coroutine body that calls trimAroundCurrent on each PagedCollection in the list, in order, and
 * adds one to the shared counter for each call that returns normally. It checks for cancellation
 * before each item and again after a failure. A cancelled scope therefore ends the loop with
 * CancellationException, while any other exception only leaves that item uncounted.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class ProbeAllRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    final List collections;
    final AtomicInteger collectionCount;

    public ProbeAllRunner(List collections, AtomicInteger collectionCount, Continuation continuation) {
        super(2, continuation);
        this.collections = collections;
        this.collectionCount = collectionCount;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ProbeAllRunner runner = new ProbeAllRunner(this.collections, this.collectionCount, continuation);
        // The scope is kept so invokeSuspend can test it for cancellation.
        runner.scope = scope;
        return runner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProbeAllRunner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        for (Object item : this.collections) {
            PagedCollection collection = (PagedCollection) item;
            // Stops before the next trim once the scope is cancelled.
            CoroutineScopeKt.ensureActive(scope);
            try {
                collection.trimAroundCurrent();
                // Incremented atomically because other runners of the same round may read these
                // counters.
                this.collectionCount.incrementAndGet();
            } catch (Exception e) {
                // If the caught exception came from cancellation, ensureActive rethrows it;
                // otherwise the loop moves to the next collection.
                CoroutineScopeKt.ensureActive(scope);
            }
        }
        return Unit.INSTANCE;
    }
}

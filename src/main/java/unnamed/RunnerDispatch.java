/*
 * Coroutine body that opens a coroutineScope running StartBatchCollectors over the three work
 * lists and their counters. Since coroutineScope returns only after every child launched in it has
 * finished, the Job running this body stays active until all of the round's runners end. A
 * completion handler on that Job therefore sees final counters. The body suspends at most once,
 * and on resume it simply returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class RunnerDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final Tracker tracker;
    final List collections;
    final AtomicInteger collectionCount;
    final List sources;
    final AtomicInteger sourceCount;
    final List callables;
    final AtomicInteger callableCount;

    public RunnerDispatch(Tracker tracker, List collections, AtomicInteger collectionCount, List sources, AtomicInteger sourceCount, List callables, AtomicInteger callableCount, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.collections = collections;
        this.collectionCount = collectionCount;
        this.sources = sources;
        this.sourceCount = sourceCount;
        this.callables = callables;
        this.callableCount = callableCount;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The outer scope is not kept: the body needs only the scope that coroutineScope creates
        // for StartBatchCollectors.
        return new RunnerDispatch(this.tracker, this.collections, this.collectionCount, this.sources, this.sourceCount, this.callables, this.callableCount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunnerDispatch) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            Tracker tracker = this.tracker;
            // A null continuation is passed because coroutineScope creates and starts the real
            // instance.
            StartBatchCollectors collectors = new StartBatchCollectors(tracker, this.collections, this.collectionCount, this.sources, this.sourceCount, this.callables, this.callableCount, null);
            // Set before the suspending call, so on resume the label is 1 and the body skips to
            // its return.
            this.label = 1;
            // Suspends while the children run; any child failure is rethrown from here when this
            // body resumes.
            if (CoroutineScopeKt.coroutineScope(collectors, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}

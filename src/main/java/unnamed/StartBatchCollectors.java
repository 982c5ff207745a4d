/*
 * Coroutine body, run inside RunnerDispatch's coroutineScope, that launches two sibling children
 * and returns without waiting for them. ProbeAllRunner runs on tracker.dispatcher over the paged
 * collections; SuspendedBatchRunner runs on tracker.blockingDispatcher over the sources, then the
 * callables. Both are launched into the received scope, so the enclosing coroutineScope waits for
 * both. A failure that escapes one runner's own catch cancels the other.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class StartBatchCollectors extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    final Tracker tracker;
    final List collections;
    final AtomicInteger collectionCount;
    final List sources;
    final AtomicInteger sourceCount;
    final List callables;
    final AtomicInteger callableCount;

    public StartBatchCollectors(Tracker tracker, List collections, AtomicInteger collectionCount, List sources, AtomicInteger sourceCount, List callables, AtomicInteger callableCount, Continuation continuation) {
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
        StartBatchCollectors collectors = new StartBatchCollectors(this.tracker, this.collections, this.collectionCount, this.sources, this.sourceCount, this.callables, this.callableCount, continuation);
        // Kept so that invokeSuspend launches the children into this scope and they belong to it.
        collectors.scope = scope;
        return collectors;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartBatchCollectors) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Launched into the received scope, not tracker.scope, so cancelling the dispatch Job also
        // cancels this child.
        BuildersKt.launch(scope, this.tracker.dispatcher, CoroutineStart.DEFAULT, new ProbeAllRunner(this.collections, this.collectionCount, null));
        // The sources and callables run on a separate dispatcher from the collection trimming,
        // concurrently with it.
        BuildersKt.launch(scope, this.tracker.blockingDispatcher, CoroutineStart.DEFAULT, new SuspendedBatchRunner(this.sources, this.sourceCount, this.callables, this.callableCount, null));
        return Unit.INSTANCE;
    }
}

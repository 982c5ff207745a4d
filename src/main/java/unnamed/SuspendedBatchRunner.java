/*
 * Coroutine body that calls getSnapshot on every source and then call on every callable, counting
 * each one that finishes without an exception in sourceCount or callableCount. It is a state
 * machine: label 0 starts with the sources, label 1 resumes inside the source loop, and label 2
 * resumes inside the callable loop. The live iterator and scope are saved in fields across each
 * suspension. Each step checks for cancellation first, and a caught exception is ignored unless
 * the scope has been cancelled.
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
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class SuspendedBatchRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Iterator over the sources while label is 0 or 1, and over the callables when label is 2.
     */
    Object iterator;
    int label;
    private Object scope;
    final List sources;
    final AtomicInteger sourceCount;
    final List callables;
    final AtomicInteger callableCount;

    public SuspendedBatchRunner(List sources, AtomicInteger sourceCount, List callables, AtomicInteger callableCount, Continuation continuation) {
        super(2, continuation);
        this.sources = sources;
        this.sourceCount = sourceCount;
        this.callables = callables;
        this.callableCount = callableCount;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SuspendedBatchRunner runner = new SuspendedBatchRunner(this.sources, this.sourceCount, this.callables, this.callableCount, continuation);
        runner.scope = scope;
        return runner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendedBatchRunner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        CoroutineScope scope = (CoroutineScope) this.scope;
        Iterator it;
        if (label == 0) {
            // Only on a fresh start; after a resume the result is checked inside the try, so a
            // failed call just goes uncounted.
            ResultKt.throwOnFailure(result);
            it = this.sources.iterator();
        } else {
            it = (Iterator) this.iterator;
            // Resumed after a suspended call: count it unless it failed.
            AtomicInteger counter = label == 1 ? this.sourceCount : this.callableCount;
            try {
                ResultKt.throwOnFailure(result);
                counter.incrementAndGet();
            } catch (Exception e) {
                CoroutineScopeKt.ensureActive(scope);
            }
        }
        // Labels 0 and 1 carry on with the sources; label 2 skips straight to the callable loop
        // with the saved iterator.
        if (label == 0 || label == 1) {
            while (it.hasNext()) {
                SnapshotSource source = (SnapshotSource) it.next();
                CoroutineScopeKt.ensureActive(scope);
                try {
                    // The scope, the iterator and the label are saved before the call, so a resume
                    // continues with the next source.
                    this.scope = scope;
                    this.iterator = it;
                    this.label = 1;
                    // If the call suspends, the count is taken on resume and not here.
                    if (source.getSnapshot() == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    this.sourceCount.incrementAndGet();
                } catch (Exception e) {
                    CoroutineScopeKt.ensureActive(scope);
                }
            }
            // The same variable switches to the callables once the sources run out.
            it = this.callables.iterator();
        }
        while (it.hasNext()) {
            RunnableCallable callable = (RunnableCallable) it.next();
            CoroutineScopeKt.ensureActive(scope);
            try {
                this.scope = scope;
                this.iterator = it;
                // Label 2 sends a resume to the callableCount branch above.
                this.label = 2;
                if (callable.call() == coroutineSuspended) {
                    return coroutineSuspended;
                }
                this.callableCount.incrementAndGet();
            } catch (Exception e) {
                CoroutineScopeKt.ensureActive(scope);
            }
        }
        return Unit.INSTANCE;
    }
}

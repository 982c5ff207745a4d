/*
 * One-step suspend lambda that, when run in a scope, launches an OnesieSuspendFunction through the
 * owner with the holder and error it captured, then returns Unit without waiting for that child.
 * create copies the captured values into a fresh instance bound to the new receiver scope, and
 * invoke runs that copy at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

final class ReportErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    final StreamOrchestrator owner;
    final JobHolder holder;
    final Throwable error;

    public ReportErrorCoroutine(StreamOrchestrator owner, JobHolder holder, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.holder = holder;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReportErrorCoroutine coroutine = new ReportErrorCoroutine(this.owner, this.holder, this.error, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption result is rethrown before anything is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        JobHolder jobHolder = this.holder;
        StreamOrchestrator streamOrchestrator = this.owner;
        Throwable th = this.error;
        // The child is launched through the owner but in this lambda's own receiver scope, and it
        // receives the holder, the owner and the error in that order.
        streamOrchestrator.launch(coroutineScope, new OnesieSuspendFunction(jobHolder, streamOrchestrator, th, null, 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Resumption state for HttpService.loadResult: it records the result, sets the sign bit of
 * resultState and re-enters loadResult with null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ResultContinuation3 extends ContinuationImpl {
    final HttpService repository;
    Object result;
    int resultState;

    public ResultContinuation3(HttpService service, Continuation continuation) {
        super(continuation);
        this.repository = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        Object outcome = repository.loadResult(null, null, null, this);
        // COROUTINE_SUSPENDED passes through unchanged so the caller still sees a suspension; any
        // other outcome is boxed in a Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}

/*
 * Resumption state for HttpService.releaseKey. When resumed, invokeSuspend stores the result, sets
 * the top bit of resultState and calls releaseKey again with null arguments, so anything needed
 * after resuming has to come from this object's fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RepositoryContinuation extends ContinuationImpl {
    final HttpService repository;
    Object result;
    int resultState;
    String savedKey;
    Object savedArg;

    public RepositoryContinuation(HttpService service, Continuation continuation) {
        super(continuation);
        this.repository = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.repository.releaseKey(null, null, this);
    }
}

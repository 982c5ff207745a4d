/*
 * Resumption state for HttpService.loadWithFlags. On resume it stores the result, sets the sign
 * bit of resultState and calls loadWithFlags again with null and false arguments, leaving
 * savedKey, savedArg, savedValue and flag to carry the call's state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RepositoryFlagContinuation extends ContinuationImpl {
    final HttpService repository;
    Object result;
    int resultState;
    String savedKey;
    Object savedArg;
    Object savedValue;
    boolean flag;

    public RepositoryFlagContinuation(HttpService service, Continuation continuation) {
        super(continuation);
        this.repository = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.repository.loadWithFlags(null, null, null, false, false, this);
    }
}

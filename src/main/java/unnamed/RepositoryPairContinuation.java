/*
 * Resumption state for HttpService.performRequest, the call FetchCoroutine2 makes on its forced
 * and plain paths. On resume, invokeSuspend stores the result, sets the sign bit of resultState
 * and calls performRequest again with null arguments, so the resumed call draws its state from the
 * saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RepositoryPairContinuation extends ContinuationImpl {
    final HttpService repository;
    Object result;
    int resultState;
    String savedKey;
    Object savedArg;
    Object savedValue;
    Object savedValue2;
    Object savedValue3;
    Object savedValue4;
    boolean flag;

    public RepositoryPairContinuation(HttpService service, Continuation continuation) {
        super(continuation);
        this.repository = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.repository.performRequest(null, null, null, this);
    }
}

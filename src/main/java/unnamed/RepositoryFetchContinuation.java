/*
 * Resumption state for HttpService.loadTracked. invokeSuspend records the result, ORs the sign bit
 * into resultState and re-enters loadTracked with null and false arguments, so the values carried
 * across a suspension live in these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

final class RepositoryFetchContinuation extends ContinuationImpl {
    final HttpService repository;
    Object result;
    int resultState;
    RequestTracker3 source;
    Object savedArg;
    Object savedValue;
    Object savedValue2;
    Object savedValue3;
    Object savedValue4;
    /**
     * Ref.ObjectRef is Kotlin's mutable box for a captured local, so code holding the same box
     * sees values written through it.
     */
    Ref.ObjectRef deferredA;
    Ref.ObjectRef deferredB;
    boolean flagA;
    boolean flagB;

    public RepositoryFetchContinuation(HttpService service, Continuation continuation) {
        super(continuation);
        this.repository = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.repository.loadTracked(null, null, null, null, false, false, this);
    }
}

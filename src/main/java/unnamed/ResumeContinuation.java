/*
 * Holds the suspended state of AccountRestorer.resume. On resumption it stores the result, sets
 * label's sign bit and calls resume again with a null argument, so resume takes its progress from
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object value;
    final AccountRestorer repo;
    int label;

    public ResumeContinuation(AccountRestorer restorer, Continuation completion) {
        super(completion);
        this.repo = restorer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.repo.resume(null, this);
    }
}

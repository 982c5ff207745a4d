/*
 * Holds the suspended state of AccountRestorer.restore. On resumption it stores the value, sets
 * label's sign bit and re-enters restore with four null arguments and this continuation, so
 * progress comes from these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ResumeContinuationWithArgs extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object value;
    final AccountRestorer repo;
    int label;

    public ResumeContinuationWithArgs(AccountRestorer restorer, Continuation completion) {
        super(completion);
        this.repo = restorer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.repo.restore(null, null, null, null, this);
    }
}

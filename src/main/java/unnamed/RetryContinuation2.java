/*
 * Holds the suspended state of ThreadService.requestThreads. On resumption it keeps the result in
 * lastInput, sets the sign bit of flags, and calls requestThreads again with placeholder arguments
 * and this continuation. Its real arguments are therefore recovered from this object's state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class RetryContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final ThreadService outer;
    Request3 holder;
    Object first;
    int flags;
    Object lastInput;

    public RetryContinuation2(ThreadService service, Continuation completion) {
        super(completion);
        this.outer = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastInput = result;
        this.flags |= Integer.MIN_VALUE;
        return this.outer.requestThreads(null, null, null, null, false, null, this);
    }
}

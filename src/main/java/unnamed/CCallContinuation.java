/*
 * Holds the suspended state of owner.c, including a pending MutexImpl: on resume it stores the
 * delivered value, sets the top bit of flags and calls owner.c again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.MutexImpl;

final class CCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final azo owner;
    MutexImpl pending;
    int flags;
    Object value;

    public CCallContinuation(azo owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.c(this);
    }
}

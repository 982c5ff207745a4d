/*
 * On resume, stores the delivered value, sets the top bit of flags and calls owner.n again, with
 * null as its first argument and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class NCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final azo owner;
    Object value;
    int flags;

    public NCallContinuation(azo owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.n(null, this);
    }
}

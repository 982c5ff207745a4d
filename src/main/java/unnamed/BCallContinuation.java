/*
 * Holds the suspended state of owner.b: on resume it stores the delivered value, sets the top bit
 * of flags and calls owner.b again with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class BCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final ayt owner;
    Object first;
    Object second;
    Object value;
    int flags;

    public BCallContinuation(ayt owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}

/*
 * Continuation that stores the resumed value, sets label's top bit, and calls
 * AsyncMapCache.applyUpdate with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class StatsContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final AsyncMapCache owner;
    int label;
    Object result;
    public StatsContinuationD(AsyncMapCache owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.applyUpdate(null, this);
    }
}

/*
 * Continuation that stores the resumed value, sets label's top bit, and calls
 * AsyncMapCache.getSecondaryMap with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class StatsContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final AsyncMapCache owner;
    int label;
    Object result;
    public StatsContinuationC(AsyncMapCache owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // Returns whatever getSecondaryMap returns.
        return this.owner.getSecondaryMap(this);
    }
}

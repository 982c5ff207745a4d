/*
 * Continuation for EffectStateHolder.setValue. On resume it stores the result in secondArg, marks
 * itself resumed and calls setValue again with null for both arguments. setValue then continues
 * from this object's saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.MutexImpl;

final class SetValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object firstArg;
    Object secondArg;
    int suspendState;
    String label;
    MutexImpl job;
    final EffectStateHolder owner;

    public SetValueContinuation(EffectStateHolder holder, Continuation completion) {
        super(completion);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.secondArg = obj;
        // Marks the continuation as resumed so the suspend function restores its saved state.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.setValue(null, null, this);
    }
}

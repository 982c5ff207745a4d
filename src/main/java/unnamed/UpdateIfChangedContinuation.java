/*
 * Continuation for EffectStateHolder.updateIfChanged. On resume it stores the result, marks itself
 * resumed and calls updateIfChanged again with a null snapshot and itself. The method then
 * continues from this object's saved state instead of its argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.MutexImpl;

final class UpdateIfChangedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int suspendState;
    StateSnapshot scope;
    MutexImpl job;
    final EffectStateHolder owner;

    public UpdateIfChangedContinuation(EffectStateHolder holder, Continuation completion) {
        super(completion);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the suspend function restores its saved state.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.updateIfChanged(null, this);
    }
}

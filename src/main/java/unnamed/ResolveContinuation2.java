/*
 * Resumes a suspended EffectAssetLoader.fetchEffect call, holding label, result, effect and key;
 * resuming stores the result, flags label and re-enters fetchEffect with null arguments and itself
 * as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ResolveContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final EffectAssetLoader reconciler;
    EffectItem effect;
    String key;

    public ResolveContinuation2(EffectAssetLoader reconciler, Continuation completion) {
        super(completion);
        this.reconciler = reconciler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry; lower bits are left as they were.
        label |= 0x80000000;
        return reconciler.fetchEffect(null, null, this);
    }
}

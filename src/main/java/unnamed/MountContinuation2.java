/*
 * Resumes a suspended EffectAssetLoader.processAssets call: it records the result, flags label and
 * calls processAssets again with null arguments and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class MountContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    EditSessionRepository update;

    final EffectAssetLoader reconciler;

    public MountContinuation2(EffectAssetLoader reconciler, Continuation completion) {
        super(completion);
        this.reconciler = reconciler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry; lower bits stay as they were.
        label |= 0x80000000;
        return reconciler.processAssets(null, null, this);
    }
}

/*
 * Kotlin coroutine continuation for QueuePlaybackLoaderNavigator.fetchPlaybackConfig. When
 * invoked, it stores the resumed result, flags label and calls fetchPlaybackConfig again with
 * itself, so the owner continues from the suspended state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final QueuePlaybackLoaderNavigator owner;

    Object result;
    int label;

    public ResetContinuation(QueuePlaybackLoaderNavigator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= 0x80000000;
        Object outcome = this.owner.fetchPlaybackConfig(this);
        return outcome;
    }
}

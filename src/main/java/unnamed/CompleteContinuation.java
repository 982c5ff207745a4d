/*
 * Holds suspension state for ChimeCompletion.complete: on resume it stores the result, sets
 * label's top bit to mark re-entry, and calls complete again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class CompleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final ChimeCompletion source;
    Object result;
    int label;
    public CompleteContinuation(ChimeCompletion source, Continuation completion) {
        super(completion);
        this.source = source;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.source.complete(null, this);
    }
}
